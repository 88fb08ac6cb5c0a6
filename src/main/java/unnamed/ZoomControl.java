/*
 * Camera2 zoom helper that reports a zoom-ratio range from camera characteristics and adds the
 * current crop region to capture settings. Callers put a pending crop region and a completer in
 * the public fields. onCaptureCompleted resolves the completer once a finished request carries
 * that region, and reset fails it instead.
 */
package unnamed;

import android.graphics.Rect;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;

public final class ZoomControl implements ZoomController.Impl
{

	public final CameraProperties cameraProperties;
	public Rect cropRegion;
	public FutureAdapter.Completer completer;

	public Rect pendingCropRegion;

	public ZoomControl(CameraProperties cameraProperties) {
		this.cropRegion = null;
		this.pendingCropRegion = null;
		this.cameraProperties = cameraProperties;
	}

	@Override
	public void onCaptureCompleted(final TotalCaptureResult totalCaptureResult) {
		if (this.completer != null) {
			final CaptureRequest request = totalCaptureResult.getRequest();
			Rect value;
			if (request == null) {
				value = null;
			} else {
				value = (Rect)request.get(CaptureRequest.SCALER_CROP_REGION);
			}
			// Only an exact match completes. A null request, or a request for another region,
			// leaves the completer waiting.
			if (this.pendingCropRegion != null && this.pendingCropRegion.equals(value)) {
				this.completer.set(null);
				this.completer = null;
				this.pendingCropRegion = null;
			}
		}
	}

	@Override
	public float getMaxZoomRatio() {
		final Float n = (Float) this.cameraProperties.get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM);
		if (n == null) {
			return 1.0f;
		}
		// A reported maximum below 1.0 is raised to it, so 0.5 returns 1.0 and 4.0 returns 4.0.
		if (n < this.getMinZoomRatio()) {
			return this.getMinZoomRatio();
		}
		return (float)n;
	}

	@Override
	public float getMinZoomRatio() {
		return 1.0f;
	}

	@Override
	public void applyCropRegion(final CameraSettings.Builder cameraSettingsBuilder) {
		if (this.cropRegion != null) {
			cameraSettingsBuilder.setCaptureRequestOption(CaptureRequest.SCALER_CROP_REGION, this.cropRegion);
		}
	}

	@Override
	public void reset() {
		this.pendingCropRegion = null;
		this.cropRegion = null;
		if (this.completer != null) {
			// Fails a waiting completer so its listeners are not left waiting after the camera
			// stops.
			this.completer.setException(new CameraInactiveException("Camera is not active."));
			this.completer = null;
		}
	}
}
