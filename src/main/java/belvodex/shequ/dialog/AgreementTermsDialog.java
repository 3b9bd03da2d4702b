/*
 * Shows a terms dialog whose title and visible text block are picked by a type flag, and opens a
 * second dialog when confirmed. Type 1 shows the agreement block and hides the privacy block; any
 * other value does the reverse. Pressing OK dismisses this dialog and opens PrivacyTermsDialog
 * with type 2, so the privacy text follows.
 */
package belvodex.shequ.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import belvodex.shequ.R;

public class AgreementTermsDialog  extends Dialog {
    private int type=1;
    @BindView(R.id.title)
    TextView titel;
    @BindView(R.id.agreement)
    TextView agreement;
    @BindView(R.id.privacy)
    TextView privacy;
    @BindView(R.id.OK)
    TextView OK;
    private Activity activity;
    public AgreementTermsDialog(Context context,int type) {
        super(context);
        this.type=type;
        // The context must be an Activity or this cast throws ClassCastException; it is kept to
        // host the follow-up dialog.
        activity= (Activity) context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_terms);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        OK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AgreementTermsDialog.this.dismiss();
                new PrivacyTermsDialog(activity,2).show();
            }
        });
        titel.setText(type==1?"用户协议":"隐私政策");
        agreement.setVisibility(type==1?View.VISIBLE:View.GONE);
        privacy.setVisibility(type==1?View.GONE:View.VISIBLE);
    }
}
