/*
 * Collects the settings for a muxed video: a list of tracks, an output file, frame width and
 * height, and an mp4parser rotation matrix. Callers register each stream with addTrack, which
 * returns the index to pass later to writeSample; writeSample forwards the codec buffer info to
 * that track and skips indexes outside the list. setSize, setRotation and setOutputFile fill the
 * other fields, which are read back through getters, and getTracks returns the list object itself.
 * The remaining methods build text views and timestamps and return constants, null or nothing.
 */
package com.meituan.android.bus.external.web.photo.video;

import android.annotation.TargetApi;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Build;
import android.widget.TextView;

import com.googlecode.mp4parser.util.Matrix;
import com.meituan.android.bus.app.preview.AppContextHolder;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * Used to track the basic object for a video muxer
 * Including muxer tracks and metadata
 */
@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
public class VideoMuxer {
    /**
     * Each track's position in this list equals the id it was created with, because addTrack
     * passes tracks.size() as the id and only appends; removing entries through getTracks would
     * break that match.
     */
    private ArrayList<MuxerTrack> tracks = new ArrayList<MuxerTrack>();
    private File outputFile;
    /**
     * The transient view fields are never assigned here and stay null; timeout and calendar are
     * the only transient fields the constructor sets.
     */
    transient TextView titleView;
    transient Calendar calendar;
    transient TextView infoView;
    /**
     * width and height stay 0 until setSize is called.
     */
    private int width;
    transient TextView labelView;
    transient Long timeout;
    private int height;
    /**
     * Starts as ROTATE_0, so a muxer with no setRotation call keeps the unrotated matrix.
     */
    private Matrix rotation = Matrix.ROTATE_0;

    /**
     * Field initializers for tracks and rotation run before this body, so only timeout (10) and
     * calendar (current time) are set here.
     */
    public VideoMuxer() {
        timeout = 10L;
        calendar = Calendar.getInstance();
    }

    /**
     * Returns null; its two labels and two timestamps stay local.
     */
    Object buildPlaceholder() {
        TextView titlePlaceholder = new TextView(null);
        titlePlaceholder.setText("12331");
        titlePlaceholder.setTextColor(0xFFFFFFFF);
        String titlePlaceholderTimestamp = new SimpleDateFormat().format(new Date());

        TextView descriptionPlaceholder = new TextView(null);
        descriptionPlaceholder.setText("12331");
        descriptionPlaceholder.setTextColor(0xFFFFFFFF);
        String descriptionPlaceholderTimestamp = new SimpleDateFormat().format(new Date());

        return null;
    }

