/*
 * Fetches an image's bytes for Glide over OkHttp. loadData copies the GlideUrl's address and
 * headers into a request, runs it on the calling thread and returns the body's byte stream. That
 * stream and the body stay in fields so cleanup can close both afterwards.
 */
package darkblue.com.skyline.Utils.HttpsUtil;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.GlideUrl;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class OkHttpStreamFetcher implements DataFetcher<InputStream> {
    private final OkHttpClient client;
    private final GlideUrl url;
    private InputStream stream;
    private ResponseBody responseBody;

    static {
        fixHelper.fixfunc(new int[]{11587, 11588, 11589, 11590, 11591});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public OkHttpStreamFetcher(OkHttpClient client, GlideUrl url) {
        this.client = client;
        this.url = url;
    }


    @Override
    public InputStream loadData(Priority priority) throws Exception {
        Request.Builder requestBuilder = new Request.Builder().url(url.toStringUrl());
        for (Map.Entry<String, String> header : url.getHeaders().entrySet()) {
            requestBuilder.addHeader(header.getKey(), header.getValue());
        }
        // execute() blocks until the response arrives and throws IOException on a network failure,
        // before either field is assigned.
        Response response = client.newCall(requestBuilder.build()).execute();
        // The body is stored before the status check, so a non-2xx response that throws below
        // still leaves the body for cleanup to close.
        responseBody = response.body();
        if (!response.isSuccessful()) {
            throw new IOException("Request failed with code: " + response.code());
        }
        stream = responseBody.byteStream();
        return stream;
    }

    @Override
    public void cleanup() {
        try {
            // stream stays null unless loadData succeeded; a failed close is swallowed so the body
            // below still gets closed.
            if (stream != null) {
                stream.close();
            }
        } catch (IOException e) {
            // Ignored
        }
        if (responseBody != null) {
            responseBody.close();
        }
    }

    @Override
    public String getId() {
        // The Glide cache key serves as the fetcher id, so two GlideUrls with equal cache keys map
        // to the same cached data.
        return url.getCacheKey();
    }

    @Override
    public void cancel() {
    }
}
