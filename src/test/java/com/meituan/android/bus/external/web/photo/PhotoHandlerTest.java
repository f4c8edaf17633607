/*
 * Tests the chooseImage bridge call end to end. Each test sends the call through BridgePage, plays
 * the system side through Robolectric (granted permissions, the started activity's intent, the
 * result fed back) and then checks the reply's photoInfos or video data. A camera capture answers
 * its output URI. A gallery pick answers the picked URI or, on request, a base64 JPEG turned
 * upright and scaled. A picked video answers its duration, first frame and a recompressed MP4
 * built through shadow codecs. A denied permission or a cancelled pick leaves the call unanswered.
 * await is used where one idle pass is not enough to see the answer.
 */
package com.meituan.android.bus.external.web.photo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.media.MediaCodecInfo;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.view.Surface;
import com.coremedia.iso.IsoFile;
import com.coremedia.iso.boxes.SampleTableBox;
import com.coremedia.iso.boxes.TrackBox;
import com.coremedia.iso.boxes.sampleentry.VisualSampleEntry;
import com.googlecode.mp4parser.util.Matrix;
import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowMediaCodecList;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import android.provider.MediaStore;
import android.support.media.ExifInterface;
import android.support.v4.content.FileProvider;
import android.util.Base64;

import com.meituan.android.bus.external.web.BridgePage;
import com.meituan.android.bus.external.web.RecordingWebView;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = RecordingWebView.class)
public class PhotoHandlerTest {
    /**
     * Authority used to turn a cache file into a content URI with no file path behind it;
     * FileProvider.getUriForFile needs it to match a provider the app declares.
     */
    private static final String AUTHORITY = "com.meituan.android.bus.jinzhou.fileprovider";
    /**
     * Robolectric's application, used for permissions, the content resolver and the cache dirs.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void freshProviderRoots() {
        // FileProvider keeps the roots it read in a static map; each test has its own cache dir
        ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
    }

    /**
     * Polls for up to 20 seconds, sleeping 20 ms and idling between checks, until a reply for id
     * is recorded; after the deadline it still calls page.reply and leaves the outcome to it.
     */
    static JSONObject await(BridgePage page, String id) throws Exception {
        long deadline = System.currentTimeMillis() + 20000;
        while (page.replies(id).isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
            BridgePage.idle();
        }
        return page.reply(id);
    }

