package com.jalnezo.jni;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.jalnezo.proto.PbData;

/**
 * Stand-in for the native library "raccoon-comm" behind com.jalnezo.jni.RaccoonComm (src/main/java),
 * which cannot be loaded on the JVM. It keeps the account handed to {@link #saveAccount} in memory,
 * answers "not VIP" to every licence check, gives no server credential and draws no EGL test image.
 */
public class RaccoonComm {

	private static byte[] account;

	public static Bitmap testEgl() {
		return null;
	}

	/** VIP state is decided by the maker's server; this stand-in never grants it. */
	public static boolean isVip() {
		return false;
	}

	public static boolean validVip(ValidVipCallback cb) {
		boolean valid = isVip();
		if (cb != null) {
			cb.callback(valid);
		}
		return valid;
	}

	public static synchronized boolean isLogin() {
		return account != null;
	}

	public static synchronized String getUid() {
		PbData.AccountInfo info = info();
		return info == null ? "" : info.getStrUserId();
	}

	public static synchronized byte[] getAccount() {
		return account == null ? null : account.clone();
	}

	public static synchronized void saveAccount(byte[] data) {
		account = data == null ? null : data.clone();
	}

	public static synchronized void logout() {
		account = null;
	}

	/** The server credential is the native library's secret: none is given here. */
	public static String getServerAuth() {
		return "";
	}

	/** Mean grey level (0-255) of the bitmap's pixels, 0 for no bitmap. */
	public static int getGrey(Bitmap bitmap) {
		if (bitmap == null) {
			return 0;
		}
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		if (width <= 0 || height <= 0) {
			return 0;
		}
		int[] pixels = new int[width * height];
		bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
		long sum = 0;
		for (int p : pixels) {
			sum += (Color.red(p) * 299 + Color.green(p) * 587 + Color.blue(p) * 114) / 1000;
		}
		return (int) (sum / pixels.length);
	}

	private static PbData.AccountInfo info() {
		if (account == null) {
			return null;
		}
		try {
			return PbData.AccountInfo.parseFrom(account);
		} catch (Exception e) {
			return null;
		}
	}
}
