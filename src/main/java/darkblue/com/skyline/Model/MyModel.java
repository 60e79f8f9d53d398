/*
 * Covers the "my" area: orders and their details, reminders, refunds and receipt, payment by
 * balance, credit or LKL, addresses, invoices, store settings, login and pay passwords, seller and
 * credit applications, and their review status. Only getOrderList is an instance method, bound to
 * the listener given to the constructor; every other call is static and takes its listener per
 * call. Each call builds its parameters with ModelHttp.map and posts through ModelHttp.post, which
 * calls the listener only when the reply parses. Three private reply overloads send plain
 * NoResultMsg results to the listener type that matches the caller's argument.
 */
package darkblue.com.skyline.Model;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import darkblue.com.skyline.Bean.GosnBean.Credit.CreditApplyCreditCheckBean;
import darkblue.com.skyline.Bean.GosnBean.Credit.CreditCheckApplyStatusBean;
import darkblue.com.skyline.Bean.GosnBean.My.MyOrderIMEIBean;
import darkblue.com.skyline.Bean.GosnBean.My.MyOrderInvoiceBean;
import darkblue.com.skyline.Bean.GosnBean.My.MyOrderListBean;
import darkblue.com.skyline.Bean.GosnBean.My.MyOrderNoIMEIBean;
import darkblue.com.skyline.Bean.GosnBean.My.MyOrderPayIsYuQiBean;
import darkblue.com.skyline.Bean.GosnBean.NoResultMsg;
import darkblue.com.skyline.Bean.GosnBean.User.MyAddressListBean;
import darkblue.com.skyline.Bean.GosnBean.User.MyStoreInfoBean;
import darkblue.com.skyline.Utils.HttpUtil.HttpConstant;
import darkblue.com.skyline.Utils.HttpUtil.MapKey;

/**
 * 我的模块：订单、支付、地址、店铺设置、支付密码、代理商与授信申请状态
 */
public class MyModel {

    /**
     * Filled by the constructor and read only by getOrderList, which therefore needs an instance
     * built with a non-null listener.
     */
    private getOrderListCallBack orderListCallBack;

    public MyModel(getOrderListCallBack callBack, Context context) {
        this.orderListCallBack = callBack;
    }

    /**
     * 订单列表。type 为买家 buy / 卖家 sell，status 为订单状态（MapKey.ORDER_*），时间可为空
     */
    public void getOrderList(String isAndroid, String token, String status, String page, String isShop,
                             String startTime, String endTime, String type, String shopId) {
        // Nine key/value pairs are sent in a fixed order. The literal keys "page", "start_time"
        // and "end_time" sit among MapKey constants, and a null time stays in the map as a null
        // value. The type is sent under ORDER_PAY_TYPE, the same key that pay uses for its payment
        // method.
        ModelHttp.post(HttpConstant.MY_GET_ORDER, ModelHttp.map(MapKey.ORDER_IS_ANDROID, isAndroid, MapKey.TOKEN, token,
                MapKey.ORDER_STATUS, status, "page", page, MapKey.HOME_IS_SHOP, isShop, "start_time", startTime,
                "end_time", endTime, MapKey.ORDER_PAY_TYPE, type, MapKey.ORDER_SHOP_ID, shopId),
                MyOrderListBean.class, new ModelHttp.Reply<MyOrderListBean>() {
                    @Override
                    public void on(MyOrderListBean bean) {
                        orderListCallBack.getOrderList(bean);
                    }
                });
    }

    /**
     * map 的键为 "Token"、"OrderId"，卖家查看时另有 "Seller"="true"
     */
    public static void getOrderDetail(HashMap<String, String> map, getOrderDetailCallBack callBack) {
        // Parameters come from orderDetailParams, so the caller's map keys must be exactly
        // "Token", "OrderId" and, optionally, "Seller".
        ModelHttp.post(HttpConstant.MY_GET_ORDER_DETAIL, orderDetailParams(map), MyOrderNoIMEIBean.class, new ModelHttp.Reply<MyOrderNoIMEIBean>() {
            @Override
            public void on(MyOrderNoIMEIBean myOrderNoIMEIBean) {
                callBack.getOrderDetail(myOrderNoIMEIBean);
            }
        });
    }

