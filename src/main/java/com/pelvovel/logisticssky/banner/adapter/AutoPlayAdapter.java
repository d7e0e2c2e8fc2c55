/*
 * Serves banner pages to a ViewPager, one inflated image view per position. Each page loads the
 * image at that position of list and, when tapped, opens a web page from the matching entry of
 * url. Both lists are read by the same index, so url needs an entry for every position that can be
 * shown. The page count is held separately in mSize and can be moved up or down with addItem and
 * removeItem.
 */
package com.pelvovel.logisticssky.banner.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.http.ActivityWebView;

import java.util.ArrayList;
import java.util.List;

public class AutoPlayAdapter extends PagerAdapter {

    /**
     * Number of pages reported to the ViewPager; the three-argument constructor sets it from
     * list.size().
     */
    private int mSize;

    private Activity mActivity;

    List list = new ArrayList();
    List<String> url = new ArrayList();

    private int[] ResIds = new int[]{};

    public AutoPlayAdapter(int size) {
        mSize = size;
    }

    public AutoPlayAdapter(Activity mActivity, List list,List url) {
        this.mActivity = mActivity;
        this.mSize = list.size();
        this.list = list;
        this.url = url;
    }

    @Override
    public int getCount() {
        return mSize;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the inflated page view itself as the key object, so an identity
        // comparison is enough.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {
        View itemView = LayoutInflater.from(mActivity.getApplicationContext()).inflate(R.layout.recommend_page_item, container, false);
        ImageView image = (ImageView) itemView.findViewById(R.id.image);

        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.default_banner)
                .error(R.mipmap.default_banner);
        // Glide is tied to the activity, so loads follow its lifecycle; the default banner covers
        // both loading and failure.
        Glide.with(mActivity).load(list.get(position)).apply(options).into(image);

        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Both null and empty entries are skipped, so pages without a link ignore taps.
                if (url.get(position) != null && !url.get(position).equals("")){
                    mActivity.startActivity(new Intent(mActivity, ActivityWebView.class)
                            .putExtra("url",url.get(position)));
                }

            }
        });

        container.addView(itemView);
        return itemView;
    }

    public void addItem() {
        mSize++;
        notifyDataSetChanged();
    }

    public void removeItem() {
        mSize--;
        // Clamps the count at zero, so repeated removals never give the pager a negative size.
        mSize = mSize < 0 ? 0 : mSize;
        notifyDataSetChanged();
    }

    public Bitmap getRoundCornerImage(Bitmap bitmap, int radius) {
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);

        final Paint paint = new Paint();
        final Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        final RectF rectF = new RectF(rect);
        paint.setAntiAlias(true);

        // The rounded rectangle is drawn first as a mask. SRC_IN then keeps bitmap pixels only
        // where that mask is opaque, so a 100x100 bitmap with radius 10 loses the corner areas
        // outside its 10-pixel arcs.
        canvas.drawRoundRect(rectF, radius, radius, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, null, rect, paint);


        return output;
    }


}
