/*
 * Displays text passed in by the caller under a fixed title, with a back button. onCreate sets the
 * layout, initData copies the "text" extra into a field, and initView shows it. initData must run
 * first, or the screen shows an empty string.
 */
package belvodex.shequ.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import belvodex.shequ.R;
import belvodex.shequ.view.AddView;

public class JiTangActivity extends BaseActivity implements View.OnClickListener{
    private ImageView img_back;
    private TextView tv_title;
    private TextView tv_content;
    private AddView add_button;
    /**
     * Stays empty when the extras carry no "text" value.
     */
    private String text = "";
    @Override
    public void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle.getString("text") != null) {
            text = bundle.getString("text");
        }
    }

    @Override
    public void initView() {
        img_back = findViewById(R.id.img_back);
        img_back.setVisibility(View.VISIBLE);
        tv_title = findViewById(R.id.tv_title);

        add_button = findViewById(R.id.add_button);
        // INVISIBLE keeps the button's space in the header, unlike GONE, so the title does not
        // shift.
        add_button.setVisibility(View.INVISIBLE);
        tv_content = findViewById(R.id.tv_content);
        img_back.setOnClickListener(this);
        // The one-argument setTextSize takes scaled pixels (sp).
        tv_title.setTextSize(14);
        tv_title.setText("鸡汤");
        tv_content.setText(text);
        System.out.println("要设置的值为:"+text);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jitang);
        initData();
        initView();
    }

    @Override
    public void onClick(View v) {
        // Only the back icon has this listener, so any other id falls through without effect.
        switch (v.getId()){
            case R.id.img_back:
                finish();
                break;
        }

    }
}
