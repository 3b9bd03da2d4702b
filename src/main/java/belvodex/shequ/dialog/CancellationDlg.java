/*
 * Shows a centred confirmation dialog whose title and body text come from the constructor. The
 * close and cancel buttons only dismiss it, while the confirm button dismisses it and then calls
 * the supplied ConfirmCallback. The three fields are set in the constructor and read only in
 * onCreate, when the views are filled.
 */
package belvodex.shequ.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import belvodex.shequ.R;

public class CancellationDlg extends Dialog {
    public ConfirmCallback listener;
    public String title;
    public String content;

    public CancellationDlg(@NonNull Context context, String title, String content, ConfirmCallback listener) {
        super(context);
        this.listener = listener;
        this.title = title;
        this.content = content;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dlg_cancellation);
        // Back presses and outside touches cannot close it, so the user has to tap one of the
        // three buttons.
        this.setCancelable(false);
        Window window = this.getWindow();
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        window.setBackgroundDrawableResource(R.color.transparent);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.alpha = 1.0F;
        // Full screen width, height sized to content, centred both ways.
        wl.width = android.view.WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = android.view.WindowManager.LayoutParams.WRAP_CONTENT;
        wl.gravity = Gravity.CENTER;
        window.setAttributes(wl);
        TextView tv_title = findViewById(R.id.cancel_title);
        TextView tv_content = findViewById(R.id.cancel_content);
        tv_title.setText(title);
        tv_content.setText(content);
        findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        findViewById(R.id.cancel_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismiss comes first and the callback second, so onConfirm runs after the dialog
                // has already started closing.
                dismiss();
                listener.onConfirm();
            }
        });
    }

    /**
     * Implemented by the caller and invoked once per confirm tap; close and cancel never reach it.
     */
    public interface ConfirmCallback {
        public void onConfirm();
    }
}
