/*
 * Static helpers for hex and BCD conversion, message digests, Java serialization round trips,
 * screen brightness, the soft keyboard, tab layout spacing, permission checks and network status.
 * The hex helpers pair with serialization: serializeToHexString writes uppercase hex, and
 * deserialize(String) reads it back through parseHex. Most methods catch their own exceptions, log
 * them through LogUtils and return a neutral value ("", 0, false, null or -1) instead of throwing,
 * while serializeToBytes rethrows. Network status reads the app context from QuickPassCore and
 * returns 0 until that context is available.
 */
package com.meituan.android.quickpass.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Binder;
import android.os.Build;
import android.provider.Settings;
import android.support.design.widget.TabLayout;
import android.support.v4.app.AppOpsManagerCompat;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meituan.android.quickpass.dota.QuickPassCore;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

public class CommonUtils {

    /**
     * Each character's index is its digit value, so parseHex maps '0'..'9' and 'A'..'F' to 0..15;
     * only uppercase letters are listed.
     */
    private static final String HEXTABLE = "0123456789ABCDEF";

    /**
     * Encodes with String.getBytes(), the platform default charset, before digesting; digestHex
     * builds on this.
     */
    public static byte[] digestBytes(String str) {
        return computeDigest(str.getBytes());
    }

    /**
     * A new MessageDigest is created on each call, so no instance is shared between threads. If
     * the lookup throws NoSuchAlgorithmException, the stack trace is printed and a zero-length
     * array is returned, which bytesToHexUpper renders as "".
     */
    public static byte[] computeDigest(byte[] bytes) {

        try {
            MessageDigest md = MessageDigest.getInstance("");

            return md.digest(bytes);

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return new byte[0];
        }

    }

    /**
     * Masking with 0xFF turns negative bytes into 0..255, and a single digit gets a leading 0, so
     * each byte becomes exactly two lowercase characters; e.g. {0x0F, (byte)0xA0} gives "0fa0".
     * sha256Hex uses this.
     */
    public static String bytesToHexLower(byte[] bytes) {
        String result = "";
        String hexa = "";
        int i = 0;
        while (i < bytes.length) {
            hexa = Integer.toHexString(bytes[i] & 0xFF);
            if (hexa.length() == 1) {
                result = result + "0";
            }
            result = result + hexa;
            i++;
        }
        return result;
    }

    /**
     * Renders the digestBytes result in uppercase hex, unlike sha256Hex, which uses
     * bytesToHexLower.
     */
    public static String digestHex(String str) {
        return bytesToHexUpper(digestBytes(str));
    }

    /**
     * Reads the system-wide brightness setting (0..255), not the window override that
     * setScreenBrightness applies; returns 0 when the setting cannot be read.
     */
    public static float getScreenBrightness(Activity activity) {
        try {
            return Settings.System.getInt(activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS);
        } catch (Exception e) {
            return 0;
        }
    }

    public static void setScreenBrightness(Activity activity, final float brightness) {
        try {
            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            // The multiplier is 1/255 and maps the 0..255 system scale onto the 0..1 range of
            // LayoutParams.screenBrightness; e.g. 255 gives about 1.0 and 128 about 0.502. Only
            // this window changes, and any failure is silently ignored.
            float bri = brightness * 0.003921569F;
            lp.screenBrightness = bri;
            activity.getWindow().setAttributes(lp);
        } catch (Exception e) {
        }
    }

    public static String formatScreenBrightness(Activity activity) {
        try {
            float sb = getScreenBrightness(activity);
            // Uses the same 0..255 to 0..1 scaling, then formats with at most two fraction digits
            // in the default locale; e.g. 128 gives 0.50196, shown as "0.5", because trailing
            // zeros are not forced.
            double bri = sb / 255.0F;
            NumberFormat nf = NumberFormat.getNumberInstance();
            nf.setMaximumFractionDigits(2);
            nf.setRoundingMode(RoundingMode.HALF_UP);
            return nf.format(bri);
        } catch (Exception e) {
            LogUtils.error(e);
            return "";
        }
    }

