/*
 * Supplies temporary Alibaba Cloud OSS credentials to the OSS SDK by fetching them from a token
 * server URL given at construction. getFederationToken downloads the server's JSON and maps it
 * with Gson into the nested STSResult beans. When the body's code is 200, it turns the Credentials
 * into an OSSFederationToken. Each outcome, success or failure, is also reported to Firebase
 * Analytics with the active user's ID, a device UUID and a timestamp. Every failure leaves the
 * method as a ClientException.
 */
package music.duetin.dongting.net.aliyun;

import android.os.Bundle;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.alibaba.sdk.android.oss.common.utils.IOUtils;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.google.gson.GsonBuilder;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import music.duetin.DuetinApplicaition;
import music.duetin.dongting.model.DataBaseManager;
import music.duetin.dongting.model.UUIDs;
import music.duetin.dongting.model.database.Dueter;

public class AliYunAuthCredentialsrProvider extends OSSFederationCredentialProvider {

    /**
     * Endpoint queried on every token request. It is only parsed when getFederationToken builds a
     * URL from it, where a malformed value ends up as a ClientException.
     */
    private final String stsServer;

    /**
     * 通过服务端获取token
     */
    public AliYunAuthCredentialsrProvider(String serverUrl) {
        this.stsServer = serverUrl;
    }

    /**
     * Called by the OSS SDK when it needs credentials. It performs a blocking network request,
     * which Android does not allow on the main thread.
     */
    @Override
    public OSSFederationToken getFederationToken() throws ClientException {
        try {
            URL stsUrl = new URL(stsServer);
            // Wrapped by Firebase Performance so the request is timed; the actual connection is
            // made by getInputStream below.
            HttpURLConnection conn = (HttpURLConnection) FirebasePerfUrlConnection.instrument(stsUrl.openConnection());
            // Connecting must finish within 10 seconds, or a SocketTimeoutException is raised and
            // ends in the catch below.
            conn.setConnectTimeout(10000);
            // A non-2xx HTTP status makes getInputStream throw an IOException, which is handled by
            // the catch below.
            InputStream input = conn.getInputStream();
            String jsonText = IOUtils.readStreamAsString(input, "utf-8");
            // Gson returns null for an empty body, which leads to the null-result branch.
            STSResult result = new GsonBuilder().create().fromJson(jsonText, STSResult.class);
            if (result != null){
                // This is the code field inside the JSON body, not the HTTP status. If the body
                // omits it, Gson leaves it at 0 and the failure branch runs.
                if (result.getCode() == 200){
                    STSResult.ResultBean bean = result.getResult();
                    // A body without result or Credentials throws a NullPointerException here,
                    // which the catch turns into a ClientException.
                    OSSFederationToken token = new OSSFederationToken(bean.getCredentials().getAccessKeyId(),
                            bean.getCredentials().getAccessKeySecret(),
                            bean.getCredentials().getSecurityToken(),
                            bean.getCredentials().getExpiration());
                    Dueter user = DataBaseManager.getInstance().getActivedDueter();
                    Bundle params = new Bundle();
                    // Without an active user, the event records a fixed placeholder string as
                    // userId.
                    if (user != null){
                        params.putString("userId",String.valueOf(user.getDueterId()));
                    } else {
                        params.putString("userId","用户未激活");
                    }
                    // The success event records the key ID and expiration, but not the secret or
                    // the security token.
                    params.putString("getAccessKeyId",bean.getCredentials().getAccessKeyId());
                    params.putString("getExpiration",bean.getCredentials().getExpiration());
                    params.putString("uuid", UUIDs.getUUID());
                    params.putString("time",String.valueOf(System.currentTimeMillis()));
                    params.putString("value","get_ali_token_success");
                    FirebaseAnalytics.getInstance(DuetinApplicaition.getInstance()).logEvent("get_ali_token_success",params);
                    return token;
                }else {
                    Dueter user = DataBaseManager.getInstance().getActivedDueter();
                    Bundle params = new Bundle();
                    if (user != null){
                        params.putString("userId",String.valueOf(user.getDueterId()));
                    } else {
                        params.putString("userId","用户未激活");
                    }
                    params.putString("uuid", UUIDs.getUUID());
                    params.putString("time",String.valueOf(System.currentTimeMillis()));
                    params.putString("ErrorCode",String.valueOf(result.getCode()));
                    params.putString("ErrorMessage",String.valueOf(result.getMsg()));
                    params.putString("value","get_ali_token_failed");
                    FirebaseAnalytics.getInstance(DuetinApplicaition.getInstance()).logEvent("get_ali_token_failed",params);
                    // With code 403 and msg "denied", the message reads "ErrorCode: 403|
                    // ErrorMessage: denied".
                    throw new ClientException("ErrorCode: "+result.getCode()+"| ErrorMessage: "+ result.getMsg());
                }
            } else {
                Dueter user = DataBaseManager.getInstance().getActivedDueter();
                Bundle params = new Bundle();
                if (user != null){
                    params.putString("userId",String.valueOf(user.getDueterId()));
                } else {
                    params.putString("userId","用户未激活");
                }
                params.putString("uuid", UUIDs.getUUID());
                params.putString("time",String.valueOf(System.currentTimeMillis()));
                params.putString("ERROR","Get auth Token result is null");
                params.putString("value","get_ali_token_failed");
                FirebaseAnalytics.getInstance(DuetinApplicaition.getInstance()).logEvent("get_ali_token_failed",params);
                throw  new ClientException("Get auth Token result is null");
            }
        } catch (Exception e) {
            // ClientExceptions thrown in the try above are caught here too. A bad code or a null
            // result therefore logs a second get_ali_token_failed event and is rethrown wrapped in
            // a new ClientException.
            Dueter user = DataBaseManager.getInstance().getActivedDueter();
            Bundle params = new Bundle();
            if (user != null){
                params.putString("userId",String.valueOf(user.getDueterId()));
            } else {
                params.putString("userId","用户未激活");
            }
            params.putString("uuid", UUIDs.getUUID());
            params.putString("time",String.valueOf(System.currentTimeMillis()));
            params.putString("getMessage",e.getMessage());
            params.putString("getLocalizedMessage",e.getLocalizedMessage());
            params.putString("value","get_ali_token_failed");
            FirebaseAnalytics.getInstance(DuetinApplicaition.getInstance()).logEvent("get_ali_token_failed",params);
            throw new ClientException(e);
        }
    }

