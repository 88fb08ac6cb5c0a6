/*
 * Adapts a ViewGroup's overlay to OverlayHost. The overlay is fetched once in the constructor, and
 * each method forwards a drawable or a view to the overlay's add or remove. Whatever is added is
 * drawn above the group's own content.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroupOverlay;

public class ViewGroupOverlayWrapper implements OverlayHost {
  public final ViewGroupOverlay overlay;

  public ViewGroupOverlayWrapper(ViewGroup view) {
    overlay = view.getOverlay();
  }

  @Override
  public void addDrawable(Drawable drawable) {
    overlay.add(drawable);
  }

  @Override
  public void removeDrawable(Drawable drawable) {
    overlay.remove(drawable);
  }

  @Override
  public void addView(View view) {
    overlay.add(view);
  }

  @Override
  public void removeView(View view) {
    overlay.remove(view);
  }
}
