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
    private static String[] strings = null;

    private PushConnector manager;

    protected HuaweiApiClient apiClient;

    static {
        fixHelper.fixfunc(new int[]{6120, 6121, 6122, 6123, 6124, 6125, 6126});
        decodeStrings();
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    public HuaweiPushClient(Context context, PushConnector pushConnector) {
        this.manager = pushConnector;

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

    @Override
    public final native void onConnected();

    @Override
    public final native void onConnectionSuspended(int cause);

    @Override
    public final native void onConnectionFailed(ConnectionResult connectionResult);

    @Override
    public final native void onUpdateFailed(ConnectionResult connectionResult);

    private native boolean c();

    private native Activity b();

    protected final native String a();
}
