/*
 * Static helpers shared by activities. They launch another activity in a new task, with or without
 * extras, and show a custom toast through the application instance. They also reject clicks that
 * come within 500 ms of the last accepted one.
 */
package com.app.oneseventh.Utils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;

import com.app.oneseventh.application.UserApplication;
import com.app.oneseventh.widget.CustomToast;

public class ActivityUtils
{

	/**
	 * Time of the last accepted click, in elapsed-realtime milliseconds. This is process-wide
	 * static state, so every caller shares one window.
	 */
	private static long mLastClickTime = 0;
	private static final int SPACE_TIME = 500;
	/**
	 * 跳转到下一个activity带参数
	 * @param context
	 *            上文
	 * @param tagetClass
	 *            跳转对象
	 * @param bundle
	 *            要传递的消息
	 */
	public static void startActivity(Context context, Class<?> tagetClass, Bundle bundle)
	{
		Intent intent = new Intent(context, tagetClass);
		// Copies the bundle's entries into the intent's extras.
		intent.putExtras(bundle);
		/*
		  * FLAG_ACTIVITY_NEW_TASK 将要启动的Activity放在一个新的任务栈中，对于要启动的Activity(这个是重点！！！)，与该属性有关的启动模式有standard
		 * 模式、SingleTask 模式、SingleInstance 模式
		 * 
		*/
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}

	/**
	 * 跳转到下一个activity 不带参数
	 * @param context
	 *            上文
	 * @param tagetClass
	 *            跳转对象
	 */
	public static void startActivity(Context context, Class<?> tagetClass)
	{
		Intent it = new Intent(context, tagetClass);
		// NEW_TASK lets callers pass an application context, which cannot start an activity
		// without that flag.
		it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(it);
	}
	/**
	 * 短显示
	 *
	 * @param str
	 */
	public static void toast(String str) {
		// Same as longToast except for the 1000 passed as the duration. Going through the
		// application instance means no activity context is needed.
		CustomToast.showToast(UserApplication.getInstance(), str, 1000);
	}
	/**
	 * 长显示
	 *
	 * @param str
	 */
	public static void longToast(String str) {
		CustomToast.showToast(UserApplication.getInstance(), str, 3000);
	}


	/**
	 *
	 * 防止快速点击方法
	 */
	public static boolean isFastDoubleClick() {
		long time = SystemClock.elapsedRealtime();
		// Example: with the last accepted click at 1000 ms, a call at 1400 gives 400 <= 500 and
		// returns true without moving the mark. A call at 1600 gives 600, is accepted and records
		// 1600.
		if ( time - mLastClickTime <= SPACE_TIME) {
			return true;
		}else {
			mLastClickTime = time;
		}
		return false;
	}
}
