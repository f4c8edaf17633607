/*
 * Switches the camera torch from ambient light readings. register stores the camera manager and,
 * only in AUTO front-light mode, subscribes to the default light sensor if the device has one.
 * Readings then turn the torch on or off until unregister.
 */
package com.google.zxing.client.bus;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.google.zxing.client.bus.CameraManager;
import com.google.zxing.client.bus.ScanMode;

final class LightSensorListener implements SensorEventListener {

	/**
	 * The gap between the two thresholds is a hysteresis band: 45 lux or less turns the torch on,
	 * 450 or more turns it off, and 200 changes nothing, so the torch does not toggle near a
	 * single value.
	 */
	private static final float LOW_LUX_THRESHOLD = 45.0f;
	private static final float HIGH_LUX_THRESHOLD = 450.0f;

	private final Context context;
	private Sensor lightSensor;
	private CameraManager listener;

	LightSensorListener(Context context) {
		this.context = context;
	}

	void unregister() {
		// This acts only if a sensor was registered; otherwise the stored manager is left in
		// place.
		if (lightSensor != null) {
			SensorManager sensorManager = (SensorManager) context
					.getSystemService(Context.SENSOR_SERVICE);
			sensorManager.unregisterListener(this);
			listener = null;
			lightSensor = null;
		}
	}

	void register(CameraManager flashlightManager) {
		this.listener = flashlightManager;
		if (Preferences.frontLightMode == ScanMode.AUTO) {
			SensorManager sensorManager = (SensorManager) context
					.getSystemService(Context.SENSOR_SERVICE);
			lightSensor = sensorManager
					.getDefaultSensor(Sensor.TYPE_LIGHT);
			if (lightSensor != null) {
				sensorManager.registerListener(this, lightSensor,
						SensorManager.SENSOR_DELAY_NORMAL);
			}
		}
	}

	@Override
	public void onSensorChanged(SensorEvent event) {
		float ambientLightLux = event.values[0];
		if (listener != null) {
			if (ambientLightLux <= LOW_LUX_THRESHOLD) {
				listener.setTorch(true);
			} else if (ambientLightLux >= HIGH_LUX_THRESHOLD) {
				listener.setTorch(false);
			}
		}
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}

}
