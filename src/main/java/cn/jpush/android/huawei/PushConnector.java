/*
 * Links the Huawei client's connection to an activity's lifecycle so HMS can show its own screens
 * when a connection fails. The constructor builds a HuaweiPushClient, passing itself, only when
 * RomHelper reports ROM type 2; otherwise client stays null and each connect or disconnect is
 * skipped. The start hook records the activity and connects, and the stop hook clears it and
 * disconnects. The result hook reconnects after a successful resolution. HuaweiPushClient reads
 * the recorded activity through the activity field when deciding whether it can resolve an error.
 */
package cn.jpush.android.huawei;

import a.does.not.Exists2;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import cn.jpush.android.log.Logger;

import com.ali.fixHelper;

public final class PushConnector {
    /**
     * Slot 1 is the log tag, and slots 0 and 2 are messages.
     */
    private static String[] strings = null;

    /**
     * Non-null only between a(Activity) and b(Activity); HuaweiPushClient reads it to decide
     * whether error resolution can start.
     */
    protected Activity activity;
    /**
     * Null when the context was null or the ROM type is not 2. All three lifecycle methods check
     * it before touching apiClient.
     */
    HuaweiPushClient client;

    static {
        fixHelper.fixfunc(new int[]{5676, 5677, 5678});
        decodeStrings();
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    /**
     * With a null context this returns after the warning, before RomHelper is consulted, so client
     * stays null.
     */
    public PushConnector(Context context) {
        if (context == null) {
            Logger.warn(strings[1], strings[0]);
            return;
        }
        // Type 2 is the only value that builds a client; any other type leaves this object inert
        // apart from recording the activity.
        if (RomHelper.getRomType(context) == 2) {
            client = new HuaweiPushClient(context, this);
            return;
        }
    }

    // Decodes the XOR-obfuscated string table.
    static void decodeStrings() {
        // Thirteen-slot fill: step -1 fills slot 0, step n fills slot n+1, and step 11 fills slot
        // 12 and publishes the table.
        String[] decoded = new String[13];
        int index = 0;
        String encoded = "";
        int step = -1;
        outer:
        while (true) {
            char[] chars = encoded.toCharArray();
            int length = chars.length;
            int pos = 0;
            int checkEnd;
            if (length <= 1) {
                checkEnd = 0;
            } else {
                checkEnd = 1;
            }
            while (true) {
                if (checkEnd != 0) {
                    if (length <= pos) {
                        String value = new String(chars).intern();
                        switch (step) {
                            case 0:
                                decoded[index] = value;
                                index = 2;
                                encoded = "";
                                step = 1;
                                continue outer;
                            case 1:
                                decoded[index] = value;
                                index = 3;
                                encoded = "";
                                step = 2;
                                continue outer;
                            case 2:
                                decoded[index] = value;
                                index = 4;
                                encoded = "";
                                step = 3;
                                continue outer;
                            case 3:
                                decoded[index] = value;
                                index = 5;
                                encoded = "";
                                step = 4;
                                continue outer;
                            case 4:
                                decoded[index] = value;
                                index = 6;
                                encoded = "";
                                step = 5;
                                continue outer;
                            case 5:
                                decoded[index] = value;
                                index = 7;
                                encoded = "";
                                step = 6;
                                continue outer;
                            case 6:
                                decoded[index] = value;
                                index = 8;
                                encoded = "";
                                step = 7;
                                continue outer;
                            case 7:
                                decoded[index] = value;
                                index = 9;
                                encoded = "";
                                step = 8;
                                continue outer;
                            case 8:
                                decoded[index] = value;
                                index = 10;
                                encoded = "";
                                step = 9;
                                continue outer;
                            case 9:
                                decoded[index] = value;
                                index = 11;
                                encoded = "";
                                step = 10;
                                continue outer;
                            case 10:
                                decoded[index] = value;
                                index = 12;
                                encoded = "";
                                step = 11;
                                continue outer;
                            case 11:
                                decoded[index] = value;
                                strings = decoded;
                                return;
                            default:
                                decoded[index] = value;
                                index = 1;
                                encoded = "";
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
                    // Position 2 gives key 32, and position 12 (12 % 5 = 2) gets the same key.
                    switch (keyPos % 5) {
                        case 0:
                            key = 126;
                            break;
                        case 1:
                            key = 45;
                            break;
                        case 2:
                            key = 32;
                            break;
                        case 3:
                            key = 121;
                            break;
                        default:
                            key = 115;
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

    // 界面的 onActivityResult：HMS 处理错误的界面（请求码 1000）成功返回后重连
    public final void a(Context context, int requestCode, int resultCode) {
        // Other request codes belong to the host activity and are ignored. 1000 matches the code
        // HuaweiPushClient passes to resolveError.
        if (client == null || client.apiClient == null || requestCode != 1000) {
            return;
        }
        // RESULT_OK means the HMS screen finished, so connecting is tried again. Any other result
        // is logged with its code, and the client stays disconnected.
        if (resultCode == Activity.RESULT_OK) {
            client.apiClient.connect();
        } else {
            Logger.warn(strings[1], new StringBuilder(strings[2]).append(resultCode).toString());
        }
    }

    // 界面的 onStart：记下界面，连接 HMS
    public final void a(Activity activity) {
        // Recorded before connecting, so a failure callback from this connect can already find the
        // activity.
        this.activity = activity;
        // The isConnected check avoids a second connect when the activity starts again while still
        // connected.
        if (client != null && client.apiClient != null && !client.apiClient.isConnected()) {
            client.apiClient.connect();
        }
    }

    // 界面的 onStop：断开 HMS
    public final void b(Activity activity) {
        // Cleared so that a failure reported after stop is only logged and is not resolved through
        // this activity.
        this.activity = null;
        if (client != null && client.apiClient != null) {
            client.apiClient.disconnect();
        }
    }
}
