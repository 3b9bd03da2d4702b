/*
 * Shows four entry cards, each filling an ImageView with a remote image through Glide and opening
 * its own activity when tapped. Views, image loads and click listeners are all set up once, when
 * the view is inflated. The fragment itself is the shared click listener, and onClick maps the
 * tapped card's id to the activity class to start.
 */
package belvodex.shequ.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.k.base.MyApplication;

import belvodex.shequ.R;
import belvodex.shequ.activity.AfternoonActivity;
import belvodex.shequ.activity.JuJiuWuActivity;
import belvodex.shequ.activity.MorningActivity;
import belvodex.shequ.activity.SevenActivity;

public class TalkFragment extends Fragment implements View.OnClickListener {

    private LinearLayout ll_morning;
    private LinearLayout ll_jiujuwu;
    private LinearLayout ll_afternoon;
    private LinearLayout ll_seven;
    private ImageView img_morning,jujiuwu,img_afternoon,img_seven;

    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView( LayoutInflater inflater,  ViewGroup container,  Bundle savedInstanceState) {
        // initView runs before the view is returned, so all listeners and image loads are in place
        // when the fragment is shown.
        View rootView = inflater.inflate(R.layout.fragment_talk, container, false);
        initView(rootView);
        return rootView;
    }

    private void initView(View rootView) {
        ll_morning = rootView.findViewById(R.id.ll_morning);
        ll_jiujuwu = rootView.findViewById(R.id.ll_jiujuwu);
        ll_afternoon = rootView.findViewById(R.id.ll_afternoon);
        ll_seven = rootView.findViewById(R.id.ll_seven);
        img_morning = rootView.findViewById(R.id.img_morning);
        // Glide is given the application context, so each load follows the application's lifecycle
        // instead of this fragment's and is not cancelled when the fragment's view goes away.
        Glide.with(MyApplication.getMContext()).load("http://files.example/pack/upload/100-3/15645420276774291.jpg")
                .into(img_morning);
        jujiuwu = rootView.findViewById(R.id.jujiuwu);
        Glide.with(MyApplication.getMContext()).load("http://files.example/pack/upload/100-3/15645420276183754.jpg")
                .into(jujiuwu);
        img_afternoon = rootView.findViewById(R.id.img_afternoon);
        Glide.with(MyApplication.getMContext()).load("http://files.example/pack/upload/100-3/15645420274952259.jpg")
                .into(img_afternoon);
        img_seven = rootView.findViewById(R.id.img_seven);
        Glide.with(MyApplication.getMContext()).load("http://files.example/pack/upload/100-3/1564542027732217.jpg")
                .into(img_seven);

        // Listeners sit on the container layouts rather than the images, so a tap anywhere on a
        // card counts and its id matches the cases in onClick.
        ll_morning.setOnClickListener(this);
        ll_jiujuwu.setOnClickListener(this);
        ll_afternoon.setOnClickListener(this);
        ll_seven.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Each card id starts one activity; getActivity returns null when the fragment is
        // detached, so a click arriving then would throw NullPointerException. Ids outside the
        // four cases are ignored.
        switch (v.getId()){
            case R.id.ll_morning:
                getActivity().startActivity(new Intent(getActivity(), MorningActivity.class));
                break;
            case R.id.ll_jiujuwu:
                getActivity().startActivity(new Intent(getActivity(), JuJiuWuActivity.class));
                break;
            case R.id.ll_afternoon:
                getActivity().startActivity(new Intent(getActivity(), AfternoonActivity.class));
                break;
            case R.id.ll_seven:
                getActivity().startActivity(new Intent(getActivity(), SevenActivity.class));
                break;

        }
    }
}
