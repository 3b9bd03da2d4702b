/*
 * Receives WeChat payment results and turns them into app-wide broadcasts. A non-OK pay result
 * sends the payment-failed action, an OK one sends the recharge-success action, and the activity
 * then closes. Responses of other types are not broadcast and leave the activity open.
 */
package belvodex.shequ.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import com.app.core.util.AppConfig;
import com.app.core.util.LogUtil;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    public IWXAPI api;

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);


        // Asks for a window with no title bar; this has to happen before any content is set.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);

        api = WXAPIFactory.createWXAPI(this, AppConfig.getLoginResponse().getConfigVo().getWechatAppId());
        api.handleIntent(getIntent(), this);

    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent calls see the newest payment callback
        // rather than the first.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {

        LogUtil.print("onReq");
    }

    @Override
    public void onResp(BaseResp resp) {

        PayResp response = (PayResp) resp;
        String extData = response.extData;
        int type = response.getType();
        if (type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if (response.errCode != BaseResp.ErrCode.ERR_OK) {
                sendBroadcast(new Intent("com.example.pay.WEPAY_PAY_FAIL"));

            }else{
                sendBroadcast( new Intent("com.example.pay.RECHARGE_SUCCESS"));
            }


            finish();
        }

    }
}
