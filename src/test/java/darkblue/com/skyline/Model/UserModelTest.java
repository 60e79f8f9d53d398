package darkblue.com.skyline.Model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static shopserver.ServerTestSupport.await;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import darkblue.com.skyline.Bean.GosnBean.NoResultMsg;
import darkblue.com.skyline.Bean.GosnBean.User.MyAccountBalanceDetailBean;
import darkblue.com.skyline.Bean.GosnBean.User.MyAddressListBean;
import darkblue.com.skyline.Bean.GosnBean.User.MyStoreInfoBean;
import darkblue.com.skyline.Bean.GosnBean.User.RegisterGetVerCode;
import darkblue.com.skyline.Bean.GosnBean.User.UserLoginSuccessBean;
import darkblue.com.skyline.Bean.GosnBean.User.UserPwdBean;
import darkblue.com.skyline.Utils.HttpUtil.HttpConstant;
import darkblue.com.skyline.Utils.SPUtil;
import shopserver.ServerTestSupport;
import shopserver.ShopServer;
import shopserver.Store;

@RunWith(RobolectricTestRunner.class)
public class UserModelTest {

    @Test
    public void registersLogsInAndSetsThePayPassword() {
        Store store = ServerTestSupport.server().store;
        String mobile = "136" + (10000000 + store.nextId());
        AtomicReference<RegisterGetVerCode> sms = new AtomicReference<>();
        UserModel.getVerCode(mobile, "register", sms::set);
        assertTrue(await(sms).isSuccess());
        assertTrue(noResult(r -> UserModel.checkVerify(mobile, store.smsCodes.get(mobile), r::set)).isSuccess());
        // 注册第二步: UserRegisterSettingPasswordActivity 经 HttpManager 提交
        assertTrue(noResult(r -> ModelHttp.post(HttpConstant.USER_REGISTER, ModelHttp.map("number", mobile, "password", "abc123",
                "invite_code", "13900000001", "pro", "440000", "city", "440300", "area", "440305"), NoResultMsg.class, r::set)).isSuccess());

        AtomicReference<UserLoginSuccessBean> login = new AtomicReference<>();
        UserModel.login(mobile, "abc123", login::set);
        String token = await(login).getResult().getToken();
        assertEquals(store.byMobile(mobile).token, token);
        assertEquals(store.seller(1).id, store.byMobile(mobile).sellerId);

        AtomicReference<UserPwdBean> payPwd = new AtomicReference<>();
        UserModel.getUserPWD(token, payPwd::set);
        assertEquals("0", await(payPwd).getResult());
        assertTrue(noResult(r -> MyModel.setPayPwd(token, "123456", r::set)).isSuccess());
        NoResultMsg wrong = noResult(r -> MyModel.isPayPass(token, "654321", r::set));
        assertFalse(wrong.isSuccess());
        assertEquals("支付密码错误", wrong.getErrMsg());
        assertTrue(noResult(r -> MyModel.isPayPass(token, "123456", r::set)).isSuccess());
    }

    @Test
    public void addressesSavedByTheScreenAreListedDeletedAndMadeDefault() {
        Store.Account buyer = ServerTestSupport.loggedIn();
        String home = actAddress(buyer, "张三", "0");
        String shop = actAddress(buyer, "李四", "1");
        List<MyAddressListBean.ResultBean> list = addresses(buyer);
        assertEquals(2, list.size());
        assertEquals(0, list.get(0).getIsDefault());
        assertEquals(1, list.get(1).getIsDefault());

        AtomicReference<Integer> deleted = new AtomicReference<>();
        MyModel.deleteAddress(buyer.token, shop, (status, id) -> deleted.set(status));
        assertEquals(1, (int) await(deleted));
        list = addresses(buyer);
        assertEquals(home, list.get(0).getId());
        assertEquals(1, list.get(0).getIsDefault());

        AtomicReference<Integer> unknown = new AtomicReference<>();
        MyModel.setDefaultAddress(buyer.token, shop, (status, id) -> unknown.set(status));
        assertEquals(0, (int) await(unknown));
    }

    @Test
    public void storeInfoShowsWhatTheSettingsChanged() {
        Store.Account buyer = ServerTestSupport.loggedIn();
        assertTrue(noResult(r -> MyModel.settingStoreInfo(buyer.token, "shop_name", "福田手机店", r::set)).isSuccess());
        assertTrue(noResult(r -> MyModel.settingStoreAddress(buyer.token, "440000", "440300", "440304", r::set)).isSuccess());
        NoResultMsg mismatched = noResult(r -> MyModel.settingStoreAddress(buyer.token, "110000", "440300", "440304", r::set));
        assertEquals("地区选择有误", mismatched.getErrMsg());

        AtomicReference<MyStoreInfoBean> info = new AtomicReference<>();
        MyModel.getStoreInfo(buyer.token, info::set);
        assertEquals("福田手机店", await(info).getResult().getShop_name());
        assertEquals("福田区", info.get().getResult().getArea());
    }

