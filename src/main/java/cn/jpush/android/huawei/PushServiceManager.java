/*
 * Process-wide coordinator that moves the vendor push channel between states on instructions from
 * the push service. Every entry point leads to a(Context, long, int). That method builds
 * ServiceSettings on first use, takes its handler and calls register, close or restore depending
 * on the current and requested state. The instruction bundle, a registration success and a stop
 * each become a requested state. The singleton keeps only the last state acted on, and all callers
 * share it.
 */
package cn.jpush.android.huawei;

import a.does.not.Exists2;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import com.ali.fixHelper;

public class PushServiceManager {
    /**
     * volatile lets the double-checked locking in getInstance publish a fully built manager to
     * other threads.
     */
    private static volatile PushServiceManager instance;

    private static String[] strings = null;

    /**
     * Built from the first context passed in and never replaced, so later contexts do not change
     * the handler choice.
     */
    private ServiceSettings settings;

    /**
     * Last state acted on. It starts at 0, so a first request of 1 registers and a first request
     * of 2 closes.
     */
    private int state = 0;

    static {
        fixHelper.fixfunc(new int[]{5641, 5642, 5643, 5644, 5645});
        decodeStrings();
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    /**
     * The check outside the lock keeps the common path lock-free. The second check inside the lock
     * stops two threads that both saw null from each building an instance.
     */
    public static PushServiceManager getInstance() {
        if (instance == null) {
            synchronized (PushServiceManager.class) {
                if (instance == null) {
                    instance = new PushServiceManager();
                }
            }
        }

        return instance;
    }

    private PushServiceManager() {
    }

    // Decodes the XOR-obfuscated string table.
    static void decodeStrings() {
        // Fourteen-slot fill: step n fills slot n+1, and step 12 fills slot 13 and publishes the
        // table.
        String[] decoded = new String[14];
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
                                index = 13;
                                encoded = "";
                                step = 12;
                                continue outer;
                            case 12:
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
                    // Position 4 takes the default key 116, as do positions 9, 14 and so on.
                    switch (keyPos % 5) {
                        case 0:
                            key = 88;
                            break;
                        case 1:
                            key = 127;
                            break;
                        case 2:
                            key = 24;
                            break;
                        case 3:
                            key = 64;
                            break;
                        default:
                            key = 116;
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

    // 第一次用到时按本机 ROM 建立设置
    private void a(Context context) {
        // Only the first context counts; settings then lasts as long as the singleton.
        if (settings == null) {
            settings = new ServiceSettings(context);
        }
    }

    // 推送服务发来的指令：用户 uid 和要进入的状态
    public final void a(Context context, Bundle bundle) {
        // Both keys come from the string table. A missing long or int key reads as 0, and a uid of
        // 0 makes the main method return without acting.
        a(context, bundle.getLong(strings[0]), bundle.getInt(strings[1]));
    }

    // 推送服务以 uid 注册成功：打开厂商通道
    public final void a(Context context, long uid) {
        // Requested state 1 registers, or restores if the channel was stopped.
        a(context, uid, 1);
    }

    // 停止推送：关闭厂商通道
    public final void b(Context context, long uid) {
        // Requested state 2 closes from any other state.
        a(context, uid, 2);
    }

    // state：0 未开始，1 已打开，2 已停止。本机没有厂商通道或 uid 未注册（<= 0）时不动
    public final void a(Context context, long uid, int newState) {
        // Must run first, because settings is still null on the very first call.
        a(context);
        PushHandlerBase handler = settings.handler;
        // Repeating the current state does nothing, so two successive registrations cause only one
        // connect. A null handler means this ROM has no vendor channel.
        if (handler == null || uid <= 0 || state == newState) {
            return;
        }
        // Worked cases: 0→1 calls a(), 1→2 calls b(), 2→1 calls d(), and 1→0 also falls through to
        // a().
        if (newState == 2) {
            handler.b(context);
        } else if (state == 2) {
            handler.d(context);
        } else {
            handler.a(context);
        }
        // Records the request last acted on, not whether the handler's work succeeded. An
        // exception from the handler skips this line and keeps the old state.
        state = newState;
    }
}
