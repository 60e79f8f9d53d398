package com.yolanda.nohttp.rest;

import com.yolanda.nohttp.RequestMethod;

import java.io.IOException;

import okhttp3.ResponseBody;

/**
 * Stand-in for NoHttp 1.0.x's StringRequest (com.yolanda.nohttp.rest): the reply body as text, in
 * the charset of its Content-Type (UTF-8 when it names none).
 */
public class StringRequest extends Request<String> {

    public StringRequest(String url, RequestMethod method) {
        super(url, method);
    }

    @Override
    String parseResponse(ResponseBody body) throws IOException {
        return body.string();
    }
}
