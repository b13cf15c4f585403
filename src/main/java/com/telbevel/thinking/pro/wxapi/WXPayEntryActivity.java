package com.telbevel.thinking.pro.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.telbevel.thinking.pro.Constants;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * WeChat answers a payment here (<package>.wxapi.WXPayEntryActivity). A paid answer (errCode 0)
 * is posted as WeixinPaySuccessEvent, which ChatDetailAct waits for; the screen closes on every
 * answer.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    private static final String TAG = "WXPayEntryActivity";

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, Constants.APP_ID);
        if (!handle(getIntent())) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        if (!handle(intent)) {
            finish();
        }
    }

    /**
     * Hands the intent to the SDK, which calls onReq/onResp; false when it is not WeChat's.
     */
    private boolean handle(Intent intent) {
        try {
            return api.handleIntent(intent, this);
        } catch (RuntimeException e) {
            Log.w(TAG, "handleIntent", e);
            return false;
        }
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        Log.d(TAG, "onPayFinish, errCode = " + resp.errCode);
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // 0 支付成功, -1 错误, -2 用户取消
            if (resp.errCode == 0) {
                EventBus.getDefault().post(new WeixinPaySuccessEvent());
            }
        }
        finish();
    }
}
