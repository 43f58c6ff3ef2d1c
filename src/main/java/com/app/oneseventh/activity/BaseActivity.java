/*
 * Common base for the app's screens. onCreate registers the activity with the application object,
 * inflates the layout named by the subclass's getLayoutId and binds the annotated views, so
 * subclasses must call super.onCreate before touching any bound field. The class also pads a
 * toolbar below a translucent status bar and hides the soft keyboard when the screen is touched.
 */
package com.app.oneseventh.activity;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import butterknife.ButterKnife;

import com.app.oneseventh.Utils.ScreenUtil;
import com.app.oneseventh.application.UserApplication;
import com.zhy.autolayout.AutoLayoutActivity;

public abstract class BaseActivity extends AutoLayoutActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UserApplication.getInstance().addActivity(this);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
    }

    /**
     * 设置ToolBar沉浸
     */
    protected void setImmerseLayout(View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            int statusBarHeight = ScreenUtil.getStatusBarHeight(getBaseContext());
            // A translucent status bar lets content draw beneath it; padding the top by its height
            // keeps the view's content below the bar.
            view.setPadding(0, statusBarHeight, 0, 0);
        }
    }

    /**
     * 获取布局设置
     * @return 布局资源ID
     */
    public abstract int getLayoutId();
    /**
     * 点击屏幕隐藏键盘
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getCurrentFocus() != null) {
            InputMethodManager mInputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            // With a focused view, the touch returns the hide result and super is not called.
            return mInputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
        return super.onTouchEvent(event);
    }
}
