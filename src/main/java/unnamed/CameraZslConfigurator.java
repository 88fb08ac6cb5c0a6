/*
 * Sets CONTROL_ENABLE_ZSL on the builder from the template type, but only when ServiceLocator
 * returns a ZslFeature.
 */
package unnamed;

import android.hardware.camera2.CaptureRequest;

public class CameraZslConfigurator {
  public void configureZsl(int templateType, CameraSettings.CameraSettingsBuilder builder) {
    ZslFeature zslFeature = ServiceLocator.get(ZslFeature.class);
    if (zslFeature == null) {
      return;
    }
    // Any template type other than 0 or 1 leaves the option unset.
    switch (templateType) {
      case 0:
        builder.setCaptureRequestOption(CaptureRequest.CONTROL_ENABLE_ZSL, true);
        break;
      case 1:
        builder.setCaptureRequestOption(CaptureRequest.CONTROL_ENABLE_ZSL, false);
        break;
    }
  }
}
