/*
 * Shows a chat-style screen with five header images picked at random from the avatar URLs that
 * BaseActivity loads, a topic image, and a list fed by a text box. onCreate sets the layout, then
 * initData picks the indices and makes the list, then initView binds the views and loads the
 * images. That order matters because initView reads the indices and the list that initData sets.
 * Sending replaces the adapter's list with the trimmed text, and the back icon closes the screen.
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

public class AfternoonActivity extends BaseActivity implements View.OnClickListener{
    private RoundedImageView image_header1, image_header2, image_header3, image_header4, image_header5;
    /**
     * Indices into imageList; each stays zero until initData runs.
     */
    private int imgId1 = 0, imgId2 = 0, imgId3 = 0, imgId4 = 0, imgId5 = 0;
    private ImageView image_topic;
    private TextView tv_topic;
    private EditText et_content;
    private TextView tv_enter;
    private TextView tv_leave;
    private RecyclerView recycler_view;
    private Button btn_send;
    private List<String> contentList;
    private SendContentAdapter adapter;
    private ImageView img_back;
    @Override
    public void initData() {
        // nextInt(34) yields 0 to 33, which matches the 34 URLs that addImages adds, so
        // imageList.get never goes out of range; a draw of 33, for example, selects the last
        // entry. Draws may repeat, so two headers can show the same image.
        Random mRandom = new Random();
        imgId1 = mRandom.nextInt(34);
        imgId2 = mRandom.nextInt(34);
        imgId3 = mRandom.nextInt(34);
        imgId4 = mRandom.nextInt(34);
        imgId5 = mRandom.nextInt(34);
        contentList = new ArrayList<>();
    }

    @Override
    public void initView() {
        img_back = findViewById(R.id.img_back);
        image_topic = findViewById(R.id.image_topic);
        Glide.with(getBaseContext()).load("http://files.example/pack/upload/100-3/15645424700743181.png").into(image_topic);
        tv_topic = findViewById(R.id.tv_topic);
        tv_enter = findViewById(R.id.tv_enter);
        tv_leave = findViewById(R.id.tv_leave);
        recycler_view = findViewById(R.id.recycler_view);
        image_header1 = findViewById(R.id.image_header1);
        // imageList is already filled at this point because BaseActivity.onCreate runs addImages
        // inside super.onCreate, before initView is called.
        Glide.with(getBaseContext()).load(imageList.get(imgId1)).into(image_header1);
        image_header2 = findViewById(R.id.image_header2);
        Glide.with(getBaseContext()).load(imageList.get(imgId2)).into(image_header2);
        image_header3 = findViewById(R.id.image_header3);
        Glide.with(getBaseContext()).load(imageList.get(imgId3)).into(image_header3);
        image_header4 = findViewById(R.id.image_header4);
        Glide.with(getBaseContext()).load(imageList.get(imgId4)).into(image_header4);
        image_header5 = findViewById(R.id.image_header5);
        Glide.with(getBaseContext()).load(imageList.get(imgId5)).into(image_header5);
        et_content = findViewById(R.id.et_content);
        img_back.setOnClickListener(this);
        btn_send = findViewById(R.id.btn_send);
        btn_send.setOnClickListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // Reverse layout fills the list from the bottom edge, as a chat view does.
        linearLayoutManager.setReverseLayout(true);
        recycler_view.setLayoutManager(linearLayoutManager);
        adapter = new SendContentAdapter(this);
        // At this point contentList is the empty list from initData, so the list starts blank.
        adapter.setList(contentList);
        recycler_view.setAdapter(adapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_afternoon);
        initData();
        initView();
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            //发送
            case R.id.btn_send:
                // Because the text is trimmed, input made only of spaces counts as empty and shows
                // the prompt instead of being sent.
                String content = et_content.getText().toString().trim();
                if ("".equals(content)){
                    Toast.makeText(this, "请输入要发送的内容", Toast.LENGTH_SHORT).show();
                }else {
                    // Each send hands a new one-item list; the adapter puts its entry above the
                    // earlier ones.
                    contentList = new ArrayList<>();
                    contentList.add(content);
                    adapter.setList(contentList);
                    adapter.notifyDataSetChanged();
                    // Clearing the field after a send leaves it ready for the next message.
                    et_content.setText("");
                }
                break;
            case R.id.img_back:
                finish();
                break;
        }
    }
}
