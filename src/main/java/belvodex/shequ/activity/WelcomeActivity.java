/*
 * Runs the full-screen start screen, which resolves an API address, requests start data from the
 * server and then moves to CLickLoginActivity. initUrl creates both presenters. When no API URL is
 * stored, it first runs checkUrl with two constant addresses; otherwise it goes straight to
 * checkPresenter.check. checkSuccess sends the app details and any saved id to loadDataPresenter,
 * and loadDataSuccess stores the result and leaves. checkFiled clears the API state and runs the
 * address check again.
 */
package belvodex.shequ.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.k.base.Constants;
import com.k.base.entity.LoadDataEntity;
import com.k.base.geturl.UrlValueUtils;
import com.k.base.network.BaseRetrofit;
import com.k.base.network.utils.GsonUtil;
import com.k.base.network.utils.SystemUtil;
import com.k.base.network_mvp.check.CheckPresenter;
import com.k.base.network_mvp.check.CheckView;
import com.k.base.network_mvp.loaddata.LoadDataPresenter;
import com.k.base.network_mvp.loaddata.LoadDataView;
import com.k.base.utils.SharedPreferencesUtil;

import belvodex.shequ.R;
import butterknife.BindView;
import butterknife.ButterKnife;

public class WelcomeActivity extends com.k.base.base.BaseActivity implements LoadDataView, CheckView {

    @BindView(R.id.app_start_ad_iv)
    ImageView appStartAdIv;
    @BindView(R.id.app_start_ad_skip)
    TextView appStartAdSkip;

    private CheckPresenter checkPresenter;
    private LoadDataPresenter loadDataPresenter;

    private void initUrl() {
        checkPresenter = new CheckPresenter(this);
        loadDataPresenter = new LoadDataPresenter(this);
        // An empty stored API URL means no address is currently resolved; for example, checkFiled
        // resets it to empty before calling check again.
        if (UrlValueUtils.getApiUrl().equals("")) {
            check();
        } else {
            checkPresenter.check();
        }
    }

    private void check() {
        checkUrl(Constants.firstIconUrl, Constants.secondIconUrl, new com.k.base.base.BaseActivity.RequestListener() {
            @Override
            public void success() {
                checkPresenter.check();
            }

            @Override
            public void fail() {
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_welcome);
        ButterKnife.bind(this);

        initUrl();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back and Home key events are consumed here and never reach the default handling; all
        // other keys go to super.
        if (keyCode == KeyEvent.KEYCODE_HOME || keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void loadDataSuccess(LoadDataEntity entity) {
        // A null entity does nothing, so the screen stays up and no toast is shown.
        if (entity != null) {
            SharedPreferencesUtil.saveSPString("LoadData", "loadData", GsonUtil.GsonToString(entity));
            // The id the server gave is sent back on the next start (checkSuccess)
            SharedPreferencesUtil.saveSPLong("uniquedId", "uuid", entity.getUniqueId());
            startActivity(new Intent(getBaseContext(), CLickLoginActivity.class));
            finish();
        }
    }

    @Override
    public void loadDataFiled(String msg) {
        showToast(msg);
    }

    @Override
    public void checkSuccess() {
        String packageName = getPackageName();
        String appVersion = SystemUtil.getAppVersion(getBaseContext());
        String channelData = SystemUtil.getAppChannelData(getBaseContext());
        String appName = getString(R.string.app_name);
        String guid = "";
        // A stored id of 0 counts as none, and an empty guid is sent. Any other value, such as
        // 12345, is sent as the string "12345".
        if (SharedPreferencesUtil.getSPLong("uniquedId", "uuid") != 0) {
            guid = SharedPreferencesUtil.getSPLong("uniquedId", "uuid").toString();
        }
        loadDataPresenter.getLoadData(packageName, appVersion, channelData, appName, guid);
    }

    @Override
    public void checkFiled(String msg) {
        // The API client is torn down and the URL cleared, so the following check() runs checkUrl
        // again instead of reusing the address that failed.
        BaseRetrofit.getInstance().destroyApi();
        UrlValueUtils.setApiUrl("");
        check();
    }
}
