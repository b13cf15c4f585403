/*
 * Acts as the entry screen. A saved login flag sends the user straight to MainActivity, and two
 * buttons lead either to login or directly to MainActivity. The back key moves the task to the
 * background instead of closing the screen. Every start also asks for four runtime permissions and
 * begins a one-shot high-accuracy AMap location. The location listener dismisses the progress
 * indicator and saves province and city into SPUtils.
 */
package com.telbevel.thinking.pro.ui.act;

import android.Manifest;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.telbevel.thinking.pro.MainActivity;
import com.telbevel.thinking.pro.R;
import com.telbevel.thinking.pro.base.BaseActivity;
import com.telbevel.thinking.pro.bean.YuanfenBean;
import com.telbevel.thinking.pro.model.bean.BaseInfo;
import com.telbevel.thinking.pro.ui.contract.YuanfenContract;
import com.telbevel.thinking.pro.ui.presenter.YuanfenPresenter;
import com.telbevel.thinking.pro.utils.ActivityUtils;
import com.telbevel.thinking.pro.utils.SPUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

public class WelcomeAct extends BaseActivity<YuanfenPresenter> implements YuanfenContract.View {
    @Override
    public void showMarkLoveResult(BaseInfo info) {

    }

    @Override
    public void showMatchInfo(YuanfenBean info) {

    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.act_welcome;
    }

    @OnClick({R.id.login, R.id.guanguang})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.login:
                // Neither branch finishes this screen, so going back from LoginAct or MainActivity
                // returns here.
                ActivityUtils.startActivity(LoginAct.class);
                break;
            case R.id.guanguang:
                ActivityUtils.startActivity(MainActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // moveTaskToBack(false) only acts when this activity is the root of its task. Returning
        // true consumes the key either way, so the default finish never happens.
        if (keyCode == KeyEvent.KEYCODE_BACK) { //监控/拦截/屏蔽返回键
            moveTaskToBack(false);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Creates a fresh client on every call. It uses the listener field below, so the listener must
     * exist before this runs.
     */
    public void initGaode(){
        showProgress();
        mLocationClient = new AMapLocationClient(this);
        //设置定位回调监听
        mLocationClient.setLocationListener(mLocationListener);
        //初始化AMapLocationClientOption对象
        mLocationOption = new AMapLocationClientOption();
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置为单次定位
        mLocationOption.setOnceLocation(true);
        //每次定位都请求最新数据
        mLocationOption.setOnceLocationLatest(true);
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //启动定位
        mLocationClient.startLocation();
    }

    @Override
    protected void initEventAndData() {
        boolean login = SPUtils.getInstance().getBoolean("login",false);
        // finish() does not return early, so a logged-in start still runs the permission request
        // and location code below.
        if (login) {
            ActivityUtils.startActivity(MainActivity.class);
            finish();
        }
        RxPermissions rxPermissions = new RxPermissions(this);
        // The consumer ignores the grant result, and initGaode runs as soon as the request is
        // made, not after the user answers.
        rxPermissions
                .request(Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(@NonNull Boolean aBoolean) throws Exception {
                    }
                });
        // Field initializers run before any lifecycle method, so mLocationListener is already set
        // here even though it is declared further down.
        initGaode();

    }


    public AMapLocationClient mLocationClient = null;
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            dissProgress();
            // For a null location, only the progress is dismissed; no toast is shown.
            if (amapLocation != null) {
                // Error code 0 means success. Province and city are then stored under the
                // "province" and "city" keys.
                if (amapLocation.getErrorCode() == 0) {
                    String province = amapLocation.getProvince();
                    String city = amapLocation.getCity();
                    Toast.makeText(WelcomeAct.this, "定位成功 " + city, Toast.LENGTH_SHORT).show();
                    SPUtils.getInstance().put("city",city);
                    SPUtils.getInstance().put("province",province);
                } else {
                    dissProgress();
                    // Logs AMap's error code and text to help find why the location failed.
                    Log.e("AmapError", "location Error, ErrCode:"
                            + amapLocation.getErrorCode() + ", errInfo:"
                            + amapLocation.getErrorInfo());
                    Toast.makeText(WelcomeAct.this, "定位失败", Toast.LENGTH_SHORT).show();
                }
            }
        }
    };

    //声明mLocationOption对象
    public AMapLocationClientOption mLocationOption = null;
}
