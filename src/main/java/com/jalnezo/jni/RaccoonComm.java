/*
 * Declares static entry points implemented in the native library raccoon-comm, which the static
 * initializer loads when the class is first initialized. Any call therefore needs that library
 * present. Covers initialization, rotation listening, account and VIP state, tokens, and a grey
 * value measured from a bitmap.
 */
package com.jalnezo.jni;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.IRotationWatcher;

public class RaccoonComm {

	public static native void init(Context context);

	public static native Bitmap testEgl();

	public static native int listenerDevicesRotation(IRotationWatcher cb);

	public static native boolean isVip();

	public static native boolean validVip(ValidVipCallback cb);

	public static native boolean isLogin();

	public static native String getUid();

	public static native String getToken();

	public static native byte[] getAccount();

	public static native void saveAccount(byte[] data);

	public static native void logout();

	public static native void updateNick(String nick);

	public static native String getServerAuth();

	public static native double getGrey(Bitmap bitmap);

	static {
		System.loadLibrary("raccoon-comm");
	}

}
