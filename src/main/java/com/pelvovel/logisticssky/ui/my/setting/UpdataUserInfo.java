/*
 * Lets the signed-in user change avatar, nickname and gender, and shows a review state read from
 * the stored level. Edits only change the on-screen labels and the img01 URL until the title's
 * right text calls submit. submit posts them to the server, copies the reply into MyApp.user and
 * preferences, then pushes the face URL and nickname to the Tencent IM profile. A picked photo
 * arrives in onActivityResult and is uploaded by OssUtil with this activity as the completion
 * callback, and onSuccess turns the object key into img01. When the account has no avatar,
 * onResume uploads a JPEG of the bundled default image instead.
 */
package com.pelvovel.logisticssky.ui.my.setting;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMFriendshipManager;
import com.vondear.rxtool.RxSPTool;
import com.vondear.rxtool.view.RxToast;
import com.vondear.rxui.view.dialog.RxDialogEditSureCancel;
import com.pelvovel.logisticssky.MyApp;
import com.pelvovel.logisticssky.R;
import com.pelvovel.logisticssky.base.BaseActivity;
import com.pelvovel.logisticssky.base.BaseTitle;
import com.pelvovel.logisticssky.entity.bean.my.user.User;
import com.pelvovel.logisticssky.entity.bean.my.user.UserBean;
import com.pelvovel.logisticssky.http.StringDialogCallback;
import com.pelvovel.logisticssky.ui.view.CircleImageView;
import com.pelvovel.logisticssky.ui.view.PhotoChioceDialog;
import com.pelvovel.logisticssky.utils.OneClickUtil;
import com.pelvovel.logisticssky.utils.OssUtil;
import com.pelvovel.logisticssky.utils.PhotoUtil;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

/**
 * The activity is itself the OSS completion callback, so every asyncPutImage started here reports
 * to onSuccess or onFailure below, and those tell the uploads apart only by object key.
 */
public class UpdataUserInfo extends BaseActivity implements OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
    @BindView(R.id.title)
    BaseTitle title;
    @BindView(R.id.tv_gender)
    TextView tv_gender;
    @BindView(R.id.tv_nick_name)
    TextView tv_nick_name;
    @BindView(R.id.tv_smrz)
    TextView tv_smrz;
    @BindView(R.id.image_avtar)
    CircleImageView image_avtar;
    @BindView(R.id.rl_smrz)
    RelativeLayout rl_smrz;

    private PhotoChioceDialog dialog;
    private Uri resultUri;
