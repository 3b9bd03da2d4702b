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

/**
 * Holds the setting screen's row views and the click handler bound to them. The subclass attaches
 * the handler.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout firstRow;
    @NonNull
    public final LinearLayout secondRow;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final RelativeLayout fourthRow;
    @NonNull
    public final RelativeLayout fifthRow;
    @NonNull
    public final RelativeLayout sixthRow;
    @Bindable
    public SettingActivity.SettingHandler mSettingHandler;

    /**
     * Views are fixed at construction. Only the handler changes afterwards, through
     * setSettingHandler.
     */
    public ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RelativeLayout firstRow, LinearLayout secondRow, TextView labelText, RelativeLayout fourthRow
            , RelativeLayout fifthRow, RelativeLayout sixthRow, RelativeLayout thirdRow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.labelText = labelText;
        this.fourthRow = fourthRow;
        this.fifthRow = fifthRow;
        this.sixthRow = sixthRow;
    }

    /**
     * Null is accepted. With a null handler, the next binding pass removes every row's click
     * listener.
     */
    public abstract void setSettingHandler(@Nullable SettingActivity.SettingHandler settingHandler);
}
