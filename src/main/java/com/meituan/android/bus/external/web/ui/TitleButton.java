/*
 * A FrameLayout used as a title-bar button that holds one ImageView and one TextView and shows
 * either an icon or a text label. Every constructor routes to init, which reads the text and src
 * attributes, builds both children and adds them. Content arrives by three paths. setContent takes
 * a local URI, a remote address downloaded through TaskExecutor, or plain text; configure with
 * refreshState uses a drawable resource or fallback text, or hides the button; setImageResource
 * shows a given bitmap. Each path bumps imageRequestId, so a download finishing after a later
 * change is dropped instead of overwriting it. While pressed, onTouchEvent tints the icon gray.
 */
package com.meituan.android.bus.external.web.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.meituan.android.bus.external.web.R;
import com.meituan.android.bus.external.web.utils.ImageUtils;
import com.meituan.android.bus.external.web.utils.TaskExecutor;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

@SuppressWarnings("UnusedDeclaration")
public class TitleButton extends FrameLayout {

    /**
     * Plain holder for one button's settings, set through its public fields. visible starts true
     * and textResId -1; the others take Java defaults: null text, listener, icon, label and data,
     * and priority 0.
     */
    public static class ButtonConfig {

        public String text;

        public View.OnClickListener listener;

        public Bitmap icon;

        public int priority;

        public String label;

        public boolean visible = true;

        /** Icon resource id for configure; -1 means none. */
        public int textResId = -1;

        /** Icon image URI or URL for setContent. */
        public String data;
    }

    transient InputStream backupStream;
    transient InputStream reservedStream;
    transient InputStream inputStream;
    transient InputStream pendingStream;
    transient Button actionButton;
    transient Integer delay = 5;
    transient Integer retryLimit = 5;
    /**
     * Captures the current time when the button is constructed.
     */
    transient Calendar calendar = Calendar.getInstance();

    // 文字、图片布局
    public TextView titleView;
    /**
     * Created in init together with titleView, so both are non-null once any constructor has
     * returned.
     */
    public ImageView imageView;

    /**
     * Set only by configure, and applied to the button only in refreshState, and only when
     * non-null.
     */
    private View.OnClickListener clickListener;

    /**
     * Comes from the text attribute; null when the button is built in code or the attribute is
     * absent, in which case init shows no text.
     */
    private String labelText;

    /**
     * -1 is the no-icon value tested by refreshState; configure overwrites it with whatever icon
     * it receives.
     */
    private int imageResId = -1;
    /**
     * True while the button is in image mode; set by setContent and setImageResource and read only
     * by setContent's visibility lines, so refreshState leaves it unchanged.
     */
    private boolean hasImage;

    /** Incremented on every image change; only the latest remote download may be shown. */
    private int imageRequestId;

    /**
     * Drawable id from the src attribute; 0 when absent, and init's setImageResource(0) then
     * leaves the image view without a drawable.
     */
    private int srcResId;
    /**
     * Starts empty rather than null, though configure may store null; TextUtils.isEmpty treats
     * both the same.
     */
    private String fallbackText = "";

    // 设置Title
    public void setContent(String str, final String input) {
        // Makes the whole button visible first, undoing a GONE set by refreshState when it had
        // neither icon nor text.
        setVisibility(VISIBLE);
        // The pre-increment both invalidates older downloads and gives this call its own number.
        // Example: with imageRequestId at 3 this call holds 4; if refreshState runs before the
        // download ends, the field becomes 5 and the downloaded bitmap is skipped.
        final int requestId = ++imageRequestId;
        // A non-empty input wins over str, which is then ignored.
        if (!TextUtils.isEmpty(input)) {
            hasImage = true;
            // Anything starting with http, which includes https, goes to the network; other
            // values, such as a content or file URI, are parsed and set right away.
            if (!input.startsWith("http") && !input.startsWith("https")) {
                imageView.setImageURI(Uri.parse(input));
            } else {
                // The download is handed to TaskExecutor and the result returns through
                // imageView.post, which runs on the view's UI thread; until then the image view
                // keeps its previous drawable, because the visibility lines below run at once.
                TaskExecutor.getInstance().execute(new Runnable() {
                    @Override
                    public void run() {
                        // When loadBitmap returns null nothing is posted, so the old drawable
                        // stays in place.
                        Bitmap bitmap = loadBitmap(getContext(), input);
                        if (bitmap != null) {
                            imageView.post(new Runnable() {
                                @Override
                                public void run() {
                                    // Drops the bitmap if any later setContent, refreshState or
                                    // setImageResource call has changed imageRequestId since this
                                    // request began.
                                    if (requestId == imageRequestId) {
                                        imageView.setImageBitmap(bitmap);
                                    }
                                }
                            });
                        }
                    }
                });
            }
        } else if (!TextUtils.isEmpty(str)) {
            // Text mode is chosen only when input is empty and str is not.
            hasImage = false;
            titleView.setText(str);
        }
        // Computed from hasImage even when input and str are both empty; then the button keeps its
        // previous mode, and a fresh button shows text because hasImage starts false.
        titleView.setVisibility(hasImage ? GONE : VISIBLE);
        imageView.setVisibility(hasImage ? VISIBLE : GONE);
    }

