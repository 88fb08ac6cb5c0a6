/*
 * Works out a landscape size from the device's largest display, capped at Full HD area, and caches
 * it. getPreviewSize returns the cached size or builds it through getOptimalSize, which calls
 * getDisplaySize, which picks a display through getDisplay and findLargestDisplay. refreshSize
 * forces a new computation. getInstance hands out one shared helper.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.hardware.display.DisplayManager;
import android.util.Size;
import android.view.Display;

public class DisplaySizeHelper {

  public static final Size FULL_HD_SIZE = new Size(1920, 1080);

  public static final Size MIN_PREVIEW_SIZE = new Size(320, 240);

  public static final Size DEFAULT_SIZE = new Size(640, 480);

  public static final Object LOCK = new Object();

  public static volatile DisplaySizeHelper instance;
  public final DisplayManager displayManager;
  public volatile Size cachedSize = null;

  public final SizeAdjuster sizeAdjuster = new SizeAdjuster();
  public final FallbackSizeProvider fallbackProvider =
      new FallbackSizeProvider();

  public DisplaySizeHelper(Context context) {
    displayManager = (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
  }

  /**
   * Double-checked locking on LOCK, with instance volatile, creates the helper once. The context
   * from the first call is the one used, and later contexts are ignored.
   */
  public static DisplaySizeHelper getInstance(Context context) {
    if (instance == null) {
      synchronized (LOCK) {
        if (instance == null) {
          instance = new DisplaySizeHelper(context);
        }
      }
    }
    return instance;
  }

  public final Size getOptimalSize() {
    Size size = getDisplaySize();
    // Only the area is compared: 2560x1440 is 3,686,400 pixels, more than 2,073,600, so it becomes
    // 1920x1080, while 3000x600 is 1,800,000 pixels and is kept.
    if (size.getWidth() * size.getHeight() > FULL_HD_SIZE.getWidth() * FULL_HD_SIZE.getHeight()) {
      size = FULL_HD_SIZE;
    }
    return sizeAdjuster.adjust(size);
  }

  public final Size getDisplaySize() {
    Point point = new Point();
    getDisplay(false).getRealSize(point);
    Size displaySize = new Size(point.x, point.y);
    // A display size that SizeUtils.isSmaller ranks below 320x240 is replaced by the fallback
    // provider's size, or by 640x480 when that provider returns null.
    if (SizeUtils.isSmaller(displaySize, MIN_PREVIEW_SIZE)) {
      Size cameraSize = fallbackProvider.getSize();
      displaySize = (cameraSize == null ? DEFAULT_SIZE : cameraSize);
    }
    // Always report the size in landscape orientation.
    return (displaySize.getHeight() > displaySize.getWidth()) ?
        new Size(displaySize.getHeight(), displaySize.getWidth()) : displaySize;
  }

  /**
   * @param skipOffDisplay whether to skip displays that are turned off.
   * @return the only display, or else the largest display from {@link
   * DisplayManager}
   */
  public Display getDisplay(boolean skipOffDisplay) {
    Display[] displays = displayManager.getDisplays();
    // A single display is returned without checking its state.
    if (displays.length == 1) {
      return displays[0];
    } else {
      Display targetDisplay = findLargestDisplay(displays, skipOffDisplay);
      // If every display is off, the search runs again with off displays included. It throws only
      // when the display array is empty.
      if (targetDisplay == null && skipOffDisplay) {
        targetDisplay = findLargestDisplay(displays, false);
      }
      if (targetDisplay == null) {
        throw new IllegalArgumentException(
            "No display can be found from the input display manager!");
      }
      return targetDisplay;
    }
  }

  public final Display findLargestDisplay(Display[] displays, boolean skipOffDisplay) {
    Display targetDisplay = null;
    // Starting at -1 lets the first display considered win even with zero area; the strict
    // comparison keeps the earlier display on a tie.
    int maxArea = -1;
    for (Display display : displays) {
      if (skipOffDisplay && display.getState() == Display.STATE_OFF) {
        continue;
      }
      Point displaySize = new Point();
      display.getRealSize(displaySize);
      if (displaySize.x * displaySize.y > maxArea) {
        targetDisplay = display;
        maxArea = displaySize.x * displaySize.y;
      }
    }
    return targetDisplay;
  }

  public Size getPreviewSize() {
    // Reads and writes here take no lock, and refreshSize simply overwrites the cache.
    if (cachedSize != null) {
      return cachedSize;
    }
    cachedSize = getOptimalSize();
    return cachedSize;
  }

  public void refreshSize(){
    cachedSize = getOptimalSize();
  }
}
