/*
 * Builds its views in onCreate from the title, text and callback passed to the constructor, so
 * these must be set before the dialog is first shown. The copy button passes the shown text to the
 * callback and then dismisses the dialog.
 */
package com.lj.module_shop.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import belvodex.shequ.R;

/**
 * Contact dialog: shows a title and a text (e.g. an account to write to); copy hands the text
 * to the callback and closes.
 */
public class ConnectDlg extends Dialog {
    private String title;
    private String content;
    private CopyCallback copyCallback;

    public ConnectDlg(Activity activity, String title, String content, CopyCallback copyCallback) {
        super(activity);
        this.title = title;
        this.content = content;
        this.copyCallback = copyCallback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dlg_connect);
        ((TextView) findViewById(R.id.connect_title)).setText(title);
        ((TextView) findViewById(R.id.connect_content)).setText(content);
        findViewById(R.id.connect_copy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs before dismiss, so its work, such as copying and a toast,
                // happens while the dialog is still on screen.
                copyCallback.onCopy(content);
                dismiss();
            }
        });
    }

    /**
     * Receives the dialog's content text when copy is pressed.
     */
    public interface CopyCallback {
        void onCopy(String s);
    }
}
