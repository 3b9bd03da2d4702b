/*
 * Shows one feed's images as cells of the nested grid that CommunityAdapter builds for each row.
 * setList must be called before the adapter is attached, because getItemCount reads the list
 * directly; each bind loads the ImageBean's link with Glide into the cell's ImageView.
 */
package belvodex.shequ.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import belvodex.shequ.R;
import belvodex.shequ.pojo.ImageBean;

import java.util.List;

public class ContentImageAdapter extends RecyclerView.Adapter {
    private Context context;
    private LayoutInflater mInflater;
    private List<ImageBean> list;

    public ContentImageAdapter(Context context) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated against the parent but not attached, so the item's XML layout params are kept.
        View itemView = mInflater.inflate(R.layout.content_image_item, viewGroup, false);
        GridViewHolder viewHolder = new GridViewHolder(itemView);
        return viewHolder;
    }

    public class GridViewHolder extends RecyclerView.ViewHolder {
        ImageView mImg;

        public GridViewHolder(View itemView) {
            super(itemView);
            mImg = itemView.findViewById(R.id.fiv);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        GridViewHolder gridHolder = (GridViewHolder) viewHolder;
        ImageBean imageBean = list.get(i);
        // submit starts a separate load at the bean's own width and height whose result is not
        // kept; into then starts the load that fills the ImageView, sized to the view.
        RequestBuilder<Drawable> builder = Glide.with(context).load(imageBean.getLink());
        builder.submit(imageBean.getW(), imageBean.getH());
        builder.into(gridHolder.mImg);
    }

    public void setList(List<ImageBean> list) {
        // Keeps the caller's list itself rather than a copy, so later changes to it show up on the
        // next bind.
        this.list = list;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
