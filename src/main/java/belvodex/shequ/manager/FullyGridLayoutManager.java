package belvodex.shequ.manager;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * The image grid inside a post card. The card's list measures it with no height limit, so
 * auto-measure lays out every row; the grid itself never scrolls, the list around it does.
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
