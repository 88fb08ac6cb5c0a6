/*
 * Image view that draws crop highlight rectangles over the zoomable image and keeps them in step
 * with it. Each pan, zoom and layout pass in the base view is passed on to every highlight's
 * matrix, followed by update(), and onDraw paints the highlights after the image. A touch picks a
 * highlight on ACTION_DOWN, moves or resizes it on ACTION_MOVE, and on ACTION_UP zooms and pans
 * the view to fit it. The activity field must hold a CropImageActivity before the first touch,
 * since onTouchEvent casts it.
 */
package com.application.crop;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.Iterator;

public class CropImageView extends ImageViewTouchBase{

    /**
     * Raw list; every loop casts its elements to CropHighlight, so any other object would throw
     * ClassCastException on the next pan, zoom, draw or touch.
     */
    public ArrayList highlights = new ArrayList();
    /**
     * Set on ACTION_DOWN and cleared on ACTION_UP; while null, move events only recenter the view.
     */
    public CropHighlight activeHighlight;
    /**
     * Edge code returned by hitTest for the active highlight, passed back to move() on each
     * ACTION_MOVE.
     */
    public int hitMode;
    /**
     * The previous touch position; each move passes only the delta since the last event, so the
     * drag builds up step by step.
     */
    public float lastX;
    public float lastY;
    public Context activity;

    public int pointerId;

    public CropImageView(Context context) {
        super(context);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CropImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void postTranslate(float panX,float panY){
        // The base view scrolls first, then the same offset is added to each highlight's matrix so
        // the rectangles stay over the same part of the image.
        super.postTranslate(panX, panY);
        // Translate the highlights when the bitmap is scrolled
        for (Iterator i = highlights.iterator(); i.hasNext();)
        {
            CropHighlight highlight = (CropHighlight) i.next();
            highlight.matrix.postTranslate(panX, panY);
            highlight.update();
        }
    }

    @Override
    public void zoomTo(float scale, float centerX, float centerY)
    {
        super.zoomTo(scale, centerX, centerY);
        // When the bitmap is scaled (zoomed), update the matrix of every highlight
        for (Iterator i = highlights.iterator(); i.hasNext();)
        {
            CropHighlight highlight = (CropHighlight) i.next();
            // A zoom changes scale, so the highlight matrix is reset to the view's full unrotated
            // matrix rather than changed by a delta.
            highlight.matrix.set(getUnrotatedMatrix());
            highlight.update();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Draw every highlight
        for (Iterator i = highlights.iterator(); i.hasNext();)
            ((CropHighlight) i.next()).draw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom)
    {
        super.onLayout(changed, left, top, right, bottom);
        if (BitmapHolder.getBitmap() != null) {
            for (Iterator i = highlights.iterator(); i.hasNext();) {
                CropHighlight highlight = (CropHighlight) i.next();
                highlight.matrix.set(getUnrotatedMatrix());
                highlight.update();

                // Zoom to the highlight when it asks for it
                if (highlight.shouldZoom())
                    zoomToHighlight(highlight);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        // Returning false while busy also refuses ACTION_DOWN, so the view gets none of the rest
        // of that gesture.
        if(((CropImageActivity)activity).isBusy())
            return false;
        switch (event.getAction())
        {
            case MotionEvent.ACTION_DOWN:
                for (Iterator i = highlights.iterator(); i.hasNext();) {


                    CropHighlight highlight = (CropHighlight) i.next();
                    int edge = highlight.hitTest(event.getX(), event.getY());
                    // 1: the touch missed this highlight
                    if (edge != 1) {
                        hitMode = edge;
                        activeHighlight = highlight;
                        lastX = event.getX();
                        lastY = event.getY();
                        pointerId = event.getPointerId(event.getActionIndex());
                        // 32: the touch is inside the highlight, so it moves
                        activeHighlight.setMode((edge == 32) ? CropHighlight.HighlightMode.Move
                                : CropHighlight.HighlightMode.Grow);
                        // Only the first highlight hit, in list order, becomes active.
                        break;
                    }
                }
                break;

            case MotionEvent.ACTION_UP:
                if (activeHighlight != null) {
                    // Zoom to highlight
                    zoomToHighlight(activeHighlight);

                    // Disable the highlight resize handles
                    activeHighlight.setMode(CropHighlight.HighlightMode.None);
                }

                activeHighlight = null;
                center();
                break;

            case MotionEvent.ACTION_MOVE:
                if (activeHighlight != null) {
                    if (event.getPointerId(event.getActionIndex()) == pointerId) {
                        activeHighlight.move(hitMode,
                                event.getX() - lastX,
                                event.getY() - lastY);
                        lastX = event.getX();
                        lastY = event.getY();
                    }
                }

                if (getScale() == 1F)
                {
                    center();
                }
                break;
        }

        return true;
    }

    public void addHighlight(CropHighlight hv) {
        highlights.add(hv);
        invalidate();


    }

    // Zoom the view to the highlight rectangle
    public final void zoomToHighlight(CropHighlight highlight) {
        Rect r = highlight.bounds;

        float w = r.width();
        float h = r.height();

        // Fits the highlight into 60% of the view on its tighter axis: in a 1000 px wide view, a
        // 200 px wide bounds gives 1000 / 200 * 0.6 = 3.
        float maxZoom = Math.min(getWidth() / w * 0.60F, getHeight() / h * 0.60F);
        float newZoom = Math.max(1, maxZoom * getScale());
        // The relative change: from scale 1 to a new zoom of 3, z = 2/3, so the view animates;
        // changes of 10% or less are skipped.
        float z = Math.abs(newZoom - getScale()) / newZoom;

        if (z > 0.1) {
            float coordinates[] = {highlight.cropRect.centerX(), highlight.cropRect.centerY()};
            getUnrotatedMatrix().mapPoints(coordinates);
            animateZoomTo(newZoom, coordinates[0], coordinates[1], 300F);
        }

        keepHighlightInView(highlight);
    }

    // Pan the view so that the highlight's bounds stay inside it
    public final void keepHighlightInView(CropHighlight highlight) {
        Rect r = highlight.bounds;

        // The left and top deltas are positive when the bounds stick out past that side, and the
        // right and bottom deltas are negative when they stick out past the other side;
        // bounds.left of -20 with getLeft() of 0 gives panDeltaX1 = 20.
        int panDeltaX1 = Math.max(0, getLeft() - r.left);
        int panDeltaX2 = Math.min(0, getRight() - r.right);

        int panDeltaY1 = Math.max(0, getTop() - r.top);
        int panDeltaY2 = Math.min(0, getBottom() - r.bottom);

        // If the highlight sticks out on both sides, the left or top correction wins.
        int panDeltaX = panDeltaX1 != 0 ? panDeltaX1 : panDeltaX2;
        int panDeltaY = panDeltaY1 != 0 ? panDeltaY1 : panDeltaY2;

        if (panDeltaX != 0 || panDeltaY != 0) panBy(panDeltaX, panDeltaY);
    }

}
