/*
 * The constructor takes the track's MediaFormat, which fixes the time scale and the sample
 * description. The video entry reads the encoder's csd-0 and csd-1, and the audio entry reads the
 * source's csd-0, so the track can only be made once a format carrying them is known. addSample is
 * then called once for each sample written into mdat, growing three parallel lists plus the sync
 * list. The getters turn these lists into the arrays that VideoController's trackBox and
 * sampleTable put into mdhd, tkhd, stts, stss, stsz and stco.
 */
package com.meituan.android.bus.external.web.photo.video;

import android.annotation.TargetApi;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Build;

import com.coremedia.iso.boxes.SampleDescriptionBox;
import com.coremedia.iso.boxes.sampleentry.AudioSampleEntry;
import com.coremedia.iso.boxes.sampleentry.VisualSampleEntry;
import com.googlecode.mp4parser.boxes.mp4.ESDescriptorBox;
import com.googlecode.mp4parser.boxes.mp4.objectdescriptors.AudioSpecificConfig;
import com.googlecode.mp4parser.boxes.mp4.objectdescriptors.DecoderConfigDescriptor;
import com.googlecode.mp4parser.boxes.mp4.objectdescriptors.ESDescriptor;
import com.googlecode.mp4parser.boxes.mp4.objectdescriptors.SLConfigDescriptor;
import com.mp4parser.iso14496.part15.AvcConfigurationBox;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * One track of a VideoMuxer movie: its sample description (avc1 for the H.264 the encoder gives,
 * mp4a for AAC audio), and its sample table, where each sample lies in the output file, its size,
 * its time and whether it is a sync sample.
 */
@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
public class MuxerTrack {
    private final int trackId;
    private final boolean isAudio;
    /**
     * Units per second for every duration this track reports: 90000 for video, and the sample rate
     * for audio.
     */
    private final long timeScale;
    private final SampleDescriptionBox sampleDescriptionBox = new SampleDescriptionBox();
    /**
     * offsets, sizes and times are parallel: index i describes sample i + 1. Offsets are absolute
     * file positions, sizes are byte counts, and times are presentation times in microseconds.
     */
    private final List<Long> offsets = new ArrayList<>();
    private final List<Long> sizes = new ArrayList<>();
    private final List<Long> times = new ArrayList<>();
    /**
     * Holds 1-based sample numbers, as stss wants them, not list indexes.
     */
    private final List<Long> syncSamples = new ArrayList<>();

    public MuxerTrack(int id, MediaFormat format, boolean isAudio) {
        this.trackId = id;
        this.isAudio = isAudio;
        if (isAudio) {
            int sampleRate = format.getInteger(MediaFormat.KEY_SAMPLE_RATE);
            int channels = format.getInteger(MediaFormat.KEY_CHANNEL_COUNT);
            // With the sample rate as the scale, a 44100 Hz track counts 44100 units a second.
            timeScale = sampleRate;
            sampleDescriptionBox.addBox(audioEntry(format, sampleRate, channels));
        } else {
            // Times in microseconds are turned into these units in getSampleDurations. For
            // example, 40000 µs becomes 3600.
            timeScale = 90000;
            sampleDescriptionBox.addBox(videoEntry(format));
        }
    }

    /**
     * Builds an avc1 entry from the encoder's output format: the frame size, plus an avcC box
     * holding the single SPS and the single PPS.
     */
    private static VisualSampleEntry videoEntry(MediaFormat format) {
        VisualSampleEntry entry = new VisualSampleEntry(VisualSampleEntry.TYPE3);
        entry.setDataReferenceIndex(1);
        entry.setDepth(24);
        entry.setFrameCount(1);
        entry.setHorizresolution(72);
        entry.setVertresolution(72);
        entry.setWidth(format.getInteger(MediaFormat.KEY_WIDTH));
        entry.setHeight(format.getInteger(MediaFormat.KEY_HEIGHT));
        // csd-0 carries the SPS and csd-1 the PPS. nal strips their start codes, so sps[0] is the
        // NAL header.
        byte[] sps = nal(format.getByteBuffer("csd-0"));
        byte[] pps = nal(format.getByteBuffer("csd-1"));
        AvcConfigurationBox avcC = new AvcConfigurationBox();
        avcC.setConfigurationVersion(1);
        // profile_idc, constraint flags and level_idc follow the SPS's one-byte NAL header
        avcC.setAvcProfileIndication(sps[1] & 0xff);
        avcC.setProfileCompatibility(sps[2] & 0xff);
        avcC.setAvcLevelIndication(sps[3] & 0xff);
        // This gives 4-byte NAL length fields, which matches the 4-byte lengths that
        // VideoController.writeNalUnits puts before each NAL unit in mdat.
        avcC.setLengthSizeMinusOne(3);
        avcC.setSequenceParameterSets(Collections.singletonList(sps));
        avcC.setPictureParameterSets(Collections.singletonList(pps));
        // chroma_format_idc 1 with 8-bit luma and chroma, the layout of the YUV 4:2:0 frames the
        // encoder is fed.
        avcC.setChromaFormat(1);
        avcC.setBitDepthLumaMinus8(0);
        avcC.setBitDepthChromaMinus8(0);
        entry.addBox(avcC);
        return entry;
    }