    /**
     * 同一订单详情接口，取其中的 IMEI 列表
     */
    public static void getOrderDetailIMEI(HashMap<String, String> map, getOrderDetailTWOCallBack callBack) {
        // Sends the same request as getOrderDetail but parses the reply as MyOrderIMEIBean, so the
        // two calls differ only in the bean they read.
        ModelHttp.post(HttpConstant.MY_GET_ORDER_DETAIL, orderDetailParams(map), MyOrderIMEIBean.class, new ModelHttp.Reply<MyOrderIMEIBean>() {
            @Override
            public void on(MyOrderIMEIBean myOrderIMEIBean) {
                callBack.getOrderDetailWTO(myOrderIMEIBean);
            }
        });
    }

    /**
     * Translates the caller's map into request keys. "Seller" must equal "true" exactly to choose
     * the sell type; a missing key, "TRUE" or "false" all fall back to buy. For example, {Token=t,
     * OrderId=42} sends ORDER_PAY_TYPE=ORDER_GET_ORDER_TYPE_BUY. A missing Token or OrderId is
     * sent as a null value.
     */
    private static Map<String, String> orderDetailParams(HashMap<String, String> map) {
        return ModelHttp.map(MapKey.TOKEN, map.get("Token"), MapKey.ORDER_ORDER_ID, map.get("OrderId"), MapKey.ORDER_PAY_TYPE,
                "true".equals(map.get("Seller")) ? MapKey.ORDER_GET_ORDER_TYPE_SELL : MapKey.ORDER_GET_ORDER_TYPE_BUY);
    }

    /**
     * 提醒（报价、付款、发货、收货），type 为提醒类别
     */
    public static void remindOrder(String token, String orderId, String type, noResultCallBack callBack) {
        // The reminder category goes under ORDER_ORDER_REMIND_TYPE. The result is routed by the
        // noResultCallBack overload of reply, chosen at compile time from the listener's declared
        // type.
        ModelHttp.post(HttpConstant.MY_ORDER_REMIND, ModelHttp.map(MapKey.TOKEN, token, MapKey.ORDER_ORDER_ID, orderId,
                MapKey.ORDER_ORDER_REMIND_TYPE, type), NoResultMsg.class, reply(callBack));
    }

    /**
     * 确认收货
     */
    public static void ensureOrder(String token, String orderId, noResultCallBack callBack) {
        // Needs only the token and order id; the result arrives through noResultCallBack.noResult.
        ModelHttp.post(HttpConstant.MY_ENSURE_ORDER, ModelHttp.map(MapKey.TOKEN, token, MapKey.ORDER_ORDER_ID, orderId),
                NoResultMsg.class, reply(callBack));
    }

    /**
     * 申请退款，content 为退款原因
     */
    public static void refundOrder(String token, String orderId, String content, noResultCallBack callBack) {
        // The reason goes under ORDER_PAY_CONTENT, the same key that pay uses for its buyer note.
        ModelHttp.post(HttpConstant.MY_REFUND_ORDER, ModelHttp.map(MapKey.TOKEN, token, MapKey.ORDER_ORDER_ID, orderId,
                MapKey.ORDER_PAY_CONTENT, content), NoResultMsg.class, reply(callBack));
    }

    /**
     * 不退款，content 为原因
     */
    public static void noRefundOrder(String token, String orderId, String content, noResultCallBack callBack) {
        // Same parameters as refundOrder but posted to MY_REFUND_ORDER_NO, so only the endpoint
        // separates a refusal from a request.
        ModelHttp.post(HttpConstant.MY_REFUND_ORDER_NO, ModelHttp.map(MapKey.TOKEN, token, MapKey.ORDER_ORDER_ID, orderId,
                MapKey.ORDER_PAY_CONTENT, content), NoResultMsg.class, reply(callBack));
    }

    /**
     * 商家同意退款
     */
    public static void ensureRefundOrder(String token, String orderId, noResultCallBack callBack) {
        // Sends no reason text, only the order id.
        ModelHttp.post(HttpConstant.MY_REFUND_ENSURE_ORDER, ModelHttp.map(MapKey.TOKEN, token, MapKey.ORDER_ORDER_ID, orderId),
                NoResultMsg.class, reply(callBack));
    }

    /**
     * 代理商添加送货人
     */
    public static void addSender(String token, String name, String idCard, String mobile, String car, noResultCallBack callBack) {
        // The ID card number reuses the seller-application key MY_APPLY_SELLER_CARD_NUMBER, and
        // the name and mobile reuse the address keys; "car" is a literal key.
        ModelHttp.post(HttpConstant.SELLER_HOME_ORDER_SENDER_ADD, ModelHttp.map(MapKey.TOKEN, token, MapKey.ADDRESS_NAME, name,
                MapKey.MY_APPLY_SELLER_CARD_NUMBER, idCard, MapKey.ADDRESS_MOBILE, mobile, "car", car),
                NoResultMsg.class, reply(callBack));
    }

