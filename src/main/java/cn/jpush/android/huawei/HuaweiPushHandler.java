/*
 * Supplies the Huawei channel to the PushHandlerBase hooks by driving a HuaweiPushClient built
 * without a PushConnector. Registering connects the HMS client, and the client's own connection
 * callback then requests the token. Closing disconnects, and the token query goes to the client's
 * blocking a(). No activity is ever supplied here, so connection failures cannot be resolved
 * through HMS and are only logged. Restoring uses the inherited d(), which calls a() again.
 */
package cn.jpush.android.huawei;

import a.does.not.Exists2;

import android.content.Context;
import android.os.Build;

import cn.jpush.android.log.Logger;

import com.ali.fixHelper;

public final class HuaweiPushHandler extends PushHandlerBase {
    /**
     * Slot 0 is the log tag and slots 1 and 3 are messages. The static block fills them before the
     * constructor can log.
     */
    private static String[] strings = null;

    private HuaweiPushClient client;

    static {
        fixHelper.fixfunc(new int[]{5682, 5683, 5684});
        decodeStrings();
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    /**
     * A null context is only warned about and construction carries on. Any failure while building
     * is caught inside HuaweiPushClient and leaves apiClient null.
     */
    protected HuaweiPushHandler(Context context) {
        if (context == null) {
            Logger.warn(strings[0], strings[3]);
        }

        // Passing null as the connector means HuaweiPushClient.b() always returns null, so
        // onConnectionFailed never starts error resolution.
        this.client = new HuaweiPushClient(context, null);
    }

    // Decodes the XOR-obfuscated string table.
    static void decodeStrings() {
        // The same fill scheme with four slots and its own keys. target and decoded refer to the
        // same array throughout, so every store lands in the table that is published when step 2
        // fills slot 3.
        String[] target = new String[4];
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
                                encoded = "";
                                index = 2;
                                target = decoded;
                                step = 1;
                                continue outer;
                            case 1:
                                target[index] = value;
                                index = 3;
                                target = decoded;
                                encoded = "";
                                step = 2;
                                continue outer;
                            case 2:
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
                    // Position 3 gives key 28, and position 8 (8 % 5 = 3) uses it again.
                    switch (keyPos % 5) {
                        case 0:
                            key = 36;
                            break;
                        case 1:
                            key = 55;
                            break;
                        case 2:
                            key = 83;
                            break;
                        case 3:
                            key = 28;
                            break;
                        default:
                            key = 23;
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

    // 注册：连接 HMS，连上后 HuaweiPushClient 申请 token
    @Override
    protected final void a(Context context) {
        // Without a client there is nothing to connect, so registration is dropped after the
        // warning and is not retried.
        if (client.apiClient == null) {
            Logger.warn(strings[0], strings[1]);
            return;
        }
        // connect() only starts the connection; the token request waits for onConnected.
        client.apiClient.connect();
    }

    // 关闭：断开 HMS
    @Override
    protected final void b(Context context) {
        // The same null check as a(): with no client there is nothing to close.
        if (client.apiClient != null) {
            client.apiClient.disconnect();
        }
    }

    // HMS 的 token（未连上时为空）
    @Override
    protected final String c(Context context) {
        // Blocks while the client awaits HMS. It gives null when not connected, the same as the
        // base default for a device with no channel.
        return client.a();
    }
}
