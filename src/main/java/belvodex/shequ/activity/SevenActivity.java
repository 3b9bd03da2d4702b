/*
 * Shows a topic screen with eight randomly picked avatar images and a message list that the user
 * can post to. onCreate sets the layout, then calls initData before initView, because initView
 * reads the random indices and the list that initData creates. initView finds the views, loads the
 * images with Glide and hands the list to SendContentAdapter. onClick then handles going back and
 * sending the typed text into the adapter.
 */
package belvodex.shequ.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;

import belvodex.shequ.R;
import belvodex.shequ.adapter.SendContentAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class SevenActivity extends BaseActivity implements View.OnClickListener{
    private ImageView img_back;//返回
    private ImageView image_topic;//话题(标签)
    private TextView tv_topic;//话题名字
    private TextView tv_enter;
    private TextView tv_leave;
    private RecyclerView recycler_view;//recyclerView视图
    private SendContentAdapter adapter;
    private List<String> contentList;//内容列表
    private RoundedImageView image_header1;//头像
    private RoundedImageView image_header2;//头像
    private RoundedImageView image_header3;//头像
    private RoundedImageView image_header4;//头像
    private RoundedImageView image_header5;//头像
    private RoundedImageView image_header6;//头像
    private RoundedImageView image_header7;//头像
    private RoundedImageView image_header8;//头像
    private EditText et_content;//编辑内容
    private Button btn_send;//发送
    /**
     * These are indices into the inherited imageList, one per avatar view, and they stay zero
     * until initData draws them.
     */
    private int imgId1 = 0;
    private int imgId2 = 0;
    private int imgId3 = 0;
    private int imgId4 = 0;
    private int imgId5 = 0;
    private int imgId6 = 0;
    private int imgId7 = 0;
    private int imgId8 = 0;
    @Override
    public void initData() {
        // Each nextInt(34) yields a value from 0 to 33 inclusive, so imageList must hold at least
        // 34 entries for the get calls in initView. The draws are independent, so two avatars can
        // both get index 7 and show the same picture.
        Random random = new Random();
        imgId1 = random.nextInt(34);
        imgId2 = random.nextInt(34);
        imgId3 = random.nextInt(34);
        imgId4 = random.nextInt(34);
        imgId5 = random.nextInt(34);
        imgId6 = random.nextInt(34);
        imgId7 = random.nextInt(34);
        imgId8 = random.nextInt(34);
        // The list is created empty here so that the adapter gets a non-null list when initView
        // attaches it.
        contentList = new ArrayList<String>();
    }

    @Override
    public void initView() {
        img_back = findViewById(R.id.img_back);
        image_topic = findViewById(R.id.image_topic);
        Glide.with(getBaseContext()).load("http://files.example/pack/upload/100-3/15645424703001163.png").into(image_topic);
        tv_topic = findViewById(R.id.tv_topic);
        tv_enter = findViewById(R.id.tv_enter);
        tv_leave = findViewById(R.id.tv_leave);
        recycler_view = findViewById(R.id.recycler_view);
        image_header1 = findViewById(R.id.image_header1);
        Glide.with(getBaseContext()).load(imageList.get(imgId1)).into(image_header1);
        image_header2 = findViewById(R.id.image_header2);
        Glide.with(getBaseContext()).load(imageList.get(imgId2)).into(image_header2);
        image_header3 = findViewById(R.id.image_header3);
        Glide.with(getBaseContext()).load(imageList.get(imgId3)).into(image_header3);
        image_header4 = findViewById(R.id.image_header4);
        Glide.with(getBaseContext()).load(imageList.get(imgId4)).into(image_header4);
        image_header5 = findViewById(R.id.image_header5);
        Glide.with(getBaseContext()).load(imageList.get(imgId5)).into(image_header5);
        image_header6 = findViewById(R.id.image_header6);
        Glide.with(getBaseContext()).load(imageList.get(imgId6)).into(image_header6);
        image_header7 = findViewById(R.id.image_header7);
        Glide.with(getBaseContext()).load(imageList.get(imgId7)).into(image_header7);
        image_header8 = findViewById(R.id.image_header8);
        Glide.with(getBaseContext()).load(imageList.get(imgId8)).into(image_header8);
        et_content = findViewById(R.id.et_content);
        img_back.setOnClickListener(this);
        btn_send = findViewById(R.id.btn_send);
        btn_send.setOnClickListener(this);
        //设置颠倒 显示
        LinearLayoutManager manager = new LinearLayoutManager(this);
        // With reverse layout the items are laid out from the bottom of the recycler view, so the
        // first list entry sits lowest on screen.
        manager.setReverseLayout(true);
        recycler_view.setLayoutManager(manager);
        adapter = new SendContentAdapter(this);
        adapter.setList(contentList);
        recycler_view.setAdapter(adapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seven);
        initData();
        initView();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back://返回
                finish();
                break;
            case R.id.btn_send://发送内容
                // The text is trimmed first, so input made only of spaces counts as empty and
                // shows the toast instead of being sent.
                String content = et_content.getText().toString().trim();
                if ("".equals(content)) {
                    Toast.makeText(this, "请输入要发送的内容", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The adapter receives a new list holding just this message, and
                // notifyDataSetChanged then redraws every row from it.
                contentList = new ArrayList<String>();
                contentList.add(content);
                adapter.setList(contentList);
                adapter.notifyDataSetChanged();
                // The field is cleared only after a send goes through; on the empty path the early
                // return leaves the field as it was.
                et_content.setText("");
                break;
            default:
                break;
        }
    }
}
