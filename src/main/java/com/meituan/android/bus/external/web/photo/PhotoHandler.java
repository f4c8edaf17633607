/*
 * Serves a web-page bridge call that takes a photo with the camera, picks an image from the
 * gallery, or picks a video, and then answers the page through the JS callback. exec reads
 * "source" and starts the matching flow, which asks for a runtime permission and then launches the
 * camera or a picker. It stores the remaining options (return type, scaling, quality, upright
 * correction) only after that launch, and they are read once onActivityResult delivers the result.
 * The camera flow leaves photoFile and photoUri for onActivityResult to consume. The result is
 * sent back either as a URI string or, when returnType is "base64", as encoded media built on a
 * TaskExecutor thread and posted back to the UI thread. A shared ProgressDialog is shown around
 * the slow work and dismissed on every exit path, including when the handler is destroyed or
 * removed.
 */
package com.meituan.android.bus.external.web.photo;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;
import com.meituan.android.bus.external.web.permission.PermissionApply;
import com.meituan.android.bus.external.web.permission.PermissionCallBack;
import com.meituan.android.bus.external.web.permission.PermissionInfo;
import com.meituan.android.bus.external.web.photo.video.VideoHelper;
import com.meituan.android.bus.external.web.utils.ToastUtils;
import com.meituan.android.bus.external.web.utils.IntentBundles;
import com.meituan.android.bus.external.web.utils.TaskExecutor;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PhotoHandler extends BaseHandler {
    /*
    拍照、选取图片或视频的api
     */

    private static final String KEY_PHOTO_INFOS = "photoInfos";
    /**
     * Values of the "source" argument; any other value, including a missing one, falls back to the
     * camera.
     */
    private static final String SOURCE_GALLERY = "gallery";
    private static final String SOURCE_CAMERA = "camera";
    private static final String SOURCE_VIDEO = "video";
    /**
     * Request codes that onActivityResult uses to tell a camera capture from a gallery or video
     * pick; a result with any other code produces no callback.
     */
    private static final int REQUEST_CAPTURE = 222;
    private static final int REQUEST_PICK = 221;
    /**
     * Created lazily by showProgress and then reused, so at most one dialog instance exists per
     * handler.
     */
    private ProgressDialog progressDialog;
    /**
     * "base64" makes onActivityResult encode the media. Any other value, including the default
     * "localId", sends back the URI string instead.
     */
    private String returnType;
    private String source;
    private int count;
    /**
     * width, height, maxWidth and maxHeight go unchanged to PhotoUtils.scaleBitmap; optInt leaves
     * each at 0 when the page omits it.
     */
    private int width;
    private int height;
    private int maxWidth;
    private int maxHeight;
    /**
     * Compression quality for PhotoUtils.bitmapToBase64 on photos, defaulting to 100. Video
     * thumbnails always use 50 instead.
     */
    private int quality;
    /**
     * When true, handlePhoto reads the picture's rotation degree and rotates the bitmap if it is
     * above zero.
     */
    private boolean ensureUpright;
    /**
     * Capture target chosen in the camera permission callback. onActivityResult requires it to
     * exist and be non-empty, and handlePhoto reads its path for the rotation degree.
     */
    private File photoFile;
    /**
     * URI handed to the camera app. onActivityResult takes it and then clears it, so a later
     * capture result without a fresh request yields no URI and no callback.
     */
    private Uri photoUri;
    /**
     * FileProvider authority used to build content URIs on Android N and later.
     */
    private String authority;
    transient Button button;
    transient TextView textView;
    transient Calendar calendar = Calendar.getInstance();
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    transient String label = new String("a");
    transient Long number = 10L;
    transient Calendar secondCalendar = Calendar.getInstance();
    transient String text = new String("a");

    public PhotoHandler(@NonNull ISuperWebHost superWebHost) {
        super(superWebHost);
        // The authority is the package name plus ".fileprovider"; for a package "com.example.app"
        // it is "com.example.app.fileprovider".
        authority = context.getPackageName() + ".fileprovider";
    }

    @Override
    public void exec(BridgeTransferData data) {
        // optString returns "" for a missing key, which matches none of the constants, so the
        // camera flow runs.
        source = data.argsJson.optString("source");
        if (SOURCE_CAMERA.equals(source)) {
            requestCamera();
        } else if (SOURCE_GALLERY.equals(source)) {
            pickMedia(0);
        } else if (SOURCE_VIDEO.equals(source)) {
            pickMedia(1);
        } else {
            requestCamera();
        }
        // These options are set after the flow starts. They are consumed only in onActivityResult,
        // which the framework delivers after the launched activity returns.
        count = data.argsJson.optInt("count", 1);
        ensureUpright = data.argsJson.optBoolean("ensureUpright", false);
        returnType = data.argsJson.optString("returnType", "localId");
        width = data.argsJson.optInt("width");
        height = data.argsJson.optInt("height");
        maxWidth = data.argsJson.optInt("maxWidth");
        maxHeight = data.argsJson.optInt("maxHeight");
        quality = data.argsJson.optInt("quality", 100);
    }

    public void formatDates() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    private static Object buildLabel() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        return null;
    }

    private static void buildDemoViews() {
        TextView t = new TextView(null);
        t.setText("12331");
        t.setTextColor(-1);
        TextView b = new TextView(null);
        b.setText("12331");
        b.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Casts the host activity to FragmentActivity for the permission request. With no activity it
     * returns without any JS callback.
     */
    private void requestCamera() {
        if (getActivity() == null) {
            return;
        }
        PermissionApply.applyPermission((FragmentActivity) getActivity(),
                Collections.singletonList("android.permission.CAMERA"),
                new PermissionCallBack() {
                    @Override
                    public void onRequestPermissionsResult(List<PermissionInfo> deniedList) {
                        // Checked again because the permission result can arrive after the host
                        // activity has gone.
                        if (getActivity() == null) {
                            return;
                        }
                        // Any entry with granted false blocks the flow; an empty list counts as
                        // fully granted.
                        boolean grantAll = true;
                        for (PermissionInfo permissionInfo : deniedList) {
                            if (!permissionInfo.granted) {
                                grantAll = false;
                            }
                        }
                        if (!grantAll) {
                            ToastUtils.showToast(context, "请赋予相关权限才可以使用本功能...");
                        } else {
                            // Photos are kept under a BusTychePhoto folder in the external cache,
                            // created on first use.
                            File dir = new File(context.getExternalCacheDir().getPath() + "/BusTychePhoto");
                            if (!dir.exists()) {
                                dir.mkdirs();
                            }
                            // The millisecond timestamp in "photo_<millis>.jpg" gives each capture
                            // its own file, so an earlier photo is not overwritten.
                            photoFile = new File(dir.getPath() + "/photo_" + System.currentTimeMillis() + ".jpg");
                            Uri imageUri = Uri.fromFile(photoFile);
                            Uri photoUri1;
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                photoUri1 = FileProvider.getUriForFile(getActivity(), authority, photoFile);
                            } else {
                                photoUri1 = imageUri;
                            }
                            photoUri = photoUri1;
                            // REQUEST_CAPTURE routes the camera's result to the capture branch of
                            // onActivityResult.
                            PhotoUtils.openCamera(getActivity(), photoUri, REQUEST_CAPTURE);
                        }
                    }
                }
        );
    }

    /**
     * @param type 0表示图片，1表示视频
     */
    private void pickMedia(int type) {
        // Without an activity no picker is started and the page gets no callback.
        if (getActivity() == null) {
            return;
        }
        PermissionApply.applyPermission((FragmentActivity) getActivity(),
                Collections.singletonList("android.permission.READ_EXTERNAL_STORAGE"),
                new PermissionCallBack() {
                    @Override
                    public void onRequestPermissionsResult(List<PermissionInfo> deniedList) {
                        // Same rule as the camera flow: a single denied permission stops the pick
                        // and shows a toast.
                        boolean grantAll = true;
                        for (PermissionInfo permissionInfo : deniedList) {
                            if (!permissionInfo.granted) {
                                grantAll = false;
                            }
                        }
                        if (!grantAll) {
                            ToastUtils.showToast(context, "您需要赋予权限才可以使用本功能...");
                        } else {
                            Intent intent = new Intent(Intent.ACTION_PICK);
                            if (type == 0) {
                                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                            } else {
                                intent.setData(MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
                            }
                            // Started through the host so that the result comes back to
                            // onActivityResult with REQUEST_PICK.
                            getSuperWebHost().startActivityForResult(intent, REQUEST_PICK);
                        }
                    }
                }
        );
    }

    /**
     * Wraps the bitmap in an ImageView and shows it as the content of an AlertDialog built on the
     * host activity.
     */
    private void showPreview(Bitmap bitmap) {
        ImageView imageView = new ImageView(getActivity());
        imageView.setImageBitmap(bitmap);

        AlertDialog alertDialog = new AlertDialog.Builder(getActivity())
                .setView(imageView).create();
        alertDialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // tmpUri is set only for picks and carries the file path that PhotoUtils.getPath resolved;
        // handleVideo and the rotation check read files through it. uri is the URI that is
        // returned or decoded.
        Uri tmpUri = null;
        Uri uri = null;
        if (requestCode == REQUEST_PICK) {
            // A pick with no data returns without a JS callback.
            if (data == null || data.getData() == null) {
                return;
            }
            // Parsing a bare path gives a URI whose getPath() returns that path again, which is
            // how the later steps recover the file.
            tmpUri = Uri.parse(PhotoUtils.getPath(context, data.getData()));
            // From Android Q the picker's own content URI is used. On N through P the resolved
            // file is wrapped with FileProvider, and on older versions the path URI is used
            // directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                uri = data.getData();
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // requireNonNull throws here if the resolved URI has no path, and nothing below
                // catches it.
                uri = FileProvider.getUriForFile(context, authority, new File(Objects.requireNonNull(tmpUri.getPath())));
            } else {
                uri = tmpUri;
            }
        } else if (requestCode == REQUEST_CAPTURE) {
            // A missing or zero-length file means nothing was captured, so no callback is sent.
            if (photoFile == null || photoFile.length() == 0) {
                return;
            }
            if (photoUri != null) {
                uri = photoUri;
                photoUri = null;
            }
        }
        // Also reached for request codes other than REQUEST_PICK and REQUEST_CAPTURE, which leave
        // uri null.
        if (uri == null) {
            return;
        }
        // In base64 mode, video sources are compressed and encoded in handleVideo, and everything
        // else is decoded as a photo.
        if (TextUtils.equals(returnType, "base64")) {
            if (TextUtils.equals(source, SOURCE_VIDEO)) {
                handleVideo(uri, tmpUri);
            } else {
                Uri finalUri = uri;
                Uri finalTmpUri = tmpUri;
                handlePhoto(finalUri, finalTmpUri, requestCode);
            }
        } else {
            // URI mode answers {"video":"<uri>"} for video sources and {"photoInfos":["<uri>"]}
            // otherwise, with the single URI as the only array entry.
            JSONObject jsonObject = new JSONObject();
            JSONArray filePaths = new JSONArray();
            filePaths.put(uri.toString());
            try {
                if (TextUtils.equals("video", source)) {
                    jsonObject.put("video", uri.toString());
                } else {
                    jsonObject.put(KEY_PHOTO_INFOS, filePaths);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            jsCallbackSuccess(jsonObject);
        }
    }

    /**
     * Needs the resolved file path from a pick. Without it the page gets the error "video is
     * null", and no progress dialog is shown.
     */
    private void handleVideo(Uri uri, final Uri tmpUri) {
        if (tmpUri == null) {
            jsCallbackError("video is null");
            return;
        }
        // The output always goes to the fixed file video.mp4 in the internal cache, so each run
        // overwrites the previous one.
        File dir = new File(context.getCacheDir().getPath() + "/BusTycheVideo");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        final File videoFile = new File(dir.getPath() + "/video.mp4");
        // The dialog opens before the work starts. onFailure and the catch block hide it, and the
        // success path hides it in sendVideoResult.
        showProgress();
        try {
            // VideoHelper reads the picked file's path and writes to videoFile, reporting the
            // outcome through this callback.
            VideoHelper.startTypeOne(tmpUri.getPath(), videoFile.getPath(), new VideoHelper.VideoTaskCallback() {
                @Override
                public void onSuccess() {
                    // Duration and thumbnail come from the original picked file, not from the
                    // written output.
                    String duration = PhotoUtils.getVideoDuration(tmpUri.getPath());
                    Bitmap videoThumb = PhotoUtils.getVideoThumbnail(tmpUri.getPath());
                    sendVideoResult(videoFile, duration, videoThumb);
                }

                @Override
                public void onFailure() {
                    hideProgress();
                    jsCallbackError("compress video error");
                }

                @Override
                public void onStart() {

                }

                @Override
                public void onProgress(float percent) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            hideProgress();
            jsCallbackError("compress video error");
        }
    }

    /**
     * Encodes the thumbnail at quality 50 and reads the output file into Base64 with NO_WRAP, so
     * the string has no line breaks. If readBytes returns null, putting a null "video" removes
     * that key from the JSON.
     */
    private void sendVideoResult(final File videoFile, final String duration, final Bitmap firstFrame) {
        TaskExecutor.getInstance().post(new Runnable() {
            @Override
            public void run() {
                final JSONObject jsonObject = new JSONObject();
                String thumbBase64 = PhotoUtils.bitmapToBase64(firstFrame, 50);
                byte[] videoData = IntentBundles.readBytes(videoFile.getPath());
                String video = null;
                if (videoData != null) {
                    video = Base64.encodeToString(videoData, Base64.NO_WRAP);
                }
                try {
                    jsonObject.put("firstFrame", thumbBase64);
                    jsonObject.put("video", video);
                    jsonObject.put("duration", duration);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The dialog and the JS callback are driven from the UI thread, so the finished
                // JSON is handed back there.
                getSuperWebHost().getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideProgress();
                        jsCallbackSuccess(jsonObject);
                    }
                });
            }
        });

    }

    /**
     * Hides any showing dialog first so repeated calls do not stack. The dialog cannot be
     * cancelled by the user or by touching outside it, which keeps it up until the work ends.
     */
    private void showProgress() {
        hideProgress();
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(getActivity());
            progressDialog.setMessage("正在处理,请稍后...");
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
        }
        progressDialog.show();
    }

    /**
     * Does nothing when no dialog exists or it is not showing, so every exit path can call it.
     */
    private void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Decoding, rotation, scaling and encoding run on a TaskExecutor thread. The page receives
     * {"photoInfos":["<base64>"]} or the error "bitmap is null".
     */
    private void handlePhoto(final Uri uri, final Uri tmpUri, final int requestCode) {
        showProgress();
        TaskExecutor.getInstance().post(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = PhotoUtils.decodeBitmap(uri, context);
                if(bitmap == null){
                    hideProgress();
                    jsCallbackError("bitmap is null");
                    return;
                }
                if (ensureUpright) {
                    String path;
                    int degree = 0;
                    // Captures read the rotation from photoFile and picks read it from tmpUri.
                    // With neither, degree stays 0 and the bitmap is not rotated.
                    if (requestCode == REQUEST_CAPTURE) {
                        path = photoFile.getPath();
                        degree = PhotoUtils.readPictureDegree(path);
                    } else if (tmpUri != null) {
                        path = tmpUri.getPath();
                        degree = PhotoUtils.readPictureDegree(path);
                    }
                    if (degree > 0) {
                        bitmap = PhotoUtils.rotateBitmap(degree, bitmap);
                    }
                }
                // Every size argument is passed through, 0 where the page gave none.
                bitmap = PhotoUtils.scaleBitmap(bitmap, width, height, maxWidth, maxHeight);
                final JSONObject jsonObject = new JSONObject();
                JSONArray resultArray = new JSONArray();
                String base64 = PhotoUtils.bitmapToBase64(bitmap, quality);
                resultArray.put(base64);
                try {
                    jsonObject.put(KEY_PHOTO_INFOS, resultArray);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                getSuperWebHost().getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideProgress();
                        jsCallbackSuccess(jsonObject);
                    }
                });
            }
        });
    }

    /**
     * The dialog is dismissed when the handler is destroyed so that it does not stay on screen.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        hideProgress();
    }

    @Override
    public void onRemove() {
        // Removal closes the dialog in the same way as destruction.
        super.onRemove();
        hideProgress();
    }
}