    /**
     * 删除审核失败的授信额度申请数据
     */
    public static void removeQuota(String token, noResultCallBack callBack) {
        // Only the token is sent; the server picks which failed application to remove.
        ModelHttp.post(HttpConstant.USER_CHECK_APPLY_FAILED_REMOVE, ModelHttp.map(MapKey.TOKEN, token),
                NoResultMsg.class, reply(callBack));
    }

    public static void cancelOrder(String token, String orderId, getCancelOrderCallBack callBack) {
        // Unlike the other order actions, this uses its own listener type, getCancelOrderCallBack,
        // not the shared reply adapter.
        ModelHttp.post(HttpConstant.MY_CANCEL_ORDER, ModelHttp.map(MapKey.TOKEN, token, MapKey.ORDER_ORDER_ID, orderId),
                NoResultMsg.class, new ModelHttp.Reply<NoResultMsg>() {
                    @Override
                    public void on(NoResultMsg noResultMsg) {
                        callBack.getCancelOrder(noResultMsg);
                    }
                });
    }

    public static void getStoreInfo(String token, getStoreInfoCallBack callBack) {
        // Token-only request; the reply is parsed as MyStoreInfoBean.
        ModelHttp.post(HttpConstant.MY_STORE_INFO, ModelHttp.map(MapKey.TOKEN, token), MyStoreInfoBean.class, new ModelHttp.Reply<MyStoreInfoBean>() {
            @Override
            public void on(MyStoreInfoBean myStoreInfoBean) {
                callBack.getStoreInfo(myStoreInfoBean);
            }
        });
    }

    /**
     * 修改店铺的一项资料，key 为 MapKey.STORE_SETTING_* 之一
     */
    public static void settingStoreInfo(String token, String key, String value, settingStoreInfoCallBack callBack) {
        // One field changes per call. key names the field, and the value is sent under
        // STORE_SETTING_VALUE, so changing two fields takes two calls.
        ModelHttp.post(HttpConstant.MY_SET_STORE, ModelHttp.map(MapKey.TOKEN, token, MapKey.STORE_SETTING_KEY, key,
                MapKey.STORE_SETTING_VALUE, value), NoResultMsg.class, reply(callBack));
    }

    public static void settingStoreAddress(String token, String proCode, String cityCode, String areaCode,
                                           settingStoreInfoCallBack callBack) {
        // The three codes are sent together as one address change; they are not checked to belong
        // to one another.
        ModelHttp.post(HttpConstant.MY_SET_STORE_ADDRESS, ModelHttp.map(MapKey.TOKEN, token, MapKey.STORE_SETTING_PRO_CODE, proCode,
                MapKey.STORE_SETTING_CITY_CODE, cityCode, MapKey.STORE_SETTING_AREA_CODE, areaCode),
                NoResultMsg.class, reply(callBack));
    }

    /**
     * logo 为已上传图片的路径
     */
    public static void settingStoreLogo(String token, String logo, settingStoreInfoCallBack callBack) {
        // Expects a path for an image that is already uploaded; no image data is sent here.
        ModelHttp.post(HttpConstant.MY_SET_STORE_LOGO, ModelHttp.map(MapKey.TOKEN, token, MapKey.STORE_SETTING_LOGO, logo),
                NoResultMsg.class, reply(callBack));
    }

    /**
     * 设置支付密码
     */
    public static void setPayPwd(String token, String payPwd, setPayPwdCallBack callBack) {
        // The result goes to setPayPwdCallBack, the same listener type that updatePayPwd and
        // checkPassword use.
        ModelHttp.post(HttpConstant.MY_SETTING_PAY_PWD, ModelHttp.map(MapKey.TOKEN, token, MapKey.MY_SETTING_PAY_PWD, payPwd),
                NoResultMsg.class, reply(callBack));
    }

    /**
     * 找回支付密码：验证码通过后重置
     */
    public static void updatePayPwd(String token, String payPwd, setPayPwdCallBack callBack) {
        // Sends the same fields as setPayPwd but to USER_FORGET_PAY_PWD_UPDATE; any earlier check
        // of the verification code is not done here.
        ModelHttp.post(HttpConstant.USER_FORGET_PAY_PWD_UPDATE, ModelHttp.map(MapKey.TOKEN, token, MapKey.MY_SETTING_PAY_PWD, payPwd),
                NoResultMsg.class, reply(callBack));
    }