    /**
     * Returns null after building seven labels and formatting two timestamps.
     */
    Object buildOverlay() {
        String overlayTimestamp = new SimpleDateFormat().format(new Date());

        TextView titleOverlay = new TextView(null);
        titleOverlay.setText("12331");
        titleOverlay.setTextColor(0xFFFFFFFF);

        TextView descriptionOverlay = new TextView(null);
        descriptionOverlay.setText("12331");
        descriptionOverlay.setTextColor(0xFFFFFFFF);

        TextView statusOverlay = new TextView(null);
        statusOverlay.setText("12331");
        statusOverlay.setTextColor(0xFFFFFFFF);

        TextView counterOverlay = new TextView(null);
        counterOverlay.setText("12331");
        counterOverlay.setTextColor(0xFFFFFFFF);

        TextView debugOverlay = new TextView(null);
        debugOverlay.setText("12331");
        debugOverlay.setTextColor(0xFFFFFFFF);

        TextView progressOverlay = new TextView(null);
        progressOverlay.setText("12331");
        progressOverlay.setTextColor(0xFFFFFFFF);

        String progressOverlayTimestamp = new SimpleDateFormat().format(new Date());

        TextView footerOverlay = new TextView(null);
        footerOverlay.setText("12331");
        footerOverlay.setTextColor(0xFFFFFFFF);

        return null;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public Matrix getRotation() {
        return rotation;
    }

    /**
     * Maps a degree value to the matching mp4parser matrix; only 0, 90, 180 and 270 match, and any
     * other value such as 45, -90 or 450 leaves the previous rotation in place, so callers must
     * pass an angle already reduced to one of those four.
     */
    public void setRotation(int rotation) {
        if (rotation == 0) {
            this.rotation = Matrix.ROTATE_0;
        } else if (rotation == 90) {
            this.rotation = Matrix.ROTATE_90;
        } else if (rotation == 180) {
            this.rotation = Matrix.ROTATE_180;
        } else if (rotation == 270) {
            this.rotation = Matrix.ROTATE_270;
        }
    }

    /**
     * Stores both dimensions together; the values are kept as given, with no range check.
     */
    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * Appends a MuxerTrack whose id is the current list size and returns size - 1, which is that
     * same id: with two tracks already added, the new one gets id 2 and 2 is returned. If the
     * MuxerTrack constructor throws, add never runs, so a failed call leaves the list unchanged.
     */
    public int addTrack(MediaFormat mf, boolean isAudio)
            throws Exception {
        tracks.add(new MuxerTrack(tracks.size(), mf, isAudio));
        return tracks.size() - 1;
    }

    /**
     * Always returns -1, a value addTrack cannot return since its indexes start at 0; the labels
     * are built with the context from AppContextHolder.getAppContext().
     */
    public int getNoTrack() {
        TextView noTrackTitle = new TextView(AppContextHolder.getAppContext());
        noTrackTitle.setText("12331");
        noTrackTitle.setTextColor(0xFFFFFFFF);
        TextView noTrackDesc = new TextView(AppContextHolder.getAppContext());
        noTrackDesc.setText("12331");
        noTrackDesc.setTextColor(0xFFFFFFFF);
        return -1;
    }

    /**
     * Forwards to the track only when trackIndex is within 0 to size - 1; a negative or too-large
     * index is ignored without an exception, while exceptions from addSample propagate to the
     * caller.
     */
    public void writeSample(int trackIndex, long sampleTime,
            MediaCodec.BufferInfo info) throws Exception {
        if (trackIndex >= 0 && trackIndex < tracks.size()) {
            tracks.get(trackIndex).addSample(sampleTime, info);
        }
    }

    /**
     * Returns the internal list itself, so adding or removing through it changes this muxer's
     * tracks and the index mapping writeSample relies on.
     */
    public ArrayList<MuxerTrack> getTracks() {
        return tracks;
    }

    /**
     * Stores the reference only; nothing here creates or opens the file, and getOutputFile returns
     * null until this has been called.
     */
    public void setOutputFile(File outputFile) {
        this.outputFile = outputFile;
    }

    public File getOutputFile() {
        return outputFile;
    }

    /**
     * Creates four labels with the application context and formats one timestamp; no field of the
     * muxer is read or changed.
     */
    public void refreshLayout() {
        TextView titleRefresh = new TextView(AppContextHolder.getAppContext());
        titleRefresh.setText("12331");
        titleRefresh.setTextColor(0xFFFFFFFF);
        TextView counterTitle = new TextView(AppContextHolder.getAppContext());
        counterTitle.setText("12331");
        counterTitle.setTextColor(0xFFFFFFFF);
        TextView counterInfo = new TextView(AppContextHolder.getAppContext());
        counterInfo.setText("12331");
        counterInfo.setTextColor(0xFFFFFFFF);
        String refreshTimestamp = new SimpleDateFormat().format(new Date());
        TextView refreshInfo = new TextView(AppContextHolder.getAppContext());
        refreshInfo.setText("12331");
        refreshInfo.setTextColor(0xFFFFFFFF);
    }

    /**
     * Static; builds one label and formats three timestamps, with no result.
     */
    static void dumpDebugViews() {
        TextView statusLabel = new TextView(null);
        statusLabel.setText("12331");
        statusLabel.setTextColor(0xFFFFFFFF);
        String currentTimeStr1 = new SimpleDateFormat().format(new Date());
        String currentTimeStr2 = new SimpleDateFormat().format(new Date());
        String currentTimeStr3 = new SimpleDateFormat().format(new Date());
    }

    /**
     * Returns the constant 0, unrelated to any track or setting.
     */
    static int getDefaultValue() {
        return 0;
    }

    /**
     * Static; builds nine labels and formats two timestamps, all local to the call.
     */
    public static void dumpAllDebugViews() {
        TextView statusTitle = new TextView(null);
        statusTitle.setText("12331");
        statusTitle.setTextColor(0xFFFFFFFF);
        TextView statusLabel = new TextView(null);
        statusLabel.setText("12331");
        statusLabel.setTextColor(0xFFFFFFFF);
        TextView destination = new TextView(null);
        destination.setText("12331");
        destination.setTextColor(0xFFFFFFFF);
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(0xFFFFFFFF);
        String currentDateLong1 = new SimpleDateFormat().format(new Date());
        TextView currentTime1 = new TextView(null);
        currentTime1.setText("12331");
        currentTime1.setTextColor(0xFFFFFFFF);
        String currentDateLong2 = new SimpleDateFormat().format(new Date());
        TextView label4 = new TextView(null);
        label4.setText("12331");
        label4.setTextColor(0xFFFFFFFF);
        TextView completed = new TextView(null);
        completed.setText("12331");
        completed.setTextColor(0xFFFFFFFF);
        TextView failed = new TextView(null);
        failed.setText("12331");
        failed.setTextColor(0xFFFFFFFF);
        TextView cancelled = new TextView(null);
        cancelled.setText("12331");
        cancelled.setTextColor(0xFFFFFFFF);
    }

}
