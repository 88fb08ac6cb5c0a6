/*
 * Holds a fixed set of appearance values (configuration, background, image, text, size, padding,
 * gravity and font) copied from an ImageStyleBuilder. The builder starts from defaults and has
 * only two public methods, setBackgroundColorValue and build, so apart from the background colour
 * value every instance built here carries the builder defaults. build hands the builder to the
 * private constructor, which reads each value through the builder's private static getters.
 * SUCCESS, WARNING and ALERT are shared instances that differ only in background colour value.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.ImageView;
import de.keyboardsurfer.android.widget.crouton.Configuration;

/**
 * Appearance settings of a shown view: background, image, text, dimensions and gravity.
 */
public class ImageStyle {
    // styles
    public static final ImageStyle SUCCESS = new ImageStyleBuilder()
            .setBackgroundColorValue(0xFF99CC00)
            .build();

    /**
     * Same defaults as SUCCESS except for the background colour value.
     */
    public static final ImageStyle WARNING = new ImageStyleBuilder()
            .setBackgroundColorValue(0xFF33B5E5)
            .build();

    /**
     * Same defaults as SUCCESS except for the background colour value.
     */
    public static final ImageStyle ALERT = new ImageStyleBuilder()
            .setBackgroundColorValue(0xFFFF4444)
            .build();

    // configuration

    public final Configuration configuration;

    // background

    public final int backgroundColorResourceId;

    /**
     * 0 unless changed in the builder, which has no setter for it.
     */
    public final int backgroundDrawableResourceId;

    /**
     * Android packed colour int; Color.WHITE when the builder's setter is not called.
     */
    public final int backgroundColorValue;

    // image

    public final Drawable imageDrawable;

    /**
     * 0 by default; set apart from imageDrawable, which defaults to null.
     */
    public final int imageResId;

    /**
     * FIT_XY by default.
     */
    public final ImageView.ScaleType imageScaleType;

    // tile

    public final boolean isTileEnabled;

    // text

    public final int textColorResourceId;

    /**
     * Color.WHITE by default, kept alongside the resource id android.R.color.white.
     */
    public final int textColorValue;

    /**
     * 0 by default.
     */
    public final int textAppearanceResId;

    /**
     * The shadow colour id, radius and offsets all default to zero.
     */
    public final int textShadowColorResId;

    public final float textShadowRadius;

    public final float textShadowDx;

    public final float textShadowDy;

    /**
     * 0 by default.
     */
    public final int textSize;

    /**
     * null by default, together with a fontNameResId of 0.
     */
    public final String fontName;

    public final int fontNameResId;

    // dimension

    public final int heightInPixels;

    /**
     * The dimension resource ids default to 0, and the pixel values to the builder's height and
     * width defaults.
     */
    public final int heightDimensionResId;

    public final int widthInPixels;

    public final int widthDimensionResId;

    /**
     * 10 pixels by default.
     */
    public final int paddingInPixels;

    public final int paddingDimensionResId;

    // gravity

    public final int gravity;

    /**
     * Private, so ImageStyleBuilder.build is the only way to get an instance; each field reads the
     * builder on its own, so the order of assignments does not matter.
     */
    private ImageStyle(ImageStyleBuilder imageStyleBuilder) {
        // Configuration.DEFAULT unless the builder's field was changed.
        this.configuration = ImageStyleBuilder.getConfiguration(imageStyleBuilder);

        this.backgroundColorResourceId = ImageStyleBuilder.getBackgroundColorResourceId(imageStyleBuilder);
        this.backgroundColorValue = ImageStyleBuilder.getBackgroundColorValue(imageStyleBuilder);
        this.backgroundDrawableResourceId = ImageStyleBuilder.getBackgroundDrawableResourceId(imageStyleBuilder);

        this.isTileEnabled = ImageStyleBuilder.isTileEnabled(imageStyleBuilder);

        this.textColorResourceId = ImageStyleBuilder.getTextColorResourceId(imageStyleBuilder);
        this.textColorValue = ImageStyleBuilder.getTextColorValue(imageStyleBuilder);

        // set height and width
        this.heightInPixels = ImageStyleBuilder.getHeightInPixels(imageStyleBuilder);
        this.heightDimensionResId = ImageStyleBuilder.getHeightDimensionResId(imageStyleBuilder);
        this.widthInPixels = ImageStyleBuilder.getWidthInPixels(imageStyleBuilder);
        this.widthDimensionResId = ImageStyleBuilder.getWidthDimensionResId(imageStyleBuilder);

        // set gravity value
        this.gravity = ImageStyleBuilder.getGravity(imageStyleBuilder);

        // set drawable
        this.imageDrawable = ImageStyleBuilder.getImageDrawable(imageStyleBuilder);

        // text
        this.textSize = ImageStyleBuilder.getTextSize(imageStyleBuilder);
        // Shadow values are copied here even though no builder setter exists for them, so they
        // stay zero.
        this.textShadowColorResId = ImageStyleBuilder.getTextShadowColorResId(imageStyleBuilder);
        this.textShadowRadius = ImageStyleBuilder.getTextShadowRadius(imageStyleBuilder);
        this.textShadowDx = ImageStyleBuilder.getTextShadowDx(imageStyleBuilder);
        this.textShadowDy = ImageStyleBuilder.getTextShadowDy(imageStyleBuilder);
        this.textAppearanceResId = ImageStyleBuilder.getTextAppearanceResId(imageStyleBuilder);

        // image
        this.imageResId = ImageStyleBuilder.getImageResId(imageStyleBuilder);
        this.imageScaleType = ImageStyleBuilder.getImageScaleType(imageStyleBuilder);

        // padding
        this.paddingInPixels = ImageStyleBuilder.getPaddingInPixels(imageStyleBuilder);
        // Padding has both a pixel value (default 10) and a resource id (default 0).
        this.paddingDimensionResId = ImageStyleBuilder.getPaddingDimensionResId(imageStyleBuilder);

        // font name
        this.fontName = ImageStyleBuilder.getFontName(imageStyleBuilder);
        // Copied last, from fields declared at the bottom of the builder.
        this.fontNameResId = ImageStyleBuilder.getFontNameResId(imageStyleBuilder);
    }

