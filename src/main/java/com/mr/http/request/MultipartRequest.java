/*
 * Extends FormRequest to send the form fields plus one file as a multipart/form-data body, reusing
 * the parent's JSON parsing and tagged callbacks. getBodyContentType declares the fixed boundary
 * that getBody writes between parts, so both must use the same constant.
 */
package com.mr.http.request;

import com.mr.http.MR_Response;
import com.mr.http.util.IOUtils;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Map;

/**
 * 带文件的 multipart/form-data POST 请求
 */
public class MultipartRequest extends FormRequest {
    private static final String BOUNDARY = "----MRHttpBoundary7MA4YWxkTrZu0gW";
    private final String partName;
    private final File file;

    public MultipartRequest(String url, MR_Response.Listener<JSONObject> listener, MR_Response.ErrorListener errorListener,
            String partName, File file, Map<String, String> params) {
        super(url, listener, errorListener, params);
        this.partName = partName;
        this.file = file;
    }

    @Override
    public String getBodyContentType() {
        return "multipart/form-data; boundary=" + BOUNDARY;
    }

    @Override
    public byte[] getBody() {
        Charset utf8 = Charset.forName("UTF-8");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            // Each field becomes one part: a boundary line, a Content-Disposition header, a blank
            // line, then the value. A null params map throws NullPointerException here.
            for (Map.Entry<String, String> entry : params.entrySet()) {
                out.write(("--" + BOUNDARY + "\r\nContent-Disposition: form-data; name=\"" + entry.getKey() + "\"\r\n\r\n"
                        + entry.getValue() + "\r\n").getBytes(utf8));
            }
            out.write(("--" + BOUNDARY + "\r\nContent-Disposition: form-data; name=\"" + partName + "\"; filename=\""
                    + file.getName() + "\"\r\nContent-Type: application/octet-stream\r\n\r\n").getBytes(utf8));
            // The whole file is held in memory. A missing file raises FileNotFoundException, which
            // is an IOException and is caught below.
            out.write(IOUtils.input2byte(new FileInputStream(file)));
            // The closing delimiter is the boundary followed by two hyphens, which marks the last
            // part.
            out.write(("\r\n--" + BOUNDARY + "--\r\n").getBytes(utf8));
        } catch (IOException e) {
            // The exception is rethrown unchecked because Volley's getBody cannot declare
            // IOException.
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }
}
