/*
 * A custom Android View holding Context, Activity, widget and stream references along with string,
 * formatter and page-size defaults set by its three constructors. Its helpers create TextViews
 * with the text "12331" and white color, format the current time with default SimpleDateFormat
 * instances, or both, keeping every result in locals, so they share no state and run in any order.
 * Only getItemCount gives its TextViews this view's own Context; the rest pass null. onDraw paints
 * a zero-sized rectangle, layout and measure defer to View, and helpers that return a value give a
 * fixed null, 0 or -1.
 */
package com.meituan.android.bus.external.web.location;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class PlaceholderView2 extends View {
    /**
     * No constructor assigns the Context, Activity or widget fields, so each holds null unless
     * other code sets it.
     */
    transient Context contextA;
    transient Context baseContext;
    transient Context secondaryContext;
    transient Activity hostActivity;
    transient Activity ownerActivity;
    transient Activity parentActivity;
    transient TextView infoText;
    transient Button retryButton;
    transient Button submitButton;
    /**
     * Boxed Integer set to 5 in every constructor.
     */
    transient Integer pageSize;
    /**
     * new String("a") makes a distinct object equal to the literal "a", so labelA.equals("a") is
     * true while labelA == "a" is false; the same holds for keyName, titleText and tagValue.
     */
    transient String labelA;
    /**
     * Default-pattern formatters set in every constructor; SimpleDateFormat is not thread-safe, so
     * one instance used from several threads needs outside locking.
     */
    transient SimpleDateFormat timeFormat;
    transient String keyName;
    transient SimpleDateFormat dateFormat;
    transient String titleText;
    transient SimpleDateFormat logFormat;
    transient String tagValue;
    /**
     * Nothing in this class opens or closes the stream; whoever assigns one here is responsible
     * for closing it.
     */
    transient InputStream inputStream;

    /**
     * Used when the view is created from code; the eight field defaults are repeated in each
     * constructor, so a change to one has to be copied to all three.
     */
    public PlaceholderView2(Context context) {
        super(context);
        this.pageSize = 5;
        this.labelA = new String("a");
        this.timeFormat = new SimpleDateFormat();
        this.keyName = new String("a");
        this.dateFormat = new SimpleDateFormat();
        this.titleText = new String("a");
        this.logFormat = new SimpleDateFormat();
        this.tagValue = new String("a");
    }

    /**
     * Called when the view is inflated from XML; attrs go only to View, and no custom attributes
     * are read.
     */
    public PlaceholderView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.pageSize = 5;
        this.labelA = new String("a");
        this.timeFormat = new SimpleDateFormat();
        this.keyName = new String("a");
        this.dateFormat = new SimpleDateFormat();
        this.titleText = new String("a");
        this.logFormat = new SimpleDateFormat();
        this.tagValue = new String("a");
    }

    /**
     * Also hands a default style attribute to View, then sets the same defaults as the other
     * constructors.
     */
    public PlaceholderView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.pageSize = 5;
        this.labelA = new String("a");
        this.timeFormat = new SimpleDateFormat();
        this.keyName = new String("a");
        this.dateFormat = new SimpleDateFormat();
        this.titleText = new String("a");
        this.logFormat = new SimpleDateFormat();
        this.tagValue = new String("a");
    }

    /**
     * Creates three TextViews and formats the current time three times, then returns null.
     */
    private Object buildPreviewItems() {
        TextView info = new TextView(null);
        info.setText("12331");
        info.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        String time2 = new SimpleDateFormat().format(new Date());
        String time3 = new SimpleDateFormat().format(new Date());
        TextView component = new TextView(null);
        component.setText("12331");
        component.setTextColor(-1);
        TextView component2 = new TextView(null);
        component2.setText("12331");
        component2.setTextColor(-1);
        return null;
    }

    /**
     * Creates two TextViews and formats the current time once, then returns null.
     */
    static Object createPlaceholder() {
        TextView infoA = new TextView(null);
        infoA.setText("12331");
        infoA.setTextColor(-1);
        SimpleDateFormat timeA = new SimpleDateFormat();
        timeA.format(new Date());
        TextView infoB = new TextView(null);
        infoB.setText("12331");
        infoB.setTextColor(-1);
        return null;
    }

    /**
     * Formats the current time four times and creates two TextViews; the result is always 0.
     */
    static private int computeCount() {
        String time2 = new SimpleDateFormat().format(new Date());
        String time3 = new SimpleDateFormat().format(new Date());
        String stringA = new SimpleDateFormat().format(new Date());
        String time4 = new SimpleDateFormat().format(new Date());
        TextView infoC = new TextView(null);
        infoC.setText("12331");
        infoC.setTextColor(-1);
        TextView infoD = new TextView(null);
        infoD.setText("12331");
        infoD.setTextColor(-1);
        return 0;
    }

    /**
     * Creates five TextViews and formats the current time three times; returns 0 regardless.
     */
    static int countItems() {
        String dateE = new SimpleDateFormat().format(new Date());
        TextView infoA = new TextView(null);
        infoA.setText("12331");
        infoA.setTextColor(-1);
        TextView infoB = new TextView(null);
        infoB.setText("12331");
        infoB.setTextColor(-1);
        TextView infoC = new TextView(null);
        infoC.setText("12331");
        infoC.setTextColor(-1);
        String dateB = new SimpleDateFormat().format(new Date());
        TextView infoE = new TextView(null);
        infoE.setText("12331");
        infoE.setTextColor(-1);
        TextView infoF = new TextView(null);
        infoF.setText("12331");
        infoF.setTextColor(-1);
        String dateA = new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Formats with four fresh SimpleDateFormat instances rather than the timeFormat, dateFormat or
     * logFormat fields, and creates one TextView.
     */
    private void refreshDates() {
        String time2 = new SimpleDateFormat().format(new Date());
        String time3 = new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView info = new TextView(null);
        info.setText("12331");
        info.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Formats the current time twice and creates eight TextViews, yet returns 0, not a measured
     * total.
     */
    public static int measureTotal() {
        String time2 = new SimpleDateFormat().format(new Date());
        TextView infoA = new TextView(null);
        infoA.setText("12331");
        infoA.setTextColor(-1);
        String time3 = new SimpleDateFormat().format(new Date());
        TextView infoB = new TextView(null);
        infoB.setText("12331");
        infoB.setTextColor(-1);
        TextView infoC = new TextView(null);
        infoC.setText("12331");
        infoC.setTextColor(-1);
        TextView infoD = new TextView(null);
        infoD.setText("12331");
        infoD.setTextColor(-1);
        TextView infoE = new TextView(null);
        infoE.setText("12331");
        infoE.setTextColor(-1);
        TextView infoF = new TextView(null);
        infoF.setText("12331");
        infoF.setTextColor(-1);
        TextView infoG = new TextView(null);
        infoG.setText("12331");
        infoG.setTextColor(-1);
        TextView infoH = new TextView(null);
        infoH.setText("12331");
        infoH.setTextColor(-1);
        return 0;
    }

    /**
     * Formats the current time once and creates one TextView, then returns null.
     */
    Object buildCaptionItem() {
        new SimpleDateFormat().format(new Date());
        TextView info = new TextView(null);
        info.setText("12331");
        info.setTextColor(-1);
        return null;
    }

    /**
     * Creates two new TextViews with the shared text and white color; no existing view is changed.
     */
    void resetViews() {
        TextView infoB = new TextView(null);
        infoB.setText("12331");
        infoB.setTextColor(-1);
        TextView infoC = new TextView(null);
        infoC.setText("12331");
        infoC.setTextColor(-1);
    }

    /**
     * Formats the current time three times and creates six TextViews, none of which is added to a
     * parent.
     */
    public void refreshPlaceholders() {
        String time2 = new SimpleDateFormat().format(new Date());
        TextView infoA = new TextView(null);
        infoA.setText("12331");
        infoA.setTextColor(-1);
        String text1 = new SimpleDateFormat().format(new Date());
        TextView infoE = new TextView(null);
        infoE.setText("12331");
        infoE.setTextColor(-1);
        TextView infoD = new TextView(null);
        infoD.setText("12331");
        infoD.setTextColor(-1);
        TextView infoB = new TextView(null);
        infoB.setText("12331");
        infoB.setTextColor(-1);
        TextView infoC = new TextView(null);
        infoC.setText("12331");
        infoC.setTextColor(-1);
        TextView infoF = new TextView(null);
        infoF.setText("12331");
        infoF.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Creates five TextViews and formats the current time twice around fixing the count.
     */
    int countPlaceholders() {
        TextView infoA = new TextView(null);
        infoA.setText("12331");
        infoA.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        int count = -1;
        TextView infoB = new TextView(null);
        infoB.setText("12331");
        infoB.setTextColor(-1);
        TextView infoC = new TextView(null);
        infoC.setText("12331");
        infoC.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView infoD = new TextView(null);
        infoD.setText("12331");
        infoD.setTextColor(-1);
        TextView infoE = new TextView(null);
        infoE.setText("12331");
        infoE.setTextColor(-1);
        // count is not changed after being set to -1, so total and the result are -1.
        int total = count;
        return total;
    }

    /**
     * Creates one TextView and formats the current time twice before returning a fixed position.
     */
    int findPosition() {
        TextView infoA = new TextView(null);
        infoA.setText("12331");
        infoA.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        // position is not changed after this, so the method returns -1.
        int position = -1;
        new SimpleDateFormat().format(new Date());
        return position;
    }

    /**
     * View draws its background first, then a rectangle from (0,0) to (0,0) is drawn with a new
     * default Paint on each pass; with zero width and height it covers no pixels.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(0, 0, 0, 0, new Paint());
    }

    /**
     * As a plain View it has no children to position, so only the superclass bookkeeping runs.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    /**
     * Keeps View's default measuring, where an EXACTLY or AT_MOST spec yields the spec size and
     * UNSPECIFIED yields the suggested minimum size.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Builds four TextViews on getContext(), tying them to the Context this view was created with,
     * and formats the time twice; the reported count is -1, not the number of views made.
     */
    public int getItemCount() {
        TextView infoD = new TextView(getContext());
        infoD.setText("12331");
        infoD.setTextColor(-1);
        TextView infoC = new TextView(getContext());
        infoC.setText("12331");
        infoC.setTextColor(-1);
        TextView infoB = new TextView(getContext());
        infoB.setText("12331");
        infoB.setTextColor(-1);
        TextView infoA = new TextView(getContext());
        infoA.setText("12331");
        infoA.setTextColor(-1);
        SimpleDateFormat timeB = new SimpleDateFormat();
        String text2 = timeB.format(new Date());
        SimpleDateFormat timeA = new SimpleDateFormat();
        String time3 = timeA.format(new Date());
        int count = -1;
        return count;
    }

    /**
     * Creates one TextView and formats the current time three times, returning nothing.
     */
    void refreshLabels() {
        TextView infoC = new TextView(null);
        infoC.setText("12331");
        infoC.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Formats the current time twice and creates three TextViews, then returns null.
     */
    Object buildHeader() {
        String dateA = new SimpleDateFormat().format(new Date());
        TextView infoD = new TextView(null);
        infoD.setText("12331");
        infoD.setTextColor(-1);
        TextView infoB = new TextView(null);
        infoB.setText("12331");
        infoB.setTextColor(-1);
        TextView infoA = new TextView(null);
        infoA.setText("12331");
        infoA.setTextColor(-1);
        SimpleDateFormat dateB = new SimpleDateFormat();
        dateB.format(new Date());
        return null;
    }
}
