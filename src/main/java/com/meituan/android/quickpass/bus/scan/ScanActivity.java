/*
 * QR scanning screen that reads codes from the camera or from an album image, built on a capture
 * base class. Codes from the camera arrive in finishWithResult. Album images are decoded by
 * QrImageDecoder into ScanResultHandler, which calls the same method. A non-empty result goes back
 * to the caller under KEY_RESULT with RESULT_OK; an empty one shows a dialog whose closing
 * restarts the preview. Activity results and permission results are forwarded to the inherited
 * albumView so album picking can complete.
 */
package com.meituan.android.quickpass.bus.scan;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Keep;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Window;

import com.google.zxing.client.bus.AlbumView;
import com.google.zxing.client.bus.QrImageDecoder;
import com.google.zxing.client.bus.QrCaptureActivity;
import com.meituan.android.quickpass.RealTimeBusManager;
import com.meituan.android.quickpass.res.R;

import java.lang.ref.WeakReference;

public class ScanActivity extends QrCaptureActivity {

    public static final String KEY_RESULT = "key_result";

    /**
     * The context must be an Activity, since the cast fails otherwise; the result comes back to
     * that Activity's onActivityResult under requestCode.
     */
    @Keep
    public static void startActivityForResult(Context context, int requestCode) {
        Intent intent = new Intent(context, ScanActivity.class);
        ((Activity)context).startActivityForResult(intent, requestCode);
    }

    /**
     * Both confirming and cancelling restart the camera preview after 10 ms, so scanning resumes
     * whichever way the dialog closes.
     */
    private void toggleFlash() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("暂不支持此二维码识别");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                restartPreviewDelayed(10L);
            }
        });
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                restartPreviewDelayed(10L);
            }
        });
        builder.show();
    }

    @Override
    protected void onCameraOpenFailed() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("无法使用摄像头，请检查应用是否有访问摄像头权限");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        // Not cancelable, so the button is the only way out, and it always finishes the screen.
        builder.setCancelable(false);
        builder.show();
    }

    private AlbumView.ResultListener resultListener = new AlbumView.ResultListener() {

        @Override
        public void onImageSelected(String imagePath) {
            QrImageDecoder.decodeFile(imagePath, new ScanResultHandler(ScanActivity.this));
        }

        // Album errors are ignored and the screen stays open.
        @Override
        public void onError(String errorInfo) {
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before content is added, so this comes ahead of
        // super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        albumView.setResultListener(resultListener);
    }

    @Override
    public boolean onKeyUp(final int keyCode, final KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back always cancels with no result and finishes here instead of going to the base
            // class.
            setResult(RESULT_CANCELED);
            finish();
            return true;
        } else {
            return super.onKeyUp(keyCode, event);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        albumView.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        albumView.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void finishWithResult(String content) {
        // Empty or null content counts as an unrecognised code and keeps the screen open.
        if (!TextUtils.isEmpty(content)) {
            // Recognised bus QR codes also open the real-time bus home page
            if (content.startsWith("https://transit.example/resource/traffic/index.html")
                    ||
                    content.equalsIgnoreCase("https://pages.example/awp/hfe/block/df91a4346a60/33836/index.html")) {
                // The first bus address matches by prefix, the second only as a whole
                // case-insensitive string; either one also opens the real-time bus home page, and
                // the content is still returned to the caller below.
                RealTimeBusManager.startHomePage(this);
            }

            Intent intent = new Intent();
            intent.putExtra(KEY_RESULT, content);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            toggleFlash();
        }
    }

    /**
     * Reaches the activity only through a weak reference and drops the result if the activity is
     * gone or finishing, so a late decode cannot act on a closed screen.
     */
    private class ScanResultHandler implements QrImageDecoder.DecodeCallback {
        WeakReference<ScanActivity> activityRef;

        public ScanResultHandler(ScanActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onDecoded(String result) {
            ScanActivity activity = activityRef.get();
            if (activity == null || activity.isFinishing()) {
                return;
            }

            if (!TextUtils.isEmpty(result)) {
                activity.finishWithResult(result);
                return;
            }

            // An empty decode result shows a notice dialog that only dismisses, leaving the screen
            // open; it is skipped if the activity is already finishing.
            AlertDialog.Builder dlgBuilder = new AlertDialog.Builder(ScanActivity.this);
            dlgBuilder.setMessage(getString(R.string.qrcode_dialog_msg_no_qrcode));
            dlgBuilder.setPositiveButton(getString(R.string.qrcode_dialog_btn_sure), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            if (!isFinishing()) {
                dlgBuilder.show();
            }
        }
    }

}
