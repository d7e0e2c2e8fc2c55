package com.pelvovel.logisticssky.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.pelvovel.logisticssky.MyApp;
import com.pelvovel.logisticssky.entity.bean.oss.OSSBean;
import com.pelvovel.logisticssky.http.Urls;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Uploads pictures to OSS with the temporary credentials of GET users/sts, kept in MyApp.ossBean
 * and fetched again once they have expired. The public URL of an upload is Urls.OSS plus its
 * object key, which callers build themselves.
 */
public class OssUtil {

    private static final String BUCKET = "your-oss-bucket";
    private static OssUtil instance;

    public static OssUtil getInstance() {
        if (instance == null) {
            instance = new OssUtil();
        }
        return instance;
    }

    /**
     * Uploads the file at uploadFilePath under objectKey. The callback hears the OSS result on an
     * OSS worker thread, or onFailure on the main thread when no credentials could be had.
     */
    public void asyncPutImage(String objectKey, String uploadFilePath,
                              final OSSCompletedCallback<PutObjectRequest, PutObjectResult> callback) {
        final PutObjectRequest put = new PutObjectRequest(BUCKET, objectKey, uploadFilePath);
        if (MyApp.ossBean != null && MyApp.ossBean.getData() != null && !isExpired(MyApp.ossBean.getData().getExpiration())) {
            upload(put, callback);
            return;
        }
        GetRequest<String> request = OkGo.<String>get(Urls.USERS_STS);
        if (MyApp.user != null) {
            request.headers("Authorization", "Token " + MyApp.user.getData().getToken());
        }
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                OSSBean bean = JSON.parseObject(response.body(), OSSBean.class);
                if (bean != null && bean.getData() != null && bean.getData().getAccessKeyId() != null) {
                    MyApp.ossBean = bean;
                    upload(put, callback);
                } else {
                    callback.onFailure(put, new ClientException("获取上传凭证失败"), null);
                }
            }

            @Override
            public void onError(Response<String> response) {
                callback.onFailure(put, new ClientException("获取上传凭证失败"), null);
            }
        });
    }

    private void upload(PutObjectRequest put, OSSCompletedCallback<PutObjectRequest, PutObjectResult> callback) {
        OSSBean.DataBean data = MyApp.ossBean.getData();
        OSSStsTokenCredentialProvider provider = new OSSStsTokenCredentialProvider(
                data.getAccessKeyId(), data.getAccessKeySecret(), data.getSecurityToken());
        // The system property okgo.server (see the OkGo stand-in), when set, points OSS there too.
        String server = System.getProperty("okgo.server");
        OSSClient oss = new OSSClient(MyApp.getContext(), server == null || server.isEmpty() ? Urls.OSS_ENDPOINT : server, provider);
        oss.asyncPutObject(put, callback);
    }

    /** Expired one minute before the given UTC time; a missing or unreadable time never expires. */
    private static boolean isExpired(String expiration) {
        if (expiration == null) return false;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            return format.parse(expiration).getTime() - 60 * 1000 < System.currentTimeMillis();
        } catch (ParseException e) {
            return false;
        }
    }
}
