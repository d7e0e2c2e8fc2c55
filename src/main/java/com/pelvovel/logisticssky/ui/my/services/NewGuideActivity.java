/*
 * Shows a video guide screen: a two-column list of video entries fetched from a server, with a
 * video player above it. initUI puts "video" into the mark list and calls getList, whose response
 * fills the adapter and loads the first entry and its thumbnail into the player. Tapping an
 * entry's check_name child highlights it, pauses playback and loads that entry's URL and title.
 * The fullscreen button resizes the player in place and hides or shows the title bar, and the
 * lifecycle methods pause, resume and release playback.
 */
package com.pelvovel.logisticssky.ui.my.services;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.adapter.my.service.NewGuideAdapter;
import com.pelvovel.logisticssky.base.BaseActivity;
import com.pelvovel.logisticssky.base.BaseTitle;
import com.pelvovel.logisticssky.entity.bean.home.zxwl.ZxwlBannerBean;
import com.pelvovel.logisticssky.http.StringDialogCallback;

import java.util.ArrayList;
import java.util.List;

public class NewGuideActivity extends BaseActivity {


    @BindView(R.id.rxtitle)
    BaseTitle rxtitle;
    @BindView(R.id.ry)
    RecyclerView ry;

    @Override
    public void addListeners() {

    }

    @Override
    public void initData() {

    }

    /**
     * Sent as the "mark" array in getList, so it must be filled before getList runs; initUI adds
     * "video" first for this reason.
     */
    private List<String> bannerMark = new ArrayList<>();


    /**
     * True while the player is stretched to the screen height; the fullscreen button reads it to
     * pick the next height and then flips it.
     */
    private boolean isAll = false;
    @Override
    protected int initRootView() {
        return R.layout.act_new_guide;
    }

    /**
     * Created with the activity, so it exists before initUI attaches it and before getList's
     * callback calls setNewData on it.
     */
    private NewGuideAdapter adapter = new NewGuideAdapter();

    /**
     * One thumbnail view shared by every entry: Glide loads each new image into it, and it is set
     * on the player again after each load.
     */
    private ImageView imageView;
    @Override
    public void initUI() {
        rxtitle.setLeftFinish(this);
        bannerMark.add("video");
        getList();
        // Entries are laid out two per row.
        ry.setLayoutManager(new GridLayoutManager(context, 2));
        ry.setAdapter(adapter);
        // The cast assumes the player's parent is a LinearLayout; the fullscreen toggle edits this
        // same params object and applies it again.
        layoutParams = (LinearLayout.LayoutParams) player.getLayoutParams();
        // Screen metrics are read once here, so the expanded height uses the display size as it
        // was at setup.
        final Display display = getWindowManager().getDefaultDisplay();
        metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        // The player's own title and back button are hidden; the activity's title bar carries the
        // back action instead.
        player.getTitleTextView().setVisibility(View.GONE);
        player.getBackButton().setVisibility(View.GONE);

        imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setImageResource(R.drawable.baojiafanhui);
        player.setThumbImageView(imageView);

        // The library's fullscreen button is given a new listener, so it changes the player's
        // height in the layout instead of switching to the library's fullscreen mode.
        player.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isAll) {
                    // Collapsing restores the fixed 600 pixel height, the title bar and the
                    // heading text.
                    layoutParams.height = 600;
                    isAll = false;
                    rxtitle.setVisibility(View.VISIBLE);
                    tv_xszy.setText("新手指引");
                } else {
                    isAll = true;
                    // Expanded height is the display height minus the navigation bar, e.g. 1920 -
                    // 144 = 1776 pixels, or the full 1920 when getDaoHangHeight returns 0.
                    layoutParams.height = metrics.heightPixels-getDaoHangHeight(NewGuideActivity.this);
                    rxtitle.setVisibility(View.GONE);
                    tv_xszy.setText("");
                }
                // The edited height only takes effect once the params are set on the player again.
                player.setLayoutParams(layoutParams);
            }
        });




        player.setIsTouchWiget(true);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ZxwlBannerBean.DataBean.ListBean bean = NewGuideActivity.this.adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.check_name:
                        // Marks the tapped entry as selected in the adapter.
                        NewGuideActivity.this.adapter.setSeletion(position);
                        // Pauses the current video before setUp switches to the new source.
                        player.getCurrentPlayer().onVideoPause();
                        // An empty image string keeps whatever thumbnail imageView already shows.
                        if(!bean.getImage().equals(""))
                        {
                            Glide.with(NewGuideActivity.this).load(bean.getImage()).into(imageView);
                            player.setThumbImageView(imageView);
                        }
                        // The true argument is GSYVideoPlayer's cache-while-playing flag.
                        player.setUp(bean.getUrl(), true, bean.getTitle());
                        break;

                }
            }
        });
    }
    @BindView(R.id.tv_xszy)
    TextView tv_xszy;
    private LinearLayout.LayoutParams layoutParams;
    private DisplayMetrics metrics;
    @BindView(R.id.player)
    StandardGSYVideoPlayer player;

    /**
     * Posts {"mark": bannerMark, "versions": "2.5"} as a JSON body. OkGo runs the request
     * asynchronously, so onSuccess runs only after initUI has finished setting up the grid, the
     * player and imageView that it uses.
     */
    private void getList() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("mark", bannerMark);
        jsonObject.put("versions", "2.5");
        PostRequest request = OkGo.post("https://www.freight-hub.example/webnew/public/index.php/order/images/lists");
        request.upJson(String.valueOf(jsonObject)).execute(new StringDialogCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                // Only a successful HTTP response is parsed into ZxwlBannerBean with fastjson.
                if (response.isSuccessful()){
                    ZxwlBannerBean bean =  JSON.parseObject(response.body(), ZxwlBannerBean.class);
                    // The adapter receives the whole list, even when it is empty, but the player
                    // is set up only when there is at least one entry, and then from index 0.
                    adapter.setNewData(bean.getData().getList());
                    if(!bean.getData().getList().isEmpty()) {
                        player.setUp(bean.getData().getList().get(0).getUrl(), true, bean.getData().getList().get(0).getTitle());
                        if(!bean.getData().getList().get(0).getImage().equals("")) {
                            Glide.with(NewGuideActivity.this).load(bean.getData().getList().get(0).getImage()).into(imageView);
                            player.setThumbImageView(imageView);
                        }
                    }
                }

            }
        });
    }
    /**
     * 获取虚拟按键的高度
     */
    public static int getDaoHangHeight(Context context) {
        int result = 0;
        int resourceId = 0;
        // If the platform declares config_showNavigationBar and sets it true, the platform's
        // navigation_bar_height dimension is returned in pixels; otherwise the result is 0.
        int rid = context.getResources().getIdentifier("config_showNavigationBar", "bool", "android");
        if (rid != 0 && context.getResources().getBoolean(rid)) {
            resourceId = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
            return context.getResources().getDimensionPixelSize(resourceId);
        } else
            return result;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Playback pauses when the activity leaves the foreground, and onResume resumes it.
        player.onVideoPause();

    }

    @Override
    protected void onResume() {
        super.onResume();
        player.onVideoResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the playback held by GSYVideoManager once the activity is destroyed.
        GSYVideoManager.releaseAllVideos();
    }
}
