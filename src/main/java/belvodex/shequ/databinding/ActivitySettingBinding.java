/*
 * Declares the typed view references of the settings screen and the handler variable that its
 * generated subclass binds to them. The subclass finds the views and passes them up through the
 * constructor. It also implements setSettingHandler to record the handler and schedule a rebind
 * that attaches the click listeners.
 */
package belvodex.shequ.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import belvodex.shequ.activity.SettingActivity;

public abstract class ActivitySettingBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout llPrivacyAgreement;
    @NonNull
    public final LinearLayout btnBack;
    @NonNull
    public final TextView llLogout;
    @NonNull
    public final RelativeLayout llServiceAgreement;
    @NonNull
    public final RelativeLayout llLogoutAccount;
    @NonNull
    public final RelativeLayout llFeedback;
    /**
     * Read only while bindings run; one handler serves every clickable view here, so its onClick
     * has to tell them apart by the View it receives.
     */
    @Bindable
    public SettingActivity.SettingHandler mSettingHandler;

    public ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RelativeLayout llPrivacyAgreement, LinearLayout btnBack, TextView llLogout, RelativeLayout llServiceAgreement
            , RelativeLayout llLogoutAccount, RelativeLayout llFeedback, RelativeLayout versionNameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llPrivacyAgreement = llPrivacyAgreement;
        this.btnBack = btnBack;
        this.llLogout = llLogout;
        this.llServiceAgreement = llServiceAgreement;
        this.llLogoutAccount = llLogoutAccount;
        this.llFeedback = llFeedback;
    }

    public abstract void setSettingHandler(@Nullable SettingActivity.SettingHandler settingHandler);
}
