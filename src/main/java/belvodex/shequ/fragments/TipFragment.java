/*
 * Shows a screen of tiles. It inflates the fragment_tip layout, makes this fragment the click
 * listener of nine rows, and fills twenty-seven image views with remote pictures through Glide. A
 * click on a row reads one raw resource into a string and opens another activity with that string
 * in the Intent extras. Rows b1, b2, b3, b9, b10 and b11 open WebViewActivity, each under its own
 * key such as "url1" or "url10", while b5, b7 and b8 open JiTangActivity under the shared key
 * "text". The only state is the view references that initView stores and that onClick and setPhoto
 * read later.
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
import belvodex.shequ.activity.JiTangActivity;
import belvodex.shequ.activity.WebViewActivity;
import belvodex.shequ.util.FileUtils;

public class TipFragment extends Fragment implements View.OnClickListener {

    /**
     * Clickable rows, each registered with this fragment in initView; onClick tells them apart by
     * view id, so a new row needs both a binding there and a case there.
     */
    private LinearLayout ll_b1, ll_b2, ll_b3, ll_b5, ll_b7, ll_b8, ll_b9, ll_b10, ll_b11;
    /**
     * Image targets for setPhoto, one per remote picture; they stay null until initView has run.
     */
    private ImageView photo1, photo2, photo3, photo4, photo5, photo6, photo7, photo8, photo9, photo10, photo11, photo12, photo13, photo14, photo15, photo16, photo17, photo18, photo19, photo20, photo21, photo22, photo23, photo24, photo25, photo26, photo27;

    /**
     * Android recreates fragments through this no-argument constructor, so any data the fragment
     * needs must come from its arguments rather than from constructor parameters.
     */
    public TipFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_tip, container, false);
        initData();
        // initView must run before setPhoto, because setPhoto hands the photo fields to Glide and
        // they are still null before the lookup.
        initView(view);
        setPhoto();
        return view;
    }


    /**
     * Looks up every row and image by id in the freshly inflated view; findViewById returns null
     * for an id absent from fragment_tip, and a null row would make the following
     * setOnClickListener call throw.
     */
    private void initView(View v) {

        ll_b1 = v.findViewById(R.id.ll_b1);
        ll_b1.setOnClickListener(this);
        ll_b2 = v.findViewById(R.id.ll_b2);
        ll_b2.setOnClickListener(this);
        ll_b3 = v.findViewById(R.id.ll_b3);
        ll_b3.setOnClickListener(this);
        ll_b5 = v.findViewById(R.id.ll_b5);
        ll_b5.setOnClickListener(this);
        ll_b7 = v.findViewById(R.id.ll_b7);
        ll_b7.setOnClickListener(this);
        ll_b8 = v.findViewById(R.id.ll_b8);
        ll_b8.setOnClickListener(this);
        ll_b9 = v.findViewById(R.id.ll_b9);
        ll_b9.setOnClickListener(this);
        ll_b10 = v.findViewById(R.id.ll_b10);
        ll_b10.setOnClickListener(this);
        ll_b11 = v.findViewById(R.id.ll_b11);
        ll_b11.setOnClickListener(this);
        photo1 = v.findViewById(R.id.photo1);
        photo2 = v.findViewById(R.id.photo2);
        photo3 = v.findViewById(R.id.photo3);
        photo4 = v.findViewById(R.id.photo4);
        photo5 = v.findViewById(R.id.photo5);
        photo6 = v.findViewById(R.id.photo6);
        photo7 = v.findViewById(R.id.photo7);
        photo8 = v.findViewById(R.id.photo8);
        photo9 = v.findViewById(R.id.photo9);
        photo10 = v.findViewById(R.id.photo10);
        photo11 = v.findViewById(R.id.photo11);
        photo12 = v.findViewById(R.id.photo12);
        photo13 = v.findViewById(R.id.photo13);
        photo14 = v.findViewById(R.id.photo14);
        photo15 = v.findViewById(R.id.photo15);
        photo16 = v.findViewById(R.id.photo16);
        photo17 = v.findViewById(R.id.photo17);
        photo18 = v.findViewById(R.id.photo18);
        photo19 = v.findViewById(R.id.photo19);
        photo20 = v.findViewById(R.id.photo20);
        photo21 = v.findViewById(R.id.photo21);
        photo22 = v.findViewById(R.id.photo22);
        photo23 = v.findViewById(R.id.photo23);
        photo24 = v.findViewById(R.id.photo24);
        photo25 = v.findViewById(R.id.photo25);
        photo26 = v.findViewById(R.id.photo26);
        photo27 = v.findViewById(R.id.photo27);

    }

    private void initData() {

    }

    /**
     * A fresh Bundle is built on each click and only the matched case fills it, so each launched
     * activity receives a single extra. Every branch calls getActivity() and getResources(), so
     * the fragment must still be attached when a click arrives.
     */
    @Override
    public void onClick(View v) {

        // This WebViewActivity intent is created even when a JiTang row is clicked, but those
        // cases build their own Intent and ignore it. The launch goes through
        // getActivity().startActivity, so the application context here needs no new-task flag.
        Intent intent = new Intent(getActivity().getApplicationContext(), WebViewActivity.class);
        Bundle bundle = new Bundle();

        switch (v.getId()) {
            // The key differs per row ("url1" here, "url11" for b11), so WebViewActivity must read
            // the key that matches the row it was opened from. The raw resource is read
            // synchronously on the main thread at click time.
            case R.id.ll_b1:
                bundle.putString("url1", FileUtils.getString(getResources().openRawResource(R.raw.b1)));
                intent.putExtras(bundle);
                getActivity().startActivity(intent);
                break;
            case R.id.ll_b2:
                bundle.putString("url2", FileUtils.getString(getResources().openRawResource(R.raw.b2)));
                intent.putExtras(bundle);
                getActivity().startActivity(intent);
                break;
            case R.id.ll_b3:
                bundle.putString("url3", FileUtils.getString(getResources().openRawResource(R.raw.b3)));
                intent.putExtras(bundle);
                getActivity().startActivity(intent);
                break;
            // JiTang rows all use the key "text", so JiTangActivity reads the same key no matter
            // which of b5, b7 or b8 was tapped.
            case R.id.ll_b5:
                Intent intent1 = new Intent(getActivity().getApplicationContext(), JiTangActivity.class);
                bundle.putString("text",FileUtils.getString(getResources().openRawResource(R.raw.b5)));
                intent1.putExtras(bundle);
                // Prints to standard output the same string that was just placed in the bundle,
                // read back through the intent's extras.
                System.out.println("传递的值："+intent1.getExtras().getString("text"));
                getActivity().startActivity(intent1);
                break;
            case R.id.ll_b7:
                Intent intent7 = new Intent(getActivity().getApplicationContext(), JiTangActivity.class);
                bundle.putString("text",FileUtils.getString(getResources().openRawResource(R.raw.b7)));
                intent7.putExtras(bundle);
                getActivity().startActivity(intent7);
                break;
            case R.id.ll_b8:
                Intent intent8 = new Intent(getActivity().getApplicationContext(), JiTangActivity.class);
                bundle.putString("text", FileUtils.getString(getResources().openRawResource(R.raw.b8)));
                intent8.putExtras(bundle);
                getActivity().startActivity(intent8);
                break;
            case R.id.ll_b9:
                bundle.putString("url9", FileUtils.getString(getResources().openRawResource(R.raw.b9)));
                intent.putExtras(bundle);
                getActivity().startActivity(intent);
                break;
            case R.id.ll_b10:
                bundle.putString("url10", FileUtils.getString(getResources().openRawResource(R.raw.b10)));
                intent.putExtras(bundle);
                getActivity().startActivity(intent);
                break;
            case R.id.ll_b11:
                bundle.putString("url11", FileUtils.getString(getResources().openRawResource(R.raw.b11)));
                intent.putExtras(bundle);
                getActivity().startActivity(intent);
                break;
            // Only the nine rows registered in initView use this listener, and each has its own
            // case, so none of them reaches this branch.
            default:
                break;
        }
    }

    /**
     * Starts one asynchronous Glide load per image view; each call returns at once and the picture
     * appears when its download finishes, while a failed load leaves that view without the image.
     * The requests are bound to the object returned by MyApplication.getMContext() rather than to
     * this fragment, so Glide does not pause or cancel them with this fragment's lifecycle.
     */
    private void setPhoto() {

        // Each photoN field receives the N-th address in this sequence; swapping two blocks swaps
        // which tile shows which picture.
        Glide.with(MyApplication.getMContext())
                .load("http://files.example/pack/upload/100-3/15645402398501870.png")
                .into(photo1);

        Glide.with(MyApplication.getMContext())
                .load("http://files.example/pack/upload/100-3/15645402398689192.jpg")
                .into(photo2);

        Glide.with(MyApplication.getMContext())
                .load("http://files.example/pack/upload/100-3/1564540239898664.jpg")
                .into(photo3);

        Glide.with(MyApplication.getMContext())
                .load("http://files.example/pack/upload/100-3/15645402399183307.jpg")
                .into(photo4);

        Glide.with(MyApplication.getMContext())
                .load("http://files.example/pack/upload/100-3/15645402399354753.jpg")
                .into(photo5);

        Glide.with(MyApplication.getMContext())
                .load("http://files.example/pack/upload/100-3/15645402399577603.jpg")
                .into(photo6);

        Glide.with(MyApplication.getMContext())
                .load("http://files.example/pack/upload/100-3/15645402399811619.jpg")
                .into(photo7);

        Glide.with(MyApplication.getMContext())
                .load("http://files.example/pack/upload/100-3/15645402400004737.jpg")
                .into(photo8);

        Glide.with(MyApplication.getMContext())
                .load("http://files.example/pack/upload/100-3/15645402400247186.jpg")
                .into(photo9);

        Glide.with(MyApplication.getMContext())
                .load("http://files.example/pack/upload/100-3/15645402400417169.jpg")
                .into(photo10);

        Glide.with(MyApplication.getMContext())
                .load("http://files.example/pack/upload/100-3/15645402400642257.jpg")
                .into(photo11);

        Glide.with(MyApplication.getMContext())
                .load("http://files.example/pack/upload/100-3/15645402400846272.jpg")
                .into(photo12);

        Glide.with(MyApplication.getMContext())
                .load("http://files.example/pack/upload/100-3/15645402401058219.jpg")
                .into(photo13);

        Glide.with(MyApplication.getMContext())
                .load("http://files.example/pack/upload/100-3/15645402401306562.jpg")
                .into(photo14);

        Glide.with(MyApplication.getMContext())
                .load("http://files.example/pack/upload/100-3/15645402401453828.jpg")
                .into(photo15);

        Glide.with(MyApplication.getMContext())
                .load("http://files.example/pack/upload/100-3/15645402401709093.jpg")
                .into(photo16);

        Glide.with(MyApplication.getMContext())
                .load("http://files.example/pack/upload/100-3/15645402401897301.jpg")
                .into(photo17);

        Glide.with(MyApplication.getMContext())
                .load("http://files.example/pack/upload/100-3/15645402402213755.jpg")
                .into(photo18);

        Glide.with(MyApplication.getMContext())
                .load("http://files.example/pack/upload/100-3/1564540240244662.jpg")
                .into(photo19);

        Glide.with(MyApplication.getMContext())
                .load("http://files.example/pack/upload/100-3/15645402402682642.jpg")
                .into(photo20);

        Glide.with(MyApplication.getMContext())
                .load("http://files.example/pack/upload/100-3/15645402402948727.jpg")
                .into(photo21);

        Glide.with(MyApplication.getMContext())
                .load("http://files.example/pack/upload/100-3/15645402403125292.jpg")
                .into(photo22);

        Glide.with(MyApplication.getMContext())
                .load("http://files.example/pack/upload/100-3/15645402403316063.jpg")
                .into(photo23);

        Glide.with(MyApplication.getMContext())
                .load("http://files.example/pack/upload/100-3/15645402403568384.jpg")
                .into(photo24);

        Glide.with(MyApplication.getMContext())
                .load("http://files.example/pack/upload/100-3/15645402403844623.jpg")
                .into(photo25);

        Glide.with(MyApplication.getMContext())
                .load("http://files.example/pack/upload/100-3/15645402404022137.jpg")
                .into(photo26);

        // Last of the twenty-seven loads. Adding an image takes a view id in fragment_tip, a
        // field, a findViewById line in initView and a block like this one.
        Glide.with(MyApplication.getMContext())
                .load("http://files.example/pack/upload/100-3/15645402404152196.jpg")
                .into(photo27);

    }

}
