/*
 * Shows a mood screen whose two images depend on the "biaoqing" string extra, with a white add
 * button that opens NameActivity. onCreate reads the extra before initView, because initView picks
 * the drawables from it.
 */
package belvodex.shequ.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import belvodex.shequ.R;
import belvodex.shequ.view.AddView;

public class SelectXinQingActivity extends BaseActivity implements View.OnClickListener {
    private ImageView img_back;
    private TextView tv_title;
    private AddView addView;
    private ImageView img_biaoqing;
    private ImageView img_txt;
    private String biaoqing = "";

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        img_back = findViewById(R.id.img_back);
        tv_title = findViewById(R.id.tv_title);
        addView = findViewById(R.id.add_button);
        addView.setPaintColor(Color.WHITE);
        img_biaoqing = findViewById(R.id.img_biaoqing);
        img_txt = findViewById(R.id.img_txt);
        img_back.setOnClickListener(this);
        addView.setOnClickListener(this);
        tv_title.setText("心情");
        // "1" selects one image pair and "2" another. Any other value, including null, keeps what
        // the layout sets, and calling equals on the literal avoids a NullPointerException.
        if ("1".equals(biaoqing)) {
            img_biaoqing.setImageResource(R.drawable.shengqi);
            img_txt.setImageResource(R.drawable.tucao);
        } else if ("2".equals(biaoqing)) {
            img_biaoqing.setImageResource(R.drawable.xiaolian);
            img_txt.setImageResource(R.drawable.zhengnengliang);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_xinqing);
        // Replaces the "" default; getStringExtra returns null when no such extra was sent.
        biaoqing = getIntent().getStringExtra("biaoqing");
        initData();
        initView();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.add_button:
                startActivity(new Intent(SelectXinQingActivity.this, NameActivity.class));
                break;
        }
    }
}
