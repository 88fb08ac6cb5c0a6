/*
 * Path shape that draws a flat edge with an optional cradle cut around a center point, scaled by
 * the bottomY factor. Setters store the geometry, and appendPath turns it into moveTo and arcTo
 * calls on a PathBuilder. Each end of the cut gets a small shadow arc. Between them it draws one
 * round arc, or two separate corner arcs when arcRadius is set.
 */
package unnamed;

public class CradleShape extends PathShape2 implements Cloneable {
	public float shadowSize;
	public float edgeRadius;
	public float cradleVerticalOffset;
	public float horizontalOffset;
	public float width;
	/**
	 * A value of -1 marks the arc radius as unset, which makes appendPath draw a single round
	 * cradle.
	 */
	public float arcRadius = -1f;
	
	public CradleShape(float edgeRadius, float shadowSize, float cradleVerticalOffset) {
		this.edgeRadius = edgeRadius;
		this.shadowSize = shadowSize;
		setCradleVerticalOffset(cradleVerticalOffset);
		horizontalOffset = 0;
	}
	
	@Override
	public void appendPath(float lerp, float centerX, float bottomY, PathBuilder pathBuilder) {
		float width = this.width;

		// With the default width of zero, no cradle is drawn and only the end point is moved to.
		if (width == 0) {
			pathBuilder.moveTo(lerp, 0f);
			return;
		}

		float diameter = edgeRadius * 2f + width;

		float actualRadius = diameter / 2f;
		float actualShadowSize = shadowSize * bottomY;

		float fromCenterX = centerX + horizontalOffset;
		// At bottomY 1 this equals cradleVerticalOffset, and at bottomY 0 it reaches the full
		// radius, which the check below turns into a flat edge. For example, edgeRadius 4 and
		// width 56 give a radius of 32, and an offset of 8 at bottomY 0.5 gives 4 + 16 = 20.
		float verticalOffset = cradleVerticalOffset * bottomY + (1 - bottomY) * actualRadius;

		if (verticalOffset / actualRadius >= 1f) {
			pathBuilder.moveTo(lerp, 0);
			return;
		}

		float arcRadius = this.arcRadius * bottomY;
		// The unscaled arc radius counts as unset when it is -1 or about half the width.
		boolean radiusNotSet = this.arcRadius == -1 || Math.abs(this.arcRadius * 2f - width) < 0.1f;

		float middleAngle = 0;
		if (!radiusNotSet) {
			// With zero offset and no shadow, cutOffAngle becomes 90 degrees, so cradleAngle is
			// just the 1.75-degree middle angle.
			verticalOffset = 0;
			middleAngle = 1.75f;
		}

		float insetCradleRadius = actualRadius + actualShadowSize;
		float insetVerticalOffset = verticalOffset + actualShadowSize;
		// This is half the chord where the inset circle meets the edge line. With radius 32,
		// offset 20 and no shadow, sqrt(1024 - 400) is about 25, so cutOffAngle is about 51
		// degrees and cradleAngle about 39.
		float cutOffDistance = (float) Math.sqrt(insetCradleRadius * insetCradleRadius - insetVerticalOffset * insetVerticalOffset);

		float leftCutoff = fromCenterX - cutOffDistance;
		float rightCutoff = fromCenterX + cutOffDistance;
		float cutOffAngle = (float) Math.toDegrees(Math.atan(cutOffDistance / insetVerticalOffset));

		float cradleAngle = 90 - cutOffAngle + middleAngle;

		pathBuilder.moveTo(leftCutoff, 0);

		pathBuilder.arcTo(leftCutoff - actualShadowSize, 0f, leftCutoff + actualShadowSize, actualShadowSize * 2, 270f, cutOffAngle);

		if (radiusNotSet) {
			float cradleArcRadius = actualRadius;
			pathBuilder.arcTo(fromCenterX - cradleArcRadius, -actualRadius - verticalOffset, fromCenterX + cradleArcRadius, actualRadius - verticalOffset, 180 - cradleAngle, cradleAngle * 2 - 180);
		} else {
			// Each corner arc's box is 2 * arcRadius + edgeRadius wide. The left box starts at the
			// cradle's left edge and the right box ends at its right edge, and the moveTo between
			// them jumps rather than drawing the middle.
			float cradleArcRadius = arcRadius * 2 + edgeRadius;

			pathBuilder.arcTo(fromCenterX - actualRadius, -(arcRadius + edgeRadius), fromCenterX - actualRadius + cradleArcRadius, edgeRadius + arcRadius, 180 - cradleAngle,
					(cradleAngle * 2 - 180) / 2);

			pathBuilder.moveTo(fromCenterX + actualRadius - (edgeRadius / 2f + arcRadius), edgeRadius + arcRadius);

			pathBuilder.arcTo(fromCenterX + actualRadius - cradleArcRadius, -(arcRadius + edgeRadius), fromCenterX + actualRadius, edgeRadius + arcRadius, 90f,
					cradleAngle - 90f);
		}

		pathBuilder.arcTo(rightCutoff - actualShadowSize, 0f, rightCutoff + actualShadowSize, actualShadowSize * 2, 270f - cutOffAngle, cutOffAngle);
		pathBuilder.moveTo(lerp, 0);
	}
	
	public float getCradleVerticalOffset() {
		return cradleVerticalOffset;
	}
	
	public float getArcRadius() {
		return arcRadius;
	}
	
	public float getEdgeRadius() {
		return edgeRadius;
	}
	
	public float getShadowSize() {
		return shadowSize;
	}
	
	public float getWidth() {
		return width;
	}
	
	public float getHorizontalOffset() {
		return horizontalOffset;
	}
	
	public void setCradleVerticalOffset(float cradleVerticalOffset) {
		// Zero is accepted; only a negative offset throws.
		if (cradleVerticalOffset < 0) {
			throw new IllegalArgumentException("cradleVerticalOffset must be positive.");
		}
		this.cradleVerticalOffset = cradleVerticalOffset;
	}
	
	public void setArcRadius(float arcRadius) {
		this.arcRadius = arcRadius;
	}
	
	public void setEdgeRadius(float edgeRadius) {
		this.edgeRadius = edgeRadius;
	}
	
	public void setShadowSize(float shadowSize) {
		this.shadowSize = shadowSize;
	}
	
	public void setWidth(float width) {
		this.width = width;
	}
	
	public void setHorizontalOffset(float horizontalOffset) {
		this.horizontalOffset = horizontalOffset;
	}
}
