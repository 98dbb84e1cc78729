/*
 * Wraps an Alibaba Cloud OSS client in one shared instance that uploads and downloads objects and
 * passes their progress and outcome to registered listeners. install must run first to build the
 * client. upload and download then start asynchronous requests, and every request reports to the
 * same four listener fields. Those fields read the object key from the request and forward to each
 * registered Callback. A finished download is written to the file each listener names, and
 * failures are also logged to Crashlytics and reported through OSSExceptionRequest.
 */
package music.duetin.dongting.net.aliyun;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.GetObjectRequest;
import com.alibaba.sdk.android.oss.model.GetObjectResult;
import com.alibaba.sdk.android.oss.model.OSSRequest;
import com.alibaba.sdk.android.oss.model.OSSResult;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.crashlytics.android.Crashlytics;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import music.duetin.DuetinApplicaition;
import music.duetin.dongting.model.DataBaseManager;
import music.duetin.dongting.model.UUIDs;
import music.duetin.dongting.model.database.Dueter;
import music.duetin.dongting.net.ServerSetting;
import music.duetin.dongting.net.oldservice.OSSExceptionRequest;
import music.duetin.dongting.utils.Debug;

public class AliYunService {

    /**
     * Listeners are told about an object only by its key. getFilePath is asked only when a
     * download succeeds, and an empty answer means that listener gets neither success nor failure
     * for that download. onFailure covers both failed requests and a failed local file copy.
     */
    public static interface Callback {
        String getFilePath(String objectKey);
        void onDownloadSuccess(String objectKey);
        void onUploadSuccess(String objectKey);
        void onFailure(String objectKey);
        void onProgress(String objectKey,long currentSize, long totalSize);
    }

    private static final String endPoint = "https://oss-ap-southeast-5.aliyuncs.com";
    private static final String STSSERVER = "https://proapi.sample-host.example/api/v2/account/ali_oss_auth/";


    private static final AliYunService service = new AliYunService();

    /**
     * Stays null until the first addListener call, so every dispatch method checks for null first.
     * It is an ArrayList, so a listener added twice is notified twice, and removeListener drops
     * only one of the copies.
     */
    private List<Callback>  mCallbackList;

    private OSS mOss;

