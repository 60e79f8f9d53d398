/*
 * Wraps each credit-line endpoint as a static call: applying, the credit list and degree, ticket
 * lists, repayment queries and payments, and the credit-pay mobile lookup. Each call posts through
 * ModelHttp.post and hands the parsed reply to a one-method listener. Nothing is kept between
 * calls, so they can run in any order. A listener fires at most once per call, and not at all when
 * the reply cannot be turned into its bean. Every call builds its parameters with ModelHttp.map
 * except creditApply, which sends a map the caller built.
 */
package darkblue.com.skyline.Model;

import java.util.Map;

import darkblue.com.skyline.Bean.GosnBean.Credit.CreditApplyUploadImgBean;
import darkblue.com.skyline.Bean.GosnBean.Credit.CreditGetDegreeBean;
import darkblue.com.skyline.Bean.GosnBean.Credit.CreditListBean;
import darkblue.com.skyline.Bean.GosnBean.Credit.CreditRepayEnsureBean;
import darkblue.com.skyline.Bean.GosnBean.Credit.CreditRepayFastBean;
import darkblue.com.skyline.Bean.GosnBean.Credit.CreditRepayListBean;
import darkblue.com.skyline.Bean.GosnBean.Credit.CreditTicketListBean;
import darkblue.com.skyline.Bean.GosnBean.Credit.CreditTicketListNewBean;
import darkblue.com.skyline.Bean.GosnBean.My.MyOrderCreditPayBean;
import darkblue.com.skyline.Bean.GosnBean.NoResultMsg;
import darkblue.com.skyline.Utils.HttpUtil.HttpConstant;
import darkblue.com.skyline.Utils.HttpUtil.MapKey;

/**
 * 信用额度模块：申请、额度与列表、免单券、还款。
 * 图片上传（creditApplyUploadImgCallBack）由各界面自己的 creditApplyUploadImgBitmap 发出
 */
public class CreditModel {

    /**
     * 申请开通信用额度，params 为 token 与 MapKey.CREDIT_APPLY_* 各项
     */
    public static void creditApply(Map<String, String> params, noResultMsgCallBack callBack) {
        // params goes to the server as given, so the caller must already have put the token and
        // every apply field into it; nothing is added or checked here.
        ModelHttp.post(HttpConstant.CREDIT_APPLY, params, NoResultMsg.class, new ModelHttp.Reply<NoResultMsg>() {
            @Override
            public void on(NoResultMsg noResultMsg) {
                callBack.creditApply(noResultMsg);
            }
        });
    }

    /**
     * Sends only the token and hands the parsed CreditListBean to the listener; a reply that does
     * not parse produces no callback, so the screen gets no signal in that case.
     */
    public static void getCreditList(String token, creditGetListCallBack callBack) {
        ModelHttp.post(HttpConstant.CREDIT_LIST, ModelHttp.map(MapKey.TOKEN, token), CreditListBean.class, new ModelHttp.Reply<CreditListBean>() {
            @Override
            public void on(CreditListBean creditListBean) {
                callBack.getCreditList(creditListBean);
            }
        });
    }

    /**
     * The token is the only parameter; the reply is parsed as CreditGetDegreeBean and passed on
     * untouched.
     */
    public static void getDegree(String token, creditGetDegreeCallBack callBack) {
        ModelHttp.post(HttpConstant.CREDIT_QUERY_CREDIT_DEGREE, ModelHttp.map(MapKey.TOKEN, token),
                CreditGetDegreeBean.class, new ModelHttp.Reply<CreditGetDegreeBean>() {
                    @Override
                    public void on(CreditGetDegreeBean bean) {
                        callBack.getDegree(bean);
                    }
                });
    }

    /**
     * 免单券列表
     */
    public static void getCreditTicketList(String token, creditGetTicketListCallBack callBack) {
        // Posts to CREDIT_MY_TICKET_LIST and parses CreditTicketListNewBean. This is a different
        // endpoint and bean from creditTicketList below, which uses CREDIT_MY_TICKET and
        // CreditTicketListBean, so the two must not be swapped.
        ModelHttp.post(HttpConstant.CREDIT_MY_TICKET_LIST, ModelHttp.map(MapKey.TOKEN, token),
                CreditTicketListNewBean.class, new ModelHttp.Reply<CreditTicketListNewBean>() {
                    @Override
                    public void on(CreditTicketListNewBean creditTicketListNewBean) {
                        callBack.getCreditTicketList(creditTicketListNewBean);
                    }
                });
    }

    /**
     * 领取某月(monthNo, 如 201705)的免息券
     */
    public static void getTicket(String token, String month, noResultMsgCallBack callBack) {
        // The month is sent under the literal key "month" exactly as passed, with no format check.
        // The result comes back through noResultMsgCallBack's creditApply method, the same
        // listener type creditApply uses.
        ModelHttp.post(HttpConstant.CREDIT_CREDIT_GET_TICKET, ModelHttp.map(MapKey.TOKEN, token, "month", month),
                NoResultMsg.class, new ModelHttp.Reply<NoResultMsg>() {
                    @Override
                    public void on(NoResultMsg noResultMsg) {
                        callBack.creditApply(noResultMsg);
                    }
                });
    }

    /**
     * 我的免单券
     */
    public static void creditTicketList(String token, creditTicketListCallBack callBack) {
        // Token-only request. The listener gets CreditTicketListBean, not the New variant that
        // getCreditTicketList delivers.
        ModelHttp.post(HttpConstant.CREDIT_MY_TICKET, ModelHttp.map(MapKey.TOKEN, token),
                CreditTicketListBean.class, new ModelHttp.Reply<CreditTicketListBean>() {
                    @Override
                    public void on(CreditTicketListBean bean) {
                        callBack.creditTicketList(bean);
                    }
                });
    }