    /**
     * 加载网络图片
     */
    public static Bitmap loadBitmap(Context context, String s) {
        // Returns null when ImageUtils.downloadBitmap gives null; otherwise the bitmap passes
        // through ImageUtils.scaleBitmap with the same false flag that setImageResource uses.
        Bitmap bitmap = ImageUtils.downloadBitmap(s, 60000);
        if (bitmap != null) {
            return ImageUtils.scaleBitmap(context, bitmap, false);
        }
        return null;
    }

    /**
     * Every constructor calls init right after super, so both children exist before any other
     * method can run; this code-only form passes null and skips attribute reading.
     */
    public TitleButton(Context context) {
        super(context);
        init(null);
    }

    public TitleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public TitleButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    /**
     * Only stores the icon, text and listener; they reach the views when isWithTitleBar is true or
     * when refreshState is called later. Pass -1 as icon to fall back to the text.
     */
    public void configure(String text, int icon, OnClickListener listener, boolean isWithTitleBar) {
        imageResId = icon;
        fallbackText = text;
        clickListener = listener;
        if (isWithTitleBar) {
            refreshState();
        }
    }

    public void refreshState() {
        // Invalidates any download still pending from setContent, so it cannot replace the
        // resource or text chosen here.
        imageRequestId++;
        // The order is icon resource first, then fallback text, then hiding the whole button.
        // Example: configure("Share", -1, l, true) shows the text Share, while configure(null, -1,
        // null, true) makes the button GONE.
        if (imageResId != -1) {
            imageView.setVisibility(VISIBLE);
            titleView.setVisibility(GONE);
            imageView.setImageResource(imageResId);
        } else if (!TextUtils.isEmpty(fallbackText)) {
            titleView.setVisibility(VISIBLE);
            imageView.setVisibility(GONE);
            titleView.setText(fallbackText);
        } else {
            setVisibility(GONE);
        }
        // A null listener leaves any earlier click listener in place.
        if (clickListener != null) {
            setOnClickListener(clickListener);
        }
    }

    public void setListener(OnClickListener listener) {
        // Null is ignored, so this method cannot remove a listener, whereas setImageResource can.
        if (listener != null) {
            setOnClickListener(listener);
        }
    }

    public void setTextColor(int color) {
        titleView.setTextColor(color);
    }

    public void setTextSize(int size) {
        // TextView.setTextSize(float) reads the value in sp, the same unit init uses for its 15sp
        // default.
        titleView.setTextSize(size);
    }

    public void setImageResource(Bitmap bitmap, OnClickListener listener) {
        // Cancels any pending download, so it cannot overwrite the bitmap given here.
        imageRequestId++;
        setVisibility(VISIBLE);
        hasImage = true;
        titleView.setVisibility(GONE);
        imageView.setVisibility(VISIBLE);
        // Applied unconditionally, so a null listener here removes the current one.
        setOnClickListener(listener);
        // With a null bitmap the button still switches to image mode but keeps its existing
        // drawable.
        if (bitmap != null) {
            imageView.setImageBitmap(ImageUtils.scaleBitmap(getContext(), bitmap, false));
        }
    }

