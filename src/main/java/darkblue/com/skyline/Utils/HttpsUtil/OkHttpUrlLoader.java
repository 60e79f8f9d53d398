/*
 * Plugs OkHttp into Glide as the loader for GlideUrl images. Factory holds one OkHttpClient:
 * either one passed in, or a lazily built client shared by the whole process. That shared client
 * uses SSLContextUtil's SSL context wrapped in NoSSLv3SocketFactory, together with
 * SSLContextUtil's trust manager and hostname verifier. build passes the client to a new
 * OkHttpUrlLoader, which passes it to a new OkHttpStreamFetcher for each image.
 */
package darkblue.com.skyline.Utils.HttpsUtil;

import a.does.not.Exists2;

import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.GenericLoaderFactory;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;

import java.io.InputStream;

import javax.net.ssl.SSLContext;

import okhttp3.OkHttpClient;

public class OkHttpUrlLoader implements ModelLoader<GlideUrl, InputStream> {

    private final OkHttpClient client;

    static {
        fixHelper.fixfunc(new int[]{3065, 3066});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    public OkHttpUrlLoader(OkHttpClient client) {
        this.client = client;
    }

    @Override
    public DataFetcher<InputStream> getResourceFetcher(GlideUrl model, int width, int height) {
        // width and height go unused; every call gets a fresh fetcher, so stream and body state
        // never carry over between requests.
        return new OkHttpStreamFetcher(client, model);
    }


    public static class Factory implements ModelLoaderFactory<GlideUrl, InputStream> {
        /**
         * volatile, so a thread that reads the field without the lock sees the client fully built.
         */
        private static volatile OkHttpClient internalClient;
        private OkHttpClient client;

        static {
            fixHelper.fixfunc(new int[]{8236, 8237});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists2.class.toString();
            }
        }

        private static OkHttpClient getInternalClient() {
            if (internalClient == null) {
                synchronized (Factory.class) {
                    // Second check under the lock: two threads can both see null above, and only
                    // the first one to enter builds the client.
                    if (internalClient == null) {

                        // 配置信任证书
                        SSLContext sslContext = SSLContextUtil.getSSLContext();

                        internalClient = new OkHttpClient
                                .Builder()
                                .sslSocketFactory(new NoSSLv3SocketFactory(sslContext.getSocketFactory()), SSLContextUtil.getX509TrustManager())
                                .hostnameVerifier(SSLContextUtil.getHostnameVerifier())
                                .build();
                    }
                }
            }
            return internalClient;
        }

        /**
         * Every Factory made with this constructor shares the single internal client, which is
         * built on the first such call.
         */
        public Factory() {
            this(getInternalClient());
        }

        public Factory(OkHttpClient client) {
            this.client = client;
        }


        @Override
        public ModelLoader<GlideUrl, InputStream> build(Context context, GenericLoaderFactory factories) {
            return new OkHttpUrlLoader(client);
        }

        @Override
        public void teardown() {
        }

    }

}