    @Override
    public String toString() {
        // Lists every field; textShadowDy is printed before textShadowDx.
        return "Style{" +
                "configuration=" + configuration +
                ", backgroundColorResourceId=" + backgroundColorResourceId +
                ", backgroundDrawableResourceId=" + backgroundDrawableResourceId +
                ", backgroundColorValue=" + backgroundColorValue +
                ", isTileEnabled=" + isTileEnabled +
                ", textColorResourceId=" + textColorResourceId +
                ", textColorValue=" + textColorValue +
                ", heightInPixels=" + heightInPixels +
                ", heightDimensionResId=" + heightDimensionResId +
                ", widthInPixels=" + widthInPixels +
                ", widthDimensionResId=" + widthDimensionResId +
                ", gravity=" + gravity +
                ", imageDrawable=" + imageDrawable +
                ", imageResId=" + imageResId +
                ", imageScaleType=" + imageScaleType +
                ", textSize=" + textSize +
                ", textShadowColorResId=" + textShadowColorResId +
                ", textShadowRadius=" + textShadowRadius +
                ", textShadowDy=" + textShadowDy +
                ", textShadowDx=" + textShadowDx +
                ", textAppearanceResId=" + textAppearanceResId +
                ", paddingInPixels=" + paddingInPixels +
                ", paddingDimensionResId=" + paddingDimensionResId +
                ", fontName=" + fontName +
                ", fontNameResId=" + fontNameResId +
                '}';
    }

    /**
     * A builder class to preset different styles
     */
    public static class ImageStyleBuilder {

        /**
         * Shared default configuration object; its reference, not a copy, goes into each built
         * style.
         */
        private Configuration configuration = Configuration.DEFAULT;

        // default padding
        private int paddingInPixels = 10;

        // default background color
        private int backgroundColorResourceId = android.R.color.holo_blue_light;

        /**
         * 0 means no drawable resource set.
         */
        private int backgroundDrawableResourceId = 0;

        /**
         * The only value a caller can change; the three shared styles each pass their own value.
         */
        private int backgroundColorValue = Color.WHITE;

        // tile enabled
        private boolean tileEnabled = false;

        // default text color
        private int textColorResourceId = android.R.color.white;

        /**
         * Default text colour matches the white resource id above.
         */
        private int textColorValue = Color.WHITE;

        // default height - width
        private int heightInPixels = -2;

        /**
         * Dimension resource ids default to 0.
         */
        private int heightDimensionResId;

        /**
         * Default width of -1, next to the default height of -2.
         */
        private int widthInPixels = -1;

        private int widthDimensionResId;

        // gravity
        private int gravity = Gravity.CENTER;

        // image
        private Drawable imageDrawable = null;

        /**
         * 0 by default; no setter changes it.
         */
        private int textSize = 0;

        private int textShadowColorResId;

        private float textShadowRadius;

        private float textShadowDx;

        private float textShadowDy;

        private int textAppearanceResId;

        private int imageResId;

        /**
         * Scale type default handed to every built style.
         */
        private ImageView.ScaleType imageScaleType = ImageView.ScaleType.FIT_XY;

