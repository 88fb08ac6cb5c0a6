/* Stand-in for MPAndroidChart (not served): the part of its API that the app's charts call. */
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Environment;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Holds the data, highlights and offsets for the chart stubs. onDraw hands drawing to a subclass's
 * drawData, then adds the description and marker, and a tap goes through getHighlightByTouchPoint
 * and getEntryForHighlight to highlightTouch. It extends View, while the library's Chart is a
 * ViewGroup, and the legend is kept but not drawn here.
 */
public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends View {
    protected T data;
    protected final Description description = new Description();
    protected final Legend legend = new Legend();
    protected OnChartValueSelectedListener selectionListener;
    protected IMarker marker;
    protected Highlight[] highlighted;
    protected Entry highlightedEntry;
    protected float phaseX = 1f, phaseY = 1f;
    protected float offsetLeft, offsetTop, offsetRight, offsetBottom;
    protected int maxVisibleCount = 100;
    protected boolean highlightPerTap = true, touchEnabled = true;
    protected float dragDecelerationFrictionCoef = 0.9f;
    protected final Paint valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String noDataText = "No chart data available.";

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextSize(12 * getResources().getDisplayMetrics().density);
    }

    /** As the library measures a chart: 50 dp each way where the layout leaves the size to the chart (wrap_content). */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (50 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(Math.max(getSuggestedMinimumWidth(), resolveSize(size, widthMeasureSpec)),
                Math.max(getSuggestedMinimumHeight(), resolveSize(size, heightMeasureSpec)));
    }

    public void setData(T data) {
        this.data = data;
        highlighted = null;
        highlightedEntry = null;
        notifyDataSetChanged();
    }

    public T getData() { return data; }

    public void clear() {
        data = null;
        highlighted = null;
        invalidate();
    }

    /** Recomputes what the data changed; the charts here draw straight from the data. */
    public void notifyDataSetChanged() {
        invalidate();
    }

    public void setNoDataText(String text) { noDataText = text; }

    public Description getDescription() { return description; }

    public Legend getLegend() { return legend; }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) { selectionListener = listener; }

    public void setMarker(IMarker marker) { this.marker = marker; }

    public IMarker getMarker() { return marker; }

    public void setMaxVisibleValueCount(int count) { maxVisibleCount = count; }

    public void setHighlightPerTapEnabled(boolean enabled) { highlightPerTap = enabled; }

    public boolean isHighlightPerTapEnabled() { return highlightPerTap; }

    public void setTouchEnabled(boolean enabled) { touchEnabled = enabled; }

    public void setExtraBottomOffset(float offset) {
        offsetBottom = offset * getResources().getDisplayMetrics().density;
        invalidate();
    }

    public void setDragDecelerationFrictionCoef(float coef) { dragDecelerationFrictionCoef = Math.max(0f, Math.min(coef, 0.999f)); }

    public void setExtraOffsets(float left, float top, float right, float bottom) {
        float d = getResources().getDisplayMetrics().density;
        offsetLeft = left * d;
        offsetTop = top * d;
        offsetRight = right * d;
        offsetBottom = bottom * d;
        invalidate();
    }

    /** Highlights the given values (null clears the highlight) without calling the listener. */
    public void highlightValues(Highlight[] highs) {
        highlighted = highs;
        highlightedEntry = null;
        if (highs != null && highs.length > 0 && data != null) {
            IDataSet<? extends Entry> set = data.getDataSetByIndex(highs[0].getDataSetIndex());
            if (set != null) for (int i = 0; i < set.getEntryCount(); i++) {
                if (set.getEntryForIndex(i).getX() == highs[0].getX()) highlightedEntry = set.getEntryForIndex(i);
            }
        }
        invalidate();
    }

    public Highlight[] getHighlighted() { return highlighted; }

    /** Highlights the touched value and tells the listener; a null highlight clears the selection. */
    protected void highlightTouch(Highlight h, Entry e) {
        if (h == null || e == null) {
            highlighted = null;
            highlightedEntry = null;
            if (selectionListener != null) selectionListener.onNothingSelected();
        } else {
            highlighted = new Highlight[]{h};
            highlightedEntry = e;
            if (marker != null) marker.refreshContent(e, h);
            if (selectionListener != null) selectionListener.onValueSelected(e, h);
        }
        invalidate();
    }

    /** The highlight for a touch at (x, y) in view pixels, or null. */
    protected abstract Highlight getHighlightByTouchPoint(float x, float y);

    protected abstract Entry getEntryForHighlight(Highlight h);

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only a tap's ACTION_UP is handled, with no drag, pinch or fling, so the zoom flags and
        // friction coefficient have no effect, unlike in the library's touch handling.
        if (data == null || !touchEnabled || !highlightPerTap) return super.onTouchEvent(event);
        if (event.getAction() == MotionEvent.ACTION_UP) {
            Highlight h = getHighlightByTouchPoint(event.getX(), event.getY());
            if (h != null && highlighted != null && highlighted.length > 0 && highlighted[0].getX() == h.getX() && highlighted[0].getDataSetIndex() == h.getDataSetIndex()) h = null;
            highlightTouch(h, h == null ? null : getEntryForHighlight(h));
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    public void animateX(int durationMillis) {
        animate(durationMillis, Easing.Linear, true, false);
    }

    public void animateY(int durationMillis) {
        animate(durationMillis, Easing.Linear, false, true);
    }

    public void animateY(int durationMillis, Easing.EasingFunction easing) {
        animate(durationMillis, easing, false, true);
    }

    public void animateX(int durationMillis, Easing.EasingFunction easing) {
        animate(durationMillis, easing, true, false);
    }

    public void animateXY(int durationMillisX, int durationMillisY) {
        // Both phases run for the longer of the two durations, while the library animates x and y
        // each over its own duration.
        animate(Math.max(durationMillisX, durationMillisY), Easing.Linear, true, true);
    }

    private void animate(int durationMillis, Easing.EasingFunction easing, boolean x, boolean y) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.setInterpolator(easing);
        animator.addUpdateListener(a -> {
            float v = (float) a.getAnimatedValue();
            if (x) phaseX = v;
            if (y) phaseY = v;
            invalidate();
        });
        animator.start();
    }

    public Bitmap getChartBitmap() {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, getWidth()), Math.max(1, getHeight()), Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        draw(canvas);
        return bitmap;
    }

    /** Saves the chart as PNG to the external storage under pathOnSD/title.png. */
    public boolean saveToPath(String title, String pathOnSD) {
        File dir = new File(Environment.getExternalStorageDirectory(), pathOnSD);
        return save(new File(dir, title + ".png"), Bitmap.CompressFormat.PNG, 40);
    }

    /** Saves the chart as JPEG into the public pictures folder. */
    public boolean saveToGallery(String fileName, int quality) {
        // The file only lands in the public Pictures folder, while the library writes under DCIM
        // and registers the image with MediaStore.
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        return save(new File(dir, fileName.endsWith(".jpg") ? fileName : fileName + ".jpg"), Bitmap.CompressFormat.JPEG, quality);
    }

    private boolean save(File file, Bitmap.CompressFormat format, int quality) {
        File dir = file.getParentFile();
        if (dir != null && !dir.exists() && !dir.mkdirs()) return false;
        try (FileOutputStream out = new FileOutputStream(file)) {
            return getChartBitmap().compress(format, Math.max(0, Math.min(quality, 100)), out);
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || data.getEntryCount() == 0) {
            textPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, textPaint);
            return;
        }
        drawData(canvas);
        if (description.isEnabled() && description.getText() != null) {
            textPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description.getText(), getWidth() - description.getXOffset(), getHeight() - description.getYOffset(), textPaint);
        }
        if (marker != null && highlighted != null && highlighted.length > 0 && highlightedEntry != null) {
            marker.draw(canvas, highlighted[0].getDrawX(), highlighted[0].getDrawY());
        }
    }

    protected abstract void drawData(Canvas canvas);

    /** The text drawn for a value of the given set. */
    protected String formatValue(IDataSet<? extends Entry> set, float value) {
        return set.getValueFormatter() != null ? set.getValueFormatter().getFormattedValue(value) : String.valueOf(Math.round(value * 10f) / 10f);
    }

    protected void prepareValuePaint(IDataSet<? extends Entry> set) {
        valuePaint.setColor(set.getValueTextColor());
        valuePaint.setTextSize(set.getValueTextSize() * getResources().getDisplayMetrics().density * 0.6f);
        valuePaint.setTypeface(set.getValueTypeface());
        valuePaint.setTextAlign(Paint.Align.CENTER);
    }
}
