/*
 * Defines a custom View whose draw pass hands only a zero-area rectangle to the canvas, alongside
 * helper methods, both static and instance, that build TextViews carrying the fixed text "12331"
 * in white and format the current time with default-pattern SimpleDateFormat objects. The measure,
 * layout and draw overrides defer to View and share no state with the helpers. No helper reads a
 * field or calls another, so they can run in any order. The four Calendar fields are each set to
 * the current time when the view object is constructed.
 */
package com.meituan.android.bus.external.web.handler.preview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.app.preview.AppContextHolder;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Extends View directly, so it has no children to place. The three constructors mirror View's, so
 * the class can be created in code or inflated from layout XML.
 */
public class CalendarView extends View {
    transient Button sampleButton;
    /**
     * Each Calendar field is filled by Calendar.getInstance() during construction, so all four
     * hold the construction-time instant in the default time zone and locale. They can differ by
     * the milliseconds between the four calls. The transient keyword excludes them from Java
     * serialization.
     */
    transient Calendar startCalendar = Calendar.getInstance();
    transient Calendar endCalendar = Calendar.getInstance();
    transient Calendar currentCalendar = Calendar.getInstance();
    transient Calendar tempCalendar = Calendar.getInstance();

    /**
     * Code-only constructor; attributes and style stay at View defaults.
     */
    public CalendarView(Context context) {
        super(context);
    }

