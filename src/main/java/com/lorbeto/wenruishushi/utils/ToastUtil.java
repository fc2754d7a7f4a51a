/*
 * Shows short or long toasts, from a string or a string resource id. All calls share one Toast,
 * created on first use on the application context and then reused with new text, so each message
 * updates that Toast rather than creating another. hide cancels it.
 */
package com.lorbeto.wenruishushi.utils;

import android.widget.Toast;

import com.lorbeto.wenruishushi.base.BaseApplication;

public class ToastUtil {

	static Toast toast;
	/**
	 * This is read once when the class loads, so BaseApplication's instance must already be set
	 * before any toast method is first called.
	 */
	static BaseApplication application = BaseApplication.getInstance();

	/**
	 * 短Toast
	 */
	public static void showShort(String text) {
		if (toast == null) {
			toast = Toast.makeText(application, text, Toast.LENGTH_SHORT);
		}else {
			toast.setText(text);
		}
		toast.show();
	}

	/**
	 * 短Toast
	 */
	public static void showShort(int resId) {
		// A missing resource id throws here, before the shared Toast is touched.
		String text = application.getResources().getString(resId);
		if (toast == null) {
			toast = Toast.makeText(application, text, Toast.LENGTH_SHORT);
		}else {
			toast.setText(text);
		}
		toast.show();
	}

	/**
	 * 长Toast
	 */
	public static void showLong(String text) {
		if (toast == null) {
			toast = Toast.makeText(application, text, Toast.LENGTH_LONG);
		}else {
			// The shared Toast may have been made short, so set the long duration again.
			toast.setText(text);
			toast.setDuration(Toast.LENGTH_LONG);
		}
		toast.show();
	}

	/**
	 * 长Toast
	 */
	public static void showLong(int resId) {
		String text = application.getResources().getString(resId);
		if (toast == null) {
			toast = Toast.makeText(application, text, Toast.LENGTH_LONG);
		}else {
			toast.setText(text);
			toast.setDuration(Toast.LENGTH_LONG);
		}
		toast.show();
	}

	/**
	 * 隐藏Toast
	 */
	public void hide() {
		if (toast != null) {
			toast.cancel();
		}
	}
}
