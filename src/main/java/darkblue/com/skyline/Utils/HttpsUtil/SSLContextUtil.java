/*
 * Builds TLS objects from the platform defaults: a trust manager from the system trust store, an
 * SSLContext that uses it, and OkHttp's hostname verifier.
 */
package darkblue.com.skyline.Utils.HttpsUtil;

import java.security.KeyStore;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.internal.tls.OkHostnameVerifier;

/**
 * TLS 设置：系统默认的证书信任和主机名校验（不信任全部证书）
 */
public class SSLContextUtil {

    /**
     * 以系统信任库初始化的 TLS 上下文；失败时返回 null
     */
    public static SSLContext getSSLContext() {
        try {
            SSLContext context = SSLContext.getInstance("TLS");
            // No key managers, so no client certificate is offered, and the default random source.
            context.init(null, new TrustManager[]{getX509TrustManager()}, null);
            return context;
        } catch (Exception e) {
            // Any failure becomes null, including the IllegalStateException from
            // getX509TrustManager, so callers must check the result.
            return null;
        }
    }

    public static X509TrustManager getX509TrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore loads the system's default trusted certificates.
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        throw new IllegalStateException("no X509TrustManager");
    }

    /**
     * OkHttp 的标准主机名校验（Android 系统默认的也是它）
     */
    public static HostnameVerifier getHostnameVerifier() {
        return OkHostnameVerifier.INSTANCE;
    }
}
