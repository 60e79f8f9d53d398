package com.huawei.hms.support.api.push;

import android.content.Context;
import android.provider.Settings;

import com.huawei.hms.api.Api;
import com.huawei.hms.api.HuaweiApiClient;
import com.huawei.hms.support.api.client.PendingResult;
import com.huawei.hms.support.api.entity.push.TokenResp;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Stand-in for HMS push (com.huawei.hms.support.api.push.HuaweiPush, HMS SDK 2.x): PUSH_API and
 * HuaweiPushApi.getToken. The push service is a host that cannot be had here: the client gets a
 * token of its own, fixed per app and device (derived from the package name and ANDROID_ID), with
 * return code 0. Nothing is pushed.
 */
public final class HuaweiPush {

    public static final Api PUSH_API = new Api();

    public static final PushApi HuaweiPushApi = new PushApi();

    public static final class PushApi {

        public PendingResult<TokenResult> getToken(HuaweiApiClient client) {
            Context context = client.getContext();
            String device = context.getPackageName() + "/"
                    + Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            String token = UUID.nameUUIDFromBytes(device.getBytes(StandardCharsets.UTF_8)).toString().replace("-", "");
            return new PendingResult<>(new TokenResult(new TokenResp(token, 0)));
        }
    }
}
