/*
 * Switches the main screen's three tabs: onCreate builds the fragments, then binds the tab views,
 * and each tab click puts the fragment of the same index into fl_content and colours that tab blue
 * and the others gray.
 */
package belvodex.shequ.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;

import belvodex.shequ.R;
import belvodex.shequ.fragments.CountryFragment;
import belvodex.shequ.fragments.TalkFragment;
import belvodex.shequ.fragments.TipFragment;

/**
 * Main screen: the community, topic and tip tabs, the community tab first.
 */
@Route(path = "/app/main")
public class MainActivity extends BaseActivity implements View.OnClickListener {
    private TextView[] tabs;
    /**
     * Paired with tabs by index, so both arrays must keep the same order and length.
     */
    private Fragment[] fragments;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // initData must run first, because initView ends with showTab(0), which reads fragments.
        initData();
        initView();
    }

    @Override
    public void initData() {
        fragments = new Fragment[]{new CountryFragment(), new TalkFragment(), new TipFragment()};
    }

    @Override
    public void initView() {
        tabs = new TextView[]{findViewById(R.id.tab_country), findViewById(R.id.tab_talk), findViewById(R.id.tab_tip)};
        for (TextView tab : tabs) {
            tab.setOnClickListener(this);
        }
        showTab(0);
    }

    @Override
    public void onClick(View v) {
        for (int i = 0; i < tabs.length; i++) {
            // Matched by identity; a click on the second tab gives i = 1 and shows fragments[1].
            if (tabs[i] == v) {
                showTab(i);
            }
        }
    }

    private void showTab(int index) {
        if (index == 0) {
            // A new instance, so each return builds its list with the adapter on the new view
            fragments[0] = new CountryFragment();
        }
        // Tabs 1 and 2 reuse the same instance on every switch; only tab 0 is rebuilt.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, fragments[index]).commit();
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setTextColor(getResources().getColor(i == index ? R.color.blue : R.color.gray));
        }
    }
}
