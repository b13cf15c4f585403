package com.telbevel.thinking.pro;

import android.app.Activity;
import android.app.Application;

import com.telbevel.thinking.pro.dagger.component.AppComponent;
import com.telbevel.thinking.pro.dagger.component.DaggerAppComponent;
import com.telbevel.thinking.pro.dagger.module.AppModule;
import com.telbevel.thinking.pro.dagger.module.HttpModule;
import com.telbevel.thinking.pro.model.bean.PushBean;
import com.telbevel.thinking.pro.model.event.ShowDiloagEvent;
import com.telbevel.thinking.pro.utils.SPUtils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import pushstub.PushService;

/**
 * Application: holds the one AppComponent and the list of open screens (oldest first), which
 * SimpleActivity fills in onCreate and empties in onDestroy.
 */
public class App extends Application {

    private static App instance;
    private static AppComponent appComponent;

    private final List<Activity> allActivities = new ArrayList<>();

    public static App getInstance() {
        return instance;
    }

    /**
     * Built once in onCreate; every Activity and Fragment component depends on it.
     */
    public static AppComponent getAppComponent() {
        return appComponent;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        appComponent = DaggerAppComponent.builder()
                .appModule(new AppModule())
                .httpModule(new HttpModule())
                .build();

        // 推送: saves the device token and posts each message as a ShowDiloagEvent
        PushService.register(this, new PushService.Callback() {
            @Override
            public void onRegistered(String deviceToken) {
                SPUtils.getInstance().put("deviceToken", deviceToken);
            }

            @Override
            public void onMessage(String json) {
                try {
                    PushBean pushBean = new Gson().fromJson(json, PushBean.class);
                    if (pushBean != null) {
                        EventBus.getDefault().post(new ShowDiloagEvent(pushBean));
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void addActivity(Activity act) {
        if (!allActivities.contains(act)) {
            allActivities.add(act);
        }
    }

    public void removeActivity(Activity act) {
        allActivities.remove(act);
    }

    /**
     * The most recently opened screen that is not finishing, or null.
     */
    public Activity getTopActivity() {
        for (int i = allActivities.size() - 1; i >= 0; i--) {
            Activity act = allActivities.get(i);
            if (!act.isFinishing()) {
                return act;
            }
        }
        return null;
    }

    /**
     * Finishes every open screen of that class; each leaves the list in its onDestroy.
     */
    public void finishSingleActivityByClass(Class<?> cls) {
        for (Activity act : new ArrayList<>(allActivities)) {
            if (act.getClass().equals(cls)) {
                act.finish();
            }
        }
    }

    public void finishAllActivities() {
        for (Activity act : new ArrayList<>(allActivities)) {
            act.finish();
        }
    }
}
