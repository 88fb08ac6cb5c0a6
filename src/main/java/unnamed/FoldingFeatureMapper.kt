package unnamed

import android.app.Activity
import android.graphics.Rect
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.window.extensions.layout.FoldingFeature
import androidx.window.extensions.layout.WindowLayoutInfo

internal object FoldingFeatureMapper {
    // Converts a WindowLayoutInfo into a WindowLayoutInfoCompat holding the mapped
    // folding features.
    @NonNull
    fun mapLayoutInfo(@NonNull activity: Activity, @NonNull info: WindowLayoutInfo): WindowLayoutInfoCompat {
        val features: MutableList<DisplayFeatureModel> = ArrayList()
        // Mapped features keep the order of the incoming info, and an empty list is returned when
        // none qualify.
        for (feature in info.getDisplayFeatures()) {
            // Only folding features are translated; all others are dropped.
            var mappedFeature: DisplayFeatureModel? = null
            if (feature is FoldingFeature) {
                mappedFeature = mapFoldingFeature(activity, feature)
            }
            if (mappedFeature != null) {
                features.add(mappedFeature)
            }
        }
        return WindowLayoutInfoCompat(features)
    }

    // Converts an OEM FoldingFeature into a FoldingFeatureModel. An unknown type or state,
    // or bounds that do not split the window, give null.
    @Nullable
    fun mapFoldingFeature(
        activity: Activity,
        @NonNull oemFeature: FoldingFeature
    ): DisplayFeatureModel? {
        val foldingFeatureType: FoldingFeatureModel.FoldingType
        val oemType: Int = oemFeature.getType()
        // Type 1 maps to FOLD and 2 to HINGE, and any other type drops the feature.
        if (oemType != 1) {
            if (oemType != 2) {
                return null
            }
            foldingFeatureType =
                FoldingFeatureModel.FoldingType.HINGE
        } else {
            foldingFeatureType =
                FoldingFeatureModel.FoldingType.FOLD
        }
        val state: DisplayFeatureModel.FeatureState
        val oemState: Int = oemFeature.getState()
        // State 1 maps to FLAT and 2 to HALF_OPENED, and any other state drops the feature.
        if (oemState != 1) {
            if (oemState != 2) {
                return null
            }
            state =
                DisplayFeatureModel.FeatureState.HALF_OPENED
        } else {
            state = DisplayFeatureModel.FeatureState.FLAT
        }
        val bounds: Rect = oemFeature.getBounds()
        return if (isSplitLayout(
                activity,
                FeatureBounds(bounds)
            )
        ) {
            FoldingFeatureModel(
                FeatureBounds(oemFeature.getBounds()),
                foldingFeatureType,
                state
            )
        } else null
    }

    // Checks whether the feature bounds split the activity's window.
    fun isSplitLayout(
        @NonNull activity: Activity,
        @NonNull featureBounds: FeatureBounds
    ): Boolean {
        // Bounds of the activity's window that the feature is measured against. For a 1000x2000
        // window, a 1000x20 band across it splits the layout, while a 1000x2000 or a 500x20
        // feature does not.
        val activityBounds: Rect = d86.a.a(activity).a()

        // An empty feature cannot split the window.
        if (featureBounds.isEmpty()) {
            return false
        }

        // The feature must span the full width or the full height of the window.
        if (featureBounds.width() != activityBounds.width() &&
            featureBounds.height() != activityBounds.height()
        ) {
            return false
        }
        if (featureBounds.width() < activityBounds.width() &&
            featureBounds.height() < activityBounds.height()
        ) {
            // Smaller than the window on both axes
            return false
        }

        // A feature covering the whole window does not split it.
        return !(featureBounds.width() == activityBounds.width() &&
                featureBounds.height() == activityBounds.height())
    }
}