    private static AudioSampleEntry audioEntry(MediaFormat format, int sampleRate, int channels) {
        AudioSampleEntry entry = new AudioSampleEntry(AudioSampleEntry.TYPE3);
        entry.setDataReferenceIndex(1);
        entry.setChannelCount(channels);
        entry.setSampleRate(sampleRate);
        entry.setSampleSize(16);
        // csd-0 is the AudioSpecificConfig: 5 bits object type, 4 bits rate index, 4 bits channels
        ByteBuffer csd = format.getByteBuffer("csd-0");
        // Example: the bytes 0x12 0x10 give object type 0x12 >> 3 = 2, rate index ((0x12 & 7) <<
        // 1) | (0x10 >> 7) = 4, and channel configuration (0x10 >> 3) & 0xf = 2.
        int first = csd.get(0) & 0xff;
        int second = csd.get(1) & 0xff;
        AudioSpecificConfig config = new AudioSpecificConfig();
        config.setOriginalAudioObjectType(first >> 3);
        config.setAudioObjectType(first >> 3);
        config.setSamplingFrequencyIndex(((first & 7) << 1) | (second >> 7));
        config.setChannelConfiguration((second >> 3) & 0xf);
        DecoderConfigDescriptor decoderConfig = new DecoderConfigDescriptor();
        decoderConfig.setObjectTypeIndication(0x40);
        decoderConfig.setStreamType(5);
        decoderConfig.setBufferSizeDB(1536);
        // When the source format has no bit rate, 96000 is written as both the maximum and the
        // average.
        int bitRate = format.containsKey(MediaFormat.KEY_BIT_RATE) ? format.getInteger(MediaFormat.KEY_BIT_RATE) : 96000;
        decoderConfig.setMaxBitRate(bitRate);
        decoderConfig.setAvgBitRate(bitRate);
        decoderConfig.setAudioSpecificInfo(config);
        SLConfigDescriptor slConfig = new SLConfigDescriptor();
        slConfig.setPredefined(2);
        ESDescriptor descriptor = new ESDescriptor();
        descriptor.setEsId(0);
        descriptor.setDecoderConfigDescriptor(decoderConfig);
        descriptor.setSlConfigDescriptor(slConfig);
        ESDescriptorBox esds = new ESDescriptorBox();
        esds.setEsDescriptor(descriptor);
        entry.addBox(esds);
        return entry;
    }

    /**
     * The NAL unit of a codec-specific buffer, without its Annex B start code.
     */
    private static byte[] nal(ByteBuffer csd) {
        // Works on a duplicate, so the MediaFormat's own buffer keeps its position. Setting
        // position 0 reads the whole buffer, whatever was read from it before.
        ByteBuffer buffer = csd.duplicate();
        ((Buffer) buffer).position(0);
        byte[] bytes = new byte[buffer.remaining()];
        buffer.get(bytes);
        int start = 0;
        // Counts leading zero bytes, stopping before the last byte so that bytes[start] stays in
        // range. For 00 00 00 01 67 …, start reaches 3, bytes[3] is 1, and start becomes 4. For
        // data with no start code, such as 67 …, start is reset to 0 and the buffer is copied
        // whole.
        while (start < bytes.length - 1 && bytes[start] == 0) {
            start++;
        }
        if (start >= 2 && bytes[start] == 1) {
            start++;
        } else {
            start = 0;
        }
        byte[] nal = new byte[bytes.length - start];
        System.arraycopy(bytes, start, nal, 0, nal.length);
        return nal;
    }

    /**
     * Records one sample written at offset in the output file; info gives its size, time and
     * flags.
     */
    public void addSample(long offset, MediaCodec.BufferInfo info) {
        offsets.add(offset);
        sizes.add((long) info.size);
        times.add(info.presentationTimeUs);
        // Every audio sample counts as sync; a video sample counts only when the encoder flagged
        // it as a key frame.
        if (isAudio || (info.flags & MediaCodec.BUFFER_FLAG_KEY_FRAME) != 0) {
            // The size is read after the add, so it is this sample's 1-based number. For example,
            // a key frame added third records 3.
            syncSamples.add((long) offsets.size());
        }
    }

    public int getTrackId() {
        return trackId;
    }

    public boolean isAudio() {
        return isAudio;
    }

    public String getHandler() {
        return isAudio ? "soun" : "vide";
    }

    public long getTimeScale() {
        return timeScale;
    }

    public SampleDescriptionBox getSampleDescriptionBox() {
        return sampleDescriptionBox;
    }

    public long[] getSampleOffsets() {
        return toArray(offsets);
    }

    public long[] getSampleSizes() {
        return toArray(sizes);
    }

    /**
     * The 1-based numbers of the sync samples; null for audio, where every sample is one.
     */
    public long[] getSyncSamples() {
        return isAudio ? null : toArray(syncSamples);
    }

    /**
     * Each sample's duration in the track's time scale: the time to the next sample; the last
     * sample lasts as long as the one before it.
     */
    public long[] getSampleDurations() {
        // Each time is first measured from the first sample's time and converted to the time
        // scale, and only then are neighbours subtracted, so rounding does not pile up. Example at
        // 90000: times 0, 33333 and 66666 µs give positions 0, 2999 and 5999, so the durations are
        // 2999, 3000 and 3000 (the last one copied). Max(0, …) keeps any step back in time at
        // zero.
        long[] durations = new long[times.size()];
        for (int i = 0; i + 1 < times.size(); i++) {
            durations[i] = Math.max(0, (times.get(i + 1) - times.get(0)) * timeScale / 1000000L
                    - (times.get(i) - times.get(0)) * timeScale / 1000000L);
        }
        // With one sample, the array stays {0}; with no samples, it is empty.
        if (durations.length > 1) {
            durations[durations.length - 1] = durations[durations.length - 2];
        }
        return durations;
    }

    /**
     * Sums the durations in the track's own scale. The video example above totals 8999 units,
     * about 0.1 s at 90000.
     */
    public long getDuration() {
        long duration = 0;
        for (long d : getSampleDurations()) {
            duration += d;
        }
        return duration;
    }

    private static long[] toArray(List<Long> list) {
        long[] array = new long[list.size()];
        for (int i = 0; i < array.length; i++) {
            array[i] = list.get(i);
        }
        return array;
    }
}