    /**
     * Hides the keyboard using the window token of whichever view currently has focus in the
     * activity. It does nothing when the input method manager is inactive or no view is focused.
     */
    public static void hideKeyboard(Activity context, EditText etv) {
        try {
            InputMethodManager imm = ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE));
            if (imm.isActive() && context.getCurrentFocus() != null) {
                if (context.getCurrentFocus().getWindowToken() != null) {
                    imm.hideSoftInputFromWindow(context.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        } catch (Throwable t) {
            LogUtils.error(t);
        }
    }

    /**
     * Asks the input method to show the keyboard for the given EditText; errors are logged, not
     * thrown.
     */
    public static void showKeyboard(Context context, EditText etv) {
        try {
            InputMethodManager imm = ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE));
            imm.showSoftInput(etv, InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Throwable t) {
            LogUtils.error(t);
        }
    }

    /**
     * Pixel width of the default display in its current orientation, read through DisplayMetrics.
     */
    public static int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    /**
     * Uses reflection to read the support TabLayout's private fields: mTabStrip holds the tab
     * views, and each tab's mTextView holds its label. If a field is missing, the exception is
     * logged and later tabs keep their layout. The arguments are in dp and are converted to
     * pixels; e.g. 8 dp at density 2.0 becomes 16 px.
     */
    public static void setTabPadding(TabLayout tabLayout, int paddingLeft, int paddingRight) {
        try {
            Class<?> tabLayoutClass = tabLayout.getClass();
            Field tabStrip = tabLayoutClass.getDeclaredField("mTabStrip");
            tabStrip.setAccessible(true);
            LinearLayout ll_tab = (LinearLayout) tabStrip.get(tabLayout);
            Resources resources = tabLayout.getResources();
            DisplayMetrics metrics = resources.getDisplayMetrics();
            int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, paddingLeft, metrics);
            int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, paddingRight, metrics);
            for (int i = 0; i < ll_tab.getChildCount(); i++) {
                View child = ll_tab.getChildAt(i);
                Field textViewField = child.getClass().getDeclaredField("mTextView");
                textViewField.setAccessible(true);
                TextView textView = (TextView) textViewField.get(child);
                // The padding is cleared and the width is set to the label width below, so each
                // tab hugs its text and the spacing comes only from the margins.
                child.setPadding(0, 0, 0, 0);
                int width = textView.getWidth();
                // A zero width means the label has not been laid out yet; measure(0, 0) passes
                // UNSPECIFIED specs, so the text reports its natural width.
                if (width == 0) {
                    textView.measure(0, 0);
                    width = textView.getMeasuredWidth();
                }
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) child.getLayoutParams();
                params.width = width;
                params.leftMargin = left;
                params.rightMargin = right;
                child.setLayoutParams(params);
                child.invalidate();
            }
        } catch (Throwable e) {
            LogUtils.error(e);
        }
    }

    /**
     * Uppercase hex of the Java-serialized bytes; deserialize(String) reverses it, since parseHex
     * reads the uppercase digits this produces.
     */
    public static final String serializeToHexString(Serializable serializable) throws IOException {
        return bytesToHexUpper(serializeToBytes(serializable));
    }

    /**
     * Writes two uppercase characters per byte, zero-padded after masking with 0xFF; e.g.
     * {(byte)0xAB, 0x05} gives "AB05" and an empty array gives "". The buffer size is only an
     * initial capacity and grows as needed.
     */
    public static final String bytesToHexUpper(byte[] bytes) {
        StringBuffer buffer = new StringBuffer(bytes.length);
        String str;
        for (int i = 0; i < bytes.length; i++) {
            str = Integer.toHexString(bytes[i] & 0xFF);
            if (str.length() < 2) {
                buffer.append(0);
            }
            buffer.append(str.toUpperCase(Locale.getDefault()));
        }
        return buffer.toString();
    }

    public static final byte[] serializeToBytes(Serializable serializable) throws IOException {
        ByteArrayOutputStream bs = null;
        ObjectOutputStream os = null;
        try {
            bs = new ByteArrayOutputStream();
            os = new ObjectOutputStream(bs);
            os.writeObject(serializable);
            // Flushing pushes the object stream's buffered block data into the byte stream before
            // the bytes are taken.
            os.flush();
        } catch (Exception e) {
            throw e;
        } finally {
            if (os != null) {
                os.close();
            }
            if (bs != null) {
                bs.close();
            }
        }
        // Reading bs after close works because closing a ByteArrayOutputStream has no effect.
        return bs.toByteArray();
    }

    /**
     * Turns the list into a JSON array with QuickPassCore's shared Gson, then strips quotes and
     * brackets; e.g. ["a","b"] becomes a,b. Quote and bracket characters inside elements are
     * removed too, and any Gson escape sequences stay in the result. Returns "" when
     * ListUtils.isEmpty reports the list empty, or on any error.
     */
    public static String joinStrings(List<String> list) {
        if (ListUtils.isEmpty(list)) {
            return "";
        }

        try {
            return QuickPassCore.gson.toJson(list)
                    .replace("\"", "")
                    .replace("[", "")
                    .replace("]", "");
        } catch (Exception e) {
            LogUtils.error(e);
            return "";
        }
    }

    /**
     * True when either the GPS or the network provider is switched on in settings, whether or not
     * a fix exists; an error gives false.
     */
    public static boolean isLocationEnabled(Context context) {
        try {
            LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            if (gps || network) {
                return true;
            }
        } catch (Throwable t) {
            LogUtils.error(t);
        }
        return false;
    }

    /**
     * Lowercase 64-character hex of the SHA-256 digest of the default-charset bytes. It returns
     * null, not "", when the algorithm is unavailable.
     */
    public static String sha256Hex(String str) {
        byte[] buff = str.getBytes();
        MessageDigest digest = null;
        try {
            digest = MessageDigest.getInstance("SHA-256");
            digest.update(buff);
            return bytesToHexLower(digest.digest());
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }

    /**
     * True only if one of the activities resolving the intent belongs to this app's own package;
     * matches from other apps do not count, and an error gives false.
     */
    public static boolean isIntentHandledByApp(final Context context, final Intent intent) {
        try {
            final String packageName = context.getPackageName();
            List<ResolveInfo> list = context.getPackageManager().queryIntentActivities(intent, 0);
            if (list != null) {
                for (ResolveInfo info : list) {
                    if (packageName.equals(info.activityInfo.packageName)) {
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            LogUtils.error(e);
        }
        return false;
    }

    /**
     * On API 19 and later, calls the hidden AppOpsManager.checkOp(int, int, String) by reflection,
     * passing Binder.getCallingUid(), which is this process's own uid outside an incoming IPC
     * call. If reflection fails on API 23 or later, it falls back to AppOpsManagerCompat.noteOp
     * with the op name and the app uid; noteOp also records the access. The result is an
     * AppOpsManager mode, or -1 when nothing was checked.
     */
    public static int checkAppOp(Context context, int op, String name) {
        int result = -1;
        if (Build.VERSION.SDK_INT >= 19) {
            Object appOps = context.getSystemService(Context.APP_OPS_SERVICE);
            Class clazz = appOps.getClass();
            Method method;
            try {
                method = clazz.getDeclaredMethod("checkOp", int.class, int.class, String.class);
                result = (Integer) method.invoke(appOps, op, Binder.getCallingUid(), context.getPackageName());
            } catch (Exception e) {
                e.printStackTrace();
                if (Build.VERSION.SDK_INT >= 23) {
                    result = AppOpsManagerCompat.noteOp(context, name, context.getApplicationInfo().uid, context.getPackageName());
                }
            }
        }
        return result;
    }

    /**
     * Reads two characters per byte, high nibble first; e.g. "0A1F" gives {0x0A, 0x1F}. An odd
     * trailing character is ignored, and the input should use the uppercase digits that
     * bytesToHexUpper writes.
     */
    public static byte[] parseHex(String hex) {
        int len = hex.length() / 2;
        byte[] barray = new byte[len];

        char[] ca = hex.toCharArray();

        for (int i = 0, j = 0; i < len; ++i, j += 2) {
            byte high = hexCharValue(ca[j]);
            // Shifting the high digit and ORing in the low one builds the byte; e.g. "AF" gives
            // 10<<4 | 15 = 0xAF.
            high = (byte) (high << 4);
            high |= hexCharValue(ca[j + 1]);
            barray[i] = high;
        }

        return barray;
    }

    private static byte hexCharValue(char ch) {
        return (byte) HEXTABLE.indexOf(ch);
    }

    public static final Object deserialize(String hex) throws IOException, ClassNotFoundException {
        return deserialize(parseHex(hex));
    }

    /**
     * Any failure while reading is logged and gives null instead of an exception, so callers
     * cannot tell a stored null from a failed read; only closing the streams can still throw.
     */
    public static final Object deserialize(byte[] bytes) throws IOException, ClassNotFoundException {
        ObjectInputStream in = null;
        ByteArrayInputStream bis = null;
        Object obj = null;
        try {
            bis = new ByteArrayInputStream(bytes);
            in = new ObjectInputStream(bis);
            obj = in.readObject();
        } catch (Exception e) {
            LogUtils.error(e);
        } finally {
            if (in != null) {
                in.close();
            }
            if (bis != null) {
                bis.close();
            }
        }
        return obj;
    }

    /**
     * Makes a copy by serializing into memory and reading the bytes straight back, so every object
     * in the graph must be Serializable. Otherwise the error is logged and null is returned.
     */
    public static Object deepCopy(Object oldObj) {
        Object obj = null;
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            ObjectOutputStream os = new ObjectOutputStream(bos);
            os.writeObject(oldObj);
            ByteArrayInputStream bis = new ByteArrayInputStream(bos.toByteArray());
            ObjectInputStream in = new ObjectInputStream(bis);
            obj = in.readObject();
        } catch (Exception e) {
            LogUtils.error(e);
        }
        return obj;
    }

    /**
     * Counts below 1000 are printed as they are; larger counts are divided by 1000 and kept to one
     * decimal place. E.g. 999 gives "999", 1000 gives "1.0", 1250 gives "1.3" and 12345 gives
     * "12.3". No unit suffix is added, and a negative count gives "".
     */
    public static String formatCount(int count) {
        if (count < 0) {
            return "";
        } else {
            //保留一位小数，四舍五入
            return count < 1000 ? (count + "") : (BigDecimal.valueOf((double) count / 1000).setScale(1, BigDecimal.ROUND_HALF_UP).toString() + "");
        }
    }

    /**
     * Adds a space after every character and a wider gap between groups of four. indexLast counts
     * group boundaries: the fourth boundary, before character 16, gets one extra space and every
     * other boundary gets three. E.g. "12345678" becomes "1 2 3 4    5 6 7 8 ", with a trailing
     * space; empty or null input gives "".
     */
    public static String formatWithSpaces(String str){
        if (TextUtils.isEmpty(str)) return "";
        int indexLast = 0;
        StringBuilder sb = new StringBuilder();
        for (int i = 0 ; i < str.length(); i++) {
            if (i>0 && i%4 == 0) {
                sb.append( (indexLast == 3) ? " " : "   ");
                indexLast++;
            }
            sb.append(str.charAt(i)+" ");
        }
        return sb.toString();
    }

    // each nibble is appended as its decimal value, a leading "0" is dropped
    public static String bcdToString(byte[] bytes) {
        // E.g. {0x01, 0x23} builds "0123" and returns "123"; only one leading zero is dropped, and
        // a nibble above 9, such as 0xA, is written as the two digits "10". The array must be
        // non-empty, because the first character is read.
        StringBuffer buffer = new StringBuffer(bytes.length * 2);
        for (int i = 0; i < bytes.length; i++) {
            buffer.append((byte) ((bytes[i] & 0xf0) >>> 4));
            buffer.append((byte) (bytes[i] & 0x0f));
        }
        return buffer.toString().substring(0, 1).equalsIgnoreCase("0") ? buffer.toString().substring(1)
                : buffer.toString();
    }

    // packs every two characters into one byte, high nibble first
    public static byte[] stringToBcd(String str) {
        int len = str.length();
        if (len % 2 != 0) {
            str = "" + str;
            len = str.length();
        }
        byte[] result = new byte[len >= 2 ? len / 2 : len];
        byte[] chars = str.getBytes();
        // Letters count from 10 in either case, so "1a" and "1A" both give 0x1A, and "12" gives
        // 0x12.
        for (int i = 0; i < str.length() / 2; i++) {
            int j = i * 2;
            int high;
            if (chars[j] >= '0' && chars[j] <= '9') {
                high = chars[j] - '0';
            } else if (chars[j] >= 'a' && chars[j] <= 'z') {
                high = chars[j] - 'a' + 10;
            } else {
                high = chars[j] - 'A' + 10;
            }
            j++;
            int low;
            if (chars[j] >= '0' && chars[j] <= '9') {
                low = chars[j] - '0';
            } else if (chars[j] >= 'a' && chars[j] <= 'z') {
                low = chars[j] - 'a' + 10;
            } else {
                low = chars[j] - 'A' + 10;
            }
            // E.g. '9','F' gives 9*16+15 = 159, stored as (byte)-97, which is 0x9F.
            result[i] = (byte) ((high << 4) + low);
        }
        return result;
    }

    /**
     * Returns the version name of any installed package, not only this app. It gives "" when the
     * context is null or the package is not found; a lookup failure is logged.
     */
    public static String getAppVersionName(Context context, String pkg) {
        if (context == null) return "";

        PackageManager pm = context.getPackageManager();
        PackageInfo pi = null;
        try {
            pi = pm.getPackageInfo(pkg, 0);
        } catch (Exception e) {
            LogUtils.error(Log.getStackTraceString(e));
        }
        return (pi != null) ? pi.versionName : "";
    }

    /**
     * Get network type
     *
     * @return 0--no network， 1--wifi， 2--2g, 3--3g 4--4g
     */
    public static int getNetworkType() {
        int netType = 0;
        try {
            // Uses the app context held by QuickPassCore rather than one passed in, so the result
            // is 0 until that context exists.
            Context context = QuickPassCore.getAppContext();
            if (context == null) {
                LogUtils.error("getNetType() -> Context is null");
                return 0;
            }
            final ConnectivityManager conn = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (conn == null) {
                LogUtils.error("getNetType() -> ConnectivityManager is null");
                return 0;
            }

            final NetworkInfo networkinfo = conn.getActiveNetworkInfo();
            if (networkinfo == null) {
                LogUtils.error("getNetType() -> NetworkInfo is null");
                return 0;
            }

            // Only connected or connecting networks are classified; any transport other than Wi-Fi
            // and mobile, such as Ethernet, gives 0.
            if (networkinfo != null && networkinfo.isConnectedOrConnecting()) {
                final int type = networkinfo.getType();
                switch (type) {
                    case ConnectivityManager.TYPE_WIFI:
                        netType = 1;
                        break;
                    case ConnectivityManager.TYPE_MOBILE:
                        final int subType = networkinfo.getSubtype();
                        switch (subType) {
                            case TelephonyManager.NETWORK_TYPE_GPRS: //2G
                            case TelephonyManager.NETWORK_TYPE_EDGE: //2G
                            case TelephonyManager.NETWORK_TYPE_CDMA://2G
                            case TelephonyManager.NETWORK_TYPE_1xRTT: //2G
                            case TelephonyManager.NETWORK_TYPE_IDEN:
                                netType = 2;
                                break;
                            case TelephonyManager.NETWORK_TYPE_EVDO_A://3G
                            case TelephonyManager.NETWORK_TYPE_UMTS: //3G
                            case TelephonyManager.NETWORK_TYPE_EVDO_0:  //3G
                            case TelephonyManager.NETWORK_TYPE_HSDPA:  //3G
                            case TelephonyManager.NETWORK_TYPE_HSPA:  //3G
                            case TelephonyManager.NETWORK_TYPE_HSUPA:  //3G
                            case TelephonyManager.NETWORK_TYPE_HSPAP:  //3G
                            case TelephonyManager.NETWORK_TYPE_EVDO_B://3G
                            case TelephonyManager.NETWORK_TYPE_EHRPD:  //3G
                                netType = 3;
                                break;
                            case TelephonyManager.NETWORK_TYPE_LTE:
                                netType = 4;
                                break;
                            // Any mobile subtype not listed, such as NETWORK_TYPE_UNKNOWN, leaves
                            // netType at 0, so isNetworkConnected treats it as offline.
                            default:
                                break;
                        }
                        break;
                    default:
                        netType = 0;
                        break;
                }
            }
        } catch (Exception e) {
            LogUtils.error(Log.getStackTraceString(e));
        }
        return netType;
    }

    /**
     * True for Wi-Fi or a recognised mobile subtype; every state that getNetworkType maps to 0
     * counts as disconnected.
     */
    public static boolean isNetworkConnected() {
        return getNetworkType() > 0;
    }
}
