/*
 * convertVideo wraps compress, which writes the MP4 in order: first ftyp, then an mdat header with
 * an empty size, then the transcoded video samples, then the copied audio samples, then the
 * patched mdat size, and last the moov box. Video passes from the extractor to the decoder, from
 * the decoder to Frames for scaling and relayout, from Frames to the encoder, and from the encoder
 * to EncoderOutput. EncoderOutput and copyAudio each record every sample's file offset, size and
 * time in VideoMuxer's MuxerTracks. movieBox, trackBox and sampleTable turn those tracks into
 * moov. The shared instance keeps no per-call fields; all state lives in objects local to each
 * call.
 */
package com.meituan.android.bus.external.web.photo.video;

import android.annotation.TargetApi;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.os.Build;

import com.coremedia.iso.boxes.DataEntryUrlBox;
import com.coremedia.iso.boxes.DataInformationBox;
import com.coremedia.iso.boxes.DataReferenceBox;
import com.coremedia.iso.boxes.FileTypeBox;
import com.coremedia.iso.boxes.HandlerBox;
import com.coremedia.iso.boxes.MediaBox;
import com.coremedia.iso.boxes.MediaHeaderBox;
import com.coremedia.iso.boxes.MediaInformationBox;
import com.coremedia.iso.boxes.MovieBox;
import com.coremedia.iso.boxes.MovieHeaderBox;
import com.coremedia.iso.boxes.SampleSizeBox;
import com.coremedia.iso.boxes.SampleTableBox;
import com.coremedia.iso.boxes.SampleToChunkBox;
import com.coremedia.iso.boxes.SoundMediaHeaderBox;
import com.coremedia.iso.boxes.StaticChunkOffsetBox;
import com.coremedia.iso.boxes.SyncSampleBox;
import com.coremedia.iso.boxes.TimeToSampleBox;
import com.coremedia.iso.boxes.TrackBox;
import com.coremedia.iso.boxes.TrackHeaderBox;
import com.coremedia.iso.boxes.VideoMediaHeaderBox;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * The app's video compressor. It decodes the source's video track with MediaCodec, scales every
 * frame down to the size of the chosen quality (type 1 high, 2 medium, 3 low), encodes it again as
 * H.264 and writes an MP4 file: the samples into one mdat box as they come, their table into
 * VideoMuxer's tracks, and at the end the moov box built from those tracks, with the source's
 * rotation as the video track's matrix. AAC audio is copied unchanged. It keeps to the codec
 * calls of API 18 (buffer arrays), which later versions still serve.
 */
@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
public class VideoController {
    private static final String MIME_AVC = "video/avc";
    /**
     * Each dequeue waits at most 10 ms and then returns a negative code, so the loop can move on
     * to the other side of the pipeline.
     */
    private static final long TIMEOUT_US = 10000;
    /**
     * These are requests to the encoder for its rate control and key frame spacing. The samples
     * themselves keep the decoder's presentation times.
     */
    private static final int FRAME_RATE = 25;
    private static final int I_FRAME_INTERVAL = 2;
    /**
     * mvhd and tkhd durations are counted in 1/90000 s; each track is converted from its own scale
     * into this one.
     */
    private static final int MOVIE_TIME_SCALE = 90000;

    private static volatile VideoController instance;

    public interface ProgressListener {
        /**
         * Percent of the source's duration done, 0 to 100.
         */
        void onProgress(float progress);
    }

    public static VideoController getInstance() {
        // Double-checked locking. The field is volatile, so a thread that skips the lock still
        // sees a fully constructed instance.
        if (instance == null) {
            synchronized (VideoController.class) {
                if (instance == null) {
                    instance = new VideoController();
                }
            }
        }
        return instance;
    }

    /**
     * Writes source, compressed with the quality of type, to destination. Returns false, and
     * leaves no file, when the source has no video track or a codec fails.
     */
    public boolean convertVideo(String source, String destination, int type, ProgressListener listener) {
        File output = new File(destination);
        try {
            compress(source, output, type, listener);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure removes the partly written file, including one that already holds ftyp
            // and samples.
            output.delete();
            return false;
        }
    }

