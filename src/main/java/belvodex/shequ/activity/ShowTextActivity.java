/*
 * Shows a block of text read from a raw resource, chosen by the intent's "name" extra.
 */
package belvodex.shequ.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import java.io.InputStream;

import belvodex.shequ.R;
import belvodex.shequ.util.FileUtils;

public class ShowTextActivity extends BaseActivity implements View.OnClickListener {
    private TextView tv_text;


    @Override
    public void initData() {
        // Only the name "b1" loads a resource; any other value, or a missing extra, leaves the
        // text view empty.
        String name = getIntent().getStringExtra("name");
        String text = "";
        if("b1".equals(name)){
            InputStream inputStream = getResources().openRawResource(R.raw.b1);
            text = FileUtils.getString(inputStream);
        }
        tv_text.setText(text);
    }

    @Override
    public void initView() {
        tv_text = findViewById(R.id.tv_text);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_showtext);
        // initView must run first, because initData writes into tv_text, which stays null until
        // findViewById assigns it.
        initView();
        initData();
    }


    @Override
    public void onClick(View v) {

    }

}
