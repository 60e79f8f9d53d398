/*
 * Holds the one request path the models share: map builds parameters, post sends them through a
 * lazily made HttpManager, and deliver turns the reply text into the requested type before calling
 * the Reply.
 */
package darkblue.com.skyline.Model;

import com.yolanda.nohttp.rest.OnResponseListener;
import com.yolanda.nohttp.rest.Response;

import java.util.HashMap;
import java.util.Map;

import darkblue.com.skyline.Utils.HttpUtil.HttpManager;

/**
 * 各 Model 共用的请求：经 HttpManager 签名后 POST，回复用 Gson 解析成回调要的 bean（String 则原样交出）。
 * 请求失败时交出一个 success=false 的回复；回复解析不了时不回调。
 */
class ModelHttp {

    interface Reply<T> {
        void on(T t);
    }

    private static final String FAILED = "{\"success\":false,\"errorCode\":-1,\"errMsg\":\"网络连接失败，请稍后重试\"}";

    private static HttpManager httpManager;

    /**
     * 按 key, value, key, value... 的顺序组装请求参数
     */
    static Map<String, String> map(String... keyValues) {
        // keyValues must alternate key then value. An odd count throws
        // ArrayIndexOutOfBoundsException at keyValues[i + 1]. A repeated key keeps its last value,
        // for example map("a","1","a","2") gives {a=2}.
        Map<String, String> map = new HashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            map.put(keyValues[i], keyValues[i + 1]);
        }
        return map;
    }

    static <T> void post(String url, Map<String, String> params, final Class<T> type, final Reply<T> reply) {
        // Created on the first post and then shared by every later request from every model.
        if (httpManager == null) {
            httpManager = new HttpManager();
        }
        httpManager.postData(url, params, new OnResponseListener<String>() {
            @Override
            public void onStart(int what) {
            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                deliver(response.get(), type, reply);
            }

            @Override
            public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
                // A failure is turned into the FAILED text, so the caller still gets a reply whose
                // success is false.
                deliver(FAILED, type, reply);
            }

            @Override
            public void onFinish(int what) {
            }
        });
    }

    private static <T> void deliver(String json, Class<T> type, Reply<T> reply) {
        // String.class skips parsing and passes the raw text on; when parsing yields null, no
        // callback runs.
        T bean = type == String.class ? type.cast(json) : HttpManager.parse(json, type);
        if (bean != null) {
            reply.on(bean);
        }
    }
}
