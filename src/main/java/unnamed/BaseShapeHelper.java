/*
 * Keeps a view's clip path and outline in step with its bounds and clip shape; create picks the
 * API 33+ subclass or OutlineClipHelper. setBounds and setClipShape rebuild clipPath through
 * ClipManager and then call updateOutline; draw clips to that path when the subclass allows it.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Build;
import android.view.View;

public abstract class BaseShapeHelper {

    public boolean clipEnabled = false;
    public boolean outlineEnabled = false;
    public ClipShape clipShape;
    public RectF bounds = new RectF();

    public final Path clipPath = new Path();

    public static BaseShapeHelper create(View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {//33
            return new Api33ClipDelegate(view);
        } else {
            return new OutlineClipHelper(view);
        }
    }

    public abstract boolean shouldClipToOutline();

    public abstract void updateOutline(View view);

    public boolean isClipEnabled() {
        return clipEnabled;
    }

    /**
     * Draws the content, clipped to the shape path when clipping applies.
     */
    public void draw(Canvas canvas, DrawCallback.Draw drawCall) {
        // An empty path would clip everything away, so drawing goes unclipped in that case; save
        // and restore keep the clip off later drawing on the same canvas.
        if (shouldClipToOutline() && !clipPath.isEmpty()) {
            canvas.save();
            canvas.clipPath(clipPath);
            drawCall.draw(canvas);
            canvas.restore();
        } else {
            drawCall.draw(canvas);
        }
    }

    public void setBounds(View view, RectF b) {
        // Keeps the caller's RectF itself, so later edits to it change bounds without rebuilding
        // the path.
        bounds = b;
        updateClipPath();
        updateOutline(view);
    }

    public void setClipShape(View view, ClipShape shape) {
        clipShape = shape;
        updateClipPath();
        updateOutline(view);
    }

    public void setClipEnabled(View view, boolean enable) {
        if (enable != clipEnabled) {
            clipEnabled = enable;
            updateOutline(view);
        }
    }

    public void setOutlineEnabled(View view, boolean enable) {
        outlineEnabled = enable;
        updateOutline(view);
    }

    public final void updateClipPath() {
        // With empty bounds or no shape, the previous path stays as built, and draw may still clip
        // to it.
        if (bounds.isEmpty() || clipShape == null) return;
        ClipManager.getInstance().buildPath(clipShape, 1f, bounds, clipPath);
    }
}