    /**
     * 修改登录密码
     */
    public static void checkPassword(String token, String oldPassword, String password, setPayPwdCallBack callBack) {
        // Old and new passwords go under the literal keys "old_password" and "password", and the
        // result arrives through setPayPwdCallBack.
        ModelHttp.post(HttpConstant.USER_CHECK_PASSWORD, ModelHttp.map(MapKey.TOKEN, token, "old_password", oldPassword,
                "password", password), NoResultMsg.class, reply(callBack));
    }

    /**
     * 校验支付密码是否正确
     */
    public static void isPayPass(String token, String payPwd, isPayPassCallBack callBack) {
        // The whole NoResultMsg is passed on, so the caller decides from its fields whether the
        // password matched.
        ModelHttp.post(HttpConstant.MY_IS_PAY_PASS, ModelHttp.map(MapKey.TOKEN, token, MapKey.MY_SETTING_PAY_PWD, payPwd),
                NoResultMsg.class, new ModelHttp.Reply<NoResultMsg>() {
                    @Override
                    public void on(NoResultMsg msg) {
                        callBack.isPayPass(msg);
                    }
                });
    }

    /**
     * 订单支付，type 为 money（余额）或 quota（授信额度）
     */
    public static void pay(String token, String orderId, String type, String payPwd, String addressId, String invoiceId,
                           String content, PayCallBack callBack) {
        // Seven key/value pairs are sent, and null address, invoice or content values stay in the
        // map as null values. The method name and type both go under ORDER_PAY_TYPE.
        ModelHttp.post(HttpConstant.MY_ORDER_PAY, ModelHttp.map(MapKey.TOKEN, token, MapKey.ORDER_PAY_ORDER_ID, orderId,
                MapKey.ORDER_PAY_TYPE, type, MapKey.MY_SETTING_PAY_PWD, payPwd, MapKey.ORDER_PAY_ADDRESS_ID, addressId,
                MapKey.ORDER_PAY_INVOICE_ID, invoiceId, MapKey.ORDER_PAY_CONTENT, content), NoResultMsg.class, new ModelHttp.Reply<NoResultMsg>() {
                    @Override
                    public void on(NoResultMsg bean) {
                        callBack.Pay(bean);
                    }
                });
    }

    /**
     * 拉卡拉支付：回复原文里带支付凭据
     */
    public static void payByLKL(String token, String orderId, String addressId, String invoiceId, String content,
                                payByLKLCallBack callBack) {
        // Posts to the same MY_ORDER_PAY endpoint as pay, with the type fixed to
        // ORDER_PAY_TYPE_PULL and no pay password. String.class keeps the raw reply text for the
        // caller to read.
        ModelHttp.post(HttpConstant.MY_ORDER_PAY, ModelHttp.map(MapKey.TOKEN, token, MapKey.ORDER_PAY_ORDER_ID, orderId,
                MapKey.ORDER_PAY_TYPE, MapKey.ORDER_PAY_TYPE_PULL, MapKey.ORDER_PAY_ADDRESS_ID, addressId,
                MapKey.ORDER_PAY_INVOICE_ID, invoiceId, MapKey.ORDER_PAY_CONTENT, content), String.class, new ModelHttp.Reply<String>() {
                    @Override
                    public void on(String jsonString) {
                        callBack.payByLKL(jsonString);
                    }
                });
    }

    /**
     * 授信额度是否逾期
     */
    public static void orderPayIsYuQi(String token, orderPayIsYuQiCallBack callBack) {
        // Token-only request; the overdue status comes back in MyOrderPayIsYuQiBean.
        ModelHttp.post(HttpConstant.MY_ORDER_PAY_IS_YU_QI, ModelHttp.map(MapKey.TOKEN, token),
                MyOrderPayIsYuQiBean.class, new ModelHttp.Reply<MyOrderPayIsYuQiBean>() {
                    @Override
                    public void on(MyOrderPayIsYuQiBean bean) {
                        callBack.orderPayIsYuQi(bean);
                    }
                });
    }