    /**
     * Top-level shape of the token server's JSON. Gson fills these fields by name, so the keys
     * must be msg, code and result.
     */
    public static class STSResult {

        private String msg;
        private int code;
        private ResultBean result;

        String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        ResultBean getResult() {
            return result;
        }

        public void setResult(ResultBean result) {
            this.result = result;
        }

        /**
         * Field names start with capitals because Gson matches JSON keys to field names exactly;
         * the key Credentials fills the Credentials field.
         */
        public static class ResultBean {

            private AssumedRoleUserBean AssumedRoleUser;
            private CredentialsBean Credentials;
            private String RequestId;

            public AssumedRoleUserBean getAssumedRoleUser() {
                return AssumedRoleUser;
            }

            public void setAssumedRoleUser(AssumedRoleUserBean AssumedRoleUser) {
                this.AssumedRoleUser = AssumedRoleUser;
            }

            CredentialsBean getCredentials() {
                return Credentials;
            }

            public void setCredentials(CredentialsBean Credentials) {
                this.Credentials = Credentials;
            }

            public String getRequestId() {
                return RequestId;
            }

            public void setRequestId(String RequestId) {
                this.RequestId = RequestId;
            }

            public static class AssumedRoleUserBean {

                private String AssumedRoleId;
                private String Arn;

                public String getAssumedRoleId() {
                    return AssumedRoleId;
                }

                public void setAssumedRoleId(String AssumedRoleId) {
                    this.AssumedRoleId = AssumedRoleId;
                }

                public String getArn() {
                    return Arn;
                }

                public void setArn(String Arn) {
                    this.Arn = Arn;
                }
            }

            /**
             * The four values the OSS token needs. Expiration stays the raw string from the server
             * and is passed on unparsed.
             */
            public static class CredentialsBean {

                private String SecurityToken;
                private String AccessKeySecret;
                private String AccessKeyId;
                private String Expiration;

                String getAccessKeySecret() {
                    return AccessKeySecret;
                }

                public void setAccessKeySecret(String AccessKeySecret) {
                    this.AccessKeySecret = AccessKeySecret;
                }

                String getSecurityToken() {
                    return SecurityToken;
                }

                public void setSecurityToken(String SecurityToken) {
                    this.SecurityToken = SecurityToken;
                }

                String getExpiration() {
                    return Expiration;
                }

                public void setExpiration(String Expiration) {
                    this.Expiration = Expiration;
                }

                String getAccessKeyId() {
                    return AccessKeyId;
                }

                public void setAccessKeyId(String AccessKeyId) {
                    this.AccessKeyId = AccessKeyId;
                }
            }
        }
    }
}
