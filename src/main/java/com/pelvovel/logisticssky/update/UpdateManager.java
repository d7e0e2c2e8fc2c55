/*
 * Asks a remote version service about the installed version and, when the reply calls for it,
 * shows an update dialog whose confirm button opens the download address in a browser. checkUpdate
 * starts an asynchronous GET through OkGo whose path ends with the installed version name. The
 * success callback parses the body with fastjson and copies the address, description and is_update
 * into fields that showNoticeDialog reads afterwards. An is_update of 0 or -1 shows nothing, 2
 * gives a dialog that cannot be dismissed without updating, and any other value gives an optional
 * dialog.
 */
package com.pelvovel.logisticssky.update;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.pelvovel.logisticssky.MyApp;
import com.pelvovel.logisticssky.entity.bean.Updata;

public class UpdateManager {
	private Context mContext;
	//更新下载地址
	String urls;
	//更新描述
	String declare;
	/**
	 * 更新对话框
	 */
	private CustomDialog mDownloadDialog;

	/**
	 * -1 marks that no reply has been parsed yet; the dialog logic treats it the same as 0.
	 */
	int is_update=-1;
	int type=-1;

	public UpdateManager(Context context)
	{
		this.mContext = context;
	}

	public void checkUpdate()
	{
		getData();
	}
	private void getData() {
		// If the version name lookup fails, an empty string is appended and the path ends at the
		// slash.
		OkGo.<String>get("https://api.update.example/v1/app/version/APP_KEY_PLACEHOLDER/"+getVersionName(mContext)
		)
				.execute(new StringCallback() {
					@Override
					public void onSuccess(Response<String> response) {
						if(response.isSuccessful()){
							Updata updata= JSON.parseObject(response.body(),Updata.class);

							Log.i("maindaa",response.body());
							// When the reply has no data object, the fields keep their earlier
							// values and no dialog is shown.
							if (updata.getData()!=null){
								urls=updata.getData().getApk_url();
								declare=updata.getData().getUpgrade_point();
								type = updata.getData().getType();
								is_update = updata.getData().getIs_update();
								// For example, is_update 1 shows the optional dialog, and 2 shows
								// the forced one.
								if (is_update==0||is_update==-1){
								}else {
									showNoticeDialog();
								}
							}
						}
					}

				});
	}
	/**
	 * Reads the version name of the fixed package name rather than the context's own package, and
	 * returns "" if that package is not found.
	 */
	private String getVersionName(Context context) {
		String versionName = "";
		try {
			versionName = context
					.getPackageManager()
					.getPackageInfo("com.pelvovel.logisticssky", 0).versionName;

		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}

		return versionName;
	}
	
	
	
	/**
	 * 显示软件更新对话框
	 */
	private void showNoticeDialog()
	{
		// 构造对话框
		CustomDialog.Builder builder = new CustomDialog.Builder(mContext);
		builder.setTitle("软件版本更新");
		builder.setMessage(declare);
		// 更新
		builder.setPositiveButton("马上更新", new DialogInterface.OnClickListener()
		{
			@Override
			public void onClick(DialogInterface dialog, int which)
			{
				dialog.dismiss();
				openBrowserUpdate(urls);
			}
		});
		// 稍后更新
		if (is_update!=2){
			builder.setNegativeButton("以后再说", new DialogInterface.OnClickListener()
			{
				@Override
				public void onClick(DialogInterface dialog, int which)
				{
					dialog.dismiss();
				}
			});
		}
		mDownloadDialog = builder.create();
		// 是否可以取消弹窗
		if (is_update != 2) {
			mDownloadDialog.setCancelable(true);
		}else {
			mDownloadDialog.setCancelable(false);
		}
		mDownloadDialog.show();
	}
	/**
	 * 方法描述：openBrowser方法, 用默认浏览器打开一个网站
	 * @param url 需要用浏览器打开的网址
	 */
	public void openBrowserUpdate(String url) {
		Intent intent = new  Intent();
		intent.setAction("android.intent.action.VIEW");
		// This flag is needed because the activity is started from the application context rather
		// than from an Activity.
		intent.setFlags(Intent. FLAG_ACTIVITY_NEW_TASK );
		Uri content_url = Uri.parse(url);
		intent.setData(content_url);
		MyApp.getContext().startActivity(intent);
	}


}
