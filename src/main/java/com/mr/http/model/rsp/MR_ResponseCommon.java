/*
 * Plain data holder for the return code, message and service time strings that server responses
 * share, with one getter and setter per field. All three start null, and nothing here validates or
 * parses them, so callers decide what a code means.
 */
package com.mr.http.model.rsp;

import a.does.not.Exists2;

import android.os.Build;

/**
 * 服务器返回的共同字段
 *
 */
public class MR_ResponseCommon {
    private String returnCode;
    private String message;
    private String serviceTime;
    
    public MR_ResponseCommon() {
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    public String getMessage() {
        return message;
    }

    public String getReturnCode() {
        return returnCode;
    }

    public String getServiceTime() {
        return serviceTime;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setReturnCode(String returnCode) {
        this.returnCode = returnCode;
    }

    public void setServiceTime(String serviceTime) {
        this.serviceTime = serviceTime;
    }
}
