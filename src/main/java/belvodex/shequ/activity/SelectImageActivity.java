/*
 * Shows the inherited imageList in a four-column grid and returns the checked choice to the
 * caller. onCreate runs initView before initData, because initData attaches the layout manager and
 * a GridImageAdapter to the recycler view that initView looks up. On confirm, the checked position
 * indexes the same imageList the adapter shows and its entry goes into selectedAvatar. The result
 * code tells the caller whether anything was picked, and the back arrow finishes with no result
 * set.
 */
package belvodex.shequ.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import belvodex.shequ.R;
import belvodex.shequ.adapter.GridImageAdapter;
import belvodex.shequ.manager.FullyGridLayoutManager;
import belvodex.shequ.view.AddView;

/**
 * 选择头像
 */
public class SelectImageActivity extends BaseActivity implements View.OnClickListener {
    private TextView tv_title;
    private ImageView img_back;
    private AddView addView;
    private TextView tv_save;
    private RecyclerView recyclerView;
    private GridImageAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_image);
        initView();
        initData();
    }

    @Override
    public void initData() {
        // Four columns, vertical, not reversed, so position 0 is top-left and indices run row by
        // row.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);

        recyclerView.setLayoutManager(manager);
        adapter = new GridImageAdapter(this);
        // The adapter gets the same list onClick reads, so a checked position maps straight to
        // imageList.get.
        adapter.setList(imageList);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initView() {
        tv_title = findViewById(R.id.tv_title);
        img_back = findViewById(R.id.img_back);
        addView = findViewById(R.id.add_button);
        tv_save = findViewById(R.id.tv_save);
        tv_title.setText("选择头像");
        img_back.setOnClickListener(this);
        addView.setVisibility(View.INVISIBLE);
        tv_save.setText("确定");
        tv_save.setVisibility(View.VISIBLE);
        tv_save.setOnClickListener(this);
        // Looked up last, but still before initData uses it.
        recyclerView = findViewById(R.id.recycler);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_save:
                int imgId = adapter.getCheckedPosition();
                // -1 means no image is checked. selectedAvatar is then left unchanged.
                if (imgId != -1) {
                    selectedAvatar = imageList.get(imgId);
                }
                Intent intent = new Intent();
                // The index may be -1. NameActivity reads selectedAvatar rather than this extra.
                intent.putExtra("result", imgId);
                // 1003 only when a cell was checked, so the caller keeps its avatar otherwise.
                setResult(imgId == -1 ? RESULT_CANCELED : 1003, intent);
                finish();
                break;
            case R.id.img_back:
                // No setResult here, so the caller receives RESULT_CANCELED and keeps its current
                // avatar.
                finish();
                break;
        }
    }
}