        private int paddingDimensionResId;

        /**
         * Returns this so that calls can be chained, as in new
         * ImageStyleBuilder().setBackgroundColorValue(c).build().
         */
        public ImageStyleBuilder setBackgroundColorValue(int backgroundColorValue) {
            this.backgroundColorValue = backgroundColorValue;
            return this;
        }

        /**
         * Each call makes a new ImageStyle; primitive values are copied at that moment, so later
         * setter calls on the same builder do not change styles already built.
         */
        public ImageStyle build() {
            return new ImageStyle(this);
        }

        /**
         * These getters are private, but ImageStyle can call them because the builder is nested
         * inside it.
         */
        private static Configuration getConfiguration(ImageStyleBuilder imageStyleBuilder) {
            return imageStyleBuilder.configuration;
        }

        private static int getBackgroundColorResourceId(ImageStyleBuilder imageStyleBuilder) {
            return imageStyleBuilder.backgroundColorResourceId;
        }

        private static int getBackgroundColorValue(ImageStyleBuilder imageStyleBuilder) {
            return imageStyleBuilder.backgroundColorValue;
        }

        private static int getBackgroundDrawableResourceId(ImageStyleBuilder imageStyleBuilder) {
            return imageStyleBuilder.backgroundDrawableResourceId;
        }

        private static boolean isTileEnabled(ImageStyleBuilder imageStyleBuilder) {
            return imageStyleBuilder.tileEnabled;
        }

        private static int getTextColorResourceId(ImageStyleBuilder imageStyleBuilder) {
            return imageStyleBuilder.textColorResourceId;
        }

        private static int getTextColorValue(ImageStyleBuilder imageStyleBuilder) {
            return imageStyleBuilder.textColorValue;
        }

        private static int getHeightInPixels(ImageStyleBuilder imageStyleBuilder) {
            return imageStyleBuilder.heightInPixels;
        }

        private static int getHeightDimensionResId(ImageStyleBuilder imageStyleBuilder) {
            return imageStyleBuilder.heightDimensionResId;
        }

        private static int getWidthInPixels(ImageStyleBuilder imageStyleBuilder) {
            return imageStyleBuilder.widthInPixels;
        }

        private static int getWidthDimensionResId(ImageStyleBuilder imageStyleBuilder) {
            return imageStyleBuilder.widthDimensionResId;
        }

        private static int getGravity(ImageStyleBuilder imageStyleBuilder) {
            return imageStyleBuilder.gravity;
        }

        private static Drawable getImageDrawable(ImageStyleBuilder imageStyleBuilder) {
            return imageStyleBuilder.imageDrawable;
        }

        private static int getTextSize(ImageStyleBuilder imageStyleBuilder) {
            return imageStyleBuilder.textSize;
        }

        private static int getTextShadowColorResId(ImageStyleBuilder imageStyleBuilder) {
            return imageStyleBuilder.textShadowColorResId;
        }

        private static float getTextShadowRadius(ImageStyleBuilder imageStyleBuilder) {
            return imageStyleBuilder.textShadowRadius;
        }

        private static float getTextShadowDx(ImageStyleBuilder imageStyleBuilder) {
            return imageStyleBuilder.textShadowDx;
        }

        private static float getTextShadowDy(ImageStyleBuilder imageStyleBuilder) {
            return imageStyleBuilder.textShadowDy;
        }

        private static int getTextAppearanceResId(ImageStyleBuilder imageStyleBuilder) {
            return imageStyleBuilder.textAppearanceResId;
        }

        private static int getImageResId(ImageStyleBuilder imageStyleBuilder) {
            return imageStyleBuilder.imageResId;
        }

        private static ImageView.ScaleType getImageScaleType(ImageStyleBuilder imageStyleBuilder) {
            return imageStyleBuilder.imageScaleType;
        }

        private static int getPaddingInPixels(ImageStyleBuilder imageStyleBuilder) {
            return imageStyleBuilder.paddingInPixels;
        }

        private static int getPaddingDimensionResId(ImageStyleBuilder imageStyleBuilder) {
            return imageStyleBuilder.paddingDimensionResId;
        }

        /**
         * No setter exists, so this stays null for every built style.
         */
        private String fontName;

        /**
         * Stays 0 for every built style.
         */
        private int fontNameResId;

        /**
         * Read by the ImageStyle constructor like the other getters.
         */
        private static String getFontName(ImageStyleBuilder builder) {
            return builder.fontName;
        }
        /**
         * Returns the font resource id, which is 0 unless the field is changed.
         */
        private static int getFontNameResId(ImageStyleBuilder builder) {
            return builder.fontNameResId;
        }
    }
}
