/*
 * Static helpers for text. They check whether a string is empty or holds only printable
 * characters, log a request at debug level under one tag, and render a throwable's stack trace as
 * a string. Decryption passes the key from CryptoHelper.decodeKey and the data to
 * CryptoHelper.decrypt.
 */
package com.alipay.securitysdk.core.module.common;

import java.io.PrintWriter;
import java.io.StringWriter;

import android.util.Log;

import com.alipay.securitysdk.core.module.common.crypto.CryptoHelper;

public final class StringUtils {

	private static final String TAG = "SecuritySdk";

	public static boolean isEmpty(String text) {
		return text == null || text.length() == 0;
	}

	// decrypted text is valid when it holds no control or replacement characters
	public static boolean isValid(String text) {
		if (isEmpty(text)) {
			return false;
		}
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			// Tabs and line breaks count as ISO control characters, so multi-line text such as
			// "a\nb" fails as well.
			if (Character.isISOControl(c) || c == '\uFFFD') {
				return false;
			}
		}
		return true;
	}

	public static void logRequest(String request) {
		Log.d(TAG, "request: " + request);
	}

	public static String stackTraceOf(Throwable e) {
		StringWriter writer = new StringWriter();
		e.printStackTrace(new PrintWriter(writer));
		return writer.toString();
	}

	public static String decrypt(String data) {
		return CryptoHelper.decrypt(CryptoHelper.decodeKey(), data);
	}
}
