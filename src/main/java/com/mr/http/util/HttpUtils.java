/*
 * Wraps the form and multipart request classes so callers get results through one
 * IRequestListener, tagged with a serviceType string they choose. Each method builds a request
 * whose success and error callbacks forward to that listener with serviceType, turns on caching,
 * and adds it to MR_ApplicationController's queue under the given tag. The two differ on a null
 * JSON body: the form request reports it as an error, the multipart one as a completion flagged
 * false.
 */
package com.mr.http.util;

import a.does.not.Exists2;

import android.app.Activity;
import android.os.Build;

import com.mr.http.MR_Response;
import com.mr.http.error.MR_VolleyError;
import com.mr.http.error.ResponseVolleyError;
import com.mr.http.init.MR_ApplicationController;
import com.mr.http.request.FormRequest;
import com.mr.http.request.MultipartRequest;

import org.json.JSONObject;

import java.io.File;
import java.util.Map;

/**
 * http相关的工具类
 */
public class HttpUtils {

    public HttpUtils() {
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }


    /**
     * 网络请求
     * @param activity
     * @param serviceType 服务类型
     * @param listener
     * @param mParams
     * @param url 站点
     * @param tag 请求标签
     */
    public static void request(final Activity activity,final String serviceType,final IRequestListener listener,
            final Map<String, String> mParams,final String url,final String tag){

        MR_ApplicationController.getRequestQueue();
        FormRequest formRequest=new FormRequest(url,
                new MR_Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response, String rstTag) {
                        // A null body is not passed on as success; it becomes a
                        // ResponseVolleyError with no NetworkResponse, so onComplete on this path
                        // only ever gets non-null JSON.
                        if(response!=null){
                            listener.onComplete(response,true,serviceType);
                        }else{
                            listener.onError(new ResponseVolleyError(),serviceType);
                        }
                    }
                },
                new MR_Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(MR_VolleyError error, String rstTag) {
                        // Errors from the request are forwarded unchanged; rstTag is ignored and
                        // serviceType is passed so one listener can tell calls apart.
                        listener.onError(error,serviceType);
                    }
                }
                , mParams){

            {
                if (Build.VERSION.SDK_INT <= 0) {
                    Exists2.class.toString();
                }
            }

        };
        // Caching is switched on before queueing, and the request is registered under tag.
        formRequest.setShouldCache(true);
        MR_ApplicationController.addToRequestQueue(formRequest,tag);
    }

    /**
     * 多请求（带文件）
     * @param activity
     * @param serviceType
     * @param listener
     * @param file
     * @param mParams
     * @param url
     * @param tag
     */
    public static void multipartRequest(final Activity activity,final String serviceType,final IRequestListener listener,
            final File file,final Map<String, String> mParams,final String url,final String tag){

        MR_ApplicationController.getRequestQueue();
        // Passes "f_file[]" as the name for the file part, next to the mParams fields.
        MultipartRequest formRequest=new MultipartRequest(url,
                new MR_Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response, String rstTag) {
                        // Unlike request(), a null body reaches onComplete with false and a null
                        // object, so listeners must check the flag before reading the JSON.
                        if(response!=null){
                            listener.onComplete(response,true,serviceType);
                        }else{
                            listener.onComplete(response,false,serviceType);
                        }


                    }
                },
                new MR_Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(MR_VolleyError error, String rstTag) {
                        listener.onError(error,serviceType);
                    }
                }
                ,"f_file[]",file,
                mParams){

            {
                if (Build.VERSION.SDK_INT <= 0) {
                    Exists2.class.toString();
                }
            }

        };


        formRequest.setShouldCache(true);
        MR_ApplicationController.addToRequestQueue(formRequest,tag);
    }


}
