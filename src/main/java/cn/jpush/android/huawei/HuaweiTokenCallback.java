/*
 * Receives the asynchronous reply to the token request sent from HuaweiPushClient.onConnected. It
 * reads the return code from the reply and logs a warning when the code is non-zero. A successful
 * reply produces no log and no other action. The two log texts come from a string table filled
 * once when the class loads.
 */
package cn.jpush.android.huawei;

import a.does.not.Exists2;

import android.os.Build;

import cn.jpush.android.log.Logger;

import com.ali.fixHelper;
import com.huawei.hms.support.api.client.ResultCallback;
import com.huawei.hms.support.api.push.TokenResult;

final class HuaweiTokenCallback implements ResultCallback<TokenResult> {
    /**
     * Slot 0 is the log tag, and slot 1 is the prefix placed before the return code.
     */
    private static String[] strings = null;

    final HuaweiPushClient client;

    static {
        fixHelper.fixfunc(new int[]{6090, 1});
        decodeStrings();
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    HuaweiTokenCallback(HuaweiPushClient client) {
        this.client = client;
    }

    // Decodes the XOR-obfuscated string table.
    static void decodeStrings() {
        // Two-slot version of the fill scheme. The default case fills slot 0, then step 0 fills
        // slot 1 and publishes the table.
        String[] target = new String[2];
        String encoded = "";
        int step = -1;
        String[] decoded = target;
        int index = 0;
        outer:
        while (true) {
            char[] chars = encoded.toCharArray();
            int length = chars.length;
            int pos;
            int checkEnd;
            if (length <= 1) {
                pos = 0;
                checkEnd = 0;
            } else {
                pos = 0;
                checkEnd = 1;
            }
            while (true) {
                if (checkEnd != 0) {
                    if (length <= pos) {
                        String value = new String(chars).intern();
                        switch (step) {
                            case 0:
                                target[index] = value;
                                strings = decoded;
                                return;
                            default:
                                target[index] = value;
                                encoded = "";
                                index = 1;
                                target = decoded;
                                step = 0;
                                continue outer;
                        }
                    }
                    checkEnd = 0;
                    continue;
                }
                int keyPos = pos;
                char[] buffer = chars;
                while (true) {
                    char ch = buffer[pos];
                    int key;
                    // Positions 0 and 5 use key 118 and position 4 uses 33, so the key pattern
                    // repeats every five chars.
                    switch (keyPos % 5) {
                        case 0:
                            key = 118;
                            break;
                        case 1:
                            key = 106;
                            break;
                        case 2:
                            key = 23;
                            break;
                        case 3:
                            key = 105;
                            break;
                        default:
                            key = 33;
                            break;
                    }
                    buffer[pos] = (char) (key ^ ch);
                    pos = keyPos + 1;
                    if (length != 0) {
                        checkEnd = 1;
                        break;
                    }
                    buffer = chars;
                    keyPos = pos;
                    pos = length;
                }
            }
        }
    }

    // HMS 对 token 申请的答复：返回码非 0 为失败
    @Override
    public final void onResult(TokenResult tokenResult) {
        // Only the return code is read. The token in the same result is not passed on, so
        // HuaweiPushClient.a() is the way to obtain it.
        int code = tokenResult.getTokenRes().getRetCode();
        // Zero means success and logs nothing; any other value, positive or negative, is logged
        // with the code appended.
        if (code != 0) {
            Logger.warn(strings[0], new StringBuilder(strings[1]).append(code).toString());
        }
    }
}