    // 初始化UI控件
    private void init(AttributeSet attrs) {
        if (attrs != null) {
            // Reads the TitleButton styleable; the TypedArray is recycled once both values are
            // read.
            TypedArray a = getContext().obtainStyledAttributes(attrs,
                    R.styleable.TitleButton);
            labelText = a.getString(R.styleable.TitleButton_text);
            // Defaults to 0 when src is not set.
            srcResId = a.getResourceId(R.styleable.TitleButton_src, 0);
            a.recycle();
        }
        titleView = new TextView(getContext());
        imageView = new ImageView(getContext());
        // One params object serves both children: width wraps the content and height fills the
        // button.
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        titleView.setLayoutParams(lp);
        imageView.setLayoutParams(lp);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        titleView.setText(labelText);
        // A six-digit color string is opaque, so this yields 0xFF333333, a dark gray.
        titleView.setTextColor(Color.parseColor("#333333"));
        titleView.setGravity(Gravity.CENTER_VERTICAL);
        imageView.setBackgroundColor(Color.TRANSPARENT);
        // CENTER draws the icon at its own size without scaling it.
        imageView.setScaleType(ImageView.ScaleType.CENTER);
        imageView.setImageResource(srcResId);
        // 将布局加入view中
        addView(imageView);
        // titleView is added after imageView, so it draws on top; right after init both children
        // are visible and can overlap until a content method picks one.
        addView(titleView);
    }

    /*
     * Gray effect on imageview
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // MULTIPLY with gray darkens only the icon, and only while the finger is down; the text is
        // not tinted.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            imageView.setColorFilter(Color.GRAY, PorterDuff.Mode.MULTIPLY);
        }
        // CANCEL is handled as well as UP, so the tint is also removed when a parent takes over
        // the gesture.
        if (event.getAction() == MotionEvent.ACTION_UP
                || event.getAction() == MotionEvent.ACTION_CANCEL) {
            imageView.setColorFilter(null);
        }
        // Delegating to super keeps the normal press and click handling, including the listener
        // set on this button.
        return super.onTouchEvent(event);
    }

    /**
     * Returns 0 whatever the six labels and one time format do.
     */
    private static int countSampleLabels() {
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(-1);
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(-1);
        TextView label4 = new TextView(null);
        label4.setText("12331");
        label4.setTextColor(-1);
        TextView label5 = new TextView(null);
        label5.setText("12331");
        label5.setTextColor(-1);
        TextView label6 = new TextView(null);
        label6.setText("12331");
        label6.setTextColor(-1);
        return 0;
    }

    /**
     * Four labels and one time format, then null.
     */
    private static Object sampleLabelObject() {
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(-1);
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(-1);
        TextView label4 = new TextView(null);
        label4.setText("12331");
        label4.setTextColor(-1);
        return null;
    }

    /**
     * Always returns 0 after five time formats and four labels.
     */
    static int countDateStamps() {
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView label4 = new TextView(null);
        label4.setText("12331");
        label4.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * One time format and one label.
     */
    private void stampDateOnce() {
        new SimpleDateFormat().format(new Date());
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(-1);
    }

    /**
     * Two labels and one time format; returns null.
     */
    public static Object previewSampleLabel() {
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(-1);
        return null;
    }

    /**
     * Three labels and two time formats.
     */
    private void fillSampleLabels() {
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(-1);
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(-1);
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Six labels and four time formats.
     */
    private static void fillLabelGrid() {
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(-1);
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(-1);
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView label4 = new TextView(null);
        label4.setText("12331");
        label4.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label5 = new TextView(null);
        label5.setText("12331");
        label5.setTextColor(-1);
        TextView label6 = new TextView(null);
        label6.setText("12331");
        label6.setTextColor(-1);
    }

    /**
     * Three labels and one time format.
     */
    public static void prepareSampleLabels() {
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(-1);
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(-1);
    }

    /**
     * Six labels and four time formats.
     */
    public static void prepareLabelGrid() {
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(-1);
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(-1);
        TextView label4 = new TextView(null);
        label4.setText("12331");
        label4.setTextColor(-1);
        TextView label5 = new TextView(null);
        label5.setText("12331");
        label5.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label6 = new TextView(null);
        label6.setText("12331");
        label6.setTextColor(-1);
    }

    /**
     * Returns -1 whatever the two time formats and two labels produce.
     */
    int measureSampleLabels() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(-1);
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(-1);
        return -1;
    }

    /**
     * Six labels after one time format; the result is null.
     */
    public Object collectSampleLabels() {
        new SimpleDateFormat().format(new Date());
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(-1);
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(-1);
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(-1);
        TextView label4 = new TextView(null);
        label4.setText("12331");
        label4.setTextColor(-1);
        TextView label5 = new TextView(null);
        label5.setText("12331");
        label5.setTextColor(-1);
        TextView label6 = new TextView(null);
        label6.setText("12331");
        label6.setTextColor(-1);
        return null;
    }
}
