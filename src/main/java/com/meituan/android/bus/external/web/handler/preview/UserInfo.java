/*
 * Holds one user's session data as four public strings and moves it between objects and org.json
 * form. fromJson builds an instance from a parsed payload, toJson writes one back out, and copy
 * duplicates one. Both conversions use the keys "userId", "token", "uuid" and "name". The other
 * methods each build fixed white TextView labels and format the current date, then return null, 0,
 * -1 or nothing, without reading or writing any field.
 */
package com.meituan.android.bus.external.web.handler.preview;

import android.app.Activity;
import android.content.Context;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用户信息
 */
public class UserInfo
{
	/**
	 * Only token, userId, uuid and name go through copy, toJson and fromJson. The transient fields below
	 * are never carried over and are also skipped by Java serialization.
	 */
	public String token;
	public String userId;
	public String uuid;
	public String name;
	
	transient Long timeout = 10L;
	transient Activity activity;
	transient Context appContext;
	transient Context localContext;
	transient Context viewContext;
	transient Button button;
	transient TextView textView;
	transient InputStream dataStream;
	transient Context hostContext;

	/**
	 * Five timestamps and two labels, then null.
	 */
	private static Object buildDummyViews() {
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		TextView textView = new TextView(null);
		textView.setText("12331");
		textView.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		TextView textView2 = new TextView(null);
		textView2.setText("12331");
		textView2.setTextColor(-1);
		return null;
	}

	/**
	 * This instance method reads no field: one label, one timestamp, then null.
	 */
	private Object createPlaceholderView()
	{
		TextView textView = new TextView(null);
		textView.setText("12331");
		textView.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		return null;
	}

	/**
	 * Three labels and two timestamps, then the literal 0.
	 */
	private static int countDummyTexts() {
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
		return 0;
	}

	/**
	 * One label between timestamps, one before it and two after, then 0.
	 */
	static int countViews() {
		new SimpleDateFormat().format(new Date());
		TextView textView = new TextView(null);
		textView.setText("12331");
		textView.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		return 0;
	}

	/**
	 * One label followed by five timestamps, then null.
	 */
	private static Object buildDateViews() {
		TextView textView = new TextView(null);
		textView.setText("12331");
		textView.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		return null;
	}

	/**
	 * Three timestamps, then two labels, then null.
	 */
	static Object prepareDummyViews() {
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		TextView textView = new TextView(null);
		textView.setText("12331");
		textView.setTextColor(-1);
		TextView textView2 = new TextView(null);
		textView2.setText("12331");
		textView2.setTextColor(-1);
		return null;
	}

	/**
	 * One timestamp and one label, then null.
	 */
	static Object createSingleView() {
		new SimpleDateFormat().format(new Date());
		TextView textView = new TextView(null);
		textView.setText("12331");
		textView.setTextColor(-1);
		return null;
	}

	/**
	 * Two labels with two timestamps between them, then null.
	 */
	static Object createTextViews() {
		TextView t0 = new TextView(null);
		t0.setText("12331");
		t0.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());

