/*
 * Supplies OSS federation credentials to the Alibaba Cloud OSS SDK by turning RequestManager's
 * callback-based token request into a blocking getFederationToken. A CountDownLatch of one holds
 * the caller until either callback fires. An error is rethrown as ClientException, and a reply
 * with code 0 becomes the returned token. The authToken field is shared with setAuthToken.
 */
package com.talnelin.network.aliyun;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.common.auth.OSSAuthCredentialsProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.talnelin.network.callback.ResponseCallback;
import com.talnelin.network.common.api.bean.BaseResponse;
import com.talnelin.network.errorhandler.ExceptionHandle;
import com.talnelin.network.api.RequestManager;

import java.util.concurrent.CountDownLatch;

/**
 * Description:阿里云联合账户<br>
 */
public class YtoOSSCredentialProvider extends OSSFederationCredentialProvider {
    private String mAuthServerUrl;
    private OSSAuthCredentialsProvider.AuthDecoder mDecoder;
    OSSFederationToken authToken = null;

    public YtoOSSCredentialProvider(String authServerUrl) {
        mAuthServerUrl = authServerUrl;
    }

    @Override
    public OSSFederationToken getFederationToken() throws ClientException {
        //拿token
        final CountDownLatch latch = new CountDownLatch(1);
        // One-element array so the anonymous callback can hand the error back, since a captured
        // local must be effectively final.
        final ExceptionHandle.ResponeThrowable[] error = new ExceptionHandle.ResponeThrowable[1];
        RequestManager.getInstance().requestOssToken(new ResponseCallback<BaseResponse<YtoOSSFederationToken>>(null) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                error[0] = throwable;
                latch.countDown();
            }

            @Override
            public void onNext(BaseResponse<YtoOSSFederationToken> response) {
                // Any other code still releases the latch with no error, so the caller gets
                // whatever authToken already held, possibly null or the value from setAuthToken.
                if (response.code == 0) {
                    authToken = new OSSFederationToken(response.data.accessKeyId, response.data.accessKeySecret, response.data.securityToken, response.data.expiration);
                }
                latch.countDown();
            }
        }, null);
        try {
            // Waits with no timeout, so this must run on a thread other than the one that delivers
            // these callbacks.
            latch.await();
        } catch (InterruptedException e) {
            // Restores the interrupt flag before wrapping, so code further up the stack still sees
            // the interruption.
            Thread.currentThread().interrupt();
            throw new ClientException(e);
        }
        if (error[0] != null) {
            throw new ClientException(error[0]);
        }
        return authToken;
    }


    /**
     * set auth server url
     *
     * @param authServerUrl auth server
     */
    public void setAuthServerUrl(String authServerUrl) {
        mAuthServerUrl = authServerUrl;
    }

    public void setAuthToken(OSSFederationToken authToken) {
        this.authToken = authToken;
    }

    /**
     * interface for auth decoder
     */
    public interface AuthDecoder {
        public String decode(String cryption);
    }

    /**
     * set the decoder for auth
     *
     * @param decoder decoder
     */
    public void setDecoder(OSSAuthCredentialsProvider.AuthDecoder decoder) {
        this.mDecoder = decoder;
    }
}
