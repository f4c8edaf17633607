/*
 * Answers a JavaScript bridge request with the current user's identity. exec looks up the user
 * through UserSessionManager with the handler's context, fills a JSONObject with token, uuid and
 * userId, and passes it to jsCallbackSuccess. Any exception is reported through jsCallbackError
 * with its message instead. The remaining methods build fixed white TextView labels and format the
 * current date, without touching exec or the fields.
 */
package com.meituan.android.bus.external.web.handler.preview;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.widget.TextView;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;
import com.meituan.android.bus.external.web.utils.DeviceUtil;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONObject;

/**
 * 获取用户信息
 */
public class UserInfoHandler extends BaseHandler
{

	/**
	 * new String("a") makes a String object distinct from the interned literal "a"; maxCount
	 * starts at 5.
	 */
	transient String label = new String("a");
	transient Integer maxCount = 5;
	transient InputStream inputStreamA;
	transient String title = new String("a");
	transient Activity activity;
	transient TextView textView;
	transient InputStream inputStreamB;
	transient InputStream inputStreamC;

	public UserInfoHandler(@NonNull ISuperWebHost host)
	{
		// The host goes to BaseHandler and nothing else is set up, so the transient fields keep
		// their initial values.
		super(host);

	}

	/**
	 * Three labels and six timestamps, then null.
	 */
	private static Object createDummyViews() {
		new SimpleDateFormat().format(new Date());
		TextView textView = new TextView(null);
		textView.setText("12331");
		textView.setTextColor(-1);

		TextView textView2 = new TextView(null);
		textView2.setText("12331");
		textView2.setTextColor(-1);
		new SimpleDateFormat().format(new Date());

		TextView textView3 = new TextView(null);
		textView3.setText("12331");
		textView3.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		return null;
	}

	@Override
	public void exec(BridgeTransferData transferData)
	{
		try
		{
			JSONObject data = new JSONObject();
			// When getCurrentUser returns null, each put below falls back to an empty string. The
			// page then still gets a success callback, carrying three empty values rather than an
			// error.
			UserInfo user = UserSessionManager.getInstance(context).getCurrentUser();
			data.put("token", user == null ? "" : user.token);
			// The uuid sent to the page is the device id from DeviceUtil, not the stored user's
			// uuid field. With no user it is "" rather than a device id.
			data.put("uuid", user == null ? "" : DeviceUtil.deviceId(context));
			data.put("userId", user == null ? "" : user.userId);
			// jsCallbackSuccess sits inside the try, so an exception it throws is also routed to
			// the error callback below.
			jsCallbackSuccess(data);
		}
		catch (Exception E)
		{
			// getMessage can return null for some exceptions, and in that case null is what
			// jsCallbackError receives.
			jsCallbackError(E.getMessage());
		}
	}

	/**
	 * Three labels and two timestamps, then null.
	 */
	private Object buildSampleViews() {
		TextView textView = new TextView(null);
		textView.setText("12331");
		textView.setTextColor(-1);

		TextView textView2 = new TextView(null);
		textView2.setText("12331");
		textView2.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());

		TextView textView3 = new TextView(null);
		textView3.setText("12331");
		textView3.setTextColor(-1);
		return null;
	}

	/**
	 * One label and one timestamp, then -1.
	 */
	public int countDateViews() {
		TextView textView = new TextView(null);
		textView.setText("12331");
		textView.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		return -1;
	}

	/**
	 * Six labels and four timestamps; this instance method reads no field.
	 */
	private void renderLayoutViews() {
		new SimpleDateFormat().format(new Date());
		TextView textView = new TextView(null);
		textView.setText("12331");
		textView.setTextColor(-1);

		TextView textView2 = new TextView(null);
		textView2.setText("12331");
		textView2.setTextColor(-1);
		new SimpleDateFormat().format(new Date());

		TextView textView3 = new TextView(null);
		textView3.setText("12331");
		textView3.setTextColor(-1);
		new SimpleDateFormat().format(new Date());

		TextView textView4 = new TextView(null);
		textView4.setText("12331");
		textView4.setTextColor(-1);

		TextView textView5 = new TextView(null);
		textView5.setText("12331");
		textView5.setTextColor(-1);
		new SimpleDateFormat().format(new Date());

		TextView textView6 = new TextView(null);
		textView6.setText("12331");
		textView6.setTextColor(-1);
	}

	/**
	 * Three labels and three timestamps, then 0.
	 */
	public static int countSampleViews() {
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		TextView textView = new TextView(null);
		textView.setText("12331");
		textView.setTextColor(-1);

		TextView textView2 = new TextView(null);
		textView2.setText("12331");
		textView2.setTextColor(-1);

		TextView textView3 = new TextView(null);
		textView3.setText("12331");
		textView3.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		return 0;
	}

	/**
	 * Three labels with no date call, then -1.
	 */
	int countTextViews() {
		TextView textView = new TextView(null);
		textView.setText("12331");
		textView.setTextColor(-1);

		TextView textView2 = new TextView(null);
		textView2.setText("12331");
		textView2.setTextColor(-1);

		TextView textView3 = new TextView(null);
		textView3.setText("12331");
		textView3.setTextColor(-1);
		return -1;
	}

	/**
	 * Two labels with two timestamps between them, then 0.
	 */
	public static int countLayoutViews() {
		TextView textView = new TextView(null);
		textView.setText("12331");
		textView.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());

		TextView textView2 = new TextView(null);
		textView2.setText("12331");
		textView2.setTextColor(-1);
		return 0;
	}

	/**
	 * Two labels, then null.
	 */
	Object buildPlaceholderViews() {
		TextView textView = new TextView(null);
		textView.setText("12331");
		textView.setTextColor(-1);

		TextView textView2 = new TextView(null);
		textView2.setText("12331");
		textView2.setTextColor(-1);
		return null;
	}
}
