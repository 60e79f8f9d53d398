package cn.jpush.android.huawei;

import android.content.Context;

/**
 * 推送服务在本机的设置：本机 ROM 的厂商通道处理器（华为 ROM 为 HuaweiPushHandler，其它 ROM 没有）。
 */
final class ServiceSettings {

    /**
     * This is null on every ROM whose type is not 2, so callers must check it before use.
     */
    final PushHandlerBase handler;

    ServiceSettings(Context context) {
        handler = RomHelper.getRomType(context) == 2 ? new HuaweiPushHandler(context) : null;
    }
}