    /**
     * The four listener fields are shared by all requests and hold no per-request state. The
     * handlers therefore identify the object only through the request's object key.
     */
    private  final OSSProgressCallback<PutObjectRequest> uploadProgressListener = new OSSProgressCallback<PutObjectRequest>() {
        @Override
        public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
            onProgressCallback(request,currentSize,totalSize);
        }
    } ;

    private  final OSSCompletedCallback<PutObjectRequest, PutObjectResult> uploadCompletedListener = new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {

        @Override
        public void onSuccess(PutObjectRequest request, PutObjectResult result) {
            onCompletedSuccess(request, result);
        }

        @Override
        public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
            onCompletedFailure(request, clientException,serviceException);
        }
    };


    private  final OSSProgressCallback<GetObjectRequest> downlaodProgressListener = new OSSProgressCallback<GetObjectRequest>() {
        @Override
        public void onProgress(GetObjectRequest request, long currentSize, long totalSize) {
            onProgressCallback(request,currentSize,totalSize);
        }
    };

    private  final OSSCompletedCallback<GetObjectRequest, GetObjectResult> downloadCompletedListener = new OSSCompletedCallback<GetObjectRequest, GetObjectResult>() {

        @Override
        public void onSuccess(GetObjectRequest request, GetObjectResult result) {
            onCompletedSuccess(request, result);
        }

        @Override
        public void onFailure(GetObjectRequest request, ClientException clientException, ServiceException serviceException) {
            onCompletedFailure(request, clientException,serviceException);
        }
    };

    public static AliYunService getInstance() {
        return service;
    }

    /**
     * Must run before upload or download, because those methods call mOss directly and it is null
     * until this point. Each request gets 15-second connection and socket timeouts, up to 2
     * retries, and at most 5 concurrent requests. The OSS endpoint and the credential URL both go
     * through ServerSetting.url.
     */
    public void install(Application application) {
        AliYunAuthCredentialsrProvider credentialProvider = new AliYunAuthCredentialsrProvider(ServerSetting.url(STSSERVER, "api/v2/account/ali_oss_auth/"));
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时
        conf.setSocketTimeout(15 * 1000); // socket超时
        conf.setMaxConcurrentRequest(5); // 最大并发请求数
        conf.setMaxErrorRetry(2); // 失败后最大重试次数

        String server = ServerSetting.url(null, "");
        // The block runs only when ServerSetting.url(null, "") gives a server. Its authority
        // becomes the IP header and its host and port become the proxy. URI.getPort returns -1
        // when the URL has no explicit port.
        if (server != null) {
            // For an IP endpoint the SDK sends no Host header and the path //<key>; through the
            // stand-in server as proxy, the request line keeps the whole URL.
            URI uri = URI.create(server);
            conf.setIpWithHeader(uri.getAuthority());
            conf.setProxyHost(uri.getHost());
            conf.setProxyPort(uri.getPort());
        }
        mOss = new OSSClient(application,ServerSetting.url(endPoint, ""),credentialProvider,conf);
    }



    public void addListener(Callback callback) {
        if(mCallbackList == null) {
            mCallbackList = new ArrayList<>();
        }

        mCallbackList.add(callback);
    }

    public void removeListener(Callback callback) {
        if(mCallbackList != null) {
            mCallbackList.remove(callback);
        }
    }

    /**
     * Starts the request and returns at once. Progress and the outcome arrive later through
     * onProgressCallback and either onCompletedSuccess or onCompletedFailure. The returned task
     * can be used to cancel or wait.
     */
    public OSSAsyncTask download(String objectKey, String bucketName) {
        GetObjectRequest get = new GetObjectRequest(bucketName, objectKey);
        get.setProgressListener(downlaodProgressListener);
        OSSAsyncTask task = mOss.asyncGetObject(get, downloadCompletedListener);

        return task;
    }

    public OSSAsyncTask upload(String objectKey, String bucketName, String filePath) {
        // Returns null instead of a task when the key is empty, the path is made only of digits,
        // or the file is missing, so callers must check for null before using the task.
        if(TextUtils.isEmpty(objectKey) || TextUtils.isDigitsOnly(filePath)) return null;
        File uploadFile = new File(filePath);

        if(!uploadFile.exists()) return null;


        // Logs an analytics event before the request starts, keyed by the active user's id or a
        // fixed not-logged-in text. The event is logged whether or not the upload later succeeds.
        Dueter dueter = DataBaseManager.getInstance().getActivedDueter();
        Bundle bundle = new Bundle();
        if(dueter != null)
            bundle.putString("userId", String.valueOf(dueter.getDueterId()));
        else
            bundle.putString("userId", "用户未登陆");
        bundle.putString("photoKey", objectKey);
        bundle.putString("uuid", UUIDs.getUUID());
        bundle.putString("time", String.valueOf(System.currentTimeMillis()));
        bundle.putString("value", "upload_ali");
        FirebaseAnalytics.getInstance(DuetinApplicaition.getInstance()).logEvent("prepare_upload_ali", bundle);

        Debug.log("file size:" + uploadFile.length() + " file name:"  + uploadFile.getName());
        PutObjectRequest put = new PutObjectRequest(bucketName, objectKey,filePath);
        put.setProgressCallback(uploadProgressListener);
        OSSAsyncTask task = mOss.asyncPutObject(put, uploadCompletedListener);

        return task;
    }

    /**
     * Runs for both uploads and downloads. Requests of any other type, or with an empty key, are
     * dropped without reaching listeners.
     */
    private void onProgressCallback(OSSRequest request,long currentSize, long totalSize) {
        if(mCallbackList != null) {
            String objectKey = null;
            if(request instanceof PutObjectRequest) {
                objectKey = ((PutObjectRequest)request).getObjectKey();
            } else if(request instanceof GetObjectRequest) {
                objectKey = ((GetObjectRequest)request).getObjectKey();
            }

            if(TextUtils.isEmpty(objectKey)) return;

            for(Callback callback : mCallbackList) {
                if(callback != null) {
                    Debug.log("------------>>>>key:" + objectKey + " currentSize:" + currentSize + " ,total:" + totalSize);
                    callback.onProgress(objectKey,currentSize,totalSize);
                }
            }
        }
    }


    /**
     * type is 0 for an upload and 1 for a download. It stays -1 only when the key is also null,
     * and the empty-key check then returns early.
     */
    private void onCompletedSuccess(OSSRequest request, OSSResult result) {
        if(mCallbackList != null) {
            String objectKey = null;

            int type = -1;
            if(request instanceof PutObjectRequest) {
                objectKey = ((PutObjectRequest)request).getObjectKey();
                type = 0;
            } else if(request instanceof GetObjectRequest) {
                objectKey = ((GetObjectRequest)request).getObjectKey();
                type = 1;
            }

            if(TextUtils.isEmpty(objectKey)) return;

            // The object stream can be read only once, so the first listener with a usable path
            // gets the network stream copied into its file. Later listeners are served from that
            // file. For example, with listeners wanting /x, /x and /y: the first copies the stream
            // to /x, the second shares /x and is only notified, and the third copies /x to /y.
            String firstPath = null;
            for(Callback callback : mCallbackList) {
                if(callback != null) {
                    switch (type) {
                        case 0:
                            callback.onUploadSuccess(objectKey);
                            break;
                        case 1:
                            String filePath = callback.getFilePath(objectKey);
                            if(TextUtils.isEmpty(filePath)) continue;
                            if(filePath.equals(firstPath)) {
                                callback.onDownloadSuccess(objectKey);
                                continue;
                            }

                            boolean result2 = false;
                            InputStream stream = null;
                            byte[] buffer = new byte[1024];
                            FileOutputStream out = null;
                            try {
                                // firstPath is null until a copy has fully succeeded, so until
                                // then the source is the object content stream.
                                stream = firstPath == null ? ((GetObjectResult)result).getObjectContent() : new FileInputStream(firstPath);
                                out = new FileOutputStream(filePath);
                                int len;
                                // read returns -1 at end of stream, which ends the loop. Each pass
                                // writes only the len bytes actually read from the 1 KB buffer.
                                while ((len = stream.read(buffer)) > 0) {
                                    out.write(buffer, 0, len);
                                }
                                result2 = true;
                                // firstPath is recorded only after a complete copy, so a partly
                                // written file is never used as the source for other listeners.
                                if(firstPath == null) firstPath = filePath;
                            } catch (FileNotFoundException e) {
                                Crashlytics.logException(e);
                            } catch (IOException e) {
                                Crashlytics.logException(e);
                            } finally {
                                if(out != null) {
                                    try {
                                        out.close();
                                    } catch (IOException e) {
                                        Crashlytics.logException(e);
                                    }
                                }
                                if(stream != null)
                                    try {
                                        stream.close();
                                    } catch (IOException e) {
                                        Crashlytics.logException(e);
                                    }
                            }
                            // The copy result decides which callback fires. A local copy error
                            // reaches the listener as onFailure even though the download itself
                            // succeeded.
                            if(result2)
                                callback.onDownloadSuccess(objectKey);
                            else
                                callback.onFailure(objectKey);
                            break;
                    }

                }
            }
            // Closes the object stream again after the loop. This covers the case where no
            // listener gave a path, so the stream was never opened by the copy step and never
            // closed in its finally block.
            if(type == 1) {
                InputStream content = ((GetObjectResult)result).getObjectContent();
                if(content != null)
                    try {
                        content.close();
                    } catch (IOException e) {
                        Crashlytics.logException(e);
                    }
            }
        }
    }

    /**
     * Runs the reporting below even when no listeners are registered. If both exceptions are
     * present, two reports are sent.
     */
    private void onCompletedFailure(OSSRequest request,ClientException clientException, ServiceException serviceException) {
        Debug.log("------------>>>>onCompletedFailure:" + request);
        // 请求异常
        if (clientException != null) {
            // 本地异常如网络异常等
            Crashlytics.logException(clientException);
            Debug.log("error:" + clientException.getMessage());
            if(request instanceof PutObjectRequest) {
                // Code 1 marks an upload and code 2 a download, in both exception branches. Other
                // request types are logged to Crashlytics but not reported.
                new OSSExceptionRequest().postException(1, clientException.getMessage());
            } else if(request instanceof GetObjectRequest) {
                new OSSExceptionRequest().postException(2, clientException.getMessage());
            }



        }
        if (serviceException != null) {
            // 服务异常
            Debug.log("error:" + serviceException.getMessage());
            serviceException.printStackTrace();
            Crashlytics.logException(serviceException);

            if(request instanceof PutObjectRequest) {
                new OSSExceptionRequest().postException(1, serviceException.getMessage());
            } else if(request instanceof GetObjectRequest) {
                new OSSExceptionRequest().postException(2, serviceException.getMessage());

            }

        }

        // Every non-null listener is told of the failure by key, after the logging above. As in
        // the other handlers, an empty key means no listener is notified.
        if(mCallbackList != null) {
            String key = null;
            if(request instanceof PutObjectRequest) {
                key = ((PutObjectRequest) request).getObjectKey();
            } else if(request instanceof GetObjectRequest) {
                key = ((GetObjectRequest)request).getObjectKey();
            }

            if(TextUtils.isEmpty(key)) return;

            for(Callback callback : mCallbackList) {
                if(callback != null) {
                    callback.onFailure(key);
                }
            }
        }
    }

    public void uninstall() {
    }
}
