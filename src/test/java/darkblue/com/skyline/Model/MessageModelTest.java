package darkblue.com.skyline.Model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static shopserver.ServerTestSupport.await;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import darkblue.com.skyline.Bean.GosnBean.Message.MessageCountBean;
import darkblue.com.skyline.Bean.GosnBean.Message.MessageDetailBean;
import darkblue.com.skyline.Bean.GosnBean.NoResultMsg;
import darkblue.com.skyline.Utils.HttpUtil.HttpConstant;
import shopserver.ServerTestSupport;
import shopserver.Store;

@RunWith(RobolectricTestRunner.class)
public class MessageModelTest {

    @Test
    public void messagesAreCountedListedNewestFirstAndMarkedRead() {
        Store.Account buyer = ServerTestSupport.loggedIn();
        Store store = ServerTestSupport.server().store;
        synchronized (store) {
            store.message(buyer, 3, "订单 A 已发货", "顺丰 SF001");
            store.message(buyer, 3, "订单 B 已发货", "顺丰 SF002");
            store.message(buyer, 1, "系统通知", "欢迎使用");
        }
        MessageCountBean count = count(buyer.token);
        assertEquals(2, count.getResult().getLogistics());
        assertEquals(1, count.getResult().getSystem());

        AtomicReference<MessageDetailBean> list = new AtomicReference<>();
        MessageModel.getMsgList(buyer.token, "3", list::set);
        assertEquals(2, await(list).getResult().size());
        assertEquals("订单 B 已发货", list.get().getResult().get(0).getTitle());

        // 打开物流通知: 整类标为已读
        AtomicReference<NoResultMsg> read = new AtomicReference<>();
        ModelHttp.post(HttpConstant.MESSAGE_CHANGE_MSG_STATUS, ModelHttp.map("token", buyer.token, "type", "3"), NoResultMsg.class, read::set);
        assertTrue(await(read).isSuccess());
        count = count(buyer.token);
        assertEquals(0, count.getResult().getLogistics());
        assertEquals(1, count.getResult().getSystem());
    }

    @Test
    public void emptyTypesUnknownTypesAndUnknownMessages() {
        Store.Account buyer = ServerTestSupport.loggedIn();
        AtomicReference<MessageDetailBean> list = new AtomicReference<>();
        MessageModel.getMsgList(buyer.token, "4", list::set);
        assertTrue(await(list).isSuccess());
        assertTrue(list.get().getResult().isEmpty());

        list.set(null);
        MessageModel.getMsgList(buyer.token, "9", list::set);
        assertFalse(await(list).isSuccess());

        AtomicReference<NoResultMsg> read = new AtomicReference<>();
        ModelHttp.post(HttpConstant.MESSAGE_CHANGE_MSG_STATUS, ModelHttp.map("token", buyer.token, "id", "1"), NoResultMsg.class, read::set);
        assertEquals("没有该消息", await(read).getErrMsg());
    }

    private static MessageCountBean count(String token) {
        AtomicReference<MessageCountBean> count = new AtomicReference<>();
        MessageModel.getMsgCount(token, count::set);
        return await(count);
    }
}
