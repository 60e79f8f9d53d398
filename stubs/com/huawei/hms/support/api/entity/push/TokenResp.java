package com.huawei.hms.support.api.entity.push;

/**
 * Stand-in for HMS's TokenResp (com.huawei.hms.support.api.entity.push, HMS SDK 2.x): the push
 * token and the return code of the request (0 = success).
 */
public class TokenResp {

    private final String token;
    private final int retCode;

    public TokenResp(String token, int retCode) {
        this.token = token;
        this.retCode = retCode;
    }

    public String getToken() {
        return token;
    }

    public int getRetCode() {
        return retCode;
    }
}
