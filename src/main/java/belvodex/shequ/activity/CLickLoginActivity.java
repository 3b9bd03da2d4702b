/*
 * Login screen reached through the ARouter path on the class. On opening it shows an
 * AgreementTermsDialog, and its three buttons open the agreement text, open the privacy text, or
 * record the login and move on. ButterKnife.bind wires the @OnClick method through the generated
 * CLickLoginActivity_ViewBinding, so bind must come after setContentView.
 */
package belvodex.shequ.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;

import butterknife.ButterKnife;
import butterknife.OnClick;

import belvodex.shequ.R;
import belvodex.shequ.dialog.AgreementTermsDialog;

@Route(path = "/login_register/login")
public class CLickLoginActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_click_login);
        ButterKnife.bind(this);

        // The dialog appears on every creation of the activity, including a recreation after
        // rotation.
        new AgreementTermsDialog(CLickLoginActivity.this, 1).show();

    }

    @OnClick({R.id.agreement, R.id.loginBtn, R.id.privacy})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.agreement:
                // Both text links open TermsTextActivity, which learns which document to show only
                // from the "title" extra.
                intent = new Intent(getBaseContext(), TermsTextActivity.class);
                intent.putExtra("title", "用户协议");
                startActivity(intent);
                break;
            case R.id.privacy:
                intent = new Intent(getBaseContext(), TermsTextActivity.class);
                intent.putExtra("title", "隐私政策");
                startActivity(intent);
                break;
            case R.id.loginBtn:
                // Saving first queues the "isRegister" flag before MainActivity starts; finish
                // removes this screen so that Back does not return to it.
                save();
                intent = new Intent(this, MainActivity.class);
                startActivity(intent);
                finish();
                break;

        }


    }

    private void save() {
        SharedPreferences share = getSharedPreferences("register", MODE_PRIVATE);
        SharedPreferences.Editor editor = share.edit();//取得编辑器
        editor.putBoolean("isRegister", true);
        // apply writes to disk in the background and returns at once, and later reads see the new
        // value right away.
        editor.apply();
    }


}
