/*
 * Declares the message fragment binding's one typed view, the RecyclerView, which the generated
 * subclass locates and passes to the constructor.
 */
package belvodex.shequ.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentMsgBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView messageRecyclerView;

    public FragmentMsgBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView messageRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageRecyclerView = messageRecyclerView;
    }
}
