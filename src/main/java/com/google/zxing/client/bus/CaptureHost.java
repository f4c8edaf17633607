/*
 * Declares what the scan code needs from its host: decode notifications, the camera manager and a
 * message handler, result text, a preview-started callback, and access to assets and private
 * files.
 */
package com.google.zxing.client.bus;

import android.content.res.AssetManager;
import android.os.Handler;

import com.google.zxing.client.bus.CameraManager;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

public interface CaptureHost {

	void notifyDecodeStarted();

	void notifyDecodeSucceeded();

	CameraManager getCameraManager();

	Handler getHandler();

	String getResultText();

	String getPendingText();

	void handleDecode(String result);

	void onPreviewStarted();

	AssetManager getAssets();

	File getFilesDir();

	FileOutputStream openFileOutput(String name, int mode)
			throws FileNotFoundException;

}
