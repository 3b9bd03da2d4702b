/*
 * Shows a topic chat screen with a fixed topic image, two avatars drawn at random from the
 * inherited imageList, and a bottom-anchored list of messages the user types. onCreate sets the
 * layout, then initData picks the avatar indices and creates the empty message list. Then initView
 * binds the views, loads the images with Glide and hands that list to a SendContentAdapter.
 * Sending goes through onClick, which rejects blank text, passes the message to the adapter and
 * clears the input; the back arrow closes the screen.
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

public class JuJiuWuActivity extends BaseActivity implements View.OnClickListener {
    private RecyclerView recycler_view;
    private SendContentAdapter adapter;
    private List<String> contentList;

    private TextView tv_enter;
    private TextView tv_leave;

    private RoundedImageView image_header1;
    private RoundedImageView image_header2;
    private EditText et_content;
    private Button btn_send;

    private TextView tv_topic;
    private ImageView image_topic;
    private ImageView img_back;

    /**
     * Indices into imageList for the two header avatars; set once in initData before initView
     * reads them.
     */
    private int imgId1 = 0;
    private int imgId2 = 0;

    @Override
    public void initData() {
        Random random = new Random();
        // nextInt(34) yields 0 to 33, so imageList must hold at least 34 entries or the get calls
        // in initView throw. The two draws are independent and can pick the same avatar.
        imgId1 = random.nextInt(34);
        imgId2 = random.nextInt(34);

        // Must exist before initView passes it to the adapter.
        contentList = new ArrayList<>();
    }

    @Override
    public void initView() {
        img_back = findViewById(R.id.img_back);
        image_topic = findViewById(R.id.image_topic);
        Glide.with(getBaseContext()).load("http://files.example/pack/upload/100-3/15645424701613272.png").into(image_topic);
        tv_topic = findViewById(R.id.tv_topic);
        tv_enter = findViewById(R.id.tv_enter);//加入话题
        tv_leave = findViewById(R.id.tv_leave);//离开话题
        recycler_view = findViewById(R.id.recycler_view);
        image_header1 = findViewById(R.id.image_header1);
        Glide.with(getBaseContext()).load(imageList.get(imgId1)).into(image_header1);
        image_header2 = findViewById(R.id.image_header2);
        Glide.with(getBaseContext()).load(imageList.get(imgId2)).into(image_header2);
        et_content = findViewById(R.id.et_content);

        img_back.setOnClickListener(this);

        btn_send = findViewById(R.id.btn_send);
        btn_send.setOnClickListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Reverse layout draws position 0 at the bottom and stacks later positions above it.
        layoutManager.setReverseLayout(true);
        recycler_view.setLayoutManager(layoutManager);
        adapter = new SendContentAdapter(this);
        adapter.setList(contentList);
        recycler_view.setAdapter(adapter);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jujiuwu);
        // initData must run first, because initView reads imgId1, imgId2 and contentList.
        initData();
        initView();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_send:
                // Trimming makes whitespace-only input count as empty, and "  hi " is sent as
                // "hi".
                String content = et_content.getText().toString().trim();
                if ("".equals(content)) {
                    Toast.makeText(this, "请输入要发送的内容", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Each send hands a new one-item list; the adapter puts its entry above the
                // earlier ones.
                contentList = new ArrayList<>();
                contentList.add(content);
                adapter.setList(contentList);
                adapter.notifyDataSetChanged();
                // Cleared only on the success path, after the adapter has the message.
                et_content.setText("");
                break;
            case R.id.img_back:
                finish();
                break;
        }
    }
}
