/*
 * Binds a list of CountryDetail rows into a RecyclerView feed. Each row shows a publisher name, an
 * optional image grid, text, an avatar and two counters. setList fills a private copy of the rows.
 * onBindViewHolder reads each row's FeedInfo, rewrites substrings in the name and text, and nests
 * a three-column ContentImageAdapter grid when the feed has images. The externally set clickWhich
 * value picks a special look for the first row, and counter taps in the view holder change only
 * the displayed numbers, never the FeedInfo data.
 */
package belvodex.shequ.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.k.base.MyApplication;
import com.makeramen.roundedimageview.RoundedImageView;

import belvodex.shequ.R;
import belvodex.shequ.manager.FullyGridLayoutManager;
import belvodex.shequ.pojo.CountryDetail;
import belvodex.shequ.pojo.FeedInfo;
import belvodex.shequ.pojo.ImageBean;
import belvodex.shequ.pojo.Publisher;

import java.util.ArrayList;
import java.util.List;

public class CommunityAdapter extends RecyclerView.Adapter {
    private static final String TAG = CommunityAdapter.class.getSimpleName();
    private Context context;
    private FullyGridLayoutManager manager;
    private CommunityAdapter.OnRecyclerViewListener onRecyclerViewListener;

    /**
     * Owned by the adapter and filled only by setList, so changes to the caller's list after that
     * call do not reach the rows.
     */
    private List<CountryDetail> list = new ArrayList<>();
    /**
     * When this is 0, row 0 gets the logo and smaller text; any other value makes every row use
     * the publisher avatar. It is read on each bind, so a change shows only after rows are
     * rebound.
     */
    private int clickWhich;

    public void setClickWhich(int clickWhich) {
        this.clickWhich = clickWhich;
    }

    public CommunityAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated without a parent, so the root's XML layout params are not applied; the next two
        // lines give the row full width and content height instead.
        View itemView = LayoutInflater.from(context).inflate(R.layout.recycle_item, null);
        ViewGroup.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        itemView.setLayoutParams(layoutParams);
        CommunityViewHolder viewHolder = new CommunityViewHolder(itemView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        CommunityViewHolder commonHolder = (CommunityViewHolder) viewHolder;
        FeedInfo info = list.get(i).getFeed();
        List<ImageBean> imgList = info.getImages();
        Publisher pub = info.getPublisher();
        String str_name = pub.getName();
        // The longer phrase is replaced first because the shorter one is its prefix: in the other
        // order 表态官方 would become 小镇官方 and the first rule would no longer match.
        String str = str_name.replace("表态官方", "小镇广播");
        str = str.replace("表态", "小镇");
        commonHolder.tv_name.setText(str);
        if (imgList != null && imgList.size() > 0) {
            // recycled holders may have had the image grid hidden
            commonHolder.recyclerView.setVisibility(View.VISIBLE);
            // A new three-column grid manager and ContentImageAdapter are made on every bind, so a
            // recycled holder never shows the previous row's images.
            manager = new FullyGridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false);
            commonHolder.recyclerView.setLayoutManager(manager);
            ContentImageAdapter adapter = new ContentImageAdapter(context);
            adapter.setList(imgList);
            commonHolder.recyclerView.setAdapter(adapter);
        } else {
            commonHolder.recyclerView.setVisibility(View.GONE);
        }
        String str_content = info.getText();
        str_content = str_content.replace("表态官方", "小镇广播");
        str_content = str_content.replace("表态", "小镇");
        commonHolder.tv_content.setText(str_content);
        // Both branches set the text size and the header image, since a recycled holder keeps
        // whatever the previous row set.
        if (clickWhich == 0 && i == 0) {
            commonHolder.tv_content.setTextSize(12);
            Glide.with(context).load(R.drawable.logo).into(commonHolder.fragment_header_image);
        } else {
            Glide.with(context).load(pub.getAvatar()).into(commonHolder.fragment_header_image);
            commonHolder.tv_content.setTextSize(16);
        }

