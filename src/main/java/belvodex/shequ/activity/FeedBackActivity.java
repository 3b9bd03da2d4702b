/*
 * Collects feedback text and contact details through a data-bound handler and submits them through
 * FeedBackPresenter. The handler's text-change callbacks keep both fields trimmed and current.
 * Submit checks the content first, then the contact, and only then calls the presenter. A
 * successful submit shows a toast and closes the screen.
 */
package belvodex.shequ.activity;

import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.app.core.presenter.feedback.FeedBackPresenter;
import com.app.core.presenter.feedback.FeedBackView;
import com.dasc.base_self_innovate.base_.BaseActivity;

import belvodex.shequ.R;
import belvodex.shequ.databinding.MmActivityFeedbackBinding;

public class FeedBackActivity extends BaseActivity implements FeedBackView {
    /**
     * Both start empty, so a submit before any typing fails the content check.
     */
    public String feedbackContent = "";
    public String contactInfo = "";
    public FeedBackPresenter presenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initWindow();
        // Light status bar icons are set only from API 23 on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            setLightStatusBar();
        }
        MmActivityFeedbackBinding binding = DataBindingUtil.setContentView(this, R.layout.mm_activity_feedback);
        // The layout calls back into this handler for clicks and for text changes.
        binding.setFeedbackHandler(new FeedBackHandler());
        presenter = new FeedBackPresenter(this);
    }

    @Override
    public void onSubmitSuccess() {
        showToast("反馈成功，我们将跟进处理");
        finish();
    }

    /**
     * A failed submit leaves the screen open and shows the error.
     */
    @Override
    public void showError(String message) {
        showToast(message);
    }

    public class FeedBackHandler {
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.submit:
                    // Content whitespace counts as empty because the callbacks trim. This message
                    // uses a centred plain Toast, while the contact message goes through
                    // showToast.
                    if (feedbackContent.equals("")) {
                        Toast toast = Toast.makeText(getBaseContext(), "请输入内容", Toast.LENGTH_SHORT);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();
                    } else if (contactInfo.equals("")) {
                        showToast("联系方式不能为空哦");
                    } else {
                        // The presenter takes contact first and content second.
                        presenter.submit(contactInfo, feedbackContent);
                    }
                    break;
                case R.id.btn_back:
                    finish();
                    break;
                default:
                    break;
            }
        }

        public void onContentChanged(Editable editable) {
            feedbackContent = editable.toString().trim();
        }

        public void onContactChanged(Editable editable) {
            contactInfo = editable.toString().trim();
        }
    }
}
