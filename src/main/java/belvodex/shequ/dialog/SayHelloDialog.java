/*
 * A FrameLayout, not a Dialog: the constructor inflates the say-hello layout into this view and
 * binds the dismiss and send TextViews. Handling their clicks is left to the code that hosts this
 * view.
 */
package belvodex.shequ.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import belvodex.shequ.R;

public class SayHelloDialog extends FrameLayout {
    @BindView(R.id.dismiss_tv)
    public TextView dismissTv;
    @BindView(R.id.send_tv)
    public TextView sendTv;

    public SayHelloDialog(@NonNull Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_say_hello, this);
        ButterKnife.bind(this, view);
    }
}