    @Test
    public void cashOutNeedsThePayPasswordAndTheBalanceAndShowsInTheBalanceDetail() {
        Store.Account buyer = ServerTestSupport.loggedIn();
        synchronized (ServerTestSupport.server().store) {
            buyer.balance = 500;
            buyer.payPass = "123456";
            buyer.bankCards.add(ShopServer.row("id", 1, "bankCard", "6222020000000001", "bankName", "工商银行", "name", "王五",
                    "mobile", buyer.mobile, "isDefault", 1, "comp", 0));
        }
        assertEquals("支付密码错误", noResult(r -> HomeModel.cash(buyer.token, "100", "6222020000000001", "111111", r::set)).getErrMsg());
        assertEquals("余额不足", noResult(r -> HomeModel.cash(buyer.token, "600", "6222020000000001", "123456", r::set)).getErrMsg());
        assertEquals("没有该银行卡", noResult(r -> HomeModel.cash(buyer.token, "100", "6222020000000009", "123456", r::set)).getErrMsg());
        assertTrue(noResult(r -> HomeModel.cash(buyer.token, "100", "6222020000000001", "123456", r::set)).isSuccess());
        assertEquals(400, buyer.balance, 0.001);

        AtomicReference<MyAccountBalanceDetailBean> detail = new AtomicReference<>();
        UserModel.getAccountBalanceDetail(buyer.token, "1", detail::set);
        assertEquals("提现", await(detail).getResult().get(0).getTranMark());
        assertEquals("-100.00", detail.get().getResult().get(0).getTranMoney());
    }

    @Test
    public void wrongPasswordStaleTokenUsedNumberAndBadSignAreRefused() {
        Store.Account buyer = ServerTestSupport.loggedIn();
        AtomicReference<UserLoginSuccessBean> login = new AtomicReference<>();
        UserModel.login(buyer.mobile, "654321", login::set);
        assertFalse(await(login).isSuccess());
        assertEquals("密码错误", login.get().getErrMsg());

        AtomicReference<RegisterGetVerCode> sms = new AtomicReference<>();
        UserModel.getVerCode(buyer.mobile, "register", sms::set);
        assertEquals("该手机号已注册", await(sms).getErrMsg());
        NoResultMsg unchecked = noResult(r -> ModelHttp.post(HttpConstant.USER_REGISTER, ModelHttp.map("number", "13500000000",
                "password", "abc123", "pro", "440000", "city", "440300", "area", "440305"), NoResultMsg.class, r::set));
        assertEquals("请先验证手机号", unchecked.getErrMsg());

        SPUtil.put(RuntimeEnvironment.getApplication(), "token", "not-a-token");
        NoResultMsg stale = noResult(r -> UserModel.verifyUserToken(RuntimeEnvironment.getApplication(), r::set));
        assertEquals(ShopServer.TOKEN_INVALID, stale.getErrorCode());

        // 签名之后被改动的请求
        Map<String, String> tampered = new HashMap<String, String>() {
            @Override
            public String put(String key, String value) {
                return super.put(key, key.equals("sign") ? value + "0" : value);
            }
        };
        tampered.put("number", buyer.mobile);
        tampered.put("password", "123456");
        NoResultMsg badSign = noResult(r -> ModelHttp.post(HttpConstant.USER_LOGIN, tampered, NoResultMsg.class, r::set));
        assertEquals(2, badSign.getErrorCode());
    }

    private interface Call {
        void post(AtomicReference<NoResultMsg> reply);
    }

    private static NoResultMsg noResult(Call call) {
        AtomicReference<NoResultMsg> reply = new AtomicReference<>();
        call.post(reply);
        return await(reply);
    }

    /** MyAddAddressActivity posts My/actAddress itself. */
    private static String actAddress(Store.Account buyer, String name, String isDefault) {
        AtomicReference<String> reply = new AtomicReference<>();
        ModelHttp.post(HttpConstant.MY_ADDRESS_ACTION, ModelHttp.map("token", buyer.token, "type", "add", "name", name,
                "mobile", "13600000000", "pro_id", "110000", "city_id", "110100", "area_id", "110105", "detail", "建国路 1 号",
                "is_default", isDefault), String.class, reply::set);
        assertTrue(await(reply).contains("\"success\":true"));
        return buyer.addresses.get(buyer.addresses.size() - 1).get("id").toString();
    }

    private static List<MyAddressListBean.ResultBean> addresses(Store.Account buyer) {
        AtomicReference<MyAddressListBean> list = new AtomicReference<>();
        MyModel.getAddress(buyer.token, list::set);
        return await(list).getResult();
    }
}
