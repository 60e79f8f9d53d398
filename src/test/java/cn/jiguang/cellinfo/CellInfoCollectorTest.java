/*
 * Checks that building a CellInfoCollector under Robolectric fails while its class is still being
 * initialized.
 */
package cn.jiguang.cellinfo;

import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.function.ThrowingRunnable;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CellInfoCollectorTest {

    // 字符串表被隐去（为空）：解码在类初始化时越界，采集器建不起来
    @Test
    public void theHiddenStringTableStopsTheCollectorAtClassInit() {
        ExceptionInInitializerError error = assertThrows(ExceptionInInitializerError.class,
                new ThrowingRunnable() {
                    @Override
                    public void run() {
                        new CellInfoCollector(RuntimeEnvironment.getApplication());
                    }
                });
        // The static initializer's failure arrives wrapped in ExceptionInInitializerError, and the
        // test requires its cause to be ArrayIndexOutOfBoundsException, not any other error.
        assertTrue(error.getCause() instanceof ArrayIndexOutOfBoundsException);
    }
}
