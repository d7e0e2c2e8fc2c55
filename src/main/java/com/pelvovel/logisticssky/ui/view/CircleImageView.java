/*
 * onDraw clips the canvas to a centred circle, lets the ImageView draw inside it, then restores
 * the canvas.
 */
package com.pelvovel.logisticssky.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView that draws its image clipped to the largest circle that fits in the view.
 */
public class CircleImageView extends AppCompatImageView {

    /**
     * Reused on every draw to avoid allocating in onDraw.
     */
    private final Path clip = new Path();

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        clip.reset();
        // For a 200×100 view the centre is (100, 50) and the radius is 50, the shorter side's
        // half.
        clip.addCircle(w / 2f, h / 2f, Math.min(w, h) / 2f, Path.Direction.CW);
        // save and restore keep the clip from affecting any drawing done after this view.
        canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        canvas.restore();
    }
}
