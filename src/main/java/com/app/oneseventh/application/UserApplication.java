package com.app.oneseventh.application;

import android.app.Activity;
import android.app.Application;

import com.app.oneseventh.BuildConfig;
import com.app.oneseventh.constants.Constants;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

import cn.jpush.android.api.JPushInterface;

/**
 * 全局Application：保存打开的Activity，退出时统一关闭；提供微信API
 */
public class UserApplication extends Application {

    private static UserApplication instance;
    /**
     * Every activity created through BaseActivity, in creation order, until exit() clears them.
     */
    private List<Activity> activityList = new ArrayList<>();
    private IWXAPI mWeixinAPI;

    public static UserApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        //极光推送
        JPushInterface.setDebugMode(BuildConfig.DEBUG);
        JPushInterface.init(this);
    }

    /**
     * 添加Activity到容器中
     */
    public void addActivity(Activity activity) {
        activityList.add(activity);
    }

    /**
     * 关闭所有Activity; the process keeps running, so callers may start a new screen afterwards.
     */
    public void exit() {
        for (Activity activity : activityList) {
            activity.finish();
        }
        activityList.clear();
    }

    /**
     * 微信API, created and registered with the app id on first use.
     */
    public IWXAPI getmWeixinAPI() {
        if (mWeixinAPI == null) {
            mWeixinAPI = WXAPIFactory.createWXAPI(this, Constants.APPIDOFWECAHT, true);
            mWeixinAPI.registerApp(Constants.APPIDOFWECAHT);
        }
        return mWeixinAPI;
    }
}
