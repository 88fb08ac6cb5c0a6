/*
 * An ImageView that clips its drawing to a rectangle whose corners can each be rounded. The corner
 * radius and a corner bitmask come from styled attributes and can be changed later with setters.
 * The clip path is rebuilt whenever the size, radius or mask changes, and onDraw clips to it only
 * when it is non-empty. Bit 1 is the corner at (0,0), and bits 2, 4 and 8 follow clockwise through
 * the top-right, bottom-right and bottom-left corners.
 */
package com.application.ui.pagerui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import unnamed.StyleableAttrs;

public class RoundishImageView extends AppCompatImageView {

  public final RectF cornerRect = new RectF();
  public final Path clipPath = new Path();

  public int radius;
  public int roundedCorners;

  public RoundishImageView(Context context) {
    this(context, null);
  }

  public RoundishImageView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public RoundishImageView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // Index 0 gives the radius in pixels and index 1 gives the corner mask, both defaulting to 0,
    // which means no rounding. The TypedArray is recycled once both values are read.
    TypedArray a = context.obtainStyledAttributes(attrs, StyleableAttrs.RoundishImageView);
    radius = a.getDimensionPixelSize(0, 0);
    roundedCorners = a.getInt(1, 0);
    a.recycle();
  }

  /**
   * True only when every bit of corner is set. With mask 5 (1|4), corners 1 and 4 match and 2 does
   * not.
   */
  public final boolean hasCorner(int corner) {
    return (roundedCorners & corner) == corner;
  }

  public final void updateClipPath() {
    // Rewinding first means an early return leaves the path empty, so onDraw draws the image
    // unclipped.
    clipPath.rewind();

    if (radius < 1 || roundedCorners == 0) {
      return;
    }

    final int width = getWidth();
    final int height = getHeight();
    // Side of the square that bounds each quarter-circle: a radius of 16 gives a 32 x 32 box.
    final int d = radius * 2;

    // Clock wise Arc directions:
    // ------------------> X
    // |
    // |
    // |
    // v
    // Y
    // And beginning from x-axis, because we are drawing 90deg arc from negative x-axes, we are starting with 180deg

    cornerRect.set(0, 0, d, d);

    cornerRect.offsetTo(-radius, -radius);

    // The path runs clockwise around the view. Each arcTo sweeps 90 degrees and joins the current
    // point to the arc start with a straight line, so rounded and square corners mix freely.
    if (hasCorner(1)) {
      cornerRect.offsetTo(0, 0);
      clipPath.arcTo(cornerRect, 180, 90); // Top Start
    } else {
      clipPath.moveTo(0, 0); // Top Start
    }

    if (hasCorner(2)) {
      // The box is placed at width - d so that its right edge touches the view's right edge.
      cornerRect.offsetTo(width - d, 0);
      clipPath.arcTo(cornerRect, 270, 90); // Top End
    } else {
      clipPath.lineTo(width, 0); // Top End
    }

    if (hasCorner(4)) {
      cornerRect.offsetTo(width - d, height - d);
      clipPath.arcTo(cornerRect, 0, 90); // Bottom End
    } else {
      clipPath.lineTo(width, height); // Bottom End
    }

    if (hasCorner(8)) {
      cornerRect.offsetTo(0, height - d);
      clipPath.arcTo(cornerRect, 90, 90); // Bottom Start
    } else {
      clipPath.lineTo(0, height); // Bottom Start
    }

    // Closing adds the left edge back to the starting point.
    clipPath.close();
  }

  public int getRadius() {
    return radius;
  }

  public int getRoundedCorners() {
    return roundedCorners;
  }

  @Override
  public void onDraw(Canvas canvas) {
    if (!clipPath.isEmpty()) {
      canvas.clipPath(clipPath);
    }
    super.onDraw(canvas);
  }

  @Override
  public void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    // The path uses width and height, which are 0 before the first layout, so it is rebuilt once
    // the real size is known.
    updateClipPath();
  }


  /**
   * Rebuilds the path and invalidates so that the new radius shows on the next draw.
   */
  public void setRIcornerRadius(int radius) {
    this.radius = radius;
    updateClipPath();
    invalidate();
  }

  /**
   * @param roundedCorners - bitmask of rounded corners
   * @see RoundishImageView
   */
  public void setRoundedCorners(int roundedCorners) {
    this.roundedCorners = roundedCorners;
    updateClipPath();
    invalidate();
  }
}
