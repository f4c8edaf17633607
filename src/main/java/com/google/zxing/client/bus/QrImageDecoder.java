/*
 * Decodes a QR code from an image file on a background thread and hands the text to a callback on
 * the UI thread. Only the latest request runs: decodeFile cancels any earlier task, and a
 * cancelled task never calls back because onPostExecute is skipped and onCancelled does nothing.
 * The image is downscaled by a power of two, converted to luminance bytes and passed to the native
 * reader.
 */
package com.google.zxing.client.bus;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.text.TextUtils;

import net.sourceforge.zbar.JniUtil;

public final class QrImageDecoder {

	private static volatile DecodeTask currentTask;

	/**
	 * Doubles the factor while both halved dimensions still exceed the target. For 2000 x 1500
	 * against 500 x 500, 1000 > 500 and 750 > 500 give 2; then 500 is not above 500, so 2 is
	 * returned and the image decodes at 1000 x 750.
	 */
	static int calculateSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
		final int height = options.outHeight;
		final int width = options.outWidth;
		int inSampleSize = 1;

		if (height > reqHeight || width > reqWidth) {
			final int halfHeight = height / 2;
			final int halfWidth = width / 2;
			while ((halfHeight / inSampleSize) > reqHeight
					&& (halfWidth / inSampleSize) > reqWidth) {
				inSampleSize *= 2;
			}
		}
		return inSampleSize;
	}

	public static void cancelDecode() {
		if (currentTask != null && !currentTask.isCancelled()) {
			currentTask.cancel(true);
		}
		currentTask = null;
	}

	public static void decodeFile(String filename, DecodeCallback callback) {
		if (!TextUtils.isEmpty(filename) && callback != null) {
			cancelDecode();
			currentTask = new DecodeTask(callback);
			currentTask.execute(filename);
		}
	}

	public interface DecodeCallback {
		void onDecoded(String result);
	}

	private static final class DecodeTask extends AsyncTask {
		private DecodeCallback callback;

		DecodeTask(DecodeCallback callback) {
			this.callback = callback;
		}

		@Override
		protected Object doInBackground(Object[] params) {
			return decodeImage(params);
		}

		/**
		 * Returns an empty string for a wrong argument count, an unreadable image or a failed
		 * luminance conversion; otherwise it returns whatever the native reader returns.
		 */
		protected String decodeImage(Object... params) {
			if (params.length != 1) {
				return "";
			}

			String filename = (String) params[0];
			BitmapFactory.Options opts = new BitmapFactory.Options();
			// This first decode reads only the dimensions, which calculateSampleSize needs before
			// the real decode.
			opts.inJustDecodeBounds = true;
			BitmapFactory.decodeFile(filename, opts);
			opts.inSampleSize = calculateSampleSize(opts, 500, 500);
			opts.inJustDecodeBounds = false;

			Bitmap barcode = BitmapFactory.decodeFile(filename, opts);
			if (barcode == null) {
				return "";
			}

			int width = barcode.getWidth();
			int height = barcode.getHeight();
			int[] rgbData = new int[width * height];
			barcode.getPixels(rgbData, 0, barcode.getWidth(), 0, 0,
					barcode.getWidth(), barcode.getHeight());

			byte[] lum = LuminanceConverter.toLuminanceBytes(rgbData,
					barcode.getWidth(), barcode.getHeight());
			if (lum == null) {
				return "";
			}

			JniUtil reader = new JniUtil();
			int length = 300;
			int[] length2 = new int[length];
			String result = reader.MTQRcodeReader(barcode.getWidth(),
					barcode.getHeight(), lum, length2);
			return result;
		}

		protected void deliverResult(String result) {
			super.onPostExecute(result);
			// Clearing the shared slot leaves cancelDecode nothing to cancel.
			currentTask = null;
			if (callback != null) {
				callback.onDecoded(result);
			}
		}

		@Override
		protected void onCancelled() {
		}

		@Override
		protected void onPostExecute(Object result) {
			deliverResult((String) result);
		}
	}
}
