package unnamed;

import in.dortevex.core.R;

/**
 * The attribute sets that the app's own views read from their layout tags (res/values/attrs.xml).
 */
public final class StyleableAttrs {

    /** Index 0: the corner radius, 1: the mask of the rounded corners. */
    public static final int[] RoundishImageView = R.styleable.RoundishImageView;

    /** Index 0: the collapsed offset, 1: the expanded offset, 2: the logo view id. */
    public static final int[] CollapsingLogoToolbarLayout = R.styleable.CollapsingLogoToolbarLayout;

    private StyleableAttrs() {
    }
}