private String imagepath = "";
    /**
     * The photo last picked in onActivityResult stays null until one is picked, which lets
     * onSuccess keep the default-avatar upload from overwriting a picked avatar.
     */
    private File photoFile;
    /**
     * URL sent as headimgurl by submit: either the account's current avatar or the upload URL
     * built in onSuccess, and empty until one of them sets it.
     */
    private String img01 = "";
    private ProgressDialog pd;
    private List<LocalMedia> selectList;
    public static OSSClient oss;
    @Override
    protected int initRootView() {
        return R.layout.activity_my_updata_user_info;
    }

    @Override
    public void initUI() {
        title.setLeftFinish(this);
        // Stored level 1 shows 审核中, 2 shows 审核通过, and any other value shows 未认证.
        if (RxSPTool.getInt(this,"level")==1){
            tv_smrz.setText("审核中");
        }else if(RxSPTool.getInt(this,"level")==2){
            tv_smrz.setText("审核通过");
        }else {
            tv_smrz.setText("未认证");
        }

        // Nothing is sent to the server until this right title text is tapped.
        title.setRightTextOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submit();
            }
        });
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Preferences written by submit take priority: while the stored headimgurl is empty the
        // labels come from MyApp.user, otherwise from the stored nickname, sex and headimgurl.
        if (MyApp.user != null){
            User.DataBean data = MyApp.user.getData();
            if ("".equals(RxSPTool.getString(this, "headimgurl").toString())){
                // Sex codes are 0 for 未知, 1 for 男 and 2 for 女; any other value leaves the label as
                // it was.
                if (data.getSex()==0){
                    tv_gender.setText("未知");
                }else if (data.getSex()==1){
                    tv_gender.setText("男");
                }else if (data.getSex()==2){
                    tv_gender.setText("女");
                }
                tv_nick_name.setText(data.getNickname());
                if (!"".equals(data.getHeadimgurl())){
                    Glide.with(this).load(data.getHeadimgurl()).into(image_avtar);
                    img01 = data.getHeadimgurl();
                }else {
                    Glide.with(this).load(R.mipmap.avtar_my).into(image_avtar);
                    // roadImageView runs first, as an argument, and writes the JPEG whose
                    // lower-cased name, avtar_my.jpg, becomes the object key that onSuccess checks
                    // for.
                    OssUtil.getInstance().asyncPutImage(roadImageView().getName().trim().toLowerCase(), "storage/emulated/legacy/avtar_my.jpg", UpdataUserInfo.this);
                }

            }else {
                // img01 still comes from MyApp.user here, while the picture shown is the stored
                // URL.
                img01 = data.getHeadimgurl();
                Glide.with(this).load(RxSPTool.getString(this, "headimgurl").toString()).into(image_avtar);
                if (RxSPTool.getInt(this,"sex")==1){
                    tv_gender.setText("男");
                }else if (RxSPTool.getInt(this,"sex")==2){
                    tv_gender.setText("女");
                }else if (RxSPTool.getInt(this,"sex")==0){
                    tv_gender.setText("未知");
                }
                if (RxSPTool.getInt(this, "sex") != 0) tv_gender.setText(RxSPTool.getInt(this, "sex") == 1 ? "男" : "女");
                tv_nick_name.setText(RxSPTool.getString(this, "nickname"));
            }
        }

    }

    @Override
    public void initData() {
    }

    @Override
    public void addListeners() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 is handled.
        if (requestCode==1) {
            // 图片、视频、音频选择结果回调
            selectList = PictureSelector.obtainMultipleResult(data);
            // An empty selection does nothing. Otherwise the first item's compressed file is
            // uploaded under its trimmed, lower-cased name, so IMG_7.JPG is uploaded as img_7.jpg,
            // the key onSuccess compares with photoFile.
            if (selectList.size()>0){
                photoFile = new File(PictureSelector.obtainMultipleResult(data).get(0).getCompressPath());
                OssUtil.getInstance().asyncPutImage(photoFile.getName().trim().toLowerCase(),
                        selectList.get(0).getCompressPath(), UpdataUserInfo.this);
                  }

        }
    }

    @OnClick({R.id.rl_nick_name, R.id.rl_gender, R.id.rl_avtar, R.id.rl_smrz})
    public void click(View view) {
        // Taps that OneClickUtil reports as too fast are dropped, so a double tap opens only one
        // dialog or screen.
        if (OneClickUtil.isFastClick()){
            return;
        }
        switch (view.getId()) {
            case R.id.rl_avtar:
                initDialog(1);
                break;
            case R.id.rl_gender:
                initGenderDialog();
                break;
            case R.id.rl_nick_name:
                initNickNameDialog(tv_nick_name.getText().toString());
                break;
            case R.id.rl_smrz:
                // Level 1 only shows a toast; level 2 opens RealNameActivity with state "2", and
                // any other value opens it with state "0".
                if (RxSPTool.getInt(this,"level")==1){
                    RxToast.info("审核中");
                }else if (RxSPTool.getInt(this,"level")==2){
                    startActivity(new Intent(this,RealNameActivity.class).putExtra("state","2"));
                }else {
                    startActivity(new Intent(this,RealNameActivity.class).putExtra("state","0"));
                }
                break;
        }
    }

    /**
     * Shows the album or camera chooser, and type is passed unchanged to PhotoUtil for either
     * choice.
     */
    private void initDialog(int type) {
        dialog = new PhotoChioceDialog(UpdataUserInfo.this);
        dialog.setClickCallback(new PhotoChioceDialog.ClickCallback() {
            @Override
            public void doAlbum() {
                // From API 23 the permission is checked at run time. When it is missing, only the
                // request is made and the picker is not opened on this tap, so the user has to tap
                // again after granting it. Older versions open the picker directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            != PackageManager.PERMISSION_GRANTED) {
                        RxToast.info("相册权限未开启,开启权限后方可使用");
                        requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
                    } else {
                        chioceAlbum(type);
                    }
                } else {
                    chioceAlbum(type);
                }
            }

            @Override
            public void doCamera() {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (checkSelfPermission(Manifest.permission.CAMERA)
                            != PackageManager.PERMISSION_GRANTED) {
                        RxToast.info("相机权限未开启,开启权限后方可使用");
                        requestPermissions(new String[]{Manifest.permission.CAMERA}, 0);
                    } else {
                        chioceCamera(type);
                    }
                } else {
                    chioceCamera(type);
                }
            }

            @Override
            public void doCancel() {

            }
        });
        dialog.show();
    }

    //相册
    private void chioceAlbum(int type) {
        PhotoUtil.getInstance().openGallery(UpdataUserInfo.this, type);

    }

    //相机

    private void chioceCamera(int type) {
        PhotoUtil.getInstance().openCamera(UpdataUserInfo.this, type);
    }

    /**
     * The library's sure view is labelled 取消 and only closes the dialog, while its cancel view is
     * labelled 确定 and applies the text, so the confirm logic sits on getCancelView. The text,
     * empty or not, only changes the label, and submit sends it.
     */
    private void initNickNameDialog(String nickName) {
        final RxDialogEditSureCancel dialogEditSureCancel = new RxDialogEditSureCancel(this);
        dialogEditSureCancel.setTitle("修改昵称");
        dialogEditSureCancel.getEditText().setText(nickName);
        dialogEditSureCancel.getSureView().setText("取消");
        dialogEditSureCancel.getCancelView().setText("确定");
        dialogEditSureCancel.getSureView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogEditSureCancel.cancel();
            }
        });
        dialogEditSureCancel.getCancelView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String newNickName = dialogEditSureCancel.getEditText().getText().toString();
                tv_nick_name.setText(newNickName);
                dialogEditSureCancel.cancel();
            }
        });
        dialogEditSureCancel.show();

    }

    private void initGenderDialog() {
        // Items are ordered 女, 男, so index 1 means 男. A current label of 男 preselects 1, and any
        // other label, 女 or 未知, preselects 0.
        final String str[] = {"女", "男"};
        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setTitle("性别")
                .setSingleChoiceItems(str, "男".equals(tv_gender.getText().toString()) ? 1 : 0, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        tv_gender.setText(i == 1 ? "男" : "女");
                        dialogInterface.dismiss();
                    }
                })
                .setNegativeButton("取消", null);
        builder.show();
    }

    private void submit() {
        String nickName = tv_nick_name.getText().toString();
        int sex = "男".equals(tv_gender.getText().toString()) ? 1 : 0;

        // The body has the form {"user":{"headimgurl":img01,"sex":…,"nickname":…}}, and img01 may
        // be empty when no avatar URL is known yet.
        JSONObject jsonObject = new JSONObject();
        JSONObject j1 =new JSONObject();
        j1.put("headimgurl",img01);
        j1.put("sex",sex);
        j1.put("nickname",nickName);
        jsonObject.put("user",j1);
        // MyApp.user must be non-null here. This same DataBean is updated in place on success, so
        // the cached user matches the server's reply.
        User.DataBean data = MyApp.user.getData();
        OkGo.<String>post("https://api.example/webnew/public/index.php/User/modInfo")
                .headers("Authorization", "Token " + MyApp.user.getData().getToken())
                .upJson(String.valueOf(jsonObject))
                .execute(new StringDialogCallback(UpdataUserInfo.this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response.isSuccessful()) {
                            UserBean userBean = JSONObject.parseObject(response.body(), UserBean.class);
                            // Only errno 0 with non-null data counts as success; any other reply
                            // shows errmsg and leaves local state unchanged.
                            if (userBean.getErrno() == 0 && userBean.getData() != null) {
                                RxToast.info("修改成功");
                                UserBean.DataBean data1 = userBean.getData();
                             data.setHeadimgurl(data1.getHeadimgurl());
                             data.setNickname(data1.getNickname());
                             data.setSex(data1.getSex());
                             MyApp.user.setData(data);
                             // Preferences are written before toUpdataIM because it reads the
                             // nickname and headimgurl back from them. A non-empty stored
                             // headimgurl also switches onResume to its preference branch.
                             RxSPTool.putString(UpdataUserInfo.this, "nickname", data1.getNickname());
                             RxSPTool.putInt(UpdataUserInfo.this,"sex",data1.getSex());
                             RxSPTool.putString(UpdataUserInfo.this, "headimgurl", data1.getHeadimgurl());
toUpdataIM();
                            } else {
                                RxToast.info(userBean.getErrmsg());
                            }
                        }
                    }
                });

    }
    /**
     * Copies the saved face URL and nickname to the Tencent IM profile; the result is only logged,
     * so an IM failure does not touch the saved profile.
     */
    private void toUpdataIM(){
        TIMFriendshipManager.ModifyUserProfileParam param = new TIMFriendshipManager.ModifyUserProfileParam();
        param.setFaceUrl(RxSPTool.getString(this, "headimgurl").toString());
        param.setNickname(RxSPTool.getString(this, "nickname").toString());
        TIMFriendshipManager.getInstance().modifyProfile(param,new TIMCallBack() {
            @Override
            public void onError(int i, String s) {
                Log.e("失败",i+s);
            }

            @Override
            public void onSuccess() {
                Log.e("成功","success");
            }
        });
    }
    @Override
    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
        Log.e("结果", request.getObjectKey());
        // Key avtar_my.jpg is the default-avatar upload from onResume and sets img01 only while no
        // photo has been picked. A key equal to the picked file's lower-cased name sets img01 to
        // the fixed image-host prefix plus the key and shows the local file. The callback may
        // arrive off the main thread, so views are touched only through runOnUiThread.
        if ("avtar_my.jpg".equals(request.getObjectKey())) {
            if (photoFile == null) img01 = "http://images.example/" + request.getObjectKey();
            UpdataUserInfo.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {

                }
            });
        } else if (photoFile.getName().trim().toLowerCase().equals(request.getObjectKey())) {
            img01 = "http://images.example/" + request.getObjectKey();
            UpdataUserInfo.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    Glide.with(UpdataUserInfo.this).load(photoFile).into(image_avtar);
                }
            });
        }


                }
    @Override
    public void onFailure(PutObjectRequest request, ClientException e, ServiceException e1) {
        // A client-side error is always logged with its stack trace, whatever the key.
        if (e != null) {
            Log.e("lpf", "run: 网络异常 , 图片上传");
            e.printStackTrace();
        }
        // A local failure of the picked photo is told too; the default avatar's stays in the log.
        if (e1 != null || e != null && !"avtar_my.jpg".equals(request.getObjectKey())) {
            Log.e("lpf", "run: 网络异常 , 图片上传失败");
            //上传失败
            UpdataUserInfo.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    RxToast.error("网络异常 , 图片上传失败");
                }
            });

        }
    }

    /**
     * Decodes the bundled avatar, where the cast assumes a bitmap resource, and writes it as a
     * quality-100 JPEG to the fixed avtar_my.jpg path. try-with-resources closes the stream, and
     * after a write error the trace is printed and the File is still returned.
     */
    private File roadImageView(){
        //将Drawable转化为Bitmap
        BitmapDrawable drawable= (BitmapDrawable) getResources().getDrawable(R.mipmap.avtar_my);
        Bitmap bitmap=drawable.getBitmap();
        File file=new File("storage/emulated/legacy/"+"avtar_my.jpg");//将要保存图片的路径
        try (BufferedOutputStream bos=new BufferedOutputStream(new FileOutputStream(file))) {
            bitmap.compress(Bitmap.CompressFormat.JPEG,100,bos);
            bos.flush();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file;
    }
}
