package com.google.zxing.client.bus;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.Window;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * Lets the camera key of the device trigger a callback on a scan screen: each press (on release)
 * calls onTriggered, and the key no longer starts the camera app. Registering again on the same
 * screen replaces the callback.
 */
public final class CameraHelper {

    public interface CameraCallback {
        void onTriggered();
    }

    private CameraHelper() {
    }

    public static void register(Activity activity, CameraCallback callback) {
        Window window = activity.getWindow();
        Window.Callback current = window.getCallback();
        if (current != null && Proxy.isProxyClass(current.getClass())
                && Proxy.getInvocationHandler(current) instanceof KeyTrigger) {
            ((KeyTrigger) Proxy.getInvocationHandler(current)).callback = callback;
            return;
        }
        window.setCallback((Window.Callback) Proxy.newProxyInstance(Window.Callback.class.getClassLoader(),
                new Class<?>[]{Window.Callback.class}, new KeyTrigger(current, callback)));
    }

    /**
     * Takes the camera key's events and hands every other call on to the window's own callback.
     */
    private static final class KeyTrigger implements InvocationHandler {
        private final Window.Callback target;
        CameraCallback callback;

        KeyTrigger(Window.Callback target, CameraCallback callback) {
            this.target = target;
            this.callback = callback;
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            if ("dispatchKeyEvent".equals(method.getName())
                    && ((KeyEvent) args[0]).getKeyCode() == KeyEvent.KEYCODE_CAMERA) {
                if (((KeyEvent) args[0]).getAction() == KeyEvent.ACTION_UP) {
                    callback.onTriggered();
                }
                return true;
            }
            try {
                return method.invoke(target, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        }
    }
}
