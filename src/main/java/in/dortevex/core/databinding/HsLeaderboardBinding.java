/*
 * Binds the hs_leaderboard layout, a ConstraintLayout root holding a charting-library BarChart, a
 * RoundedBarChart, a CardView and six text views, each kept in a final public field. inflate
 * inflates the layout, optionally attaches it to parent, and hands the root to bind. bind finds
 * the nine children by id in a fixed order and builds the binding only if all of them are present.
 * If any is absent, lookups stop at the first gap and a NullPointerException names that id, so a
 * partly filled binding is never returned.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.ui.view.RoundedBarChart;
import com.github.mikephil.charting.charts.BarChart;

import in.dortevex.core.R;

public final class HsLeaderboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from the view whose id is bar_chart. It and chart are two separate views of different
   * classes.
   */
  @NonNull
  public final BarChart barChart;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RoundedBarChart chart;

  @NonNull
  public final AppCompatTextView leaderBoardTextView;

  @NonNull
  public final AppCompatTextView textLatestRanking;

  @NonNull
  public final AppCompatTextView textViewCourses;

  @NonNull
  public final AppCompatTextView textViewCoursesData;

  @NonNull
  public final AppCompatTextView textViewPoints;

  @NonNull
  public final AppCompatTextView textViewPointsData;

  private HsLeaderboardBinding(@NonNull ConstraintLayout rootView, @NonNull BarChart barChart,
      @NonNull CardView cardView, @NonNull RoundedBarChart chart,
      @NonNull AppCompatTextView leaderBoardTextView, @NonNull AppCompatTextView textLatestRanking,
      @NonNull AppCompatTextView textViewCourses, @NonNull AppCompatTextView textViewCoursesData,
      @NonNull AppCompatTextView textViewPoints, @NonNull AppCompatTextView textViewPointsData) {
    this.rootView = rootView;
    this.barChart = barChart;
    this.cardView = cardView;
    this.chart = chart;
    this.leaderBoardTextView = leaderBoardTextView;
    this.textLatestRanking = textLatestRanking;
    this.textViewCourses = textViewCourses;
    this.textViewCoursesData = textViewCoursesData;
    this.textViewPoints = textViewPoints;
    this.textViewPointsData = textViewPointsData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HsLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HsLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root, not parent. A given parent
    // only lends layout params unless attachToParent asks addView to add the root, which requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.hs_leaderboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HsLeaderboardBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error below.
    int id;
    // Lookups follow field order. For example, if bar_chart, cardView and chart are found but
    // leaderBoardTextView is not, the break leaves id at R.id.leaderBoardTextView and the views
    // already found are dropped.
    missingId: {
      id = R.id.bar_chart;
      BarChart barChart = ViewBindings.findChildViewById(rootView, id);
      if (barChart == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.chart;
      RoundedBarChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.leaderBoardTextView;
      AppCompatTextView leaderBoardTextView = ViewBindings.findChildViewById(rootView, id);
      if (leaderBoardTextView == null) {
        break missingId;
      }

      id = R.id.textLatestRanking;
      AppCompatTextView textLatestRanking = ViewBindings.findChildViewById(rootView, id);
      if (textLatestRanking == null) {
        break missingId;
      }

      id = R.id.textViewCourses;
      AppCompatTextView textViewCourses = ViewBindings.findChildViewById(rootView, id);
      if (textViewCourses == null) {
        break missingId;
      }

      id = R.id.textViewCoursesData;
      AppCompatTextView textViewCoursesData = ViewBindings.findChildViewById(rootView, id);
      if (textViewCoursesData == null) {
        break missingId;
      }

      id = R.id.textViewPoints;
      AppCompatTextView textViewPoints = ViewBindings.findChildViewById(rootView, id);
      if (textViewPoints == null) {
        break missingId;
      }

      id = R.id.textViewPointsData;
      AppCompatTextView textViewPointsData = ViewBindings.findChildViewById(rootView, id);
      if (textViewPointsData == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The root must be a ConstraintLayout or the
      // cast throws ClassCastException.
      return new HsLeaderboardBinding((ConstraintLayout) rootView, barChart, cardView, chart,
          leaderBoardTextView, textLatestRanking, textViewCourses, textViewCoursesData,
          textViewPoints, textViewPointsData);
    }
    // Converts the id captured at the break into its resource name, of the form package:id/entry,
    // so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
