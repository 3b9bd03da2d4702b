/*
 * Finishes a WeChat sign-in. The WeChat SDK delivers the authorization result here, and the
 * activity swaps the returned code for an access token, fetches the user profile, then hands the
 * union id to the login presenter. Control runs through onCreate or onNewIntent, then onResp, then
 * the handler's case 1 and case 4 in turn, each step started by an HTTP request whose reply
 * arrives as a handler message. The union id and sex are kept in fields so that onNeedRegister can
 * pass them on.
 */
package belvodex.shequ.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import app.base.login.LoginPresenter;
import app.base.login.LoginView;
import app.base.manager.SessionManager;
import com.app.core.util.AppConfig;
import app.base.util.DeviceUtil;
import app.base.util.JsonUtil;
import com.app.core.util.LogUtil;
import com.common.app.util.ToastUtil;
import app.net.HttpUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dasc.base_self_innovate.model.LoginResponse;
import com.dasc.module_login_register.R;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONException;
import org.json.JSONObject;

public class WXEntryActivity extends Activity implements
        IWXAPIEventHandler, LoginView {

    public IWXAPI api;
    public LoginPresenter authHelper;

    public int sex;


    /**
     * Created in the field initializer, so it is bound to the looper of the thread that constructs
     * the activity.
     */
    public WxResultHandler handler=new WxResultHandler();

    public String unionId;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_wxentry);
        authHelper = new LoginPresenter(this);
        api = WXAPIFactory.createWXAPI(this, AppConfig.getLoginResponse().getConfigVo().getWechatAppId(),false);
        // Hands the launching intent to the SDK, which calls back onReq or onResp on this
        // activity.
        api.handleIntent(getIntent(), this);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
        public void onNewIntent(Intent intent) {
            super.onNewIntent(intent);
            api.handleIntent(intent, this);
        }

    // 微信发送请求到第三方应用时，会回调到该方法
    @Override
    public void onReq(BaseReq req) {

    }

    // 第三方应用发送到微信的请求处理后的响应结果，会回调到该方法
    @Override
    public void onResp(BaseResp resp) {

        // Closes the activity at once for every response; the network chain below still runs
        // through the handler field. Error results and non-auth responses end here with no message
        // shown.
        this.finish();

        if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            int type = resp.getType();
            if (type == ConstantsAPI.COMMAND_SENDAUTH) {

                String code = ((SendAuth.Resp) resp).code;
                // Builds the token-exchange request from the configured app id and app secret plus
                // the one-time code carried in the auth response.
                String urlString = String.format(
                        "https://api.weixin.qq.com/sns/oauth2/access_token?appid=%s&secret=%s&code=%s&grant_type=authorization_code",
                        AppConfig.getLoginResponse().getConfigVo().getWechatAppId(), AppConfig.getLoginResponse().getConfigVo().getWechatAppSecret(), code);
                HttpUtil.get(handler, urlString, 1);
            }
        }

    }



    public class WxResultHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                // access token response
                case 1: {
                    Bundle bundle = msg.getData();
                    try {
                        JSONObject json = new JSONObject(bundle.getString("result"));
                        // Kept for onNeedRegister. If any of the four keys read here is missing,
                        // getString throws, which shows the failure toast and stops the chain.
                        unionId=json.getString("unionid");

                        String accessToken = json.getString("access_token");
                        String refreshToken = json.getString("refresh_token");
                        String scope = json.getString("scope");

                        // The stored unionid value is sent as the openid parameter of the profile
                        // request.
                        String urlString2 = String.format(
                                "https://api.weixin.qq.com/sns/userinfo?access_token=%s&openid=%s",
                                accessToken, unionId);

                        HttpUtil.get(handler, urlString2, 4);
                    } catch (JSONException e) {
                        showError("微信登录失败");
                    }
                    break;
                }
                // user info response
                case 4: {
                    Bundle bundle = msg.getData();
                    try {
                        JSONObject json = new JSONObject(bundle.getString("result"));

                        LogUtil.print("wechatJson:" + JsonUtil.format(json));

                        // Stored for onNeedRegister; getInt throws if sex is absent, which also
                        // ends in the failure toast.
                        sex = json.getInt("sex");

                        // Passes the profile's own unionid, not the stored field, to the presenter
                        // created in onCreate.
                        authHelper.wechatLogin(json.getString("unionid"));

                    } catch (JSONException e) {
                        showError("微信登录失败");
                    }
                    break;
                }
            }
        }


    }

    @Override
    public void onLoginSuccess(LoginResponse dto) {
        // Saves the login response before the session starts and the main screen opens.
        AppConfig.saveLoginResponse(dto);

        DeviceUtil.deviceMessage(dto.getUserVo().getUserId());

        dto.setUserTokenVo(dto.getUserTokenVo());

        SessionManager.getInstance().onLogin();

        ARouter.getInstance().build("/app/main").navigation(WXEntryActivity.this);

        this.finish();

    }

    @Override
    public void onNeedRegister() {

        // Opens the sex-selection route with source 3 and the values saved during the WeChat
        // chain. If those fields were never set, their defaults, null and 0, are passed instead.
        ARouter.getInstance().build("/login_register/sex").
                withInt("source", 3).
                withString("wechat", unionId).
                withInt("sex", sex).
                navigation();
    }

    @Override
    public void onBegin() {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void showError(String str) {

        ToastUtil.show(this, str);

    }
}
