package unnamed;

import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;

/**
 * Contains the data of a scanned barcode.
 */
public class BarcodeInfo {

    public final qm source;
    public final Rect bounds;
    public final Point[] points;

    public BarcodeInfo(qm result, Matrix rotationMatrix) {
        this.source = (qm) r64.m(result);

        // Map bounding box through the matrix if one is given
        Rect bounds = result.c();
        if (bounds != null && rotationMatrix != null) {
            r80.c(bounds, rotationMatrix);
        }
        this.bounds = bounds;

        // Map corner points through the matrix if one is given
        Point[] points = result.f();
        if (points != null && rotationMatrix != null) {
            r80.b(points, rotationMatrix);
        }
        this.points = points;
    }

    /**
     * Gets the bounding box of this barcode.
     */
    public Rect getBounds() {
        return bounds;
    }

    /**
     * Gets the corner points of this barcode.
     */
    public Point[] getPoints() {
        return points;
    }

    /**
     * Gets the barcode format, or -1 when the source reports 0 or a value above 4096.
     */
    public int getFormat() {
        int format = source.b();
        if (format > 4096 || format == 0) {
            return -1;
        } else {
            return format;
        }
    }

    /**
     * Gets a human-readable representation of the barcode content.
     */
    public String getDisplayValue() {
        return source.d();
    }

    /**
     * Gets the value type of the barcode content.
     */
    public int getValueType() {
        return source.e();
    }
}
