package belvodex.shequ.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for the message fragment binding. It declares no variables.
 */
public abstract class FragmentMsgBinding extends ViewDataBinding {

    public FragmentMsgBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView messageRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
