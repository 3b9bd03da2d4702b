/*
 * Lists text entries with one TextView row each, newest first. Each setList call adds a single
 * entry at the top, so the list grows across calls instead of being replaced. Binding writes the
 * string at that position into the row.
 */
package belvodex.shequ.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import belvodex.shequ.R;

import java.util.ArrayList;
import java.util.List;

public class SendContentAdapter extends RecyclerView.Adapter {
    private static final String TAG = SendContentAdapter.class.getSimpleName();
    private Context context;
    private SendContentAdapter.OnRecyclerViewListener onRecyclerViewListener;

    /**
     * Starts empty, is owned by the adapter, and changes only through setList.
     */
    private List<String> list = new ArrayList<>();

    public SendContentAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated without a parent, so the XML layout params are dropped; full width and content
        // height are set explicitly below.
        View itemView = LayoutInflater.from(context).inflate(R.layout.content_text_item, null);
        ViewGroup.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        itemView.setLayoutParams(layoutParams);
        ContentViewHolder viewHolder = new ContentViewHolder(itemView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        ContentViewHolder commonHolder = (ContentViewHolder) viewHolder;
        String content = list.get(i);
        commonHolder.tv_content.setText(content);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ContentViewHolder extends RecyclerView.ViewHolder  {

        public TextView tv_content;

        public ContentViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_content = itemView.findViewById(R.id.tv_content);
        }
    }

    /**
     * Callback shape for item clicks and long clicks by position, stored through
     * setOnRecyclerViewListener.
     */
    public interface OnRecyclerViewListener {
        void onItemClick(int position);

        boolean onItemLongClick(int position);
    }

    public void setOnRecyclerViewListener(SendContentAdapter.OnRecyclerViewListener onRecyclerViewListener) {
        this.onRecyclerViewListener = onRecyclerViewListener;
    }

    // prepends only the first entry of the given list
    public void setList(List<String> list) {
        // A null or empty list adds nothing. For example, calls with [a] and then [b, c] leave the
        // rows as [b, a]. No notify call is made, so the caller must refresh the adapter.
        if (list != null && list.size() > 0) {
            this.list.add(0,list.get(0));
        }
    }
}
