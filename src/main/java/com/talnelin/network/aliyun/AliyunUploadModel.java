package com.talnelin.network.aliyun;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.talnelin.base.BaseApplication;
import com.talnelin.base.utils.LogUtils;
import com.talnelin.base.utils.ToastUtils;
import com.talnelin.common.bean.PicEntity;

import org.simple.eventbus.EventBus;

/**
 * Description: <阿里云OSS上传图片><br>
 * Uploads one local file to the bucket the token names and posts the result with EventBus tag
 * "upload_file_with_oss" as a PicEntity carrying keyPrefix and columnOrLineMarkStr; a failed
 * upload is shown as a toast.
 */
public class AliyunUploadModel {
    private static final String TAG = "AliyunUploadModel";

    private String keyPrefix;

    //便于区分具体是哪条item中的图片
    private String columnOrLineMarkStr;

    public AliyunUploadModel(String keyPrefix) {
        this.keyPrefix = keyPrefix;
    }

    public AliyunUploadModel(String keyPrefix, String columnOrLineMarkStr) {
        this.keyPrefix = keyPrefix;
        this.columnOrLineMarkStr = columnOrLineMarkStr;
    }

    /**
     * 上传文件到阿里云OSS，成功后发送EventBus事件
     *
     * @param objectKey 对象名
     * @param localPath 本地图片地址
     * @param token     sts临时凭证（含endpoint和bucket）
     */
    public void UploadFile(final String objectKey, final String localPath, final YtoOSSFederationToken token) {
        ClientConfiguration conf = new ClientConfiguration();
        conf.setPathStyleAccessEnable(true);
        OSSClient oss = new OSSClient(BaseApplication.context, token.endpoint,
                new OSSStsTokenCredentialProvider(token.accessKeyId, token.accessKeySecret, token.securityToken), conf);
        PutObjectRequest put = new PutObjectRequest(token.bucket, objectKey, localPath);
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                PicEntity picEntity = new PicEntity();
                picEntity.moduleName = keyPrefix;
                picEntity.aliYunUrl = token.endpoint + "/" + token.bucket + "/" + objectKey;
                picEntity.picSourcesUrl = localPath;
                picEntity.columnOrLineMarkStr = columnOrLineMarkStr;
                EventBus.getDefault().post(picEntity, "upload_file_with_oss");
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                LogUtils.logError(TAG + " upload failed: " + objectKey + " " + (clientException != null ? clientException : serviceException));
                // The screens hear only of finished uploads, so the user is told of a failed one here.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showAppToast("上传失败，请重试！");
                    }
                });
            }
        });
    }
}
