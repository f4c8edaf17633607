/*
 * Groups shared constants: numeric and string codes, request parameter key names under
 * RequestParams, status message strings, a close-page action name, and URL host and path pieces
 * under UrlConstants.
 */
package com.meituan.android.quickpass.hahaha;

public class AppConstants {
    public static final long CODE_TWO_LONG = 2L;
    /**
     * The STATE constants are strings, so compare them with equals rather than ==.
     */
    public static final String STATE_THREE = "3";
    public static final String STATE_TWO = "2";

    /**
     * Several int codes share a value (CODE_ONE, CODE_ONE_ALT and CODE_ONE_WE are all 1, and the
     * _ALT and _XM pairs likewise), so only one constant from each group can be a case label in
     * the same switch.
     */
    public static final int CODE_FOUR = 4;
    public static final String STATE_ONE = "1";
    public static final int CODE_THREE = 3;
    public static final int CODE_ONE_ALT = 1;
    public static final int CODE_ONE = 1;

    public static final int CODE_FIVE = 5;
    public static final int CODE_ONE_WE = 1;
    public static final int CODE_THREE_XM = 3;
    public static final int CODE_TWO = 2;
    public static final int CODE_TWO_ALT = 2;
    public static final int CODE_ZERO = 0;
    public static final int CODE_ZERO_ALT = 0;

    public static final int CODE_MINUS_TWO = -2;
    public static final int CODE_MINUS_ONE = -1;
    /**
     * TIMEOUT_SECONDS is separate from CountdownTimer's own 55-second default, so changing one
     * leaves the other unchanged.
     */
    public static final long TIMEOUT_SECONDS = 55;
    /**
     * Interface fields are implicitly public static final, so the explicit modifiers on the later
     * entries change nothing.
     */
    public interface RequestParams {
        String appid = "appid";
        String uuid = "uuid";
        String deviceId = "deviceId";
        String cityId = "cityId";
        String version = "version";
        String token = "token";
        String clientTime = "clientTime";
        String isOut = "isOut";
        String netType = "netType";
        String gpsType = "gpsType";
        String location = "location";
        String entry = "entry";
        String actionType = "actionType";
        String deviceType = "deviceType";
        String sdkVersion = "sdkVersion";
        String fingerprint = "fingerprint";
        String device = "device";
        String userId = "userId";
        String initConsumeTime = "initConsumeTime";
        String appVersion = "appVersion";
        String osVersion = "osVersion";
        String platform = "platform";
        String app = "app";
        String errorCode = "errorCode";
        String errorDesc = "errorDesc";

        public static final String emptyValue = "";

        //渠道参数
        public static final String utmSource = "utm_source";
        public static final String utmMedium = "utm_medium";
        public static final String utmContent = "utm_content";
        public static final String utmCampaign = "utm_campaign";
    }

    public static final String[] STATUS_MESSAGES = {
            "data prepared",
            "data ready",
            "page done"
    };

    public static final String CLOSE_QRCODE_PAGE_ACTION = "close_qrcode_page";

    /**
     * Hosts and paths are kept apart; each path starts with a slash and the hosts have no trailing
     * slash, so joining a host and a path gives a single slash, while VERIFY_PASSWORD_SCHEME is a
     * complete URI with its own scheme.
     */
    public interface UrlConstants {
        String NPAY_HOST = "https://npay.example";
        String BIND_CARD_PATH = "/resource/icashier/s/bindcard.html?bindcard_source=independent&close_webview=1&nb_show_nav=0&iph_pay_merchant_no=YOUR_MERCHANT_NO&is_dynamic_verify_pwd=1";
        String CARD_LIST_PATH = "/resource/unionpay/index.html#/card-list";
        String QUICKPASS_HOST = "https://quickpass.example";
        String VERIFY_PASSWORD_SCHEME = "examplepayment://auth/verifypassword?partner_id=114&merchant_no=YOUR_MERCHANT_NO&scene=901&pagetype=2";
    }
}
