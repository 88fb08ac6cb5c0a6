package unnamed;

import android.graphics.Path;
import android.graphics.PointF;

public class PathShape extends Keyframe<PointF> {
  public final Keyframe<PointF> source;
  public Path path;

  public PathShape(Composition composition, Keyframe<PointF> source) {
    super(composition, source.startValue, source.endValue, source.interpolator, source.startFrame, source.endFrame);
    this.source = source;
    createPath();
  }

  public void createPath() {
    // No path when there is no start or end value or start and end are the same point
    boolean init = endValue != null && startValue != null && startValue.equals(endValue.x, endValue.y);
    // In these cases path is left untouched, so it stays null after construction.
    if(endValue == null || startValue == null || init) {
      return;
    }
    // The curve's control points come from the source keyframe.
    path = PathUtils.createPath(startValue, endValue, source.pathCp1, source.pathCp2);
  }

  public Path getPath() {
    return path;
  }
}
