/*
 * An InvocationHandler, the callback type of java.lang.reflect.Proxy: a proxy built on it passes
 * every call, with its arguments, to the BaseHandler given at construction and returns that
 * handler's result unchanged. The target is set once in the package-private constructor and is
 * never reassigned, so one HandlerProxy serves exactly one target. The static and instance helpers
 * stand apart from that path: each creates local TextViews labelled "12331" in white and formats
 * the current time, then returns 0, -1, null or nothing.
 */
package com.meituan.android.bus.external.web.jsbridge;

import android.app.Activity;
import android.content.Context;
import android.widget.TextView;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Forwards every proxied call to the wrapped handler.
 */
public class HandlerProxy implements InvocationHandler {
    /**
     * context and activity are never assigned in this class and stay null unless set from the
     * package.
     */
    transient Context context;
    transient Activity activity;
    /**
     * The helpers below create their own SimpleDateFormat objects instead of reading this one.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    /**
     * The call target for invoke. The constructor does not check it for null, and a null target
     * makes Method.invoke throw NullPointerException for any instance method.
     */
    private BaseHandler handler;

    /**
     * Package-private, so only classes in this package can create the handler.
     */
    HandlerProxy(BaseHandler handler) {
        this.handler = handler;
    }

    /**
     * Returns null after building one TextView.
     */
    private static Object buildPlaceholder() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        return null;
    }

    /**
     * Returns null after five date formats and three TextViews.
     */
    static Object buildSampleLabels() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Formats the current time twice but returns null, not the formatted text.
     */
    private static Object formatTimestamp() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Returns 0 after two TextViews and one date format.
     */
    static int countSamples() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Private instance method that touches none of the fields.
     */
    private void drawSamples() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Static, so it cannot reach any instance's labels; it only builds three local TextViews and
     * formats the date six times.
     */
    public static void refreshLabels() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Returns 0 regardless of the four TextViews and three date formats before it.
     */
    private static int measureLabels() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Returns 0 after two TextViews.
     */
    private static int styleLabels() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        return 0;
    }

    /**
     * Builds three TextViews and formats the date once, returning nothing.
     */
    public static void decorateLabels() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
    }

    /**
     * Returns 0 after six TextViews and five date formats.
     */
    public static int computeIndex() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * method is the interface method the proxy received, and handler must be an instance of its
     * declaring type or Method.invoke throws IllegalArgumentException. args is null for
     * no-argument methods, which Method.invoke accepts. Proxy also sends equals, hashCode and
     * toString here, so proxy.equals(x) returns handler.equals(x). An exception thrown by the
     * handler arrives wrapped in InvocationTargetException and is not unwrapped, so unless the
     * interface method declares that type the caller sees UndeclaredThrowableException.
     */
    @Override
    public Object invoke(Object proxy, Method method, Object[] args)
            throws Throwable {
        // A primitive result comes back boxed and the proxy unboxes it; if a method with a
        // primitive return type produced null, the proxy would throw NullPointerException.
        Object result = method.invoke(handler, args);
        return result;
    }

    /**
     * Returns -1 after three TextViews and seven date formats.
     */
    int calculateSize() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Returns -1 after two TextViews and two date formats.
     */
    int getCode() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return -1;
    }
}
