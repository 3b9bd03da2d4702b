/*
 * Shows the same terms layout as AgreementTermsDialog and picks its title and text block by the
 * same type rule. Its OK button only dismisses the dialog and opens nothing further, so it is the
 * last dialog in that sequence.
 */
package belvodex.shequ.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import belvodex.shequ.R;

public class PrivacyTermsDialog  extends Dialog {
    private int type=1;
    @BindView(R.id.title)
    TextView titel;
    @BindView(R.id.agreement)
    TextView agreement;
    @BindView(R.id.privacy)
    TextView privacy;
    @BindView(R.id.OK)
    TextView OK;
    public PrivacyTermsDialog(Context context, int type) {
        super(context);
        this.type=type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_terms);
        ButterKnife.bind(this);
        // init runs after binding because the view fields stay null until ButterKnife fills them.
        init();
    }

    private void init() {
        OK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PrivacyTermsDialog.this.dismiss();
            }
        });
        titel.setText(type==1?"用户协议":"隐私政策");
        agreement.setVisibility(type==1?View.VISIBLE:View.GONE);
        privacy.setVisibility(type==1?View.GONE:View.VISIBLE);
    }
}