    public static void getAddress(String token, getAddressCallBack callBack) {
        // Token-only request that returns the saved address list.
        ModelHttp.post(HttpConstant.MY_ADDRESS, ModelHttp.map(MapKey.TOKEN, token), MyAddressListBean.class, new ModelHttp.Reply<MyAddressListBean>() {
            @Override
            public void on(MyAddressListBean bean) {
                callBack.getAddress(bean);
            }
        });
    }

    /**
     * 回调 op：1 成功，0 失败；address 为所删地址的 id
     */
    public static void deleteAddress(String token, String addressId, deleleAddressCallBack callBack) {
        // Maps isSuccess to an int, for example success true gives op 1. addressId comes from the
        // method argument, not from the reply, so the listener can tell which row to change.
        ModelHttp.post(HttpConstant.MY_ADDRESS_DELETE, ModelHttp.map(MapKey.TOKEN, token, MapKey.ADDRESS_ID, addressId),
                NoResultMsg.class, new ModelHttp.Reply<NoResultMsg>() {
                    @Override
                    public void on(NoResultMsg msg) {
                        callBack.getDeleteAddressResult(msg.isSuccess() ? 1 : 0, addressId);
                    }
                });
    }

    /**
     * 设为默认地址，回调同 deleteAddress
     */
    public static void setDefaultAddress(String token, String addressId, deleleAddressCallBack callBack) {
        // Reports through the same deleleAddressCallBack as deleteAddress, so the listener has to
        // remember which action it started.
        ModelHttp.post(HttpConstant.MY_ADDRESS_DEFAULT_ADDRESS, ModelHttp.map(MapKey.TOKEN, token, MapKey.ADDRESS_ID, addressId),
                NoResultMsg.class, new ModelHttp.Reply<NoResultMsg>() {
                    @Override
                    public void on(NoResultMsg msg) {
                        callBack.getDeleteAddressResult(msg.isSuccess() ? 1 : 0, addressId);
                    }
                });
    }

    public static void getInvoice(String token, getInvoiceCallBack callBack) {
        // Token-only request; the invoice data comes back in MyOrderInvoiceBean.
        ModelHttp.post(HttpConstant.MY_ORDER_GET_INVOICE, ModelHttp.map(MapKey.TOKEN, token), MyOrderInvoiceBean.class, new ModelHttp.Reply<MyOrderInvoiceBean>() {
            @Override
            public void on(MyOrderInvoiceBean info) {
                callBack.getInvoice(info);
            }
        });
    }

    /**
     * 账户充值：回复原文里带支付凭据
     */
    public static void accountRecharge(String token, String money, accountRechargeCallBack callBack) {
        // The amount goes under the literal key "money". The reply stays a raw string; after a
        // network failure it is ModelHttp's fallback JSON.
        ModelHttp.post(HttpConstant.USER_ACCOUNT_RECHARGE, ModelHttp.map(MapKey.TOKEN, token, "money", money),
                String.class, new ModelHttp.Reply<String>() {
                    @Override
                    public void on(String result) {
                        callBack.accountRecharge(result);
                    }
                });
    }

    /**
     * 申请成为代理商，params 为 token 与 MapKey.MY_APPLY_SELLER_* 各项
     */
    public static void applySeller(Map<String, String> params, applySellerCallBack callBack) {
        // The caller's map is posted as is, so it must already hold the token and every apply
        // field.
        ModelHttp.post(HttpConstant.MY_APPLY_SELLER, params, NoResultMsg.class, new ModelHttp.Reply<NoResultMsg>() {
            @Override
            public void on(NoResultMsg msg) {
                callBack.applySeller(msg);
            }
        });
    }

    /**
     * 审核状态，type 为 MapKey.MY_CHECK_APPLY_STATUS_SHOP 或 MY_CHECK_APPLY_STATUS_CREDIT
     */
    public static void checkApplyStatus(String token, String type, checkApplyStatusCallBack callBack) {
        // The type goes under USER_SEND_SMS_TYPE, and its value chooses whether the shop or the
        // credit review status comes back.
        ModelHttp.post(HttpConstant.USER_CHECK_APPLY_STATUS, ModelHttp.map(MapKey.TOKEN, token, MapKey.USER_SEND_SMS_TYPE, type),
                CreditCheckApplyStatusBean.class, new ModelHttp.Reply<CreditCheckApplyStatusBean>() {
                    @Override
                    public void on(CreditCheckApplyStatusBean creditCheckApplyStatusBean) {
                        callBack.checkApplyStatus(creditCheckApplyStatusBean);
                    }
                });
    }