    /**
     * Writes a solid blue width by height JPEG at quality 90 and closes the stream, so callers
     * hand over a fresh stream and do not close it themselves.
     */
    static void writeJpeg(OutputStream out, int width, int height) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        out.close();
    }

    @Test
    public void cameraPhotoAnswersItsUri() throws Exception {
        // With CAMERA already granted, chooseImage is expected to start ACTION_IMAGE_CAPTURE at
        // once, without a permission request.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        BridgePage page = new BridgePage();
        String id = page.send("chooseImage", "{\"source\":\"camera\"}");
        Intent capture = shadowOf(page.activity).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // The handler chooses the output URI, and the test writes an 80x60 JPEG there as a camera
        // app would.
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        writeJpeg(app.getContentResolver().openOutputStream(output), 80, 60);
        // RESULT_OK arrives with no data intent, so the answer can only be the output URI that the
        // handler put in the capture intent.
        shadowOf(page.activity).receiveResult(capture, Activity.RESULT_OK, null);
        BridgePage.idle();
        assertEquals(output.toString(), page.reply(id).getJSONObject("data").getJSONArray("photoInfos").getString(0));
    }

    @Test
    public void galleryPickAnswersUriOrUprightScaledBase64() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // A 200x100 JPEG, wider than tall, in the external cache dir.
        File picked = new File(app.getExternalCacheDir(), "gallery.jpg");
        writeJpeg(new FileOutputStream(picked), 200, 100);
        // a gallery answer without a file path behind it, as a cloud gallery gives
        Uri content = FileProvider.getUriForFile(app, AUTHORITY, picked);
        BridgePage page = new BridgePage();

        String id = page.send("chooseImage", "{\"source\":\"gallery\"}");
        ShadowActivity.IntentForResult pick = shadowOf(page.activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // The pick result carries only the content URI.
        shadowOf(page.activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(content));
        BridgePage.idle();
        // Without a returnType the answer is the picked URI unchanged.
        assertEquals(content.toString(), page.reply(id).getJSONObject("data").getJSONArray("photoInfos").getString(0));

        // Marks the same file as rotated 90 degrees in its EXIF data, so ensureUpright has a turn
        // to undo.
        ExifInterface exif = new ExifInterface(picked.getPath());
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_ROTATE_90));
        exif.saveAttributes();
        // Asks for a base64 JPEG at quality 80, upright and at most 50 px wide; the reply is read
        // through await, which idles repeatedly.
        id = page.send("chooseImage", "{\"source\":\"gallery\",\"returnType\":\"base64\",\"ensureUpright\":true,\"maxWidth\":50,\"quality\":80}");
        pick = shadowOf(page.activity).getNextStartedActivityForResult();
        shadowOf(page.activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(content));
        // The first photoInfos entry is now base64 JPEG bytes rather than a URI.
        byte[] jpeg = Base64.decode(await(page, id).getJSONObject("data").getJSONArray("photoInfos").getString(0), Base64.DEFAULT);
        Bitmap scaled = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        // turned upright (100 x 200), then shrunk to the width limit
        assertEquals(50, scaled.getWidth());
        // The height follows the width's scale factor: 100 / 50 = 2, so 200 becomes 100.
        assertEquals(100, scaled.getHeight());
    }

    @Test
    public void pickedVideoAnswersFirstFrameDurationAndCompressedMp4() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // Nothing is written at this path; the shadow extractor and retriever serve tracks,
        // metadata and a frame for it.
        String source = new File(app.getExternalCacheDir(), "clip.mp4").getPath();
        // A 64x48 AVC track tagged with a 90 degree rotation; its 3 * 16 bytes are expected to
        // come out as the three frames counted below.
        MediaFormat video = MediaFormat.createVideoFormat("video/avc", 64, 48);
        video.setInteger(MediaFormat.KEY_ROTATION, 90);
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(source), video, new byte[3 * 16]);
        // A mono 44.1 kHz AAC track with csd-0 and an 8-byte max input size; its 2 * 8 bytes are
        // expected to give the two audio samples checked at the end.
        MediaFormat audio = MediaFormat.createAudioFormat("audio/mp4a-latm", 44100, 1);
        audio.setByteBuffer("csd-0", ByteBuffer.wrap(new byte[]{0x12, 0x08}));
        audio.setInteger(MediaFormat.KEY_MAX_INPUT_SIZE, 8);
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(source), audio, new byte[2 * 8]);
        Bitmap frame = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        // The retriever reports a 1000 ms duration and a 64x48 frame at time 0, which come back as
        // duration and firstFrame.
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION, "1000");
        ShadowMediaMetadataRetriever.addFrame(source, 0, frame);
        // Collects each raw frame the encoder receives, so its colour layout can be checked
        // afterwards.
        List<byte[]> encoded = new ArrayList<>();
        // a decoder giving planar 64x48 frames, an encoder taking semi-planar ones and giving one
        // NAL unit per frame
        ShadowMediaCodec.addDecoder("video/avc", new ShadowMediaCodec.CodecConfig(16, 64 * 48 * 3 / 2, new ShadowMediaCodec.CodecConfig.Codec() {
            @Override
            public void process(ByteBuffer in, ByteBuffer out) {
                // Each non-empty input is consumed whole and answered with one fixed planar frame:
                // 3072 Y bytes of 10, then a quarter-size U plane of 768 bytes of 20 up to 3840,
                // then V of 30 up to 4608.
                if (in.hasRemaining()) {
                    // Moving the position to the limit marks the input as consumed.
                    in.position(in.limit());
                    byte[] planar = new byte[64 * 48 * 3 / 2];
                    Arrays.fill(planar, 0, 64 * 48, (byte) 10);
                    Arrays.fill(planar, 64 * 48, 64 * 48 * 5 / 4, (byte) 20);
                    Arrays.fill(planar, 64 * 48 * 5 / 4, planar.length, (byte) 30);
                    out.put(planar);
                }
            }

            @Override
            public void onConfigured(MediaFormat format, Surface surface, MediaCrypto crypto, int flags) {
                // Reports planar YUV420 output, which has to be converted to the encoder's
                // semi-planar format, as the asserts below check.
                format.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Planar);
            }
        }));
        // Encoder input holds one whole 4608-byte frame, and its 64-byte output has room for the
        // 8-byte answer.
        ShadowMediaCodec.addEncoder("test.avc.encoder", new ShadowMediaCodec.CodecConfig(64 * 48 * 3 / 2, 64, new ShadowMediaCodec.CodecConfig.Codec() {
            @Override
            public void process(ByteBuffer in, ByteBuffer out) {
                // Records each frame it is given and answers with the same 8 bytes: a 4-byte start
                // code followed by four more bytes.
                if (in.hasRemaining()) {
                    byte[] frame = new byte[in.remaining()];
                    in.get(frame);
                    encoded.add(frame);
                    out.put(new byte[]{0, 0, 0, 1, 0x65, 1, 2, 3});
                }
            }

            @Override
            public void onConfigured(MediaFormat format, Surface surface, MediaCrypto crypto, int flags) {
                // Sets the codec-specific data buffers csd-0 and csd-1 on the output format, each
                // with a leading start code.
                format.setByteBuffer("csd-0", ByteBuffer.wrap(new byte[]{0, 0, 0, 1, 0x67, 0x42, 0, 0x1e}));
                format.setByteBuffer("csd-1", ByteBuffer.wrap(new byte[]{0, 0, 0, 1, 0x68, (byte) 0xce}));
            }
        }));
        // Lists the encoder with semi-planar as its only colour format, so code that finds an
        // encoder through the codec list is expected to find this one and feed it semi-planar
        // frames.
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("test.avc.encoder").setIsEncoder(true)
                .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setIsEncoder(true)
                        .setMediaFormat(MediaFormat.createVideoFormat("video/avc", 64, 48))
                        .setColorFormats(new int[]{MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar}).build())
                .build());
        BridgePage page = new BridgePage();

        // With returnType base64, the reply's firstFrame and video fields are decoded as base64
        // below.
        String id = page.send("chooseImage", "{\"source\":\"video\",\"returnType\":\"base64\"}");
        Intent pick = shadowOf(page.activity).getNextStartedActivityForResult().intent;
        // The pick answers a file URI for the clip path registered above.
        shadowOf(page.activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File(source))));
        JSONObject data = await(page, id).getJSONObject("data");
        assertEquals("1000", data.getString("duration"));
        byte[] firstFrame = Base64.decode(data.getString("firstFrame"), Base64.DEFAULT);
        assertEquals(64, BitmapFactory.decodeByteArray(firstFrame, 0, firstFrame.length).getWidth());

        // the encoder got each frame semi-planar: Y, then U and V interleaved
        assertEquals(3, encoded.size());
        byte[] first = encoded.get(0);
        assertEquals(64 * 48 * 3 / 2, first.length);
        // Byte 3071 is the last Y byte, bytes 3072 and 3073 start the chroma with U then V, and
        // the last byte is V, so U and V alternate across the final 1536 bytes.
        assertEquals(10, first[64 * 48 - 1]);
        assertEquals(20, first[64 * 48]);
        assertEquals(30, first[64 * 48 + 1]);
        assertEquals(30, first[first.length - 1]);

        // The base64 MP4 is written to a file so that isoparser can read its boxes.
        File mp4 = new File(app.getCacheDir(), "out.mp4");
        Files.write(mp4.toPath(), Base64.decode(data.getString("video"), Base64.DEFAULT));
        try (IsoFile iso = new IsoFile(mp4.getPath())) {
            List<TrackBox> tracks = iso.getMovieBox().getBoxes(TrackBox.class);
            // One video and one audio track, with the video track header carrying the source's 90
            // degree rotation as its matrix.
            assertEquals(2, tracks.size());
            assertEquals(Matrix.ROTATE_90, tracks.get(0).getTrackHeaderBox().getMatrix());
            SampleTableBox videoSamples = tracks.get(0).getSampleTableBox();
            // Three video samples, matching the three encoder outputs.
            assertEquals(3, videoSamples.getSampleSizeBox().getSampleCount());
            // each frame's NAL unit behind its 4-byte length
            assertEquals(8, videoSamples.getSampleSizeBox().getSampleSizeAtIndex(0));
            VisualSampleEntry avc1 = (VisualSampleEntry) videoSamples.getSampleDescriptionBox().getSampleEntry();
            // The sample entry width of 64 follows from the 64x48 video format.
            assertEquals(64, avc1.getWidth());
            // The audio track keeps both of its samples.
            assertEquals(2, tracks.get(1).getSampleTableBox().getSampleSizeBox().getSampleCount());
        }
    }

    @Test
    public void refusedPermissionAndCancelledPickSendNoAnswer() throws Exception {
        BridgePage page = new BridgePage();
        // CAMERA is not granted here, so the handler has to request it first.
        String id = page.send("chooseImage", "{\"source\":\"camera\"}");
        ShadowActivity.PermissionsRequest request = shadowOf(page.activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[0]);
        // Denying the permission must leave the call unanswered rather than fail it.
        page.activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        BridgePage.idle();
        assertTrue(page.replies(id).isEmpty());

        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // With READ_EXTERNAL_STORAGE granted, the video pick starts at once, and a cancelled
        // result also sends no reply.
        id = page.send("chooseImage", "{\"source\":\"video\"}");
        Intent pick = shadowOf(page.activity).getNextStartedActivityForResult().intent;
        shadowOf(page.activity).receiveResult(pick, Activity.RESULT_CANCELED, null);
        BridgePage.idle();
        assertTrue(page.replies(id).isEmpty());
    }
}
