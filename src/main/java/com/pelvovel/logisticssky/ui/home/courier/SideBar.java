/*
 * Custom view that draws the 27 entries of LETTERS evenly down its height and turns touches into
 * letter picks. onDraw gives each entry a slot of getHeight()/27 and paints the entry at index
 * choose in blue. dispatchTouchEvent maps the touch's y to an index in the same slots. When that
 * index changes, it updates choose, calls the listener, shows the letter in the attached TextView
 * and redraws. Lifting or cancelling resets choose to -1, hides the TextView and redraws; the
 * listener and TextView are optional.
 */
package com.pelvovel.logisticssky.ui.home.courier;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * Vertical letter index A–Z then "#". Touching or dragging over it reports the letter under the
 * finger once per change and shows it in the given TextView until the finger lifts.
 */
public class SideBar extends View {
    /**
     * Order matters: an entry's index is both where it is drawn and what a touch at that height
     * reports. "#" is last, at index 26.
     */
    public static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K",
            "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private OnTouchingLetterChangedListener onTouchingLetterChangedListener;
    private TextView mTextDialog;
    /**
     * Index of the letter under the finger, -1 while nothing is touched.
     */
    private int choose = -1;
    /**
     * One Paint is reused for every letter; onDraw changes its colour per letter, so other code
     * should not rely on the colour it holds.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SideBar(Context context) {
        this(context, null);
    }

    public SideBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SideBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 11sp is converted to pixels with the display metrics, so the letters follow the system
        // font scale.
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11,
                getResources().getDisplayMetrics()));
    }

    /**
     * The TextView that shows the touched letter; it stays hidden while the bar is not touched.
     */
    public void setTextView(TextView textDialog) {
        this.mTextDialog = textDialog;
        // textDialog must not be null, because it is hidden at once.
        mTextDialog.setVisibility(View.INVISIBLE);
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.onTouchingLetterChangedListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        // Each letter gets an equal slot. In a 540 px tall bar each slot is 20 px.
        float singleHeight = (float) getHeight() / LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(i == choose ? Color.parseColor("#3378f7") : Color.parseColor("#666666"));
            // Centres the letter horizontally by splitting the spare width on both sides.
            float x = (width - paint.measureText(LETTERS[i])) / 2;
            // Gives a baseline that centres the glyph in its slot. ascent is negative, so
            // subtracting (descent + ascent) / 2 moves the text down by half its height. Row 12
            // ("M") in a 540 px bar centres on y 250.
            float y = singleHeight * i + singleHeight / 2 - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(LETTERS[i], x, y, paint);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Uses the same slot math as onDraw: y 250 in a 540 px bar gives 250 / 540 * 27 = 12.5,
        // cast to 12, which is "M". The cast truncates toward zero, so a y up to one slot above
        // the top still yields 0. A y at or below the bottom yields 27 or more and is ignored
        // below.
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                choose = -1;
                if (mTextDialog != null) {
                    mTextDialog.setVisibility(View.INVISIBLE);
                }
                invalidate();
                break;
            default:
                // Only a move into a different, in-range slot reports. Dragging within one slot
                // calls the listener once, not on every move event.
                if (index != choose && index >= 0 && index < LETTERS.length) {
                    choose = index;
                    if (onTouchingLetterChangedListener != null) {
                        onTouchingLetterChangedListener.onTouchingLetterChanged(LETTERS[index]);
                    }
                    if (mTextDialog != null) {
                        mTextDialog.setText(LETTERS[index]);
                        mTextDialog.setVisibility(View.VISIBLE);
                    }
                    invalidate();
                }
                break;
        }
        // Returning true for every event, ACTION_DOWN included, keeps the rest of the gesture
        // coming to this view, so drags and the final ACTION_UP arrive here.
        return true;
    }

    public interface OnTouchingLetterChangedListener {
        /**
         * Receives the letter text, one of LETTERS, each time the touched slot changes.
         */
        void onTouchingLetterChanged(String s);
    }
}
