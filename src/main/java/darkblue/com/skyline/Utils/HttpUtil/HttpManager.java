/*
 * Sends requests through a NoHttp queue and parses replies with Gson. postData signs the parameter
 * map via AddMd5Util, copies every entry, the new "sign" included, into a POST request and queues
 * it with what 1. getUrlData queues an unsigned GET with what 0. Replies reach the caller's
 * OnResponseListener, which can turn the body into a bean with parse.
 */
package darkblue.com.skyline.Utils.HttpUtil;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.OnResponseListener;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.RequestQueue;

import darkblue.com.skyline.Utils.AddMd5Util;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class HttpManager {
    /**
     * 默认标识
     */
    private int DEFAULT_WHAT = 1;
    /**
     * 请求队列
     */
    private RequestQueue requestQueue;

    public HttpManager() {
        // Always null here, so each HttpManager creates its own queue.
        if (requestQueue == null) {
            // 创建请求队列
            requestQueue = NoHttp.newRequestQueue();
        }
    }

    /**
     * 开启网络请求
     * @param url      拼接后的url路径, 例如http://192.168.10.1/123
     * @param params   传递的参数,可以为null
     * @param response     返回的对象
     */
    public void postData(String url,Map<String,String> params,OnResponseListener<String> response){
        Request<String> request = NoHttp.createStringRequest(url, RequestMethod.POST);
        if(params == null){
            params = new HashMap<>();
        }
        // Changes the caller's map in place and must come before the copy loop, or "sign" would
        // not be sent; a null map is signed as an empty one.
        AddMd5Util.getMd5Map(params);
        Set<Map.Entry<String,String>> entrySet = params.entrySet();
        for (Map.Entry<String,String> entry : entrySet) {
            request.add(entry.getKey(), entry.getValue());
        }
        requestQueue.add(DEFAULT_WHAT, request, response);
    }
    /**
     * 开启网络请求
     * @param url      拼接后的url路径, 例如http://192.168.10.1/123
     * @param response     返回的对象
     */
    public void getUrlData(String url, OnResponseListener<String> response){
        Request<String> request = NoHttp.createStringRequest(url, RequestMethod.GET);
        requestQueue.add(0, request, response);
    }

    /**
     * 回复解析成 bean, 空的或不是 JSON 的回复得 null
     */
    public static <T> T parse(String json, Class<T> type) {
        try {
            return new Gson().fromJson(json, type);
        } catch (JsonParseException e) {
            return null;
        }
    }
}
