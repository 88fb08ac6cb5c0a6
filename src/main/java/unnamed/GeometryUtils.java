package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Size;

/**
 * A class for geometry related functionality.
 */
public abstract class GeometryUtils {

    public static final RectF UNIT_RECT = new RectF(-1, -1, 1, 1);

    /**
     * Gets the matrix projecting the unit rect to another rect.
     */
    public static Matrix getUnitToRectMatrix(Rect rect) {
        return getUnitToRectMatrix(new RectF(rect));
    }

    /**
     * Gets the matrix projecting the unit rect to another rect.
     */
    public static Matrix getUnitToRectMatrix(RectF rect) {

        Matrix matrix = new Matrix();

        matrix.setRectToRect(UNIT_RECT, rect, Matrix.ScaleToFit.FILL);

        return matrix;
    }

    /**
     * Gets the matrix projecting one rect to another rect with the given rotation and no mirroring.
     *
     * @see #getRectToRectMatrixWithMirror(RectF, RectF, int, boolean)
     */
    public static Matrix getRectToRectMatrix(RectF sourceRect,
                                             RectF targetRect,
                                             int rotationDegrees) {
        return getRectToRectMatrixWithMirror(sourceRect, targetRect, rotationDegrees, false);
    }

    /**
     * Gets the matrix projecting one rect to another rect.
     *
     * <p>The source rect is mapped to the unit rect, rotated, optionally mirrored horizontally
     * and then mapped to the target rect.
     * @param mirroring {@code true} if {@code sourceRect} needs mirroring.
     *
     * @see #getRectToRectMatrix(RectF, RectF, int)
     */
    public static Matrix getRectToRectMatrixWithMirror(RectF sourceRect,
                                                       RectF targetRect,
                                                       int rotationDegrees,
                                                       boolean mirroring) {
        Matrix matrix = new Matrix();

        matrix.setRectToRect(sourceRect, UNIT_RECT, Matrix.ScaleToFit.FILL);

        matrix.postRotate(rotationDegrees);

        if (mirroring) {
            matrix.postScale(-1, 1);
        }

        matrix.postConcat(getUnitToRectMatrix(targetRect));

        return matrix;
    }


    /**
     * Gets the {@link Size} of the rectangle after rotating it by the given degrees.
     */
    public static Size getRotatedSize(Rect rect, int rotationDegrees) {
        return rotateSize(rectToSize(rect), rotationDegrees);
    }

    /**
     * Returns whether the crop {@link Rect} differs from the full {@link Size}.
     *
     * @param cropRect      the crop rect
     * @param originalSize the initial un-cropped {@link Size}.
     */
    public static boolean isCropped(Rect cropRect, Size originalSize) {
        boolean isLeftTop = cropRect.left != 0 || cropRect.top != 0;
        boolean isWidth = cropRect.width() != originalSize.getWidth();
        boolean isHeight = cropRect.height() != originalSize.getHeight();
        return isLeftTop || isWidth || isHeight;
    }

    /**
     * Returns {@code true} if the transform involves a quarter turn.
     */
    public static boolean isQuarterTurn(int angle) {
        switch (angle) {
            case 0:
            case 180:
                return false;
            case 90:
            case 270:
                return true;
            default:
                throw new IllegalArgumentException("Invalid rotation degrees: " + angle);
        }
    }

    /**
     * Gets whether 2 sizes have matched aspect ratio.
     */
    public static boolean isAspectRatioMatch(Size size1,
                                             Size size2) {
        return isAspectRatioCompatible(size1, false, size2, false);
    }

    /**
     * Gets whether 2 sizes have compatible aspect ratio that one's aspect ratio is closed
     * enough which includes at least one pixel gap to the other's range if the error rate
     * is ignored.
     *
     * <p> For example, [4,2] and [5,2] are compatible after considering error rate. They
     * means width is between [3.5-4.5] and [4.5-5.5], height is between [1.5-2.5]. They
     * both are between [3-6] and [1-3].
     *
     * @param exactRatio1 {@code true} if size1 has exact same aspect ratio, which means
     *                    there is no one direction with +1/-1 pixel gap.
     * @param exactRatio2 {@code true} if size2 has exact same aspect ratio.
     *
     */
    public static boolean isAspectRatioCompatible(Size size1,
                                                  boolean exactRatio1,
                                                  Size size2,
                                                  boolean exactRatio2) {
        float ratio1MaxBound = 0;
        float ratio1MinBound = 0;
        float ratio2MaxBound = 0;
        float ratio2MinBound = 0;
        if (exactRatio1) {
            // If the ratio is exact, max bound equals min bound.
            ratio1MaxBound = ratio1MinBound = (float) size1.getWidth() / size1.getHeight();
        } else {
            // Search within one pixel error range.
            ratio1MaxBound = (size1.getWidth() + 1) / (size1.getHeight() - 1F);
            ratio1MinBound = (size1.getWidth() - 1) / (size1.getHeight() + 1F);
        }
        if (exactRatio2) {
            ratio2MaxBound = ratio2MinBound = (float) size2.getWidth() / size2.getHeight();
        } else {
            ratio2MaxBound = (size2.getWidth() + 1) / (size2.getHeight() - 1F);
            ratio2MinBound = (size2.getWidth() - 1) / (size2.getHeight() + 1F);
        }

        return ratio1MaxBound >= ratio2MinBound
                && ratio2MaxBound >= ratio1MinBound;
    }

    /**
     * Converts a {@link Rect} to a {@link Size}.
     */
    public static Size rectToSize(Rect rect) {
        return new Size(rect.width(), rect.height());
    }

    public static Size swapSize(Size size) {
        return new Size(size.getHeight(), size.getWidth());
    }

    public static Size rotateSize(Size size, int rotationDegrees) {
        Preconditions2.checkArgument(rotationDegrees % 90 == 0,
                "Invalid rotation degrees: " + rotationDegrees);
        if (isQuarterTurn(normalizeDegrees(rotationDegrees))) {
            return swapSize(size);
        }
        return size;
    }

    public static Rect sizeToRect(Size size) {
        return sizeToRectAt(size, 0, 0);
    }

    public static Rect sizeToRectAt(Size size, int dx, int dy) {
        return new Rect(dx, dy, size.getWidth() + dx, size.getHeight() + dy);
    }

    public static RectF sizeToRectF(Size size) {
        return sizeToRectFAt(size, 0, 0);
    }

    public static RectF sizeToRectFAt(Size size, int dx, int dy) {
        return new RectF(dx, dy, dx + size.getWidth(), dy + size.getHeight());
    }

    public static Matrix offsetMatrix(Matrix transform, Rect cropRect) {
        Matrix shift = new Matrix(transform);
        shift.postTranslate(-cropRect.left, -cropRect.top);
        return shift;
    }

    public static int normalizeDegrees(int rotationDegrees) {
        return (rotationDegrees % 360 + 360) % 360;
    }
}