    /**
     * The order of writes matters. stco stores absolute file positions taken from
     * channel.position() as samples are written, and moov is written only after mdat, so none of
     * those positions move.
     */
    private void compress(String source, File output, int type, ProgressListener listener) throws Exception {
        MediaExtractor extractor = new MediaExtractor();
        extractor.setDataSource(source);
        int videoIndex = findTrack(extractor, "video/");
        if (videoIndex < 0) {
            // Released here because the try/finally that releases the extractor starts further
            // down.
            extractor.release();
            throw new IOException("no video track in " + source);
        }
        MediaFormat sourceFormat = extractor.getTrackFormat(videoIndex);
        int width = sourceFormat.getInteger(MediaFormat.KEY_WIDTH);
        int height = sourceFormat.getInteger(MediaFormat.KEY_HEIGHT);
        // size is {width, height, bit rate}. It sets the encoder format, and the track header's
        // size through the muxer.
        int[] size = targetSize(width, height, type);

        VideoMuxer movie = new VideoMuxer();
        movie.setSize(size[0], size[1]);
        if (sourceFormat.containsKey(MediaFormat.KEY_ROTATION)) {
            // The source's rotation is not applied to the pixels; it becomes the video track's
            // matrix in trackBox.
            movie.setRotation(sourceFormat.getInteger(MediaFormat.KEY_ROTATION));
        }
        try (FileOutputStream stream = new FileOutputStream(output)) {
            FileChannel channel = stream.getChannel();
            // Major brand isom, minor version 512, and the listed compatible brands.
            new FileTypeBox("isom", 512, Arrays.asList("isom", "iso2", "avc1", "mp41")).getBox(channel);
            // Marks where mdat starts, so its size can be patched at mdatStart + 8 later.
            long mdatStart = channel.position();
            // a 64-bit mdat header; its size is filled in once all samples are written
            ByteBuffer header = ByteBuffer.allocate(16).putInt(1).put("mdat".getBytes()).putLong(0);
            ((Buffer) header).flip();
            channel.write(header);
            // Only the video track is selected here. copyAudio opens its own extractor, so the two
            // reads never share a position.
            extractor.selectTrack(videoIndex);
            transcode(extractor, sourceFormat, movie, channel, size, listener);
            // Audio samples follow all the video samples in mdat. Every sample is its own chunk
            // with its own offset, so the tracks need not be interleaved.
            copyAudio(source, movie, channel);
            long mdatEnd = channel.position();
            // The size goes into the 8-byte field after the size word 1 and the type. It counts
            // the whole box, header included. For example, mdatStart 32 and mdatEnd 1000048 give
            // 1000016.
            channel.position(mdatStart + 8);
            ByteBuffer size64 = ByteBuffer.allocate(8).putLong(mdatEnd - mdatStart);
            ((Buffer) size64).flip();
            channel.write(size64);
            // Moves back to the end; without this, moov would overwrite samples just after the
            // mdat header.
            channel.position(mdatEnd);
            movieBox(movie).getBox(channel);
        } finally {
            extractor.release();
        }
    }

