/*
 * Builds a feed screen from JSON raw resources and lets three tag buttons switch which list a
 * CommunityAdapter shows. Each onResume re-reads the resources into three lists, then points the
 * adapter back at the main list with the official tab selected. The clickWhich mode is shared with
 * the adapter through setClickWhich, and each tab click restyles all three buttons before swapping
 * the list. The raw files, parsed with Gson, supply the lists: a1 to a3 feed the main list, a4 the
 * tucao list and a5 the zhengnengliang list.
 */
package belvodex.shequ.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import belvodex.shequ.R;
import belvodex.shequ.adapter.CommunityAdapter;
import belvodex.shequ.pojo.CountryBean;
import belvodex.shequ.pojo.CountryDetail;
import belvodex.shequ.util.FileUtils;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class CountryFragment extends Fragment implements View.OnClickListener {

    private View rootView;
    private RecyclerView recyclerView;
    private CommunityAdapter adapter;
    private TextView tv_tucao,tv_zhengnengliang,tv_guanfang;
    /**
     * These list objects are cleared and refilled in place by initData, never replaced, so the
     * same instances are the ones handed to the adapter.
     */
    private List<CountryDetail> mainList=new ArrayList<>();
    private List<CountryDetail> tuCaolist=new ArrayList<>();
    private List<CountryDetail> ZNLList=new ArrayList<>();
    private int clickWhich=0;//1代表点击了吐槽，2代表点击了正能量，0代表点击了官方

    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView( LayoutInflater inflater,  ViewGroup container,  Bundle savedInstanceState) {
        // The inflated view is kept in a field because onResume, not onCreateView, binds the
        // buttons and adapter against it.
        rootView = inflater.inflate(R.layout.fragment_country, container, false);
        // One divider a view: initView runs on every resume
        recyclerView =  rootView.findViewById(R.id.recycler_view);
        recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(),
                DividerItemDecoration.VERTICAL));
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // initData must run first so the lists are filled and clickWhich is back at 0 before
        // initView hands them to the adapter.
        initData();
        initView(rootView);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_tucao:
                // Clicking the tab that is already selected does nothing, so it skips a redundant
                // restyle and full refresh.
                if (clickWhich!=1){
                    clickWhich=1;
                    tv_tucao.setBackgroundResource(R.drawable.tx_shape_click);
                    tv_tucao.setText("#吐槽");
                    tv_tucao.setTextColor(getResources().getColor(R.color.colorWhite));

                    tv_zhengnengliang.setBackgroundResource(R.drawable.tx_shape_label);
                    tv_zhengnengliang.setText("#正能量");
                    tv_zhengnengliang.setTextColor(getResources().getColor(R.color.blue));

                    tv_guanfang.setBackgroundResource(R.drawable.tx_shape_label);
                    tv_guanfang.setText("#官方");
                    tv_guanfang.setTextColor(getResources().getColor(R.color.blue));
                    // The adapter gets the new mode before the list swap and notifyDataSetChanged,
                    // so rebinding rows already sees mode 1.
                    adapter.setClickWhich(clickWhich);
                    adapter.setList(tuCaolist);
                    adapter.notifyDataSetChanged();
                }
                break;

            case R.id.tv_zhengnengliang:
                if (clickWhich!=2){
                    clickWhich=2;
                    tv_tucao.setBackgroundResource(R.drawable.tx_shape_label);
                    tv_tucao.setText("#吐槽");
                    tv_tucao.setTextColor(getResources().getColor(R.color.blue));

                    tv_guanfang.setBackgroundResource(R.drawable.tx_shape_label);
                    tv_guanfang.setText("#官方");
                    tv_guanfang.setTextColor(getResources().getColor(R.color.blue));

                    tv_zhengnengliang.setBackgroundResource(R.drawable.tx_shape_click);
                    tv_zhengnengliang.setText("#正能量");
                    tv_zhengnengliang.setTextColor(getResources().getColor(R.color.colorWhite));
                    adapter.setClickWhich(clickWhich);
                    // For example, tapping zhengnengliang from the official tab sets mode 2 and
                    // swaps in ZNLList, which holds only a5's entries.
                    adapter.setList(ZNLList);
                    adapter.notifyDataSetChanged();
                }
                break;

            case R.id.tv_guanfang:
                if (clickWhich!=0){
                    clickWhich=0;
                    // Selecting the official tab returns mode 0 and the combined main list.
                    adapter.setClickWhich(clickWhich);
                    tv_guanfang.setBackgroundResource(R.drawable.tx_shape_click);
                    tv_guanfang.setText("#官方");
                    tv_guanfang.setTextColor(getResources().getColor(R.color.colorWhite));

                    tv_zhengnengliang.setBackgroundResource(R.drawable.tx_shape_label);
                    tv_zhengnengliang.setText("#正能量");
                    tv_zhengnengliang.setTextColor(getResources().getColor(R.color.blue));

                    tv_tucao.setBackgroundResource(R.drawable.tx_shape_label);
                    tv_tucao.setText("#吐槽");
                    tv_tucao.setTextColor(getResources().getColor(R.color.blue));
                    adapter.setList(mainList);
                    adapter.notifyDataSetChanged();
                }
                break;
        }
    }
    /**
     * Resets the mode and empties all three lists before loading, so repeated resumes rebuild the
     * lists instead of appending duplicates.
     */
    private void initData() {
        clickWhich=0;
        Gson gson=new Gson();
        mainList.clear();
        tuCaolist.clear();
        ZNLList.clear();
        InputStream is = this.getResources().openRawResource(R.raw.a1);
        InputStream is2 = this.getResources().openRawResource(R.raw.a2);
        InputStream is3 = this.getResources().openRawResource(R.raw.a3);
        InputStream is4 = this.getResources().openRawResource(R.raw.a4);
        InputStream is5 = this.getResources().openRawResource(R.raw.a5);
        InputStream is6 = this.getResources().openRawResource(R.raw.a6);
        String json1 = FileUtils.getString(is);
        String json2 = FileUtils.getString(is2);
        String json3 = FileUtils.getString(is3);
        String json4 = FileUtils.getString(is4);
        String json5 = FileUtils.getString(is5);
        String json6 = FileUtils.getString(is6);
        // Gson maps each file to CountryBean; if a resource parses to null or lacks its data
        // object, the getData calls below throw NullPointerException.
        CountryBean countryBean1 = gson.fromJson(json1, CountryBean.class);
        CountryBean countryBean2 = gson.fromJson(json2, CountryBean.class);
        CountryBean countryBean3 = gson.fromJson(json3, CountryBean.class);
        CountryBean countryBean4 = gson.fromJson(json4, CountryBean.class);
        CountryBean countryBean5 = gson.fromJson(json5, CountryBean.class);
        CountryBean countryBean6 = gson.fromJson(json6, CountryBean.class);
        List<CountryDetail> data1 = countryBean1.getData().getList();
        List<CountryDetail> data2 = countryBean2.getData().getList();
        List<CountryDetail> data3 = countryBean3.getData().getList();
        List<CountryDetail> data4 = countryBean4.getData().getList();
        List<CountryDetail> data5 = countryBean5.getData().getList();
        List<CountryDetail> data6 = countryBean6.getData().getList();
        // Each source is added only when it has a non-null, non-empty list; an empty file leaves
        // its target list unchanged, possibly empty.
        if (data1!=null&&data1.size()>0){
            mainList.addAll(data1);
            mainList.get(0).getFeed().getPublisher().setAvatar("R.drawable");
        }
        if (data2!=null&&data2.size()>0){
            mainList.addAll(data2);
        }

        if (data3!=null&&data3.size()>0){
            mainList.addAll(data3);
        }

        if (data4!=null&&data4.size()>0){
            tuCaolist.addAll(data4);
        }
        if (data5!=null&&data5.size()>0){
            ZNLList.addAll(data5);
        }
    }
    private void initView(View rootView) {
        //初始化布局管理器
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        // set LayoutManager to RecyclerView
        recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter is created once per fragment instance; later resumes reuse it and only reset
        // mode, list and contents.
        if (adapter==null){
            adapter = new CommunityAdapter(getActivity());
            adapter.setClickWhich(clickWhich);
            adapter.setList(mainList);
            // Stable ids are set before setAdapter because RecyclerView throws
            // IllegalStateException if this changes once observers are registered.
            adapter.setHasStableIds(true);
            recyclerView.setAdapter(adapter);
        }else {
            adapter.setClickWhich(clickWhich);
            adapter.setList(mainList);
            adapter.notifyDataSetChanged();
        }
        // The button references are refreshed on every resume from the kept root view.
        tv_tucao =  rootView.findViewById(R.id.tv_tucao);
        tv_zhengnengliang =  rootView.findViewById(R.id.tv_zhengnengliang);
        tv_guanfang =  rootView.findViewById(R.id.tv_guanfang);
        // Since initData has just set clickWhich to 0, this branch runs on every resume and marks
        // the official tab as selected.
        if (clickWhich==0){
            tv_guanfang.setBackgroundResource(R.drawable.tx_shape_click);
            tv_guanfang.setTextColor(getResources().getColor(R.color.colorWhite));
            tv_zhengnengliang.setBackgroundResource(R.drawable.tx_shape_label);
            tv_tucao.setBackgroundResource(R.drawable.tx_shape_label);
        }

        tv_tucao.setOnClickListener(this);
        tv_zhengnengliang.setOnClickListener(this);
        tv_guanfang.setOnClickListener(this);
    }
}
