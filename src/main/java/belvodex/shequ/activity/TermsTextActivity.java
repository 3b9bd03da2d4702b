/*
 * Shows the user agreement or privacy policy screen, reached through the ARouter path
 * "/login_register/article". The "title" extra both fills the header and picks which of the two
 * body text views is visible.
 */
package belvodex.shequ.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;

import butterknife.BindView;
import butterknife.ButterKnife;

import belvodex.shequ.R;

@Route(path = "/login_register/article")
public class TermsTextActivity extends AppCompatActivity {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.agreement)
    TextView agreement;
    @BindView(R.id.privacy)
    TextView privacy;
    @BindView(R.id.back)
    LinearLayout back;
    private String titleS = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terms);
        // Binding must happen before init, since init uses the injected title, agreement, privacy
        // and back fields.
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        //获取传递过来的标题字段
        titleS = getIntent().getStringExtra("title");
        title.setText(titleS);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Exact string matches choose the visible body: "用户协议" shows only agreement, "隐私政策" shows
        // only privacy, and any other title hides both.
        agreement.setVisibility("用户协议".equals(titleS) ? View.VISIBLE : View.GONE);
        privacy.setVisibility("隐私政策".equals(titleS) ? View.VISIBLE : View.GONE);
    }
}
