/*
 * Base fragment that inflates its subclass's layout once, binds the annotated views, and hands
 * back that same view whenever the fragment's view is recreated. It also offers a
 * translucent-status-bar helper that pads a given view down by the status bar height.
 */
package com.app.oneseventh.fragment;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;

import com.app.oneseventh.Utils.ScreenUtil;

/**
 * fragment基类
 */
public abstract class BaseFragment extends Fragment {

	public abstract int getLayoutId();
    private View contentView = null;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
        // The cached view outlives onDestroyView, so binding happens only on the first inflate;
        // later calls return the detached view without rebinding.
        if (contentView == null) {
            contentView = inflater.inflate(getLayoutId(), container, false);
            ButterKnife.bind(this, contentView);
            return contentView;
        } else {
            return contentView;
        }
	}
	/**
	 *  沉浸式
	 */
	protected void setImmerseLayout(View view){
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
				Window window = getActivity().getWindow();
				//设置透明状态栏,这样才能让 ContentView 向上
				window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

				int statusHeight = ScreenUtil.getStatusBarHeight(getActivity().getBaseContext());

				view.setPadding(0, statusHeight, 0, 0);
			}
	}
    /**
     * Detaches the cached view from its old parent so the next onCreateView can attach it to a new
     * container.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ((ViewGroup) contentView.getParent()).removeView(contentView);
    }
}
