/*
 * Receives WeChat's replies through IWXAPI.handleIntent, both at creation and when a running
 * instance gets a new intent. Requests and responses alike end the screen. Only a successful
 * SendAuth response stores a code.
 */
package com.ValneTro.Credit.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.ValneTro.Credit.JinDiaoApplication;
import com.ValneTro.Credit.utils.WechatConstants;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat's reply entry: an authorised login leaves its code in JinDiaoApplication.WECHAT_CODE
 * for the login screen to pick up on resume; every reply finishes this screen.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI wxApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wxApi = WXAPIFactory.createWXAPI(this, WechatConstants.APP_ID);
        // An intent the SDK can't handle finishes the screen at once, so no empty screen is left
        // showing.
        if (!wxApi.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the intent being handled.
        setIntent(intent);
        if (!wxApi.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // A cancelled or denied login leaves WECHAT_CODE as it was.
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            JinDiaoApplication.WECHAT_CODE = ((SendAuth.Resp) resp).code;
        }
        finish();
    }
}
