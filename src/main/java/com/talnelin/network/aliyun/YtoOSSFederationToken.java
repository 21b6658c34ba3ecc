/*
 * Public string fields filled from the OSS token reply; the credential provider reads the key,
 * secret, security token and expiration.
 */
package com.talnelin.network.aliyun;

/**
 * Description:阿里云联合账户2<br>
 */
public class YtoOSSFederationToken {
    public String accessKeyId;
    public String accessKeySecret;
    public String securityToken;
    public String expiration;
    public String requestId;

    public String folder;
    public String endpoint;
    public String bucket;

}