    /**
     * 还款列表，status 为空时取全部
     */
    public static void repayList(String token, String status, creditRepayListCallBack callBack) {
        // ModelHttp.map keeps a null status as a null value under ORDER_STATUS rather than
        // dropping the key, so whether null means "all" depends on how the request layer sends it.
        ModelHttp.post(HttpConstant.CREDIT_CREDIT_REPAY_LIST, ModelHttp.map(MapKey.TOKEN, token, MapKey.ORDER_STATUS, status),
                CreditRepayListBean.class, new ModelHttp.Reply<CreditRepayListBean>() {
                    @Override
                    public void on(CreditRepayListBean creditRepayListBean) {
                        callBack.repayList(creditRepayListBean);
                    }
                });
    }

    /**
     * 闪电支付：待还的订单与金额
     */
    public static void repayFast(String token, creditRepayFastCallBack callBack) {
        // Only the token is sent; the server works out the orders and amounts due and returns them
        // in CreditRepayFastBean.
        ModelHttp.post(HttpConstant.CREDIT_Bill, ModelHttp.map(MapKey.TOKEN, token), CreditRepayFastBean.class, new ModelHttp.Reply<CreditRepayFastBean>() {
            @Override
            public void on(CreditRepayFastBean bean) {
                callBack.repayFast(bean);
            }
        });
    }

    /**
     * 确认还款（余额支付），freeId 为所用免单券，可为空；money 为空时还清所选账单
     */
    public static void repayEnsure(String token, String payPwd, String repayId, String freeId, String status, String money,
                                   creditRepayEnsureCallBack callBack) {
        // Pairs are read strictly as key then value. The literal keys repay_id, free_id and money
        // sit between MapKey constants, so moving one item out of place would send every later
        // value under the wrong key. A null freeId or money stays in the map as a null value.
        ModelHttp.post(HttpConstant.CREDIT_ENSURE_REPAY, ModelHttp.map(MapKey.TOKEN, token, MapKey.MY_SETTING_PAY_PWD, payPwd,
                "repay_id", repayId, "free_id", freeId, MapKey.ORDER_STATUS, status, "money", money), CreditRepayEnsureBean.class, new ModelHttp.Reply<CreditRepayEnsureBean>() {
                    @Override
                    public void on(CreditRepayEnsureBean bean) {
                        callBack.repayEnsure(bean);
                    }
                });
    }

    /**
     * 拉卡拉还款：回复原文里带支付凭据
     */
    public static void repay(String token, String repayId, String freeId, String status, String money, creditRepay callBack) {
        // Same fields as repayEnsure but with no pay password. Because the type is String.class,
        // ModelHttp skips parsing and passes the raw reply text on; after a network failure that
        // text is ModelHttp's fallback JSON, not a payment voucher.
        ModelHttp.post(HttpConstant.CREDIT_CREDIT_PAY_LA_KA_LA, ModelHttp.map(MapKey.TOKEN, token, "repay_id", repayId,
                "free_id", freeId, MapKey.ORDER_STATUS, status, "money", money), String.class, new ModelHttp.Reply<String>() {
                    @Override
                    public void on(String data) {
                        callBack.repayData(data);
                    }
                });
    }

    /**
     * 信用付：取接收验证码的手机号
     */
    public static void creditPayGetMobile(String token, creditPayGetMobileCallBack callBack) {
        // Posts the token only; the reply is parsed as MyOrderCreditPayBean, a bean from the My
        // package, not a Credit one.
        ModelHttp.post(HttpConstant.CREDIT_PAY_GET_MOBILE, ModelHttp.map(MapKey.TOKEN, token),
                MyOrderCreditPayBean.class, new ModelHttp.Reply<MyOrderCreditPayBean>() {
                    @Override
                    public void on(MyOrderCreditPayBean bean) {
                        callBack.creditPayGet(bean);
                    }
                });
    }

    public interface creditApplyUploadImgCallBack {
        void applyUploadImg(CreditApplyUploadImgBean bean);
    }

    /**
     * Shared by creditApply and getTicket, so whichever call made the request, its result arrives
     * through the method named creditApply.
     */
    public interface noResultMsgCallBack {
        void creditApply(NoResultMsg noResultMsg);
    }

    public interface creditGetListCallBack {
        void getCreditList(CreditListBean creditListBean);
    }

    public interface creditGetDegreeCallBack {
        void getDegree(CreditGetDegreeBean bean);
    }

    public interface creditGetTicketListCallBack {
        void getCreditTicketList(CreditTicketListNewBean creditTicketListNewBean);
    }

    public interface creditTicketListCallBack {
        void creditTicketList(CreditTicketListBean bean);
    }

    public interface creditRepayListCallBack {
        void repayList(CreditRepayListBean creditRepayListBean);
    }

    public interface creditRepayFastCallBack {
        void repayFast(CreditRepayFastBean bean);
    }

    public interface creditRepayEnsureCallBack {
        void repayEnsure(CreditRepayEnsureBean bean);
    }

    /**
     * Receives the unparsed reply string from repay, which the caller must parse itself.
     */
    public interface creditRepay {
        void repayData(String data);
    }

    public interface creditPayGetMobileCallBack {
        void creditPayGet(MyOrderCreditPayBean bean);
    }
}
