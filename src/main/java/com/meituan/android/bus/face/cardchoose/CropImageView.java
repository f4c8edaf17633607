/*
 * Stacks an image and a crop overlay, taken from an inflated layout, inside a FrameLayout, and
 * hands each bitmap to both so the overlay can fit its corners to where the image is shown.
 */
package com.meituan.android.bus.face.cardchoose;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.meituan.android.bus.face.R;

public class CropImageView extends FrameLayout{
    private ImageView imageView;
    CropOverlayView overlayView;


    public CropImageView(@NonNull Context context) {
        this(context, null);
    }

    public CropImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        View view = LayoutInflater.from(context).inflate(R.layout.bus_face_crop_image_view, this, true);
        imageView = (ImageView) view.findViewById(R.id.img_crop);
        overlayView = (CropOverlayView) view.findViewById(R.id.overlay_crop);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    /**
     * The overlay needs the same bitmap to work out the displayed image bounds and place its
     * corners. Without it the overlay draws nothing and ignores touches.
     */
    public void setImageBitmap(Bitmap bitmap){
        imageView.setImageBitmap(bitmap);
        overlayView.setBitmap(bitmap);
    }
}
