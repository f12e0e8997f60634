package com.jalnezo.jni;

/**
 * Receives the answer of {@link RaccoonComm#validVip}: whether the logged-in account is a valid VIP.
 */
public interface ValidVipCallback {
	void callback(boolean valid);
}
