/*
 * Parameters keep the order they were added in, repeated keys included, and become an OkHttp
 * request only in toOkHttp, which RequestQueue calls on its worker thread. A url that OkHttp
 * cannot parse throws IllegalArgumentException there, and the queue reports that through onFailed.
 */
package com.yolanda.nohttp.rest;

import com.yolanda.nohttp.FileBinary;
import com.yolanda.nohttp.RequestMethod;

import java.io.IOException;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.net.ssl.SSLSocketFactory;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * Stand-in for NoHttp 1.0.x's Request (com.yolanda.nohttp.rest): a url, a method and the added
 * parameters. A GET puts them in the query; a POST sends them as a url-encoded form, or as a
 * multipart form once a FileBinary is added. A null value is sent as "".
 */
public abstract class Request<T> {

    private final String url;
    private final RequestMethod method;
    private final List<Map.Entry<String, Object>> params = new ArrayList<>();
    private SSLSocketFactory sslSocketFactory;

    Request(String url, RequestMethod method) {
        this.url = url;
        this.method = method;
    }

    public void add(String key, String value) {
        params.add(new AbstractMap.SimpleEntry<String, Object>(key, value == null ? "" : value));
    }

    public void add(String key, FileBinary binary) {
        params.add(new AbstractMap.SimpleEntry<String, Object>(key, binary));
    }

    public void add(Map<String, String> map) {
        for (Map.Entry<String, String> entry : map.entrySet()) {
            add(entry.getKey(), entry.getValue());
        }
    }

    public void setSSLSocketFactory(SSLSocketFactory sslSocketFactory) {
        this.sslSocketFactory = sslSocketFactory;
    }

    String url() {
        return url;
    }

    SSLSocketFactory sslSocketFactory() {
        return sslSocketFactory;
    }

    abstract T parseResponse(ResponseBody body) throws IOException;

    okhttp3.Request toOkHttp() {
        if (method == RequestMethod.GET) {
            HttpUrl.Builder query = HttpUrl.get(url).newBuilder();
            for (Map.Entry<String, Object> param : params) {
                query.addQueryParameter(param.getKey(), String.valueOf(param.getValue()));
            }
            return new okhttp3.Request.Builder().url(query.build()).get().build();
        }
        boolean multipart = false;
        for (Map.Entry<String, Object> param : params) {
            multipart |= param.getValue() instanceof FileBinary;
        }
        RequestBody body;
        if (multipart) {
            MultipartBody.Builder form = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, Object> param : params) {
                if (param.getValue() instanceof FileBinary) {
                    FileBinary file = (FileBinary) param.getValue();
                    form.addFormDataPart(param.getKey(), file.getFileName(),
                            RequestBody.create(MediaType.parse(file.getMimeType()), file.getFile()));
                } else {
                    form.addFormDataPart(param.getKey(), (String) param.getValue());
                }
            }
            body = form.build();
        } else {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, Object> param : params) {
                form.add(param.getKey(), (String) param.getValue());
            }
            body = form.build();
        }
        return new okhttp3.Request.Builder().url(url).post(body).build();
    }
}
