/*
 * Shows a camera preview on a TextureView by acting as its own surface-texture listener. When the
 * surface becomes available, the held Camera is pointed at it and its preview starts; when the
 * surface is destroyed, the preview stops. The view neither opens nor releases the camera, which
 * stays with the caller.
 */
package com.renvavo.ui.view;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.view.TextureView;

import unnamed.Logger;

/**
 * Live preview of the front camera for the punch selfie: the camera's preview runs on this view's
 * surface once it is available, and stops when the surface goes.
 */
public class CameraTextureView extends TextureView implements TextureView.SurfaceTextureListener {

    private static final String TAG = CameraTextureView.class.getSimpleName();
    private Camera camera;

    public CameraTextureView(Context context, Camera camera) {
        super(context);
        this.camera = camera;
        setSurfaceTextureListener(this);
    }

    public Camera getCamera() {
        return camera;
    }

    public void setCamera(Camera camera) {
        this.camera = camera;
        if (camera != null && isAvailable()) {
            // If the surface already exists, its available callback will not fire again, so the
            // preview for the new camera is started here by hand.
            onSurfaceTextureAvailable(getSurfaceTexture(), getWidth(), getHeight());
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        try {
            if (camera != null) {
                camera.setPreviewTexture(surface);
                camera.startPreview();
            }
        } catch (Exception e) {
            Logger.logException(TAG, e);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        try {
            if (camera != null) {
                camera.stopPreview();
            }
        } catch (Exception e) {
            Logger.logException(TAG, e);
        }
        // Returning true lets TextureView release the SurfaceTexture itself after this callback.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }
}