    private static int findTrack(MediaExtractor extractor, String mimePrefix) {
        for (int i = 0; i < extractor.getTrackCount(); i++) {
            String mime = extractor.getTrackFormat(i).getString(MediaFormat.KEY_MIME);
            if (mime != null && mime.startsWith(mimePrefix)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * {width, height, bit rate}: the longer side at most 1280, 960 or 640 for types 1, 2 and 3,
     * the aspect kept, both sides multiples of 16 for the encoder.
     */
    static int[] targetSize(int width, int height, int type) {
        // Example: 1920x1080 at type 2 gives maxSide 960 and scale 0.5. The width is 960; the
        // height is round(540) = 540, and 540 / 16 * 16 = 528. The bit rate is 960 * 528 * 2 =
        // 1013760. Any type other than 1 or 2 gets the type 3 values. Sources smaller than maxSide
        // keep scale 1 and are only rounded down to multiples of 16.
        int maxSide = type == 1 ? 1280 : type == 2 ? 960 : 640;
        int bitsPerPixel = type == 1 ? 3 : type == 2 ? 2 : 1;
        float scale = Math.min(1f, maxSide / (float) Math.max(width, height));
        int w = Math.max(16, Math.round(width * scale) / 16 * 16);
        int h = Math.max(16, Math.round(height * scale) / 16 * 16);
        return new int[]{w, h, w * h * bitsPerPixel};
    }

    private void transcode(MediaExtractor extractor, MediaFormat sourceFormat, VideoMuxer movie,
                           FileChannel channel, int[] size, ProgressListener listener) throws Exception {
        // A source without a known duration gives 0, and then no progress is reported.
        long durationUs = sourceFormat.containsKey(MediaFormat.KEY_DURATION)
                ? sourceFormat.getLong(MediaFormat.KEY_DURATION) : 0;
        MediaCodecInfo encoder = findEncoder();
        // The chosen color format is both requested from the encoder and used by Frames to decide
        // the layout it writes.
        int colorFormat = inputColorFormat(encoder);
        MediaFormat outputFormat = MediaFormat.createVideoFormat(MIME_AVC, size[0], size[1]);
        outputFormat.setInteger(MediaFormat.KEY_COLOR_FORMAT, colorFormat);
        outputFormat.setInteger(MediaFormat.KEY_BIT_RATE, size[2]);
        outputFormat.setInteger(MediaFormat.KEY_FRAME_RATE, FRAME_RATE);
        outputFormat.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, I_FRAME_INTERVAL);
        MediaCodec videoEncoder = MediaCodec.createByCodecName(encoder.getName());
        MediaCodec decoder;
        try {
            decoder = MediaCodec.createDecoderByType(sourceFormat.getString(MediaFormat.KEY_MIME));
        } catch (Exception e) {
            videoEncoder.release();
            throw e;
        }
        try {
            videoEncoder.configure(outputFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
            videoEncoder.start();
            decoder.configure(sourceFormat, null, null, 0);
            decoder.start();
            ByteBuffer[] decoderInputs = decoder.getInputBuffers();
            ByteBuffer[] decoderOutputs = decoder.getOutputBuffers();
            ByteBuffer[] encoderInputs = videoEncoder.getInputBuffers();
            // Frames writes planar output only when the encoder takes planar input; otherwise it
            // writes semi-planar.
            Frames frames = new Frames(size[0], size[1], colorFormat == MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Planar);
            EncoderOutput out = new EncoderOutput(videoEncoder, movie, channel);
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            boolean inputDone = false;
            boolean decoderDone = false;
            // Each pass feeds the decoder at most one compressed sample, moves at most one decoded
            // frame into the encoder, and then drains the encoder. The loop ends only when the
            // encoder has given its end-of-stream buffer.
            while (!out.done) {
                if (!inputDone) {
                    int index = decoder.dequeueInputBuffer(TIMEOUT_US);
                    if (index >= 0) {
                        int read = extractor.readSampleData(decoderInputs[index], 0);
                        // A negative read means the extractor has no more samples, so the decoder
                        // gets an empty buffer flagged end of stream.
                        if (read < 0) {
                            decoder.queueInputBuffer(index, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                            inputDone = true;
                        } else {
                            decoder.queueInputBuffer(index, 0, read, extractor.getSampleTime(), 0);
                            extractor.advance();
                        }
                    }
                }
                if (!decoderDone) {
                    int index = decoder.dequeueOutputBuffer(info, TIMEOUT_US);
                    if (index == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED) {
                        // With the API 18 buffer arrays, the output array must be fetched again
                        // after this code, or indexes would point into the old array.
                        decoderOutputs = decoder.getOutputBuffers();
                    } else if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                        // The decoder's output format gives the actual color layout, stride, slice
                        // height and crop, which can differ from the source format; convert reads
                        // all of them.
                        frames.setSource(decoder.getOutputFormat());
                    } else if (index >= 0) {
                        boolean last = (info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0;
                        if (info.size > 0) {
                            ByteBuffer decoded = decoderOutputs[index];
                            ((Buffer) decoded).limit(info.offset + info.size).position(info.offset);
                            // May drain the encoder several times while it waits for a free input
                            // buffer.
                            int input = out.inputBuffer();
                            int length = frames.convert(decoded, encoderInputs[input]);
                            // The decoder's presentation time is passed on, so each encoded sample
                            // keeps its source time.
                            videoEncoder.queueInputBuffer(input, 0, length, info.presentationTimeUs, 0);
                            if (listener != null && durationUs > 0) {
                                // Example: a frame at 5 s of a 20 s source reports 25.
                                listener.onProgress(Math.min(100f, info.presentationTimeUs * 100f / durationUs));
                            }
                        }
                        // Released without rendering, since the decoder has no surface and the
                        // frame was already copied.
                        decoder.releaseOutputBuffer(index, false);
                        if (last) {
                            // End of stream reaches the encoder as an empty buffer after the last
                            // decoded frame, so the encoder can flush its remaining output.
                            videoEncoder.queueInputBuffer(out.inputBuffer(), 0, 0, info.presentationTimeUs,
                                    MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                            decoderDone = true;
                        }
                    }
                }
                // Draining on every pass keeps the encoder's output from filling up and stalling
                // its input.
                out.drain();
            }
        } finally {
            decoder.release();
            videoEncoder.release();
        }
    }

    /**
     * An H.264 encoder that takes semi-planar or planar YUV 4:2:0 in byte buffers.
     */
    private static MediaCodecInfo findEncoder() throws IOException {
        // Returns the first qualifying codec in MediaCodecList order, or throws, so transcode
        // always has a codec with a usable color format.
        for (int i = 0; i < MediaCodecList.getCodecCount(); i++) {
            MediaCodecInfo codec = MediaCodecList.getCodecInfoAt(i);
            if (codec.isEncoder() && Arrays.asList(codec.getSupportedTypes()).contains(MIME_AVC)
                    && inputColorFormat(codec) != -1) {
                return codec;
            }
        }
        throw new IOException("no H.264 encoder for YUV 4:2:0 buffers");
    }

    /**
     * The encoder's semi-planar input format if it has one, else its planar one, else -1.
     */
    private static int inputColorFormat(MediaCodecInfo codec) {
        int[] formats = codec.getCapabilitiesForType(MIME_AVC).colorFormats;
        // Semi-planar is checked first, so an encoder that offers both formats gets semi-planar
        // input.
        for (int wanted : new int[]{MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar,
                MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Planar}) {
            for (int format : formats) {
                if (format == wanted) {
                    return format;
                }
            }
        }
        return -1;
    }

    /**
     * The encoder's output side: adds the video track when the encoder gives its format, and
     * writes each encoded frame into the mdat box as length-prefixed NAL units.
     */
    private static final class EncoderOutput {
        final MediaCodec encoder;
        final VideoMuxer movie;
        final FileChannel channel;
        final MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        ByteBuffer[] outputs;
        /**
         * Stays -1 until the encoder reports its output format; that format change comes before
         * any encoded frame.
         */
        int track = -1;
        /**
         * Set when the encoder's end-of-stream buffer has been handled; it ends both drain and
         * transcode's loop.
         */
        boolean done;

        EncoderOutput(MediaCodec encoder, VideoMuxer movie, FileChannel channel) {
            this.encoder = encoder;
            this.movie = movie;
            this.channel = channel;
            outputs = encoder.getOutputBuffers();
        }

        /**
         * An input buffer of the encoder, draining its output while it has none free.
         */
        int inputBuffer() throws Exception {
            int index;
            // Draining between tries empties the encoder's output side, which lets it free an
            // input buffer.
            while ((index = encoder.dequeueInputBuffer(TIMEOUT_US)) < 0) {
                drain();
            }
            return index;
        }

        void drain() throws Exception {
            // Returns on any other negative code, such as try-again-later, so the caller can go
            // back to feeding input.
            while (!done) {
                int index = encoder.dequeueOutputBuffer(info, TIMEOUT_US);
                if (index == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED) {
                    outputs = encoder.getOutputBuffers();
                } else if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                    // The output format carries csd-0 and csd-1, which MuxerTrack turns into the
                    // avcC box.
                    track = movie.addTrack(encoder.getOutputFormat(), false);
                } else if (index >= 0) {
                    // Config buffers are skipped because their SPS and PPS already reach avcC
                    // through the output format. Empty buffers, such as the end-of-stream one, add
                    // no sample.
                    if ((info.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) == 0 && info.size > 0) {
                        ByteBuffer data = outputs[index];
                        ((Buffer) data).position(info.offset).limit(info.offset + info.size);
                        // The absolute file position before the write becomes this sample's stco
                        // entry.
                        long offset = channel.position();
                        int written = writeNalUnits(data, channel);
                        MediaCodec.BufferInfo sample = new MediaCodec.BufferInfo();
                        // The recorded size is the number of bytes written, length prefixes
                        // included. The encoder's flags are kept so key frames reach stss.
                        sample.set(0, written, info.presentationTimeUs, info.flags);
                        movie.writeSample(track, offset, sample);
                    }
                    encoder.releaseOutputBuffer(index, false);
                    done = (info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0;
                } else {
                    return;
                }
            }
        }
    }

    /**
     * Writes an Annex B access unit (NAL units behind 00 00 01 or 00 00 00 01) as MP4 wants it:
     * each NAL unit behind its 4-byte length. Data without a start code is one NAL unit.
     */
    static int writeNalUnits(ByteBuffer data, FileChannel channel) throws IOException {
        byte[] bytes = new byte[data.remaining()];
        data.get(bytes);
        List<int[]> units = new ArrayList<>();
        int start = -1;
        // Example: 00 00 00 01 67 AA 00 00 01 68 BB. The match at i = 1 sets start to 4. The match
        // at i = 6 closes unit [4, 6) = 67 AA; bytes[5] is not 0, so nothing is trimmed. The tail
        // gives [9, 11) = 68 BB. The output is 00 00 00 02 67 AA 00 00 00 02 68 BB, 12 bytes.
        for (int i = 0; i + 2 < bytes.length; i++) {
            if (bytes[i] == 0 && bytes[i + 1] == 0 && bytes[i + 2] == 1) {
                if (start >= 0) {
                    // A zero byte just before 00 00 01 belongs to a 4-byte start code, so the unit
                    // ends one byte earlier.
                    int end = i > 0 && bytes[i - 1] == 0 ? i - 1 : i;
                    units.add(new int[]{start, end});
                }
                start = i + 3;
                // Skips the rest of the start code; the loop's i++ then moves to the first NAL
                // byte.
                i += 2;
            }
        }
        if (start < 0) {
            units.add(new int[]{0, bytes.length});
        } else {
            units.add(new int[]{start, bytes.length});
        }
        int written = 0;
        for (int[] unit : units) {
            int length = unit[1] - unit[0];
            ByteBuffer out = ByteBuffer.allocate(4 + length);
            out.putInt(length).put(bytes, unit[0], length);
            ((Buffer) out).flip();
            // written counts each 4-byte length plus its payload, and becomes the sample's size in
            // stsz.
            written += channel.write(out);
        }
        return written;
    }

    /**
     * Copies the source's AAC track, if it has one, sample by sample.
     */
    private static void copyAudio(String source, VideoMuxer movie, FileChannel channel) throws Exception {
        MediaExtractor extractor = new MediaExtractor();
        try {
            extractor.setDataSource(source);
            // Matches only the AAC MIME type, so any other audio track is left out of the output.
            int audioIndex = findTrack(extractor, MediaFormat.MIMETYPE_AUDIO_AAC);
            if (audioIndex < 0) {
                return;
            }
            MediaFormat format = extractor.getTrackFormat(audioIndex);
            int track = movie.addTrack(format, true);
            extractor.selectTrack(audioIndex);
            // Uses the track's maximum input size when it is known, otherwise 64 KiB.
            int capacity = format.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE)
                    ? format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE) : 64 * 1024;
            ByteBuffer buffer = ByteBuffer.allocateDirect(capacity);
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            int read;
            while ((read = extractor.readSampleData(buffer, 0)) >= 0) {
                ((Buffer) buffer).position(0).limit(read);
                long offset = channel.position();
                channel.write(buffer);
                // Every audio sample is flagged as a key frame; MuxerTrack treats all audio
                // samples as sync in any case.
                info.set(0, read, extractor.getSampleTime(), MediaCodec.BUFFER_FLAG_KEY_FRAME);
                movie.writeSample(track, offset, info);
                ((Buffer) buffer).clear();
                // advance returns false at the end of the track, which ends the copy even if the
                // next read would still succeed.
                if (!extractor.advance()) {
                    break;
                }
            }
        } finally {
            extractor.release();
        }
    }

    private static MovieBox movieBox(VideoMuxer movie) {
        MovieBox moov = new MovieBox();
        MovieHeaderBox mvhd = new MovieHeaderBox();
        Date now = new Date();
        mvhd.setCreationTime(now);
        mvhd.setModificationTime(now);
        mvhd.setTimescale(MOVIE_TIME_SCALE);
        long movieDuration = 0;
        for (MuxerTrack track : movie.getTracks()) {
            // The movie lasts as long as its longest track, in 1/90000 s. For example, 441000
            // units of a 44100 Hz track is 10 s and becomes 900000.
            movieDuration = Math.max(movieDuration, track.getDuration() * MOVIE_TIME_SCALE / track.getTimeScale());
        }
        mvhd.setDuration(movieDuration);
        // The next free id is one past the last, since tkhd ids are each track's id plus one.
        mvhd.setNextTrackId(movie.getTracks().size() + 1);
        moov.addBox(mvhd);
        for (MuxerTrack track : movie.getTracks()) {
            moov.addBox(trackBox(track, movie, now));
        }
        return moov;
    }

    private static TrackBox trackBox(MuxerTrack track, VideoMuxer movie, Date now) {
        TrackHeaderBox tkhd = new TrackHeaderBox();
        tkhd.setEnabled(true);
        tkhd.setInMovie(true);
        tkhd.setInPreview(true);
        tkhd.setCreationTime(now);
        tkhd.setModificationTime(now);
        // The tkhd id is the MuxerTrack id plus one.
        tkhd.setTrackId(track.getTrackId() + 1);
        tkhd.setDuration(track.getDuration() * MOVIE_TIME_SCALE / track.getTimeScale());
        if (track.isAudio()) {
            // Audio tracks get full volume; video tracks get a size and the rotation matrix
            // instead.
            tkhd.setVolume(1);
        } else {
            tkhd.setWidth(movie.getWidth());
            tkhd.setHeight(movie.getHeight());
            tkhd.setMatrix(movie.getRotation());
        }

        MediaHeaderBox mdhd = new MediaHeaderBox();
        mdhd.setCreationTime(now);
        mdhd.setModificationTime(now);
        // mdhd keeps the track's own scale and duration, unlike tkhd, which uses the movie scale.
        mdhd.setTimescale(track.getTimeScale());
        mdhd.setDuration(track.getDuration());
        mdhd.setLanguage("eng");
        HandlerBox hdlr = new HandlerBox();
        hdlr.setHandlerType(track.getHandler());
        hdlr.setName(track.isAudio() ? "SoundHandle" : "VideoHandle");

        DataReferenceBox dref = new DataReferenceBox();
        DataEntryUrlBox url = new DataEntryUrlBox();
        // Flag 1 marks the media data as being in this same file, so the url entry needs no
        // location.
        url.setFlags(1);
        dref.addBox(url);
        DataInformationBox dinf = new DataInformationBox();
        dinf.addBox(dref);

        MediaInformationBox minf = new MediaInformationBox();
        minf.addBox(track.isAudio() ? new SoundMediaHeaderBox() : new VideoMediaHeaderBox());
        minf.addBox(dinf);
        minf.addBox(sampleTable(track));

        MediaBox mdia = new MediaBox();
        mdia.addBox(mdhd);
        mdia.addBox(hdlr);
        mdia.addBox(minf);
        TrackBox trak = new TrackBox();
        trak.addBox(tkhd);
        trak.addBox(mdia);
        return trak;
    }

    /**
     * stsd, stts, stss (video), stsc, stsz and stco: one sample in each chunk.
     */
    private static SampleTableBox sampleTable(MuxerTrack track) {
        SampleTableBox stbl = new SampleTableBox();
        stbl.addBox(track.getSampleDescriptionBox());

        List<TimeToSampleBox.Entry> entries = new ArrayList<>();
        TimeToSampleBox.Entry entry = null;
        // Runs of equal durations share one stts entry. For example, durations 3600, 3600, 3600
        // and 3000 give the entries (3, 3600) and (1, 3000).
        for (long delta : track.getSampleDurations()) {
            if (entry != null && entry.getDelta() == delta) {
                entry.setCount(entry.getCount() + 1);
            } else {
                entry = new TimeToSampleBox.Entry(1, delta);
                entries.add(entry);
            }
        }
        TimeToSampleBox stts = new TimeToSampleBox();
        stts.setEntries(entries);
        stbl.addBox(stts);

        long[] sync = track.getSyncSamples();
        // Only video has an stss; with no stss box, every audio sample is treated as sync.
        if (sync != null) {
            SyncSampleBox stss = new SyncSampleBox();
            stss.setSampleNumber(sync);
            stbl.addBox(stss);
        }

        SampleToChunkBox stsc = new SampleToChunkBox();
        // Every chunk holds one sample with description 1, so stco lists one offset per sample, in
        // sample order.
        stsc.setEntries(Collections.singletonList(new SampleToChunkBox.Entry(1, 1, 1)));
        stbl.addBox(stsc);

        SampleSizeBox stsz = new SampleSizeBox();
        stsz.setSampleSizes(track.getSampleSizes());
        stbl.addBox(stsz);

        StaticChunkOffsetBox stco = new StaticChunkOffsetBox();
        stco.setChunkOffsets(track.getSampleOffsets());
        stbl.addBox(stco);
        return stbl;
    }

    /**
     * Turns decoded frames (planar or semi-planar YUV 4:2:0, with the decoder's stride and slice
     * height) into the encoder's input: scaled to its size, in its layout.
     */
    private static final class Frames {
        /**
         * width and height are the encoder's frame size; the source fields are filled by setSource
         * from the decoder's output format.
         */
        final int width;
        final int height;
        final boolean planarOut;
        int sourceWidth;
        int sourceHeight;
        int stride;
        int sliceHeight;
        int cropLeft;
        int cropTop;
        boolean planarIn;
        /**
         * A reused copy of the decoded frame that only grows, so same-sized frames allocate
         * nothing.
         */
        byte[] frame = new byte[0];

        Frames(int width, int height, boolean planarOut) {
            this.width = width;
            this.height = height;
            this.planarOut = planarOut;
        }

        void setSource(MediaFormat format) throws IOException {
            int color = format.getInteger(MediaFormat.KEY_COLOR_FORMAT);
            if (color == MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Planar
                    || color == MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420PackedPlanar) {
                planarIn = true;
            } else if (color == MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar
                    || color == MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420PackedSemiPlanar
                    || color == MediaCodecInfo.CodecCapabilities.COLOR_TI_FormatYUV420PackedSemiPlanar
                    || color == 0x7FA30C04) {
                planarIn = false;
            } else {
                // Any other layout is refused; the exception ends transcode, and convertVideo then
                // deletes the output.
                throw new IOException("decoder color format " + color);
            }
            int formatWidth = format.getInteger(MediaFormat.KEY_WIDTH);
            int formatHeight = format.getInteger(MediaFormat.KEY_HEIGHT);
            cropLeft = format.containsKey("crop-left") ? format.getInteger("crop-left") : 0;
            cropTop = format.containsKey("crop-top") ? format.getInteger("crop-top") : 0;
            // The crop edges are inclusive, so crop-left 0 with crop-right 1279 gives a width of
            // 1280.
            sourceWidth = format.containsKey("crop-right") ? format.getInteger("crop-right") - cropLeft + 1 : formatWidth;
            sourceHeight = format.containsKey("crop-bottom") ? format.getInteger("crop-bottom") - cropTop + 1 : formatHeight;
            // some decoders give 0 for a stride or slice height that equals the frame's
            stride = Math.max(formatWidth, format.containsKey(MediaFormat.KEY_STRIDE)
                    ? format.getInteger(MediaFormat.KEY_STRIDE) : 0);
            sliceHeight = Math.max(formatHeight, format.containsKey(MediaFormat.KEY_SLICE_HEIGHT)
                    ? format.getInteger(MediaFormat.KEY_SLICE_HEIGHT) : 0);
        }

        /**
         * Writes one scaled frame into input and returns its length.
         */
        int convert(ByteBuffer decoded, ByteBuffer input) {
            if (frame.length < decoded.remaining()) {
                frame = new byte[decoded.remaining()];
            }
            decoded.get(frame, 0, decoded.remaining());
            // In the planar case, the U plane starts after stride * sliceHeight luma bytes, and V
            // follows a U plane of half the stride times half the slice height. In the semi-planar
            // case, interleaved UV rows of the full stride start at the same point.
            int chromaStart = stride * sliceHeight;
            int chromaStride = planarIn ? stride / 2 : stride;
            int vStart = chromaStart + chromaStride * (sliceHeight / 2);
            ((Buffer) input).clear();
            for (int y = 0; y < height; y++) {
                // Nearest-neighbour scaling: output row y reads source row y * sourceHeight /
                // height, and column x reads source column x * sourceWidth / width. For example,
                // 1920 to 960 maps x = 10 to 20.
                int row = (cropTop + y * sourceHeight / height) * stride + cropLeft;
                for (int x = 0; x < width; x++) {
                    input.put(frame[row + x * sourceWidth / width]);
                }
            }
            int chromaWidth = width / 2;
            int chromaHeight = height / 2;
            byte[] u = new byte[chromaWidth * chromaHeight];
            byte[] v = new byte[chromaWidth * chromaHeight];
            for (int y = 0; y < chromaHeight; y++) {
                // A chroma row covers two luma rows on both sides, so y * sourceHeight / height
                // already indexes source chroma rows, and the crop is halved.
                int sourceRow = (cropTop / 2 + y * sourceHeight / height) * chromaStride;
                for (int x = 0; x < chromaWidth; x++) {
                    int sourceX = cropLeft / 2 + x * sourceWidth / width;
                    int i = y * chromaWidth + x;
                    if (planarIn) {
                        u[i] = frame[chromaStart + sourceRow + sourceX];
                        v[i] = frame[vStart + sourceRow + sourceX];
                    } else {
                        // Semi-planar input interleaves the samples: U is at the even byte of each
                        // pair and V at the odd byte.
                        u[i] = frame[chromaStart + sourceRow + sourceX * 2];
                        v[i] = frame[chromaStart + sourceRow + sourceX * 2 + 1];
                    }
                }
            }
            // Planar output is the whole U plane followed by the whole V plane; semi-planar output
            // interleaves U and V pairs.
            if (planarOut) {
                input.put(u).put(v);
            } else {
                for (int i = 0; i < u.length; i++) {
                    input.put(u[i]).put(v[i]);
                }
            }
            // The length is width * height * 3 / 2. For example, 960x528 gives 506880 luma bytes
            // plus 2 * 126720 chroma bytes, 760320 in all.
            return input.position();
        }
    }
}
