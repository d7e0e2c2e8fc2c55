package com.pelvovel.logisticssky.utils;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

import java.util.List;

/**
 * Picks or takes photos with PictureSelector. Every pick is compressed, and callers upload
 * LocalMedia.getCompressPath() from PictureSelector.obtainMultipleResult in onActivityResult
 * under the request code they passed.
 */
public class PhotoUtil {

    private static final int MAX_SELECT = 9;
    private static PhotoUtil instance;
    private static final ImageEngine GLIDE_ENGINE = new GlideEngine();
    // The picker's own opening animations (forResult(int) is not usable here: its overloads need
    // a newer androidx.activity than the app has).
    private static final int ENTER_ANIM = com.luck.picture.lib.R.anim.picture_anim_enter;
    private static final int EXIT_ANIM = com.luck.picture.lib.R.anim.picture_anim_fade_in;

    public static PhotoUtil getInstance() {
        if (instance == null) {
            instance = new PhotoUtil();
        }
        return instance;
    }

    /** One photo from the gallery. */
    public void openGallery(Activity activity, int requestCode) {
        gallery(activity, 1, requestCode);
    }

    /** Up to nine photos from the gallery. */
    public void openGallerys(Activity activity, int requestCode) {
        gallery(activity, MAX_SELECT, requestCode);
    }

    /** Up to maxNum photos from the gallery. */
    public void openGallery1(Activity activity, int maxNum, int requestCode) {
        gallery(activity, maxNum, requestCode);
    }

    /** One photo from the camera. */
    public void openCamera(Activity activity, int requestCode) {
        camera(activity, requestCode);
    }

    /** One photo from the camera, for the screens that otherwise pick several. */
    public void openCameras(Activity activity, int requestCode) {
        camera(activity, requestCode);
    }

    /** One photo from the camera; maxNum is the gallery limit of the same screen. */
    public void openCamera1(Activity activity, int maxNum, int requestCode) {
        camera(activity, requestCode);
    }

    /** Full-screen preview of the given pictures (local paths or URLs), starting at position. */
    public void openExternalPreview(Activity activity, int position, List<LocalMedia> list) {
        PictureSelector.create(activity)
                .themeStyle(com.luck.picture.lib.R.style.picture_default_style)
                .imageEngine(GLIDE_ENGINE)
                .isNotPreviewDownload(true)
                .openExternalPreview(position, list);
    }

    private void gallery(Activity activity, int maxNum, int requestCode) {
        PictureSelectionModel model = PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GLIDE_ENGINE)
                .selectionMode(maxNum > 1 ? PictureConfig.MULTIPLE : PictureConfig.SINGLE)
                .maxSelectNum(maxNum)
                .isCamera(true)
                .isCompress(true);
        model.forResult(requestCode, ENTER_ANIM, EXIT_ANIM);
    }

    private void camera(Activity activity, int requestCode) {
        PictureSelector.create(activity)
                .openCamera(PictureMimeType.ofImage())
                .imageEngine(GLIDE_ENGINE)
                .isCompress(true)
                .forResult(requestCode, ENTER_ANIM, EXIT_ANIM);
    }

    /** Loads the picker's thumbnails and previews with Glide. */
    private static class GlideEngine implements ImageEngine {

        @Override
        public void loadImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadImage(Context context, String url, ImageView imageView,
                              SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadFolderImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).centerCrop().into(imageView);
        }

        @Override
        public void loadGridImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).centerCrop().into(imageView);
        }
    }
}