    /** 把应答交给 noResultCallBack.noResult */
    private static ModelHttp.Reply<NoResultMsg> reply(final noResultCallBack callBack) {
        // One of three overloads that differ only in listener type. Java picks one from the
        // argument's static type, so a listener implementing two of these interfaces would make
        // the call ambiguous.
        return new ModelHttp.Reply<NoResultMsg>() {
            @Override
            public void on(NoResultMsg noResultMsg) {
                callBack.noResult(noResultMsg);
            }
        };
    }

    /** 把应答交给 setPayPwdCallBack.setPayPwd */
    private static ModelHttp.Reply<NoResultMsg> reply(final setPayPwdCallBack callBack) {
        return new ModelHttp.Reply<NoResultMsg>() {
            @Override
            public void on(NoResultMsg noResultMsg) {
                callBack.setPayPwd(noResultMsg);
            }
        };
    }

    /** 把应答交给 settingStoreInfoCallBack.settingStoreInfo */
    private static ModelHttp.Reply<NoResultMsg> reply(final settingStoreInfoCallBack callBack) {
        return new ModelHttp.Reply<NoResultMsg>() {
            @Override
            public void on(NoResultMsg noResultMsg) {
                callBack.settingStoreInfo(noResultMsg);
            }
        };
    }

    /**
     * 用户所在城市是否已开通授信额度
     */
    public static void checkApplyCreditStatus(String token, checkApplyCreditStatusCallBack callBack) {
        // Token-only request; the server checks the user's region against the credit-line regions.
        ModelHttp.post(HttpConstant.CREDIT_APPLY_CHECK_IS_AREA, ModelHttp.map(MapKey.TOKEN, token),
                CreditApplyCreditCheckBean.class, new ModelHttp.Reply<CreditApplyCreditCheckBean>() {
                    @Override
                    public void on(CreditApplyCreditCheckBean creditApplyCreditCheckBean) {
                        callBack.checkApplyCreditStatus(creditApplyCreditCheckBean);
                    }
                });
    }

    public interface getOrderListCallBack {
        void getOrderList(MyOrderListBean bean);
    }

    /**
     * Receives the order detail parsed as MyOrderNoIMEIBean.
     */
    public interface getOrderDetailCallBack {
        void getOrderDetail(MyOrderNoIMEIBean myOrderNoIMEIBean);
    }

    /**
     * Its single method is spelled getOrderDetailWTO and receives the IMEI bean.
     */
    public interface getOrderDetailTWOCallBack {
        void getOrderDetailWTO(MyOrderIMEIBean myOrderIMEIBean);
    }

    /**
     * Shared by every call that goes through the noResultCallBack overload of reply.
     */
    public interface noResultCallBack {
        void noResult(NoResultMsg noResultMsg);
    }

    public interface getCancelOrderCallBack {
        void getCancelOrder(NoResultMsg noResultMsg);
    }

    public interface getStoreInfoCallBack {
        void getStoreInfo(MyStoreInfoBean myStoreInfoBean);
    }

    public interface settingStoreInfoCallBack {
        void settingStoreInfo(NoResultMsg noResultMsg);
    }

    public interface setPayPwdCallBack {
        void setPayPwd(NoResultMsg noResultMsg);
    }

    public interface isPayPassCallBack {
        void isPayPass(NoResultMsg msg);
    }

    public interface PayCallBack {
        void Pay(NoResultMsg bean);
    }

    public interface payByLKLCallBack {
        void payByLKL(String jsonString);
    }

    public interface orderPayIsYuQiCallBack {
        void orderPayIsYuQi(MyOrderPayIsYuQiBean bean);
    }

    public interface getAddressCallBack {
        void getAddress(MyAddressListBean bean);
    }

    /**
     * op is 1 for success and 0 otherwise, and address echoes the id sent with the request.
     */
    public interface deleleAddressCallBack {
        void getDeleteAddressResult(int op, String address);
    }

    public interface getInvoiceCallBack {
        void getInvoice(MyOrderInvoiceBean info);
    }

    public interface accountRechargeCallBack {
        void accountRecharge(String result);
    }

    public interface applySellerCallBack {
        void applySeller(NoResultMsg msg);
    }

    public interface checkApplyStatusCallBack {
        void checkApplyStatus(CreditCheckApplyStatusBean creditCheckApplyStatusBean);
    }

    public interface checkApplyCreditStatusCallBack {
        void checkApplyCreditStatus(CreditApplyCreditCheckBean creditApplyCreditCheckBean);
    }
}
