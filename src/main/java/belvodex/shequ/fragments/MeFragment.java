/*
 * Shows the signed-in user's profile card (avatar, nick, sex badge, age, mood image) and VIP
 * status, all read from the cached login response in AppConfig. Taps on four entries open a
 * complaint dialog, the settings screen, the user-info route or the VIP route. ButterKnife binds
 * the views in onCreateView. onResume then rebuilds the card each time the fragment comes back, so
 * changes made on other screens show on return. The activity field is set in onCreateView and used
 * later by the complaint dialog, the clipboard copy and VIP navigation.
 */
package belvodex.shequ.fragments;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.app.core.util.AppConfig;
import com.common.app.util.ToastUtil;
import com.tools.time.util.TimeUtil;

import com.dasc.base_self_innovate.base_.BaseApplication;
import com.lj.module_shop.dialog.ConnectDlg;

import belvodex.shequ.R;
import belvodex.shequ.activity.SettingActivity;

public class MeFragment extends Fragment {

    @BindView(R.id.photo)
    public ImageView photo;
    @BindView(R.id.text)
    public TextView nick;
    @BindView(R.id.iv_sex)
    public ImageView iv_sex;
    @BindView(R.id.age)
    public TextView age;
    @BindView(R.id.layout_sex_age)
    public RelativeLayout layout_sex_age;
    @BindView(R.id.vip_time)
    public TextView vipTime;
    @BindView(R.id.vip_rl)
    public RelativeLayout vipRl;
    @BindView(R.id.img_mood)
    public ImageView imgMood;

    public Activity activity = null;

    public MeFragment() {
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated with a null parent, so its root layout params are not resolved
        // against the container.
        View v = View.inflate(getActivity(), R.layout.fragment_mefragment, null);
        ButterKnife.bind(this, v);
        // 取最外层的父 Activity
        this.activity = getActivity();
        if (activity != null) {
            // The loop stops at the first Activity whose getParent is null; for an Activity with
            // no parent that is the Activity itself.
            while (activity.getParent() != null) {
                activity = activity.getParent();
            }
        }
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, not only once, so the card reflects the current cached login
        // data.
        refreshUserInfo();
        // GONE removes the VIP row entirely, so it takes no space when the login response's switch
        // turns the entrance off.
        vipRl.setVisibility(AppConfig.getLoginResponse().getSwitchVo().isHasVipEntrance() ? View.VISIBLE : View.GONE);
        // No user or vip == 0 shows "未开通". Otherwise it shows the end time as yyyy-MM-dd
        // followed by "到期".
        vipTime.setText(AppConfig.getLoginResponse().getUserVo() == null || AppConfig.getLoginResponse().getUserVo().getVip() == 0 ? "未开通" : TimeUtil.formatTime(AppConfig.getLoginResponse().getUserVo().getVipEndTime(), "yyyy-MM-dd") + "到期");

    }

    public final void refreshUserInfo() {
        // With no user object the profile views keep whatever they showed before; the mood image
        // below is still updated.
        if (AppConfig.getLoginResponse().getUserVo() != null) {
            //更新用户信息
            Glide.with(BaseApplication.getContext())
                    .load(AppConfig.getLoginResponse().getUserVo().getFace())
                    .circleCrop().into(photo);
            nick.setText(AppConfig.getLoginResponse().getUserVo().getNick());
            // Sex 1 gets the male icon and blue badge; any other value, 0 included, gets the
            // female icon and pink badge.
            iv_sex.setImageResource(AppConfig.getLoginResponse().getUserVo().getSex() == 1 ? R.mipmap.ic_male : R.mipmap.ic_female);
            // Appending an empty string turns the int age into text; passing the int alone would
            // make setText treat it as a string resource id.
            age.setText(AppConfig.getLoginResponse().getUserVo().getAge() + "");
            layout_sex_age.setBackgroundColor(Color.parseColor(AppConfig.getLoginResponse().getUserVo().getSex() == 1 ? "#56AFFF" : "#FD85AD"));
        }
        // Only moods 1 and 2 have images; for any other value imgMood keeps its previous image.
        if (AppConfig.getMood() == 1) {
            Glide.with(this).load(R.drawable.img_center_mood1).into(imgMood);
        } else if (AppConfig.getMood() == 2) {
            Glide.with(this).load(R.drawable.img_center_mood2).into(imgMood);
        }
    }

    @OnClick({R.id.vip_rl, R.id.complaint, R.id.setting, R.id.user_info})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.complaint:
                // Title and content come from the login config; the copy callback puts the string
                // it receives on the clipboard and shows a toast.
                ConnectDlg connectDlg = new ConnectDlg(activity, AppConfig.getLoginResponse().getConfigVo().getComplaintTitle(), AppConfig.getLoginResponse().getConfigVo().getComplaintContent(), new ConnectDlg.CopyCallback() {
                    @Override
                    public void onCopy(String s) {
                        ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                        // The clip label is fixed; only s is the copied content.
                        ClipData clip = ClipData.newPlainText("wechat", s);
                        cm.setPrimaryClip(clip);
                        ToastUtil.show(MeFragment.this.getContext(), "复制成功");
                    }
                });
                connectDlg.show();
                break;
            case R.id.setting:
                Intent intent = new Intent(getContext(), SettingActivity.class);
                startActivity(intent);
                break;
            case R.id.user_info:
                // This route navigates without a context argument, while the VIP route below
                // passes the top-level activity.
                ARouter.getInstance().build("/app/userinfo").navigation();
                break;
            case R.id.vip_rl:
                ARouter.getInstance().build("/vip/vip").navigation(activity);
                break;
        }
    }
}
