/*
 * Drives the scan loop on the thread that creates it. It starts a DecodeThread, asks the camera
 * for preview frames addressed to that thread's handler, and reacts to the success and failure
 * messages sent back. In decode-only mode it runs ArSensorHandler detection instead and passes the
 * frames it receives to CaptureActivity. The state field gates restartPreview, and quit stops the
 * camera, the decode thread and the ambient handler in turn.
 */
package com.google.zxing.client.bus;

import android.os.Handler;
import android.os.Message;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.client.bus.ar.ArSensorHandler;
import com.google.zxing.client.bus.CameraManager;

import java.util.Collection;
import java.util.Map;

public final class ScanStateHandler extends Handler {

	private enum State {
		PREVIEW, SUCCESS, DONE
	}

	// Message codes exchanged with the decode thread, the camera and the ambient handler
	private static final int DECODE = 0;
	private static final int DECODE_FAILED = 1;
	private static final int DECODE_SUCCEEDED = 2;
	public static final int QUIT = 4;
	public static final int AMBIENT_START = 7;
	public static final int AMBIENT_FRAME = 8;
	static final int RESUME_SCAN = 5;
	private static final String TAG = "hahaha";

	private final CaptureHost activity;
	private final DecodeThread decodeThread;
	/**
	 * restartPreview requests a frame only in SUCCESS and then moves to PREVIEW; quit sets DONE.
	 */
	private State state;
	private final CameraManager cameraManager;
	private ArSensorHandler ambientManager;
	private boolean decodeOnly;

	ScanStateHandler(CaptureHost ScanActivity, Collection<BarcodeFormat> decodeFormats,
			Map<DecodeHintType, ?> additionalDecodeHints,
			String characterSet, CameraManager cameraManager) {
		this(ScanActivity, decodeFormats, additionalDecodeHints, characterSet,
				cameraManager, false);
	}

	ScanStateHandler(CaptureHost ScanActivity, Collection<BarcodeFormat> decodeFormats,
			Map<DecodeHintType, ?> additionalDecodeHints,
			String characterSet, CameraManager cameraManager, boolean decodeOnly) {
		this.activity = ScanActivity;
		decodeThread = new DecodeThread(ScanActivity, decodeFormats,
				additionalDecodeHints, characterSet);
		decodeThread.start();
		// Starting in SUCCESS lets the first resumeScan call pass the guard in restartPreview.
		state = State.SUCCESS;
		this.cameraManager = cameraManager;
		this.decodeOnly = decodeOnly;
		cameraManager.startPreview();
		resumeScan();
	}

	/**
	 * Normal mode requests a frame for decoding and stops ambient detection; decode-only mode
	 * starts ambient detection and requests no decode frame.
	 */
	private void resumeScan() {
		if (!decodeOnly) {
			restartPreview();
			stopAmbient();
		} else {
			startAmbient();
		}
	}

	private void restartPreview() {
		if (state == State.SUCCESS) {
			state = State.PREVIEW;
			cameraManager.requestPreviewFrame(decodeThread.getHandler(),
					DECODE);
			activity.onPreviewStarted();
		}
	}

	private void stopAmbient() {
		if (ambientManager != null) {
			ambientManager.stopDetection();
		}
	}

	private void startAmbient() {
		if (ambientManager == null) {
			ambientManager = new ArSensorHandler((CaptureActivity) activity);
		}
		ambientManager.startDetection();
		if (activity instanceof CaptureActivity) {
			((CaptureActivity) activity).invalidateArView();
		}
	}

	private void prepareAmbient() {
		if (ambientManager == null) {
			ambientManager = new ArSensorHandler((CaptureActivity) activity);
		}
		state = State.PREVIEW;
		// The next preview frame goes to the ambient handler, tagged AMBIENT_START.
		cameraManager.requestPreviewFrame(ambientManager,
				AMBIENT_START);
	}
	private void placeholder() {
	}
	
	@Override
	public void handleMessage(Message message) {
		switch (message.what) {
		case DECODE_SUCCEEDED:
			// After a success no new frame is requested until RESUME_SCAN or setDecodeOnly.
			state = State.SUCCESS;
			activity.handleDecode((String) message.obj);
			break;
		case DECODE_FAILED:
			// Each failed decode asks for another frame, except in decode-only mode, where the
			// loop stops.
			if (!decodeOnly) {
				state = State.PREVIEW;
				cameraManager.requestPreviewFrame(decodeThread.getHandler(),
						DECODE);
			}
			break;
		case RESUME_SCAN:
			resumeScan();
			break;
		case AMBIENT_START:
			prepareAmbient();
			break;
		case AMBIENT_FRAME:
			// Marking SUCCESS lets a later RESUME_SCAN restart the preview.
			state = State.SUCCESS;
			if (activity instanceof CaptureActivity) {
				((CaptureActivity) activity).onPreviewFrame((byte[]) message.obj, message.arg1,
						message.arg2);
			}
			stopAmbient();
			break;
		}
	}

	public void quit() {
		state = State.DONE;
		cameraManager.stopPreview();
		// The decode thread gets QUIT and at most 500 ms to finish; an interrupt ends the wait
		// early and is ignored.
		Message quit = Message.obtain(decodeThread.getHandler(), QUIT);
		quit.sendToTarget();
		try {
			decodeThread.join(500L);
		} catch (InterruptedException ignored) {

		}
		if (ambientManager != null) {
			Message ambientQuit = Message.obtain(ambientManager, QUIT);
			ambientQuit.sendToTarget();
		}
		// Drops results already queued, so none reaches the host after quit.
		removeMessages(DECODE_SUCCEEDED);
		removeMessages(DECODE_FAILED);
	}

	public void setDecodeOnly(boolean decodeOnly) {
		this.decodeOnly = decodeOnly;
		// Resetting to SUCCESS lets resumeScan request a frame even if one was pending.
		state = State.SUCCESS;
		resumeScan();
	}
}
