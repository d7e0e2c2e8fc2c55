/*
 * Clips the image view's drawing to a rounded rectangle the size of the view. The corner radius is
 * set in dp and converted to pixels once, at construction, and every draw reuses the same path and
 * rectangle fields.
 */
package com.pelvovel.logisticssky.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView whose picture is clipped to rounded corners (company logos and route images).
 */
public class roundedUtils extends AppCompatImageView {

    private static final float RADIUS_DP = 6;
    private final Path path = new Path();
    private final RectF rect = new RectF();
    private final float radius;

    public roundedUtils(Context context) {
        this(context, null);
    }

    public roundedUtils(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public roundedUtils(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // At a density of 3, the 6 dp radius becomes 18 px.
        radius = RADIUS_DP * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        path.reset();
        rect.set(0, 0, getWidth(), getHeight());
        path.addRoundRect(rect, radius, radius, Path.Direction.CW);
        // Saving before the clip and restoring after it keeps the clip from reaching anything the
        // canvas draws after this view.
        canvas.save();
        canvas.clipPath(path);
        super.onDraw(canvas);
        canvas.restore();
    }
}
