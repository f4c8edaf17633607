/*
 * Shows an album button that, when tapped, asks for READ_EXTERNAL_STORAGE if needed, opens the
 * system image picker and reports the chosen file path or an error to a ResultListener. The view
 * only sends requests. The host Activity must forward its onRequestPermissionsResult and
 * onActivityResult calls to the public methods of the same names. A denied permission may lead to
 * a dialog pointing to the app's settings page. The constructor's context is cast to Activity for
 * requests and for starting the picker, so it must be an Activity.
 */
package com.google.zxing.client.bus;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

public class AlbumView extends FrameLayout implements View.OnClickListener {

    /**
     * Request code for the permission request; onRequestPermissionsResult ignores any other code.
     */
    private static final int REQUEST_PERMISSION = 0;
    /**
     * Request code for the picker; only this code with RESULT_OK can yield a selected path.
     */
    private static final int REQUEST_PICK = 1;

    private Context context;
    /**
     * Rationale flag captured just before the permission request, compared afterwards in
     * handleDeniedPermission.
     */
    private boolean shouldShowRationale;
    private ResultListener resultListener;

    public AlbumView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public AlbumView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AlbumView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        // Inflates the button layout into this frame and makes the whole view the click target.
        LayoutInflater.from(getContext()).inflate(com.meituan.android.quickpass.qrcode.R.layout.layout_album_button, this, true);
        setOnClickListener(this);
    }

    private void showPermissionDialog(final Activity activity, String message) {
        if (activity == null) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        // Not cancelable, so the user must press a button, and the negative one reports the cancel
        // through clearResult.
        builder.setCancelable(false);
        builder.setMessage(message);
        builder.setPositiveButton(
                activity.getString(com.meituan.android.quickpass.qrcode.R.string.qrcode_dialog_btn_setting),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                        activity.startActivity(intent);
                    }
                }
        );
        builder.setNegativeButton(
                activity.getString(com.meituan.android.quickpass.qrcode.R.string.qrcode_dialog_btn_cancel),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        clearResult();
                    }
                }
        );
        // On a finishing Activity no dialog is shown, and the listener hears nothing for this
        // denial.
        if (!activity.isFinishing()) {
            builder.create().show();
        }
    }

    private void handleDeniedPermission() {
        boolean should = ActivityCompat.shouldShowRequestPermissionRationale(
                (Activity) context, android.Manifest.permission.READ_EXTERNAL_STORAGE);

        // Both flags are false when the system will no longer prompt, for example false before the
        // request and false again after a denial with "don't ask again". A first plain denial
        // turns the second flag true, so no dialog appears then.
        if (!shouldShowRationale && !should) {  // 用户选择了：不再询问，引导用户到设置去打开
            showPermissionDialog(
                    (Activity) context,
                    context.getString(com.meituan.android.quickpass.qrcode.R.string.qrcode_dialog_msg_authority)
            );
        }
    }

    private void onPermissionResult(@NonNull int[] grantResults) {
        // An empty grantResults array, which Android delivers when the request is interrupted,
        // counts as a denial.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            getPicFromAlbum();
        } else {
            handleDeniedPermission();
        }
    }

    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode != REQUEST_PERMISSION) {
            return;
        }
        onPermissionResult(grantResults);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result other than RESULT_OK, whatever its request code, ends in clearResult;
        // RESULT_OK with an unknown code returns silently.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_PICK:
                    // The picked image is reported as a path resolved from the returned Uri. With
                    // no listener set the result is dropped, and clearResult is not called either
                    // way.
                    if (data != null) {
                        if (resultListener != null) {
                            String path = UriPathUtils.getPath(getContext(), data.getData());
                            resultListener.onImageSelected(path);
                        }
                        return;
                    }
                    break;
                default:
                    return;
            }
        }
        clearResult();
    }

    /**
     * Reports a cancel as onError with an empty description, unlike notifyError, which passes a
     * real message.
     */
    private void clearResult() {
        if (resultListener != null) {
            resultListener.onError("");
        }
    }

    private void notifyError(String description) {
        if (resultListener != null) {
            resultListener.onError(description);
        }
    }

    @Override
    public void onClick(View v) {
        checkPermissionAndPick();
    }

    private void checkPermissionAndPick() {
        boolean hasPermission = ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        if (hasPermission) {
            getPicFromAlbum();
        } else {
            // Recorded before asking so handleDeniedPermission can compare the rationale state
            // before and after the request.
            shouldShowRationale = ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, android.Manifest.permission.READ_EXTERNAL_STORAGE);
            ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_PERMISSION);
        }
    }

    /**
     * 获取图库图片
     */
    private void getPicFromAlbum() {
        Intent intent;
        // Below API 19 a GET_CONTENT request filtered to images is used; later versions pick
        // directly from the external media store images.
        if (Build.VERSION.SDK_INT < 19) {
            intent = new Intent();
            intent.setAction(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
        } else {
            intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        }
        try {
            ((Activity) context).startActivityForResult(intent, REQUEST_PICK);
        } catch (ActivityNotFoundException e) {
            // No app can handle the intent, so the exception message goes to the listener.
            notifyError(e.getMessage());
        }
    }

    public interface ResultListener {
        void onImageSelected(String path);

        void onError(String description);
    }

    public void setResultListener(ResultListener resultListener) {
        this.resultListener = resultListener;
    }
}
