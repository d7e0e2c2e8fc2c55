/*
 * Holds an access key id, its secret, a security token and an expiration time under data, each
 * read and written only through plain getters and setters.
 */
package com.pelvovel.logisticssky.entity.bean.oss;

/**
 * Temporary OSS upload credentials from GET users/sts. OssUtil fetches them when MyApp.ossBean is
 * empty or expired. Expiration is the UTC time "yyyy-MM-dd'T'HH:mm:ss'Z'".
 */
public class OSSBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * These fields start with a capital letter and the getters keep that casing, as in
         * getAccessKeyId. The setters take lower-case parameter names, so a plain assignment
         * without this reaches the field.
         */
        private String AccessKeyId;
        private String AccessKeySecret;
        private String SecurityToken;
        /**
         * Kept as a String, so telling whether it has passed means parsing it with that format
         * first; a null value has no time to compare.
         */
        private String Expiration;

        public String getAccessKeyId() {
            return AccessKeyId;
        }

        public void setAccessKeyId(String accessKeyId) {
            AccessKeyId = accessKeyId;
        }

        public String getAccessKeySecret() {
            return AccessKeySecret;
        }

        public void setAccessKeySecret(String accessKeySecret) {
            AccessKeySecret = accessKeySecret;
        }

        public String getSecurityToken() {
            return SecurityToken;
        }

        public void setSecurityToken(String securityToken) {
            SecurityToken = securityToken;
        }

        public String getExpiration() {
            return Expiration;
        }

        public void setExpiration(String expiration) {
            Expiration = expiration;
        }
    }
}
