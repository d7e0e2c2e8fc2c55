/*
 * Draws a pill-shaped pale track, then a filled part as wide as progress percent of the view, then
 * two vertically centred captions. Each setter stores its value and calls invalidate, so the next
 * onDraw reads the new fields; rect is reused on every draw.
 */
package com.pelvovel.logisticssky.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A rounded progress bar (0 to 100) with a caption on the filled part at the left ("已拼单5吨")
 * and a second caption at the right end ("剩余75%").
 */
public class TextRoundProgressBar extends View {

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private float progress;
    private String progressText = "";
    private String rightText = "";

    public TextRoundProgressBar(Context context) {
        this(context, null);
    }

    public TextRoundProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        trackPaint.setColor(Color.parseColor("#FFE3DC"));
        progressPaint.setColor(Color.parseColor("#FF5A37"));
        // 12sp in pixels; scaledDensity makes the text follow the user's font size setting.
        textPaint.setTextSize(12 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public void setProgress(float progress) {
        // Clamped to 0..100, so 130 draws full and -5 draws empty.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public void setProgressText(String progressText) {
        this.progressText = progressText;
        invalidate();
    }

    public void setRightText(String rightText) {
        this.rightText = rightText;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 18dp is the preferred height; resolveSize keeps it unless the parent gives an exact
        // height or a smaller limit.
        int wanted = (int) (18 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(wanted, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        // A radius of half the height makes both ends fully round.
        float r = h / 2;
        rect.set(0, 0, w, h);
        canvas.drawRoundRect(rect, r, r, trackPaint);
        if (progress > 0) {
            // The fill is never narrower than the height, so a small value still draws a whole
            // round cap: width 300, height 18, progress 3 gives 9, widened to 18.
            rect.set(0, 0, Math.max(h, w * progress / 100), h);
            canvas.drawRoundRect(rect, r, r, progressPaint);
        }
        // ascent is negative and descent positive, so this centres the text box on the middle:
        // ascent -11 and descent 3 put the baseline 4 px below h / 2.
        float baseline = h / 2 - (textPaint.ascent() + textPaint.descent()) / 2;
        textPaint.setColor(progress > 0 ? Color.WHITE : Color.parseColor("#FF5A37"));
        // The caption starts one radius in, clear of the rounded left end.
        canvas.drawText(progressText == null ? "" : progressText, r, baseline, textPaint);
        if (rightText != null && !rightText.equals("")) {
            // Right-aligned so the caption ends one radius before the right edge.
            float x = w - r - textPaint.measureText(rightText);
            // White while the filled part reaches under the caption, else the bar colour.
            textPaint.setColor(w * progress / 100 > x ? Color.WHITE : Color.parseColor("#FF5A37"));
            canvas.drawText(rightText, x, baseline, textPaint);
        }
    }
}
