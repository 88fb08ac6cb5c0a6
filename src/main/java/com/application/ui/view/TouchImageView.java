/*
 * Adds pinch zoom, drag panning and a double-tap reset to an image view by switching it to matrix
 * scaling while zoomed. Both gesture detectors see every touch event first. The pinch listener
 * scales the shared zoomMatrix around the pinch focus, the move branch of onTouchEvent translates
 * the same matrix, and resetZoom restores the remembered scale type. The scale field mirrors the
 * zoom level and decides panning, clicks and whether the parent may intercept touches.
 */
package com.application.ui.view;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView of the full-screen image viewers that zooms with a pinch (1x to 4x), pans with a
 * drag while zoomed, and goes back to its fitted size on a double tap.
 */
public class TouchImageView extends AppCompatImageView {

    private static final float MAX_SCALE = 4f;

    private final Matrix zoomMatrix = new Matrix();
    private final PointF last = new PointF();
    private float scale = 1f;
    /**
     * This is the scale type in use before the first zoom. It stays null until startZoom runs, so
     * resetZoom leaves the scale type untouched before any pinch.
     */
    private ScaleType normalScaleType;
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;

    public TouchImageView(Context context) {
        this(context, null);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float factor = detector.getScaleFactor();
                // The product is clamped, then the applied factor is recomputed from it. With
                // scale 3.5 and a raw factor of 1.5, 5.25 clamps to 4 and the factor becomes 4/3.5
                // ≈ 1.143, so the matrix lands exactly on 4x.
                float newScale = Math.max(1f, Math.min(MAX_SCALE, scale * factor));
                factor = newScale / scale;
                scale = newScale;
                // startZoom has to run before postScale so the matrix starts from the fitted image
                // matrix rather than identity.
                startZoom();
                zoomMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                setImageMatrix(zoomMatrix);
                // Pinching back down to 1x restores the original scale type, which also drops any
                // pan offset.
                if (scale == 1f) {
                    resetZoom();
                }
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                resetZoom();
                return true;
            }
        });
    }

    /** Switches to matrix scaling, starting from the current fitted image. */
    private void startZoom() {
        if (getScaleType() != ScaleType.MATRIX) {
            normalScaleType = getScaleType();
            // Copying the matrix the view computed for its current scale type keeps the image from
            // jumping when the view switches to MATRIX.
            zoomMatrix.set(getImageMatrix());
            setScaleType(ScaleType.MATRIX);
        }
    }

    public void resetZoom() {
        scale = 1f;
        zoomMatrix.reset();
        if (normalScaleType != null) {
            setScaleType(normalScaleType);
        }
    }

    public float getCurrentZoom() {
        return scale;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                last.set(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                // Panning happens only while zoomed and while no pinch is running, and it moves by
                // the distance since the last point.
                if (scale > 1f && !scaleDetector.isInProgress()) {
                    zoomMatrix.postTranslate(event.getX() - last.x, event.getY() - last.y);
                    setImageMatrix(zoomMatrix);
                }
                // The point is updated even when no pan happens, so the first drag after a pinch
                // does not jump.
                last.set(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // If the lifted pointer is index 0, tracking moves to index 1; otherwise it moves
                // to index 0. Either way last follows a finger still down.
                int remaining = event.getActionIndex() == 0 ? 1 : 0;
                last.set(event.getX(remaining), event.getY(remaining));
                break;
            case MotionEvent.ACTION_UP:
                // A click fires only at 1x, so lifting the finger after a zoomed drag is not taken
                // as a tap.
                if (scale == 1f) {
                    performClick();
                }
                break;
            default:
                break;
        }
        // While zoomed, the parent, for example a pager, is asked not to intercept, so drags pan
        // the image. At 1x the parent may take swipes again.
        getParent().requestDisallowInterceptTouchEvent(scale > 1f);
        // Returning true claims the gesture from ACTION_DOWN, so the move and up events keep
        // arriving here.
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
