/*
 * Lets the user set a nickname and an avatar on a profile screen that has two toggling tabs.
 * onCreate runs initView before initData, because initData writes a randomly chosen preset name
 * into et_name. The upload button and the change link both start SelectImageActivity for a result.
 * On result code 1003, onActivityResult loads selectedAvatar into round_img and swaps the upload
 * button for the avatar block. Save checks that the name is not blank and that round_img yields a
 * drawing-cache bitmap before confirming with a toast.
 */
package belvodex.shequ.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;

import belvodex.shequ.R;
import belvodex.shequ.view.AddView;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class NameActivity extends BaseActivity implements View.OnClickListener {
    private TextView tv_title;
    private ImageView img_back;
    private AddView addView;
    private EditText et_name;
    /**
     * Pool of 35 preset nicknames, filled in initData; one of them pre-fills the name field.
     */
    private List<String> nameList = new ArrayList<>();
    private ImageView img_upload;
    private RoundedImageView round_img;
    private TextView tv_change;
    private LinearLayout ll_image;
    private LinearLayout ll_tucao;
    private TextView tv_tucao;
    private LinearLayout ll_ding;
    private TextView tv_ding;
    private TextView tv_save;
    private View view_tucao;
    private View view_ding;
    private TextView tv_tip;

    @Override
    public void initData() {
        nameList.add("人走茶凉");
        nameList.add("指尖流露");
        nameList.add("爱是信仰");
        nameList.add("倾世温柔");
        nameList.add("晨曦落日");
        nameList.add("天青烟雨");
        nameList.add("爱说寂寞");
        nameList.add("半雅半俗");
        nameList.add("久爱不腻");
        nameList.add("镜子别哭");
        nameList.add("如梦初醒");
        nameList.add("完美情人");
        nameList.add("Time");
        nameList.add("假心情人");
        nameList.add("超人小叮当");
        nameList.add("我帅我随意");
        nameList.add("美的冒泡");
        nameList.add("帅到炸");
        nameList.add("人美是非多");
        nameList.add("从头酷到脚");
        nameList.add("打小我就美");
        nameList.add("官方认证非帅即美");
        nameList.add("len");
        nameList.add("非酷即帅");
        nameList.add("你就是嫉妒哀家比你美");
        nameList.add("全网最帅");
        nameList.add("萌到自然醒");
        nameList.add("美得一塌糊涂");
        nameList.add("美得太明显");
        nameList.add("讲_真");
        nameList.add("一曲离殇");
        nameList.add("elmo");
        nameList.add("不离");
        nameList.add("哈喽K提");
        nameList.add("海龙");

        Random random = new Random();
        // nextInt(size) gives 0 to 34 for the 35 entries, so every preset can be picked and the
        // index stays in range. et_name must already be bound, which is why onCreate calls
        // initView first.
        et_name.setText(nameList.get(random.nextInt(nameList.size())));
    }

    @Override
    public void initView() {
        tv_title = findViewById(R.id.tv_title);
        tv_title.setText("我的地盘");
        img_back = findViewById(R.id.img_back);
        addView = findViewById(R.id.add_button);
        addView.setVisibility(View.INVISIBLE);
        tv_save = findViewById(R.id.tv_save);
        // The add button is hidden and the save text shown, so tv_save acts as this screen's
        // confirm action.
        tv_save.setVisibility(View.VISIBLE);
        tv_save.setOnClickListener(this);
        et_name = findViewById(R.id.et_name);
        img_upload = findViewById(R.id.img_upload);
        ll_image = findViewById(R.id.ll_image);
        round_img = findViewById(R.id.round_img);
        tv_change = findViewById(R.id.tv_change);
        tv_change.setOnClickListener(this);
        // The avatar block stays GONE until an image is picked; the save check below depends on
        // round_img not having been laid out before then.
        ll_image.setVisibility(View.GONE);
        ll_tucao = findViewById(R.id.ll_tucao);
        tv_tucao = findViewById(R.id.tv_tucao);
        view_tucao = findViewById(R.id.view_tucao);
        // Initial tab state: the first tab's marker is visible and the second's hidden. onClick
        // keeps exactly one of the two visible.
        view_tucao.setVisibility(View.VISIBLE);
        ll_ding = findViewById(R.id.ll_ding);
        tv_ding = findViewById(R.id.tv_ding);
        view_ding = findViewById(R.id.view_ding);
        view_ding.setVisibility(View.INVISIBLE);
        tv_tip = findViewById(R.id.tv_tip);
        addView.setVisibility(View.INVISIBLE);
        img_upload.setOnClickListener(this);
        ll_tucao.setOnClickListener(this);
        ll_ding.setOnClickListener(this);
        img_back.setOnClickListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_name);
        initView();
        initData();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.img_upload:
                Intent intent = new Intent(NameActivity.this, SelectImageActivity.class);
                // Both entry points use request code 1002, and onActivityResult checks only the
                // result code, so either path leads to the same update.
                startActivityForResult(intent, 1002);
                break;
            case R.id.tv_change:
                Intent intent1 = new Intent(NameActivity.this, SelectImageActivity.class);
                startActivityForResult(intent1, 1002);
                break;
            case R.id.ll_tucao:
                // Switches only when this tab is not already active, so a repeat tap leaves the
                // tip text unchanged.
                if (view_tucao.getVisibility() == View.INVISIBLE) {
                    view_tucao.setVisibility(View.VISIBLE);
                    view_ding.setVisibility(View.INVISIBLE);
                    tv_tip.setText("你是正能量的代表，还没有吐槽");
                }
                break;
            case R.id.ll_ding:
                if (view_ding.getVisibility() == View.INVISIBLE) {
                    view_ding.setVisibility(View.VISIBLE);
                    view_tucao.setVisibility(View.INVISIBLE);
                    tv_tip.setText("确定不要刷下存在感吗~");
                }
                break;
            case R.id.tv_save:
                String name = et_name.getText().toString().trim();
                if (name == null || "".equals(name)) {
                    Toast.makeText(this, "请输入昵称", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Enabling the cache, reading it and disabling it again captures what round_img
                // currently draws. While ll_image is GONE the view has no size, the cache is null,
                // and the user is asked to pick an avatar.
                round_img.setDrawingCacheEnabled(true);
                Bitmap bitmap = round_img.getDrawingCache();
                round_img.setDrawingCacheEnabled(false);
                if (bitmap == null) {
                    Toast.makeText(this, "请选择头像", Toast.LENGTH_SHORT).show();
                    return;
                }
                // A blank name is reported before a missing avatar, since that check runs first.
                Toast.makeText(this, "上传成功", Toast.LENGTH_SHORT).show();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 1003: SelectImageActivity 已把选中的头像存入 selectedAvatar
        if (resultCode == 1003) {
            // Hides the upload button and shows the avatar block instead. SelectImageActivity
            // returns 1003 only when a cell was checked.
            img_upload.setVisibility(View.GONE);
            Glide.with(getBaseContext()).load(selectedAvatar).into(round_img);
            ll_image.setVisibility(View.VISIBLE);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