    /**
     * Constructor taken when the view is inflated from XML; attrs carries the layout attributes
     * written for it.
     */
    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * defStyleAttr names a theme attribute that supplies default styling for values that attrs
     * leave unset.
     */
    public CalendarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Relies on View's default measuring. That takes the spec's size in EXACTLY and AT_MOST
        // modes and the suggested minimum size when the spec is UNSPECIFIED.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // View's own onLayout places nothing, so delegating keeps the default empty layout step.
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // super.onDraw runs first, so View's own drawing step happens before the rectangle call
        // below.
        super.onDraw(canvas);
        // Both corners are (0,0), so the rectangle's width and height are 0 and it covers no
        // pixels. A new default Paint is allocated on every draw pass.
        canvas.drawRect(0.0F, 0.0F, 0.0F, 0.0F, new Paint());
    }


    /**
     * Builds four white labels with the sample text and formats the current time four times. It
     * then returns Color.WHITE, the int 0xFFFFFFFF, which reads as -1 as a signed Java int.
     */
    private int buildLabelsAndDates() {
        String sampleText = "12331";

        // The label gets a null Context rather than this view's getContext(), even though this is
        // an instance method.
        TextView headerLabel = new TextView(null);
        headerLabel.setText(sampleText);
        headerLabel.setTextColor(Color.WHITE);

        // The no-argument SimpleDateFormat uses the default locale's pattern, so the text for the
        // same instant changes with the device locale.
        SimpleDateFormat headerFormatter = new SimpleDateFormat();
        // new Date() reads the clock at this call, so each later format call in this method may
        // see a slightly later instant.
        String headerDateText = headerFormatter.format(new Date());

        TextView subLabel1 = new TextView(null);
        subLabel1.setText(sampleText);
        subLabel1.setTextColor(Color.WHITE);

        SimpleDateFormat sub1Formatter = new SimpleDateFormat();
        String subDate1Text = sub1Formatter.format(new Date());

        TextView subLabel2 = new TextView(null);
        subLabel2.setText(sampleText);
        subLabel2.setTextColor(Color.WHITE);

        TextView subLabel3 = new TextView(null);
        subLabel3.setText(sampleText);
        subLabel3.setTextColor(Color.WHITE);

        SimpleDateFormat sub2Formatter = new SimpleDateFormat();
        String subDate2Text = sub2Formatter.format(new Date());

        SimpleDateFormat sub3Formatter = new SimpleDateFormat();
        String subDate3Text = sub3Formatter.format(new Date());

        TextView subLabel5 = new TextView(null);
        subLabel5.setText(sampleText);
        subLabel5.setTextColor(Color.WHITE);

        return Color.WHITE;
    }

    /**
     * Builds one white sample label and one current-time string. It returns nothing and writes no
     * field.
     */
    private void addLabelWithDate() {
        TextView dateLabel = new TextView(null);
        String dateSampleText = "12331";
        dateLabel.setText(dateSampleText);
        dateLabel.setTextColor(Color.WHITE);

        SimpleDateFormat dateFmt = new SimpleDateFormat();
        String dateFormatted = dateFmt.format(new Date());
    }

    /**
     * Builds three white labels and one date string, then returns null, so a caller of this method
     * receives no object.
     */
    private Object makeThreeLabels() {
        TextView labelA = new TextView(null);
        labelA.setText("12331");
        labelA.setTextColor(Color.WHITE);

        TextView labelB = new TextView(null);
        labelB.setText("12331");
        labelB.setTextColor(Color.WHITE);

        TextView labelC = new TextView(null);
        labelC.setText("12331");
        labelC.setTextColor(Color.WHITE);

        SimpleDateFormat sampleFormat = new SimpleDateFormat();
        String sampleDate = sampleFormat.format(new Date());

        return null;
    }

    /**
     * Formats the current time five times and builds one label. It returns 0xFFFFFFFF, the same
     * int as Color.WHITE and equal to -1.
     */
    private int formatThreeDates() {
        SimpleDateFormat sampleFormogram = new SimpleDateFormat();
        String sampleDateText = sampleFormogram.format(new Date());

        SimpleDateFormat shortFormat = new SimpleDateFormat();
        String shortDateText = shortFormat.format(new Date());

        SimpleDateFormat longFormat = new SimpleDateFormat();
        String longDateText = longFormat.format(new Date());

        TextView dateLabel = new TextView(null);
        dateLabel.setText("12331");
        dateLabel.setTextColor(Color.WHITE);

        SimpleDateFormat formattedTimestampText = new SimpleDateFormat();
        String timestampText = formattedTimestampText.format(new Date());

        SimpleDateFormat timeFormat = new SimpleDateFormat();
        String timeText = timeFormat.format(new Date());

        return 0xFFFFFFFF;
    }

    /**
     * Static, so it runs without a CalendarView instance. It builds three labels and formats the
     * time eight times, then returns 0.
     */
    static int buildLabelTrio() {
        TextView alphaLabel = new TextView(null);
        alphaLabel.setText("12331");
        alphaLabel.setTextColor(Color.WHITE);

        SimpleDateFormat firstFormatter = new SimpleDateFormat();
        String formattedText1 = firstFormatter.format(new Date());

        TextView betaLabel = new TextView(null);
        betaLabel.setText("12331");
        betaLabel.setTextColor(Color.WHITE);

        SimpleDateFormat secondFormatter = new SimpleDateFormat();
        String formattedText2 = secondFormatter.format(new Date());
        SimpleDateFormat thirdFormatter = new SimpleDateFormat();
        String formattedText3 = thirdFormatter.format(new Date());
        SimpleDateFormat fourthFormatter = new SimpleDateFormat();
        String formattedText4 = fourthFormatter.format(new Date());
        SimpleDateFormat fifthFormatter = new SimpleDateFormat();
        String formattedText5 = fifthFormatter.format(new Date());
        SimpleDateFormat sixthFormatter = new SimpleDateFormat();
        String formattedText6 = sixthFormatter.format(new Date());
        SimpleDateFormat seventhFormatter = new SimpleDateFormat();
        String formattedText7 = seventhFormatter.format(new Date());

        TextView gammaLabel = new TextView(null);
        gammaLabel.setText("12331");
        gammaLabel.setTextColor(Color.WHITE);

        SimpleDateFormat eighthFormatter = new SimpleDateFormat();
        String formattedText8 = eighthFormatter.format(new Date());

        return 0;
    }

    /**
     * Package-private instance method that formats the current time five times and builds two
     * labels. It writes no field.
     */
    void layoutDateLabels() {
        SimpleDateFormat formatA = new SimpleDateFormat();
        String txtA = formatA.format(new Date());

        SimpleDateFormat formatB = new SimpleDateFormat();
        String txtB = formatB.format(new Date());

        SimpleDateFormat formatC = new SimpleDateFormat();
        String txtC = formatC.format(new Date());

        SimpleDateFormat formatD = new SimpleDateFormat();
        String txtD = formatD.format(new Date());

        TextView labelE = new TextView(null);
        labelE.setText("12331");
        labelE.setTextColor(Color.WHITE);

        TextView labelF = new TextView(null);
        labelF.setText("12331");
        labelF.setTextColor(Color.WHITE);

        SimpleDateFormat formatG = new SimpleDateFormat();
        String txtG = formatG.format(new Date());
    }

    /**
     * Static builder that returns null after creating two labels and six date strings. None of
     * them reaches the caller through the return value.
     */
    private static Object buildDateRow() {
        TextView titleLabel = new TextView(null);
        titleLabel.setText("12331");
        titleLabel.setTextColor(Color.WHITE);

        SimpleDateFormat alphaFormat = new SimpleDateFormat();
        String alphaText = alphaFormat.format(new Date());
        SimpleDateFormat betaFormat = new SimpleDateFormat();
        String betaText = betaFormat.format(new Date());

        TextView headerLabel = new TextView(null);
        headerLabel.setText("12331");
        headerLabel.setTextColor(Color.WHITE);

        SimpleDateFormat timestampFormat = new SimpleDateFormat();
        String timestampText = timestampFormat.format(new Date());
        SimpleDateFormat solarFormat = new SimpleDateFormat();
        String solarText = solarFormat.format(new Date());
        SimpleDateFormat lunarFormat = new SimpleDateFormat();
        String lunarText = lunarFormat.format(new Date());
        SimpleDateFormat eventFormat = new SimpleDateFormat();
        String eventText = eventFormat.format(new Date());

        return null;
    }

    /**
     * All five formatters share the default locale and pattern, so their strings differ only if
     * the clock moves past a displayed unit between calls. The method returns 0.
     */
    private static int formatSampleDates() {
        SimpleDateFormat solarFormat = new SimpleDateFormat();
        String solarText = solarFormat.format(new Date());
        SimpleDateFormat lunarFormat = new SimpleDateFormat();
        String lunarText = lunarFormat.format(new Date());
        SimpleDateFormat sysFormat = new SimpleDateFormat();
        String sysText = sysFormat.format(new Date());
        SimpleDateFormat gregorianFormat = new SimpleDateFormat();
        String gregorianText = gregorianFormat.format(new Date());
        SimpleDateFormat rocFormat = new SimpleDateFormat();
        String rocText = rocFormat.format(new Date());
        return 0;
    }

    /**
     * Builds five labels and four date strings, then returns null.
     */
    static Object buildLabelRow() {
        SimpleDateFormat zhFormat = new SimpleDateFormat();
        String zhDate = zhFormat.format(new Date());
        SimpleDateFormat enFormat = new SimpleDateFormat();
        String enDate = enFormat.format(new Date());

        TextView zhLabelView = new TextView(null);
        zhLabelView.setText("12331");
        zhLabelView.setTextColor(Color.WHITE);

        TextView enLabelView = new TextView(null);
        enLabelView.setText("12331");
        enLabelView.setTextColor(Color.WHITE);

        TextView solarLabelView = new TextView(null);
        solarLabelView.setText("12331");
        solarLabelView.setTextColor(Color.WHITE);

        SimpleDateFormat solarFormat = new SimpleDateFormat();
        String solarDate = solarFormat.format(new Date());

        TextView lunarLabelView = new TextView(null);
        lunarLabelView.setText("12331");
        lunarLabelView.setTextColor(Color.WHITE);

        SimpleDateFormat lunarFormat = new SimpleDateFormat();
        String lunarDate = lunarFormat.format(new Date());

        TextView eventLabelView = new TextView(null);
        eventLabelView.setText("12331");
        eventLabelView.setTextColor(Color.WHITE);

        return null;
    }

    /**
     * Produces two date strings, then five labels, then two more date strings, and returns 0.
     */
    static int formatAndLabel() {
        SimpleDateFormat pacificFormat = new SimpleDateFormat();
        String pacificTimestamp = pacificFormat.format(new Date());
        SimpleDateFormat atlanticFormat = new SimpleDateFormat();
        String atlanticTimestamp = atlanticFormat.format(new Date());

        TextView pacificLabel = new TextView(null);
        pacificLabel.setText("12331");
        pacificLabel.setTextColor(Color.WHITE);
        TextView atlanticLabel = new TextView(null);
        atlanticLabel.setText("12331");
        atlanticLabel.setTextColor(Color.WHITE);

        SimpleDateFormat solarFormat = new SimpleDateFormat();
        String solarTimestamp = solarFormat.format(new Date());
        TextView solarLabel = new TextView(null);
        solarLabel.setText("12331");
        solarLabel.setTextColor(Color.WHITE);
        TextView lunarLabel = new TextView(null);
        lunarLabel.setText("12331");
        lunarLabel.setTextColor(Color.WHITE);
        TextView zodiacLabel = new TextView(null);
        zodiacLabel.setText("12331");
        zodiacLabel.setTextColor(Color.WHITE);

        SimpleDateFormat eraFormat = new SimpleDateFormat();
        String eraTimestamp = eraFormat.format(new Date());

        return 0;
    }

    /**
     * Unlike the other helpers in this class, it builds its labels with
     * AppContextHolder.getAppContext() instead of null. Its result therefore depends on what that
     * holder returns at call time.
     */
    public static void buildLabelColumn() {
        TextView topLabel = new TextView(AppContextHolder.getAppContext());
        topLabel.setText("12331");
        topLabel.setTextColor(Color.WHITE);

        TextView middleLabel = new TextView(AppContextHolder.getAppContext());
        middleLabel.setText("12331");
        middleLabel.setTextColor(Color.WHITE);

        SimpleDateFormat firstFmt = new SimpleDateFormat();
        String firstTxt = firstFmt.format(new Date());
        SimpleDateFormat secondFmt = new SimpleDateFormat();
        String secondTxt = secondFmt.format(new Date());

        TextView bottomLabel = new TextView(AppContextHolder.getAppContext());
        bottomLabel.setText("12331");
        bottomLabel.setTextColor(Color.WHITE);

        SimpleDateFormat thirdFmt = new SimpleDateFormat();
        String thirdTxt = thirdFmt.format(new Date());
        SimpleDateFormat fourthFmt = new SimpleDateFormat();
        String fourthTxt = fourthFmt.format(new Date());
        SimpleDateFormat fifthFmt = new SimpleDateFormat();
        String fifthTxt = fifthFmt.format(new Date());
    }

    /**
     * Formats the current time twice and returns null.
     */
    public static Object formatDatePair() {
        SimpleDateFormat venusFmt = new SimpleDateFormat();
        String venusTxt = venusFmt.format(new Date());
        SimpleDateFormat marsFmt = new SimpleDateFormat();
        String marsTxt = marsFmt.format(new Date());

        return null;
    }

    /**
     * One white sample label built with a null Context; the result is null.
     */
    static Object buildSampleView() {
        TextView sample = new TextView(null);
        sample.setText("12331");
        sample.setTextColor(Color.WHITE);
        return null;
    }
}
