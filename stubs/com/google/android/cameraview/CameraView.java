/*
 * Stand-in for the camera device and its CameraView, which cannot be had here. start() opens the
 * camera and stop() closes it, telling the callbacks; while open, the view shows a rendered frame,
 * one colour for each facing, and takePicture() hands the callbacks a real JPEG of that frame at
 * the view's size. Facing and flash are kept as given.
 */
package com.google.android.cameraview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

public class CameraView extends View {

    private static final int BACK_FRAME = 0xFF3A6EA5;
    private static final int FRONT_FRAME = 0xFF4E9A3A;

    private final List<Callback> callbacks = new ArrayList<>();
    private boolean opened;
    private int facing;
    private int flash;

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addCallback(Callback callback) {
        callbacks.add(callback);
    }

    public void start() {
        if (opened) {
            return;
        }
        opened = true;
        invalidate();
        for (Callback callback : callbacks) {
            callback.onCameraOpened(this);
        }
    }

    public void stop() {
        if (!opened) {
            return;
        }
        opened = false;
        for (Callback callback : callbacks) {
            callback.onCameraClosed(this);
        }
    }

    public boolean isCameraOpened() {
        return opened;
    }

    public void setFacing(int facing) {
        this.facing = facing;
        invalidate();
    }

    public int getFacing() {
        return facing;
    }

    public void setFlash(int flash) {
        this.flash = flash;
    }

    public int getFlash() {
        return flash;
    }

    /** On an open camera, renders the current frame and hands its JPEG to each callback. */
    public void takePicture() {
        // This stub returns without a picture or an error while the camera is closed, unlike the
        // library, which throws IllegalStateException.
        if (!opened) {
            return;
        }
        Bitmap frame = Bitmap.createBitmap(Math.max(getWidth(), 1), Math.max(getHeight(), 1), Bitmap.Config.ARGB_8888);
        drawFrame(new Canvas(frame));
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        frame.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        byte[] data = jpeg.toByteArray();
        for (Callback callback : callbacks) {
            callback.onPictureTaken(this, data);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (opened) {
            drawFrame(canvas);
        }
    }

    private void drawFrame(Canvas canvas) {
        canvas.drawColor(facing == 0 ? BACK_FRAME : FRONT_FRAME);
    }

    public abstract static class Callback {

        public void onCameraOpened(CameraView cameraView) {
        }

        public void onCameraClosed(CameraView cameraView) {
        }

        public void onPictureTaken(CameraView cameraView, byte[] data) {
        }
    }
}
