/*
 * Base for chart renderers: holds the data provider plus four paints set up once in the
 * constructor, and declares the drawing steps each subclass supplies. The value and highlight
 * paints are shared state, restyled per data set through applyTextStyle.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

public abstract class ChartRenderer extends BaseRenderer {
    public Paint fillPaint;
    public Paint bitmapPaint;
    public Paint valuePaint;
    public Paint highlightPaint;
    public DataProvider dataProvider;
    /**
     * Value text defaults to dark grey, centred and 9 dp (converted to pixels); highlights default
     * to a 2-pixel orange outline.
     */
    public ChartRenderer(DataProvider dataProvider, ChartViewport viewPortHandler) {
        super(viewPortHandler);
        this.dataProvider = dataProvider;
        this.fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.fillPaint.setStyle(Paint.Style.FILL);
        this.bitmapPaint = new Paint(Paint.DITHER_FLAG);
        this.valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.valuePaint.setColor(Color.rgb(63, 63, 63));
        this.valuePaint.setTextAlign(Paint.Align.CENTER);
        this.valuePaint.setTextSize(UnitConverter.dpToPx(9f));
        this.highlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.highlightPaint.setStyle(Paint.Style.STROKE);
        this.highlightPaint.setStrokeWidth(2f);
        this.highlightPaint.setColor(Color.rgb(255, 187, 115));
    }
    /**
     * Must be called per data set before drawing its values, since the single valuePaint carries
     * the last set's typeface and size.
     */
    public void applyTextStyle(ChartDataSet chartDataSet) {
        valuePaint.setTypeface(chartDataSet.getTypeface());
        valuePaint.setTextSize(chartDataSet.getValueTextSize());
    }
    /**
     * Values are drawn only while entries fit the scaled limit: 50 entries, max 100, phase 1 gives
     * 50 < 100 (true); phase 0.4 gives 50 < 40 (false).
     */
    public boolean isWithinVisibleRange(ChartProvider chartProvider) {
        return chartProvider.getData().getEntryCount() < chartProvider.getMaxVisibleCount() * ChartPhase.getPhaseX();
    }
    public abstract void initBuffers();
    public abstract void drawData(Canvas c);
    public abstract void drawValues(Canvas c);
    public abstract void drawHighlighted(Canvas c, HighlightPoint[] indices);
    public abstract void drawExtras(Canvas c);
}
