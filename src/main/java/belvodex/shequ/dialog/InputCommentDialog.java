/*
 * Shows a comment box anchored to the bottom of the screen that opens with the soft keyboard
 * visible. Every edit stores the trimmed text of its EditText in the comment field. On a send tap
 * that text goes to the CommentCallback and the dialog closes. setCommentCallback must be called
 * for send to do anything: with no callback the tap is ignored, the dialog stays open and no
 * empty-input toast appears.
 */
package belvodex.shequ.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.app.core.util.StringUtils;
import com.common.app.util.ToastUtil;

import belvodex.shequ.R;

public class InputCommentDialog extends Dialog {
    public Window window;
    public WindowManager.LayoutParams attributes;
    public String comment;
    public CommentCallback commentCallback;

    public InputCommentDialog(@NonNull Context context) {
        super(context);
    }

    public void setCommentCallback(CommentCallback commentCallback) {
        this.commentCallback = commentCallback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_newdialog);
        window = getWindow();
        //设置window属性
        if (window != null) {
            window.setBackgroundDrawableResource(R.color.transparent);
            window.setWindowAnimations(R.style.QRCodeDialogAnimStyle);
            attributes = getWindow().getAttributes();
            attributes.height = android.view.WindowManager.LayoutParams.WRAP_CONTENT;
            attributes.width = android.view.WindowManager.LayoutParams.MATCH_PARENT;
            attributes.gravity = Gravity.BOTTOM;
            window.setAttributes(attributes);
            // Clearing FLAG_ALT_FOCUSABLE_IM together with the always-visible soft input mode lets
            // the keyboard come up for the EditText as soon as the window shows.
            window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
        EditText et_comment = findViewById(R.id.et_comment);
        et_comment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The check runs on every edit while the trimmed length is 70 or more, so typing a
                // 71st or 72nd character shows the toast again each time.
                if (s.toString().trim().length() >= 70) {
                    ToastUtil.show(getContext(), "文字已超出最大字数70，多余部分已截断");
                }
                // Kept up to date on each change, so send reads the latest trimmed text without
                // querying the EditText.
                comment = s.toString().trim();
            }
        });
        findViewById(R.id.tv_send_comment).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (commentCallback != null) {
                    if (StringUtils.isEmpty(comment)) {
                        ToastUtil.show(getContext(), "请输入评论内容");
                    } else {
                        // The callback runs while the dialog is still showing; dismiss follows it.
                        commentCallback.onComment(comment);
                        dismiss();
                    }
                }
            }
        });
    }

    public interface CommentCallback {
        public void onComment(String comment);
    }
}
