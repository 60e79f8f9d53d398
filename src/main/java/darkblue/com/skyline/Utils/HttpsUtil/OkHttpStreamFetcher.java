package darkblue.com.skyline.Utils.HttpsUtil;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.GlideUrl;

import java.io.InputStream;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

public class OkHttpStreamFetcher implements DataFetcher {
    private final OkHttpClient client;
    private final GlideUrl url;
    private InputStream stream;
    private ResponseBody responseBody;

    static {
        // This runs once on class load, before the constructor or any fetch.
        fixHelper.fixfunc(new int[]{11587, 11588, 11589, 11590, 11591});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * The client and URL are fixed for this fetcher's lifetime. The stream and response body are
     * held so that cleanup can close them later.
     */
    public OkHttpStreamFetcher(OkHttpClient client, GlideUrl url) {
        this.client = client;
        this.url = url;
    }


    /**
     * This is not part of DataFetcher. The overridden loadData carries the Glide contract.
     */
    native public InputStream loadDataStream(Priority priority) throws Exception;

    @Override
    native public Object loadData(Priority priority) throws Exception;

    @Override
    native public void cleanup();

    @Override
    native public String getId();

    @Override
    native public void cancel();
}