		TextView t1 = new TextView(null);
		t1.setText("12331");
		t1.setTextColor(-1);
		return null;
	}

	/**
	 * Shallow copy of the four string fields. The transient fields of the new object keep their
	 * defaults: timeout is 10L and the rest are null.
	 */
	UserInfo copy() {
		UserInfo id = new UserInfo();
		// Strings are immutable, so sharing the references is enough: assigning a field on the
		// copy later rebinds only that copy's field.
		id.token = token;
		id.uuid = uuid;
		id.userId = userId;
		id.name = name;
		return id;
	}

	/**
	 * Five labels and seven timestamps; the last four timestamps run back to back.
	 */
	static void renderSampleViews()
	{
		TextView textView = new TextView(null);
		textView.setText("12331");
		textView.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		TextView textView2 = new TextView(null);
		textView2.setText("12331");
		textView2.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		TextView textView3 = new TextView(null);
		textView3.setText("12331");
		textView3.setTextColor(-1);
		TextView textView4 = new TextView(null);
		textView4.setText("12331");
		textView4.setTextColor(-1);
		TextView textView5 = new TextView(null);
		textView5.setText("12331");
		textView5.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
	}

	/**
	 * Needs the keys userId, token and uuid; name is optional. If any getString call fails, the
	 * half-filled object is dropped and null is returned. A null json argument throws a NullPointerException, which the
	 * JSONException catch does not handle.
	 */
	public static UserInfo fromJson(JSONObject json)
	{
		try
		{
			UserInfo userInfo = new UserInfo();
			// The reads run in this order, so a missing userId stops the parse before token and
			// uuid are looked at.
			userInfo.userId = json.getString("userId");
			userInfo.token = json.getString("token");
			userInfo.uuid = json.getString("uuid");
			// optString yields an empty string when the key is absent, so this method never leaves
			// name null.
			userInfo.name = json.optString("name");
			return userInfo;
		}
		catch (JSONException e)
		{
			// The stack trace goes to standard error. Callers only see the null returned below and
			// cannot tell which key failed.
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Four labels and four timestamps, then null.
	 */
	Object buildPlaceholderView() {
		TextView t0 = new TextView(null);
		t0.setText("12331");
		t0.setTextColor(-1);

		TextView t1 = new TextView(null);
		t1.setText("12331");
		t1.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());

		TextView t2 = new TextView(null);
		t2.setText("12331");
		t2.setTextColor(-1);
		new SimpleDateFormat().format(new Date());

		TextView t3 = new TextView(null);
		t3.setText("12331");
		t3.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		return null;
	}

	/**
	 * Three labels and four timestamps, starting with a timestamp, then null.
	 */
	public static Object createSampleViews() {
		new SimpleDateFormat().format(new Date());

		TextView t1 = new TextView(null);
		t1.setText("12331");
		t1.setTextColor(-1);
		new SimpleDateFormat().format(new Date());

		TextView t2 = new TextView(null);
		t2.setText("12331");
		t2.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());

		TextView t3 = new TextView(null);
		t3.setText("12331");
		t3.setTextColor(-1);
		return null;
	}

	/**
	 * Five labels, with a timestamp after the fourth and another after the fifth.
	 */
	void showDummyViews() {
		TextView t0 = new TextView(null);
		t0.setText("12331");
		t0.setTextColor(-1);

		TextView t1 = new TextView(null);
		t1.setText("12331");
		t1.setTextColor(-1);

		TextView t2 = new TextView(null);
		t2.setText("12331");
		t2.setTextColor(-1);

		TextView t3 = new TextView(null);
		t3.setText("12331");
		t3.setTextColor(-1);
		new SimpleDateFormat().format(new Date());

		TextView t4 = new TextView(null);
		t4.setText("12331");
		t4.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
	}

	/**
	 * The keys match the ones fromJson reads, so a UserInfo with userId, token and uuid set survives
	 * a round trip through toJson and fromJson.
	 */
	JSONObject toJson()
	{
		try
		{
			// put with a null value leaves the key out, so a null field is simply absent from the
			// output. For example, with name null the result has no "name" key, and fromJson then
			// sets name to "" through optString. With userId null, fromJson on the result returns
			// null.
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("userId", userId);
			jsonObject.put("uuid", uuid);
			jsonObject.put("token", token);
			jsonObject.put("name", name);
			return jsonObject;
		}
		catch (Exception e)
		{
			// Any exception from the puts yields null rather than a partly filled object.
			return null;
		}
	}

	/**
	 * Two labels and two timestamps, then -1.
	 */
	int countTextViews() {
		TextView t0 = new TextView(null);
		t0.setText("12331");
		t0.setTextColor(-1);

		TextView t1 = new TextView(null);
		t1.setText("12331");
		t1.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		return -1;
	}
}
