package com.pelvovel.logisticssky.base;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelvovel.logisticssky.R;

/**
 * Title bar used at the top of the screens: back icon on the left, title in the middle, and a
 * right text (id tv_right) and right icon (id iv_right) on the right.
 * In a layout it takes framework attributes only, so no attrs.xml is needed:
 * android:title is the title, android:subtitle the right text, android:src the right icon.
 */
public class BaseTitle extends RelativeLayout {

    // Must stay in ascending id order for obtainStyledAttributes.
    private static final int[] ATTRS = {android.R.attr.src, android.R.attr.title, android.R.attr.subtitle};

    private ImageView ivLeft;
    private TextView tvTitle;
    private TextView tvRight;
    private ImageView ivRight;

    public BaseTitle(Context context) {
        this(context, null);
    }

    public BaseTitle(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.base_title, this, true);
        ivLeft = findViewById(R.id.iv_left);
        tvTitle = findViewById(R.id.tv_base_title);
        tvRight = findViewById(R.id.tv_right);
        ivRight = findViewById(R.id.iv_right);

        TypedArray a = context.obtainStyledAttributes(attrs, ATTRS);
        Drawable rightIcon = a.getDrawable(0);
        CharSequence title = a.getText(1);
        CharSequence rightText = a.getText(2);
        a.recycle();

        if (title != null) {
            tvTitle.setText(title);
        }
        if (rightText != null) {
            tvRight.setText(rightText);
        }
        // The right icon only shows when the layout gives one.
        if (rightIcon != null) {
            ivRight.setImageDrawable(rightIcon);
            ivRight.setVisibility(VISIBLE);
        }
    }

    /**
     * The back icon closes the given activity.
     */
    public void setLeftFinish(final Activity activity) {
        ivLeft.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
            }
        });
    }

    public void setLeftIconOnClickListener(OnClickListener listener) {
        ivLeft.setOnClickListener(listener);
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public String getTitle() {
        return tvTitle.getText().toString();
    }

    public void setRightText(String text) {
        tvRight.setText(text);
    }

    public String getRightText() {
        return tvRight.getText().toString();
    }

    public void setRightTextVisibility(boolean visible) {
        tvRight.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * One listener for the whole right side: the text and the icon.
     */
    public void setRightOnClickListener(OnClickListener listener) {
        tvRight.setOnClickListener(listener);
        ivRight.setOnClickListener(listener);
    }

    public void setRightTextOnClickListener(OnClickListener listener) {
        tvRight.setOnClickListener(listener);
    }

    public void setRightIconOnClickListener(OnClickListener listener) {
        ivRight.setOnClickListener(listener);
    }
}
