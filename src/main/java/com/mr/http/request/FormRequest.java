/*
 * Volley POST request that sends a form map and parses the reply body into a JSONObject. It hands
 * results or errors to MR_Response listeners together with the request's tag. Volley calls
 * getParams to build the url-encoded body, parses the reply with parseNetworkResponse off the main
 * thread, then calls deliverResponse or deliverError. toError maps Volley's error subclasses onto
 * this package's own error types.
 */
package com.mr.http.request;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.mr.http.MR_Response;
import com.mr.http.NetworkResponse;
import com.mr.http.error.CauseVolleyError;
import com.mr.http.error.EmptyVolleyError;
import com.mr.http.error.IntentVolleyError;
import com.mr.http.error.MR_VolleyError;
import com.mr.http.error.ResponseVolleyError;
import com.mr.http.error.ThrowableVolleyError;
import com.mr.http.error.WrappedVolleyError;

import org.json.JSONObject;

import java.util.Map;

/**
 * 表单 POST 请求，应答按 JSON 解析；回调带上请求的标签
 */
public class FormRequest extends Request<JSONObject> {
    private final MR_Response.Listener<JSONObject> listener;
    private final MR_Response.ErrorListener errorListener;
    protected final Map<String, String> params;

    public FormRequest(String url, MR_Response.Listener<JSONObject> listener, MR_Response.ErrorListener errorListener,
            Map<String, String> params) {
        // Passing a null Volley error listener works because deliverError is overridden and never
        // forwards to the base listener.
        super(Method.POST, url, null);
        this.listener = listener;
        this.errorListener = errorListener;
        this.params = params;
    }

    @Override
    protected Map<String, String> getParams() {
        return params;
    }

    @Override
    protected Response<JSONObject> parseNetworkResponse(com.android.volley.NetworkResponse response) {
        try {
            // The charset comes from the Content-Type header; when the header names none, UTF-8 is
            // used.
            String json = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "UTF-8"));
            // Cache headers are parsed so that Volley's cache can honor the server's expiry
            // headers for this reply.
            return Response.success(new JSONObject(json), HttpHeaderParser.parseCacheHeaders(response));
        } catch (Exception e) {
            // Any failure, including a body that is a bare JSON array rather than an object,
            // becomes a ParseError, which Volley routes to deliverError.
            return Response.error(new ParseError(e));
        }
    }

    @Override
    protected void deliverResponse(JSONObject response) {
        // The tag was set by MR_ApplicationController.addToRequestQueue. It must be a String or
        // null for this cast to succeed.
        listener.onResponse(response, (String) getTag());
    }

    @Override
    public void deliverError(VolleyError error) {
        errorListener.onErrorResponse(toError(error), (String) getTag());
    }

    /** Volley 的错误换成本层对应的错误类 */
    private static MR_VolleyError toError(VolleyError error) {
        // The raw response is wrapped once, before the type checks. It stays null when Volley got
        // no reply, for example on a timeout.
        NetworkResponse response = error.networkResponse == null ? null : new NetworkResponse(error.networkResponse);
        // Order matters here. Volley's NoConnectionError extends NetworkError, so it must be
        // tested first or it would take the NetworkError branch.
        if (error instanceof TimeoutError) {
            return new EmptyVolleyError();
        } else if (error instanceof NoConnectionError) {
            return new CauseVolleyError(error.getCause());
        } else if (error instanceof NetworkError) {
            return new WrappedVolleyError(response);
        } else if (error instanceof ServerError) {
            return new ResponseVolleyError(response);
        } else if (error instanceof ParseError) {
            return new ThrowableVolleyError(error.getCause());
        } else if (error instanceof AuthFailureError) {
            return new IntentVolleyError(response);
        }
        // Any other VolleyError type falls through to a generic MR_VolleyError built from its
        // message and the error itself.
        return new MR_VolleyError(error.getMessage(), error);
    }
}
