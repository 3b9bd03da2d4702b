/*
 * Shows image paths in a grid where at most one checkbox is checked at a time. The map holds the
 * single checked position, and checkedPosition mirrors it for callers of getCheckedPosition. A
 * user check clears the map, records the new position and refreshes all rows. Rebinding then
 * unchecks the other rows, and onBind stops those programmatic changes from triggering another
 * refresh.
 */
package belvodex.shequ.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.k.base.MyApplication;

import belvodex.shequ.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GridImageAdapter extends RecyclerView.Adapter {
    private Context context;
    private LayoutInflater mInflater;
    private List<String> list;

    private Map<Integer, Boolean> map = new HashMap<>();
    // set while binding so programmatic setChecked does not trigger a refresh
    private boolean onBind;
    /**
     * -1 means nothing is checked.
     */
    private int checkedPosition = -1;

    public GridImageAdapter(Context context) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View itemView = mInflater.inflate(R.layout.grid_image_item, viewGroup, false);
        GridViewHolder viewHolder = new GridViewHolder(itemView);
        return viewHolder;
    }

    public class GridViewHolder extends RecyclerView.ViewHolder {
        ImageView mImg;
        CheckBox cb_select;

        public GridViewHolder(View itemView) {
            super(itemView);
            mImg = itemView.findViewById(R.id.fiv);
            cb_select = itemView.findViewById(R.id.cb_select);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        GridViewHolder gridHolder = (GridViewHolder) viewHolder;
        String path = list.get(position);
        // Loads through the application context rather than the adapter's context.
        Glide.with(MyApplication.getMContext()).load(path).into(gridHolder.mImg);
        // The listener is replaced before setChecked, so the callback that setChecked fires refers
        // to this position and not to the one a recycled holder was last bound to.
        gridHolder.cb_select.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Example: with item 0 checked, the user checks item 2, so the map becomes
                // {2=true}, checkedPosition becomes 2 and all rows refresh. Rebinding row 0
                // unchecks it; its callback removes the absent key 0, finds the map still holds
                // one entry, and leaves checkedPosition at 2.
                if (isChecked){
                    map.clear();
                    map.put(position,true);
                    checkedPosition=position;
                }else{
                    map.remove(position);
                    // The map holds at most one key, so it empties only when the unchecked item
                    // was the selected one.
                    if (map.size()==0){
                        checkedPosition=-1;
                    }
                }
                if(!onBind)
                    notifyDataSetChanged();
            }
        });
        onBind = true;
        if (map != null && map.containsKey(position)){
            gridHolder.cb_select.setChecked(true);
        }else{
            gridHolder.cb_select.setChecked(false);
        }
        onBind = false;
    }

    public void setList(List<String> list) {
        this.list = list;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public int getCheckedPosition(){
        return checkedPosition;
    }
}
