/*
 * Decodes camera frames on the looper that owns this handler and reports each outcome to the
 * host's handler. A frame is first tried with the native QR reader; on a miss it is downsampled if
 * large, rotated and tried with the native one-dimensional reader. Points found by the QR reader
 * give a quality score, and consecutive low scores change the camera zoom. A quit message stops
 * all further handling.
 */
package com.google.zxing.client.bus;

import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.LuminanceSource;

import java.util.Map;

import net.sourceforge.zbar.JniUtil;

final class DecodeHandler extends Handler {

  private static final String TAG = "exe";

  // 消息类型
  private static final int MSG_DECODE = 0;
  private static final int MSG_DECODE_FAILED = 1;
  private static final int MSG_DECODE_SUCCEEDED = 2;
  private static final int MSG_QUIT = 4;

  private final CaptureHost host;
  private final MultiFormatReader decoder;
  private FrameSource frameSource;
      /**
       * Refilled on each frame by the QR reader; calculateQuality reads entry 0 as a count and the
       * entries after it as alternating odd-index and even-index values.
       */
      private int[] points;

      private int frameCount = 0;
      private int lowQualityCount = 0;
      private int highQualityCount = 0;
      /**
       * Needs the host's camera manager to already have a framing rect in preview at construction
       * time.
       */
      DecodeHandler(CaptureHost host, Map<DecodeHintType, Object> hints) {
    decoder = new MultiFormatReader();
    decoder.setHints(hints);
    this.host = host;

    Rect frameRect = host.getCameraManager().getFramingRectInPreview();
    frameSource = new FrameSource(frameRect.width(), frameRect.height());
  }

  @Override
  public void handleMessage(Message message) {

    // After a quit message every later message is dropped.
    if (!running) {
      return;
    }
    switch (message.what) {
      case MSG_DECODE:
        decodeFrame((byte[]) message.obj, message.arg1, message.arg2);
        break;
      case MSG_QUIT:
        running = false;
        Looper.myLooper().quit();
        break;
    }
  }

   private boolean running = true;

  /**
   * A null frame or a null luminance source is reported as a failure; otherwise the QR result
   * wins, and if there is none the one-dimensional result, which may be null, is sent after the
   * zoom step.
   */
  private void decodeFrame(byte[] sourceData, int dataWidth, int dataHeight) {
    host.notifyDecodeStarted();
    if (sourceData == null) {
      sendResult(null);
      return;
    }
    LuminanceSource viewfinderFrame = host.getCameraManager().buildLuminanceSource(sourceData, dataWidth, dataHeight);
    if (viewfinderFrame == null) {
      sendResult(null);
      return;
    }

    byte[] data = viewfinderFrame.getMatrix();
    int width = viewfinderFrame.getWidth();
    int height = viewfinderFrame.getHeight();

    JniUtil jniUtil = new JniUtil();
    points = new int[300];
    String QRresult = jniUtil.MTQRcodeReader(width,height,data,points);

    if (QRresult != null) {
      sendResult(QRresult);
      return;
    }
    byte[] nv21_downsample = null;
    int newWidth = width;
    int newHeight = height;
    // Example: 640×480 becomes 400×400 without keeping the aspect ratio; 300×300 is used as is.
    if(width>400 || height>400){
      nv21_downsample = new byte[400*400];
      jniUtil.resize(width,height,data,400,400,nv21_downsample);
      newWidth = 400;
      newHeight = 400;
    }else{
      nv21_downsample = data;
    }
    byte[] rotate = new byte[newHeight*newWidth];
    jniUtil.rot90(newWidth, newHeight, nv21_downsample, newHeight, newWidth, rotate);
    String BarResult = jniUtil.MTOnedReader(newHeight,newWidth, rotate, 999);

      // When entry 0 is 300 or more the quality is taken as 1, so such a frame never counts as low
      // quality.
      float quality = (points[0] < points.length ? calculateQuality(points, viewfinderFrame):1);

      adjustZoom(quality);

      frameCount++;

      sendResult(BarResult);
  }

  /**
   * Success notifies the listener before posting the result; nothing is sent while the host has no
   * handler, as after the activity's onPause.
   */
  private void sendResult(String result) {
    Handler handler = host.getHandler();
    Message message;
    if (result != null) {
            if (handler == null) {
        return;
      }

      host.notifyDecodeSucceeded();
      message = Message.obtain(handler, MSG_DECODE_SUCCEEDED, result);
    } else {
      if (handler == null) {
        return;
      }

      message = Message.obtain(handler, MSG_DECODE_FAILED);
    }
    message.sendToTarget();
  }

  /**
   * Returns the larger of two spreads: the odd-index values over the frame width and the
   * even-index values over its height. Example: points {3, 100,50, 300,60, 200,250} on a 400×300
   * frame give 200/400 = 0.5 and 200/300 ≈ 0.67, so 0.67. With a count below 3 the min and max
   * stay at their starting values, both spreads equal the full size, and the result is 1.
   */
  public float calculateQuality(int[] allPoints, LuminanceSource frame) {

    int minZoomed = frame.getWidth();
    int maxZoomed = 0;

    int previewHeight = frame.getHeight();
    int minSideLength = previewHeight;
    int maxSideLength = 0;

      if (allPoints[0] >= 3) {
          for (int pointIndex = 0; pointIndex < allPoints[0]; pointIndex++) {

              // Reads at most 151 pairs, and each index is checked against 300 before it is read.
              if (pointIndex > 150) break;

              int y = 1 + (pointIndex * 2);
              if (y < 300) {
                  if (allPoints[y] > maxZoomed) {
                      maxZoomed = allPoints[y];
                  }
                  if (allPoints[y] < minZoomed) {
                      minZoomed = allPoints[y];
                  }
              }

              if ((2 + (pointIndex * 2)) < 300) {
                  if (allPoints[(2 + (pointIndex * 2))] > maxSideLength) {
                      maxSideLength = allPoints[(2 + (pointIndex * 2))];
                  }
                  if (allPoints[(2 + (pointIndex * 2))] < minSideLength) {
                      minSideLength = allPoints[(2 + (pointIndex * 2))];
                  }
              }

          }
      }
      int currentCodeLength = Math.abs(maxZoomed - minZoomed);
      float zoomedQuality = (float) currentCodeLength/(float) frame.getWidth();


      float sideLengthQuality = (float) Math.abs(maxSideLength - minSideLength)/(float) frame.getHeight();
      float quality = (zoomedQuality > sideLengthQuality ? zoomedQuality : sideLengthQuality );


    return quality;
  }


  /**
   * After five consecutive frames below 0.4 the zoom is set to 50/quality, truncated: quality 0.25
   * gives 200. A quality of 0 gives float infinity, which the int cast turns into
   * Integer.MAX_VALUE; any exception from setZoom is ignored.
   */
  public void adjustZoom(float quality) {
    if (quality < 0.4) {
      lowQualityCount++;
    } else {
      lowQualityCount = 0;
    }
    if (lowQualityCount == 5) {
      lowQualityCount = 0;
      int zoomSum = (int) (50 / quality);
      try {
        host.getCameraManager().setZoom(zoomSum);
      } catch (Exception e) {
      }
    }

    // Counts consecutive frames with quality strictly between 0.5 and 1 and resets on any other
    // value.
    if (quality > 0.5 && quality < 1) {
      highQualityCount++;
    } else {
      highQualityCount = 0;
    }

  }
}
