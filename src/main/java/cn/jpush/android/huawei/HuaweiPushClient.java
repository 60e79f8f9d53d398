/*
 * Wraps one HMS API client for the push API and reacts to its connection events. The constructor
 * builds the client with this object as both connection callback and failure listener. Connecting
 * is left to HuaweiPushHandler or PushConnector, which reach the client through the apiClient
 * field. When connected, it asks HMS for a token without waiting and hands the reply to
 * HuaweiTokenCallback. When suspended, it reconnects at once; on failure, it asks HMS to resolve
 * the error through the activity that PushConnector recorded, if there is one. The token can also
 * be fetched synchronously through a(), which returns null unless connected.
 */
package cn.jpush.android.huawei;

import a.does.not.Exists2;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import cn.jpush.android.log.Logger;

import com.ali.fixHelper;
import com.huawei.hms.api.ConnectionResult;
import com.huawei.hms.api.HuaweiApiAvailability;
import com.huawei.hms.api.HuaweiApiClient;
import com.huawei.hms.support.api.push.HuaweiPush;

public final class HuaweiPushClient implements HuaweiApiAvailability.OnUpdateListener, HuaweiApiClient.ConnectionCallbacks,
        HuaweiApiClient.OnConnectionFailedListener {
    /**
     * Log tag and message prefixes, filled by decodeStrings when the class loads. Slot 0 is the
     * tag for every log call in this class, and slots 1, 2, 3 and 6 are prefixes with a code or
     * exception appended.
     */
    private static String[] strings = null;

    /**
     * Source of the current activity for error resolution. It is null when HuaweiPushHandler
     * builds the client, and then b() always returns null and failures are only logged.
     */
    private PushConnector connector;

    /**
     * Stays null if building the client throws; HuaweiPushHandler, PushConnector and c() check for
     * null before using it.
     */
    protected HuaweiApiClient apiClient;

    static {
        fixHelper.fixfunc(new int[]{6120, 6121, 6122, 6123, 6124, 6125, 6126});
        // Must fill strings before any instance exists, because the constructor's catch block
        // already indexes it.
        decodeStrings();
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    public HuaweiPushClient(Context context, PushConnector pushConnector) {
        this.connector = pushConnector;

        // Registering this object as both callback and failure listener sends every connection
        // event to the methods below. Any Throwable from building is logged and leaves apiClient
        // null instead of reaching the caller.
        try {
            this.apiClient = new HuaweiApiClient.Builder(context)
                    .addApi(HuaweiPush.PUSH_API)
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this)
                    .build();
        } catch (Throwable e) {
            Logger.error(strings[0], new StringBuilder(strings[6]).append(e).toString());
        }
    }

    // Decodes the XOR-obfuscated string table.
    static void decodeStrings() {
        // Fills the table one slot at a time. Each pass takes one encoded literal, XORs every char
        // with a key chosen by its position mod 5, interns the result and stores it at index. The
        // step counter then picks the next index and literal, and the step that fills the last
        // slot publishes the array to strings and returns.
        String[] decoded = new String[12];
        int index = 0;
        String encoded = "";
        int step = -1;
        outer:
        while (true) {
            char[] chars = encoded.toCharArray();
            int length = chars.length;
            int pos = 0;
            int checkEnd;
            // A one-char literal goes straight to the XOR step. A longer one first meets the end
            // check, which fails at pos 0 and clears checkEnd.
            if (length <= 1) {
                checkEnd = 0;
            } else {
                checkEnd = 1;
            }
            while (true) {
                if (checkEnd != 0) {
                    // When all chars are done, the text is stored and the next slot is chosen.
                    // step runs from -1 (the default case, which fills slot 0) up to 10, which
                    // fills slot 11 of the twelve and publishes.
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
                    // The key repeats every 5 positions. For example, position 7 gives 7 % 5 = 2
                    // and key 10, and position 5 wraps back to key 14.
                    switch (keyPos % 5) {
                        case 0:
                            key = 14;
                            break;
                        case 1:
                            key = 56;
                            break;
                        case 2:
                            key = 10;
                            break;
                        case 3:
                            key = 115;
                            break;
                        default:
                            key = 81;
                            break;
                    }
                    buffer[pos] = (char) (key ^ ch);
                    // Moves on one char and sets checkEnd, so the outer loop tests whether the
                    // literal is finished before XORing the next char.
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

    // 连上 HMS：申请 token，答复交给 HuaweiTokenCallback
    @Override
    public final void onConnected() {
        // The pending result is not awaited, so this callback returns at once. HuaweiTokenCallback
        // only logs failures and keeps no token, so readers get the token through a().
        HuaweiPush.HuaweiPushApi.getToken(apiClient).setResultCallback(new HuaweiTokenCallback(this));
    }

    // 连接中断：重连
    @Override
    public final void onConnectionSuspended(int cause) {
        // Logs the cause after the slot-1 prefix, then calls connect() again straight away with no
        // delay.
        Logger.warn(strings[0], new StringBuilder(strings[1]).append(cause).toString());
        apiClient.connect();
    }

    // 连接失败：有界面时请 HMS 处理（安装或更新 HMS），结果回到 PushConnector.a(Context, int, int)，请求码 1000
    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        int code = connectionResult.getErrorCode();
        Logger.warn(strings[0], new StringBuilder(strings[2]).append(code).toString());
        // Resolution needs both a recorded activity and an error that HMS marks as
        // user-resolvable; otherwise the failure is only logged and nothing reconnects. Passing
        // this as the update listener sends a failed HMS update to onUpdateFailed.
        Activity activity = b();
        HuaweiApiAvailability availability = HuaweiApiAvailability.getInstance();
        if (activity != null && availability.isUserResolvableError(code)) {
            availability.resolveError(activity, code, 1000, this);
        }
    }

    /**
     * Reached when the HMS resolution started in onConnectionFailed fails. It only logs the error
     * code and does not reconnect.
     */
    @Override
    public final void onUpdateFailed(ConnectionResult connectionResult) {
        Logger.error(strings[0], new StringBuilder(strings[3]).append(connectionResult.getErrorCode()).toString());
    }

    /**
     * True only when the client was built and is currently connected; it guards the blocking call
     * in a().
     */
    private boolean c() {
        return apiClient != null && apiClient.isConnected();
    }

    // PushConnector 记下的当前界面；由 HuaweiPushHandler 建立时没有界面
    private Activity b() {
        // Returns null until PushConnector.a(Activity) has run, and again after
        // PushConnector.b(Activity).
        return connector == null ? null : connector.activity;
    }

    // HMS 的 token：连上时取得，否则为空
    protected final String a() {
        // Returns null rather than asking HMS when the client is missing or disconnected.
        if (!c()) {
            return null;
        }
        // await() blocks the calling thread until HMS answers. This is a second token request,
        // separate from the one sent in onConnected.
        return HuaweiPush.HuaweiPushApi.getToken(apiClient).await().getTokenRes().getToken();
    }
}
