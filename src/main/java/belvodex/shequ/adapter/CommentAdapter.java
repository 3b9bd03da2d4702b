/*
 * Fills one list row per comment each time the adapter binds an item to a row: the commenter's
 * face image is loaded into the head image view, and the commenter's nick and the comment text are
 * written into two text views.
 */
package belvodex.shequ.adapter;

import android.widget.ImageView;

import lib.imageloader.core.GlideRequestBuilder;
import lib.imageloader.core.ImageLoader;
import lib.adapterhelper.core.adapter.base.module.AdapterModule;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dasc.base_self_innovate.model.CircleCommentsVo;

import belvodex.shequ.R;

public class CommentAdapter extends BaseQuickAdapter<CircleCommentsVo, BaseViewHolder> implements AdapterModule {


    public CommentAdapter(int layoutResId) {
        super(layoutResId);
    }


    @Override
    public void convert(BaseViewHolder helper, CircleCommentsVo item) {
        GlideRequestBuilder imageRequest = ImageLoader.with(helper.getView(R.id.commentHeadImageview)).newRequest();
        // getUserVo() is dereferenced twice without a check, so every item must carry a user.
        imageRequest.load(item.getUserVo().getFace());
        ((GlideRequestBuilder) imageRequest.applyOptions()).into((ImageView) helper.getView(R.id.commentHeadImageview));
        helper.setText(R.id.commentNameTextview, item.getUserVo().getNick());
        helper.setText(R.id.commentTextview, item.getContent());
    }
}