        // Zero comments shows left1 and any other count left2; likes use right1 and right2 the
        // same way. The counters written below are later parsed by the click handler, so they must
        // stay plain integers.
        if (info.getCommentCount() == 0) {
            commonHolder.img_cai.setBackgroundResource(R.drawable.left1);
        } else {
            commonHolder.img_cai.setBackgroundResource(R.drawable.left2);
        }
        if (info.getLikeCount() == 0) {
            commonHolder.img_ding.setBackgroundResource(R.drawable.right1);
        } else {
            commonHolder.img_ding.setBackgroundResource(R.drawable.right2);
        }
        commonHolder.tv_cai.setText(info.getCommentCount() + "");
        commonHolder.tv_ding.setText(info.getLikeCount() + "");
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class CommunityViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

        public View rootView;
        public RoundedImageView fragment_header_image;
        public TextView tv_name;
        public RecyclerView recyclerView;
        public TextView tv_content;
        public ImageView img_cai;
        public TextView tv_cai;
        public ImageView img_ding;
        public TextView tv_ding;
        public TextView jubao;

        public CommunityViewHolder(@NonNull View itemView) {
            super(itemView);
            rootView = itemView.findViewById(R.id.ll_root);
            fragment_header_image = itemView.findViewById(R.id.fragment_header_image);
            tv_name = itemView.findViewById(R.id.tv_name);
            recyclerView = itemView.findViewById(R.id.img_recycler);
            tv_content = itemView.findViewById(R.id.tv_content);

            img_cai = itemView.findViewById(R.id.img_cai);
            tv_cai = itemView.findViewById(R.id.tv_cai);
            img_ding = itemView.findViewById(R.id.img_ding);
            tv_ding = itemView.findViewById(R.id.tv_ding);

            img_cai.setOnClickListener(this);
            img_ding.setOnClickListener(this);

            jubao = itemView.findViewById(R.id.jubao);
            jubao.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // A counter tap parses its current text, adds one and switches to the nonzero icon;
            // for example "0" becomes "1" with left2. The new value lives only in the TextView, so
            // the next bind of this row restores the FeedInfo count.
            if (v.getId() == R.id.img_cai) {
                String countText = tv_cai.getText().toString();
                if (countText != null) {
                    int count = Integer.parseInt(countText);
                    count++;
                    if (count > 0) {
                        img_cai.setBackgroundResource(R.drawable.left2);
                    }
                    tv_cai.setText(count + "");
                }
            } else if (v.getId() == R.id.img_ding) {
                String countText = tv_ding.getText().toString();
                if (countText != null) {
                    int count = Integer.parseInt(countText);
                    count++;
                    if (count > 0) {
                        img_ding.setBackgroundResource(R.drawable.right2);
                    }
                    tv_ding.setText(count + "");
                }
            }
            // Checked separately from the counter branches; this shows a short toast through the
            // application context and changes nothing else.
            if (v.getId() == R.id.jubao) {
                Toast.makeText(MyApplication.getMContext(), "举报成功", Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public boolean onLongClick(View v) {
            return false;
        }
    }

    /**
     * Callback shape for item clicks and long clicks by adapter position; a listener is stored
     * through setOnRecyclerViewListener.
     */
    public interface OnRecyclerViewListener {
        void onItemClick(int position);

        boolean onItemLongClick(int position);
    }

    public void setOnRecyclerViewListener(CommunityAdapter.OnRecyclerViewListener onRecyclerViewListener) {
        this.onRecyclerViewListener = onRecyclerViewListener;
    }

    /**
     * Clearing first means a null or empty argument leaves the adapter empty. No notify call is
     * made here, so the view refreshes only when the caller notifies the adapter.
     */
    public void setList(List<CountryDetail> list) {
        this.list.clear();
        if (list != null && list.size() > 0) {
            this.list.addAll(list);
        }
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the item ID.
        return i;
    }
}
