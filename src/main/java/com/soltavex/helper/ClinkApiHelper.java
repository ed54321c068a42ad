/*
 * Wraps a native-backed Api in a lazily created singleton. The static start and stop go through
 * getInstance; starting first gets a sign string from the native initial method, passes it to
 * Api.start and logs the returned code.
 */
package com.soltavex.helper;

import android.content.Context;
import android.util.Log;

import cn.ay.clinkapi.Api;

public class ClinkApiHelper {

	static{
		System.loadLibrary("clinkapi");
	}

	private Api mApi;
	/**
	 * volatile lets the double-checked locking in getInstance publish a fully constructed instance
	 * to other threads.
	 */
	private static volatile ClinkApiHelper sClinkApiHelper = null;
	private static final String TAG = ClinkApiHelper.class.getSimpleName();

	public ClinkApiHelper() {
		mApi = new Api();
	}

	public static ClinkApiHelper getInstance() {
		if (null == sClinkApiHelper) {
			synchronized (ClinkApiHelper.class) {
				if (null == sClinkApiHelper) {
					sClinkApiHelper = new ClinkApiHelper();
				}
			}
		}
		return sClinkApiHelper;
	}

	public void startInternal(Context cxt) {
		if (null == mApi) {
			return;
		}

		// The native initial comes from the library loaded in the static block.
		String signInfo = initial(cxt, 37718, 57695, 51191);
		int ret = mApi.start(signInfo);
		Log.d(TAG, "sdk ret = " + ret);
	}

	public void stopInternal() {
		if (null == mApi) {
			return;
		}

		mApi.stop();
	}

	public static void start(Context cxt) {
		getInstance().startInternal(cxt);
	}

	public static void stop() {
		getInstance().stopInternal();
	}

	private native String initial(Context cxt, int level, int mnc, int mcc);
}
