/*
 * Checks that each of three plugin entry points fails during class initialization under
 * Robolectric: constructing PushConnector, getting the PushServiceManager instance and
 * constructing HuaweiPushHandler. Every entry must throw ExceptionInInitializerError caused by an
 * array index going out of bounds.
 */
package cn.jpush.android.huawei;

import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.function.ThrowingRunnable;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PushPluginTest {

    // 字符串表被隐去（为空）：解码在类初始化时越界，插件的入口（界面侧、服务侧、华为处理器）都走不到
    @Test
    public void theHiddenStringTablesStopThePluginAtClassInit() {
        Application app = RuntimeEnvironment.getApplication();
        // Each entry is wrapped in a Runnable, so a single assertThrows body can drive all three
        // in turn.
        for (Runnable entry : new Runnable[] { new Runnable() {
            @Override
            public void run() {
                new PushConnector(app);
            }
        }, new Runnable() {
            @Override
            public void run() {
                PushServiceManager.getInstance();
            }
        }, new Runnable() {
            @Override
            public void run() {
                new HuaweiPushHandler(app);
            }
        } }) {
            ExceptionInInitializerError error = assertThrows(ExceptionInInitializerError.class, new ThrowingRunnable() {
                @Override
                public void run() {
                    entry.run();
                }
            });
            // assertThrows returns the thrown error, so the cause is checked for every entry, not
            // just the first.
            assertTrue(error.getCause() instanceof ArrayIndexOutOfBoundsException);
        }
    }
}
