/*
 * Declares the shadow and shape operations on a CardViewHost: one-time static setup with
 * initStatic, per-card initialize taking background color, radius, elevation and maximum
 * elevation, getters and setters for each of those values, minimum width and height queries, and
 * calls to update or set shadow padding and invalidate the shadow.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;

public interface CardShadowApi {

  void initStatic();

  void initialize(CardViewHost cardView, Context context, ColorStateList backgroundColor, float radius,
      float elevation, float maxElevation);

  void setMaxElevation(CardViewHost cardView, float maxElevation);

  float getMinWidth(CardViewHost cardView);

  float getMinHeight(CardViewHost cardView);

  void updateShadowPadding(CardViewHost cardView);

  void setShadowPadding(CardViewHost cardView);

  void setBackgroundColor(CardViewHost cardView, ColorStateList color);

  ColorStateList getBackgroundColor(CardViewHost cardView);

  void setRadius(CardViewHost cardView, float radius);

  float getRadius(CardViewHost cardView);

  void setElevation(CardViewHost cardView, float elevation);

  float getElevation(CardViewHost cardView);

  float getMaxElevation(CardViewHost cardView);

  void invalidateShadow(CardViewHost cardView);
}
