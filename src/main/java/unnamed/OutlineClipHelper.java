/*
 * Clips a view to a rounded-rectangle outline built from the inherited shape and bounds.
 * updateOutline recomputes the corner radius, then checks whether the shape can be drawn as one
 * round rect. Either the shape already is one, or adjustRectForEdges stretches the bounds so that
 * a shape rounded on one side only becomes a round rect whose other corners fall outside the view.
 * The outline provider installed by the constructor reads cornerRadius and bounds each time the
 * outline is requested, so updateOutline has to run before changes appear.
 */
package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

public class OutlineClipHelper extends BaseShapeHelper {

  /**
   * True when the last updateOutline found the shape expressible as a single round rect.
   */
  public boolean shapeApplied = false;
  public float cornerRadius = 0F;

  public OutlineClipHelper(View view) {
    setupOutline(view);
  }

  private void setupOutline(View view) {
    view.setOutlineProvider(
        new ViewOutlineProvider() {
          @Override
          public void getOutline(View view, Outline outline) {
            // With no shape or empty bounds the outline is left as passed in, not set to a round
            // rect.
            if (shape != null && !bounds.isEmpty()) {
              outline.setRoundRect(
                  (int) bounds.left,
                  (int) bounds.top,
                  (int) bounds.right,
                  (int) bounds.bottom,
                  cornerRadius);
            }
          }
        });
  }

  /**
   * True only when each of the four corners is a CornerTreatment; otherwise adjustRectForEdges
   * gives up and returns false.
   */
  public static boolean allCornersAreShapes(ClipShape shape) {
    return shape.topLeftCorner() instanceof CornerTreatment
        && shape.topRightCorner() instanceof CornerTreatment
        && shape.bottomLeftCorner() instanceof CornerTreatment
        && shape.bottomRightCorner() instanceof CornerTreatment;
  }

  /**
   * Order matters: adjustRectForEdges can overwrite the radius just computed with one side's
   * corner size and can change bounds. Clipping to the outline is turned on only when the shape
   * fits a round rect and forceClip is off. When clipping stays off the whole view is redrawn;
   * otherwise only its outline is invalidated.
   */
  @Override
  public void updateOutline(View view) {
    cornerRadius = computeCornerRadius();
    shapeApplied = isRoundRectShape() || adjustRectForEdges();
    view.setClipToOutline(!shouldClipToOutline());
    if (shouldClipToOutline()) {
      view.invalidate();
    } else {
      view.invalidateOutline();
    }
  }

  @Override
  public boolean shouldClipToOutline() {
    return !shapeApplied || forceClip;
  }

  public final float computeCornerRadius() {
    if (shape == null || bounds == null) {
      return 0F;
    }
    return shape.cornerSize.getCornerRadius(bounds);
  }

  public final boolean isRoundRectShape() {
    return !bounds.isEmpty() && shape != null && shape.isRoundRect(bounds);
  }

  /**
   * Handles shapes with exactly one rounded side whose two round corners are equal, and changes
   * bounds in place. For example, bounds 0,0,100,50 with both right corners at 10 and both left
   * corners at 0 become -10,0,100,50 with radius 10. The rounded left corners then sit outside the
   * view. Any other corner combination returns false and leaves bounds unchanged.
   */
  public final boolean adjustRectForEdges() {
    if (bounds.isEmpty() || shape == null || !allowAdjust || shape.isRoundRect(bounds)) {
      return false;
    }

    if (!allCornersAreShapes(shape)) {
      return false;
    }

    float topCornerSize = shape.topLeftSize().getCornerRadius(bounds);
    float topRightCornerSize = shape.topRightSize().getCornerRadius(bounds);
    float bottomLeftCornerSize = shape.bottomLeftSize().getCornerRadius(bounds);
    float bottomRightCornerSize = shape.bottomRightSize().getCornerRadius(bounds);

    if (topCornerSize == 0F
        && bottomLeftCornerSize == 0F
        && topRightCornerSize == bottomRightCornerSize) {
      // Right side round
      bounds.set(
          bounds.left - topRightCornerSize, bounds.top, bounds.right, bounds.bottom);
      cornerRadius = topRightCornerSize;
    } else if (topCornerSize == 0F
        && topRightCornerSize == 0F
        && bottomLeftCornerSize == bottomRightCornerSize) {
      // Bottom
      bounds.set(
          bounds.left, bounds.top - bottomLeftCornerSize, bounds.right, bounds.bottom);

      cornerRadius = bottomLeftCornerSize;
    } else if (topRightCornerSize == 0F
        && bottomRightCornerSize == 0F
        && topCornerSize == bottomLeftCornerSize) {
      // Left side round
      bounds.set(
          bounds.left, bounds.top, bounds.right + topCornerSize, bounds.bottom);

      cornerRadius = topCornerSize;
    } else if (bottomLeftCornerSize == 0F
        && bottomRightCornerSize == 0F
        && topCornerSize == topRightCornerSize) {
      // Top
      bounds.set(
          bounds.left, bounds.top, bounds.right, bounds.bottom + topCornerSize);

      cornerRadius = topCornerSize;
    } else {
      return false;
    }
    return true;
  }
}
