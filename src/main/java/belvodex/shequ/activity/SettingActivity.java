/*
 * Handles the settings screen's actions through a data-bound handler. These are local logout,
 * account cancellation, opening the two agreement articles, opening feedback and going back. Both
 * logout paths clear the stored login response, the cache and the token, navigate to the login
 * route and set the login state to 0. Account cancellation first loads an article for the dialog's
 * text and then asks SettingPresenter to log out. When the presenter succeeds, onLogoutSuccess
 * runs the same clearing sequence and adds a toast.
 */
package belvodex.shequ.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.app.core.cache.CacheManager;
import com.app.core.presenter.article.ArticlePresenter;
import com.app.core.presenter.article.ArticleView;
import com.app.core.presenter.setting.SettingPresenter;
import com.app.core.presenter.setting.SettingView;
import com.app.core.util.AppConfig;
import com.app.core.util.TokenManager;
import com.dasc.base_self_innovate.base_.BaseActivity;
import com.dasc.base_self_innovate.model.LoginResponse;
import com.dasc.base_self_innovate.model.vo.ArticleVo;

import belvodex.shequ.R;
import belvodex.shequ.databinding.ActivitySettingBinding;
import belvodex.shequ.dialog.CancellationDlg;

public class SettingActivity extends BaseActivity implements SettingView {
    public ActivitySettingBinding binding;
    public SettingPresenter presenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initWindow();
        binding = DataBindingUtil.setContentView(this,R.layout.activity_setting);
        binding.setSettingHandler(new SettingHandler());
        presenter = new SettingPresenter(this);
    }

    public class SettingHandler {
        public void onClick(View view){
            switch (view.getId()){
                // Logs out on the device only, with no presenter call; this activity is not
                // finished here.
                case R.id.ll_logout:
                    // Replaces the stored login response with an empty one instead of removing it.
                    AppConfig.saveLoginResponse(new LoginResponse());
                    CacheManager.getInstance().clear();
                    TokenManager.clear();
                    ARouter.getInstance().build("/login_register/login").navigation();
                    AppConfig.setLoginState(0);
                    break;
                case R.id.ll_logout_account:
                    // The article is loaded first to supply the cancellation dialog's title and
                    // text. If it fails to load, no dialog appears and the error is shown.
                    new ArticlePresenter(new ArticleView() {
                        @Override
                        public void onArticleLoaded(ArticleVo article) {
                            new CancellationDlg(SettingActivity.this, article.getLogoutTitle(), article.getLogoutDesc(), new CancellationDlg.ConfirmCallback() {
                                @Override
                                public void onConfirm() {
                                    // Called only after the user confirms; success comes back
                                    // through onLogoutSuccess and failure through showError.
                                    presenter.logout();
                                }
                            }).show();
                        }

                        @Override
                        public void onArticleError(String err) {
                            showToast(err);
                        }
                    }).load();
                    break;
                case R.id.btn_back:
                    finish();
                    break;
                case R.id.ll_service_agreement:
                    // Both agreements open the same article route, picked by the title it reads.
                    ARouter.getInstance().build("/login_register/article")
                            .withString("title","用户协议")
                            .navigation();
                    break;
                case R.id.ll_privacy_agreement:
                    ARouter.getInstance().build("/login_register/article")
                            .withString("title","隐私政策")
                            .navigation();
                    break;
                case R.id.ll_feedback:
                    // Feedback opens by explicit class rather than through ARouter.
                    Intent intentFeedBack = new Intent(getBaseContext(),FeedBackActivity.class);
                    startActivity(intentFeedBack);
                    break;
            }

        }
    }

    /**
     * 注销成功
     */
    @Override
    public void onLogoutSuccess() {
        // Same clearing and navigation steps as the local logout, with a confirmation toast added.
        AppConfig.saveLoginResponse(new LoginResponse());
        CacheManager.getInstance().clear();
        TokenManager.clear();
        ARouter.getInstance().build("/login_register/login").navigation();
        showToast("注销成功");
        AppConfig.setLoginState(0);
    }

    /**
     * Receives presenter failures, such as a failed cancellation, and shows them as a toast.
     */
    @Override
    public void showError(String message) {
        showToast(message);
    }

}
