/*
 * Groups the buyer-side endpoints: home data, news, search, suppliers and shops, SKUs and the
 * cart, order submission and seller pricing, bills and trades, logistics, bank cards and cash-out,
 * and region lookup. Two calls are instance methods tied to a listener given at construction;
 * every other call is static and takes its listener per call. Each request goes through
 * ModelHttp.post, which parses the reply into the named bean and calls the listener only when that
 * bean is not null. The listener signature decides how a result is delivered. Plain NoResultMsg
 * results go through one shared reply adapter. Order results are split into code and message. City
 * results are unwrapped into a list.
 */
package darkblue.com.skyline.Model;

import java.util.List;

import darkblue.com.skyline.Bean.GosnBean.Home.HomeBankListBean;
import darkblue.com.skyline.Bean.GosnBean.Home.HomeBillDetailBean;
import darkblue.com.skyline.Bean.GosnBean.Home.HomeBillListBean;
import darkblue.com.skyline.Bean.GosnBean.Home.HomeBindBankGetInfoBean;
import darkblue.com.skyline.Bean.GosnBean.Home.HomeCashDataBean;
import darkblue.com.skyline.Bean.GosnBean.Home.HomeCityListBean;
import darkblue.com.skyline.Bean.GosnBean.Home.HomeDataBean;
import darkblue.com.skyline.Bean.GosnBean.Home.HomeGetSkuListBean;
import darkblue.com.skyline.Bean.GosnBean.Home.HomeLogisticsBean;
import darkblue.com.skyline.Bean.GosnBean.Home.HomeMyAssetsBean;
import darkblue.com.skyline.Bean.GosnBean.Home.HomeNewsBean;
import darkblue.com.skyline.Bean.GosnBean.Home.HomeQuickNewOrderCartBean;
import darkblue.com.skyline.Bean.GosnBean.Home.HomeQuickOrderGoodSelectBean;
import darkblue.com.skyline.Bean.GosnBean.Home.HomeSearchBean;
import darkblue.com.skyline.Bean.GosnBean.Home.HomeShopListBean;
import darkblue.com.skyline.Bean.GosnBean.Home.HomeSupplyDataBean;
import darkblue.com.skyline.Bean.GosnBean.Home.HomeSupplyDetailDataBean;
import darkblue.com.skyline.Bean.GosnBean.NoResultMsg;
import darkblue.com.skyline.Utils.HttpUtil.HttpConstant;
import darkblue.com.skyline.Utils.HttpUtil.MapKey;

/**
 * 我是买家模块：首页数据、供应商、下单与购物车、账单、物流、银行卡与提现、地区
 */
public class HomeModel {

    /**
     * Set only by the getLogisticsCallBack constructor; it is null on an instance built with
     * CallBack, so getLogistics must only be called on an instance built for logistics.
     */
    private getLogisticsCallBack logisticsCallBack;
    /**
     * Set only by the CallBack constructor; getGoodList needs it, so on a logistics-built instance
     * it stays null.
     */
    private CallBack callBack;

    /**
     * Each constructor fills just one of the two listener fields, which ties an instance to either
     * getLogistics or getGoodList.
     */
    public HomeModel(getLogisticsCallBack callBack) {
        this.logisticsCallBack = callBack;
    }

    public HomeModel(CallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * 物流列表，orderId 为空时取全部
     */
    public void getLogistics(String page, String orderId, String token) {
        // Page and order id are sent as given under "page" and ORDER_ORDER_ID; the result goes to
        // the listener field captured at construction.
        ModelHttp.post(HttpConstant.HOME_GET_LOGISTICS, ModelHttp.map(MapKey.TOKEN, token, "page", page,
                MapKey.ORDER_ORDER_ID, orderId), HomeLogisticsBean.class, new ModelHttp.Reply<HomeLogisticsBean>() {
                    @Override
                    public void on(HomeLogisticsBean bean) {
                        logisticsCallBack.getLogistics(bean);
                    }
                });
    }

    /**
     * 店铺的产品列表，goodsId 为空时取全部
     */
    public void getGoodList(String shopId, String goodsId) {
        // No token is sent, only the shop and goods ids, and the result goes to the CallBack field
        // captured at construction.
        ModelHttp.post(HttpConstant.HOME_GOOD_LIST, ModelHttp.map(MapKey.ORDER_SHOP_ID, shopId, MapKey.ORDER_GOOD_ID, goodsId),
                HomeQuickOrderGoodSelectBean.class, new ModelHttp.Reply<HomeQuickOrderGoodSelectBean>() {
                    @Override
                    public void on(HomeQuickOrderGoodSelectBean bean) {
                        callBack.getGoodList(bean);
                    }
                });
    }

    /**
     * 下级地区，code 为上级地区编码
     */
    public static void getCity(String code, getCityCallBack callBack) {
        // Sends the parent code under MapKey.HOME_CITY; the server returns the child regions of
        // that code in getResult().
        ModelHttp.post(HttpConstant.USER_GET_CITY_INFO, ModelHttp.map(MapKey.HOME_CITY, code), HomeCityListBean.class, new ModelHttp.Reply<HomeCityListBean>() {
            @Override
            public void on(HomeCityListBean bean) {
                // A reply whose result list is null produces no callback, so the caller sees
                // nothing rather than an empty list; an empty non-null list is still passed on.
                if (bean.getResult() != null) {
                    callBack.getCityList(bean.getResult());
                }
            }
        });
    }

    public static void getHomeData(String token, getHomeDataCallBack callBack) {
        // Same endpoint as getHomeMyAssetsData; only the HOME_GET_DATA_TYPE value differs, and it
        // decides which payload comes back. Each call must therefore pair its type value with the
        // matching bean class.
        ModelHttp.post(HttpConstant.HOME_GET_DATA, ModelHttp.map(MapKey.TOKEN, token, MapKey.HOME_GET_DATA_TYPE,
                MapKey.HOME_GET_DATA_TYPE_HOME), HomeDataBean.class, new ModelHttp.Reply<HomeDataBean>() {
                    @Override
                    public void on(HomeDataBean bean) {
                        callBack.getHomeData(bean);
                    }
                });
    }

    public static void getHomeMyAssetsData(String token, getHomeMyAssetsDataCallBack callBack) {
        // Same request as getHomeData, but with type HOME_GET_DATA_TYPE_MY_ASSETS, and parsed as
        // HomeMyAssetsBean.
        ModelHttp.post(HttpConstant.HOME_GET_DATA, ModelHttp.map(MapKey.TOKEN, token, MapKey.HOME_GET_DATA_TYPE,
                MapKey.HOME_GET_DATA_TYPE_MY_ASSETS), HomeMyAssetsBean.class, new ModelHttp.Reply<HomeMyAssetsBean>() {
                    @Override
                    public void on(HomeMyAssetsBean homeMyAssetsBean) {
                        callBack.getHomeMyAssetsData(homeMyAssetsBean);
                    }
                });
    }

    /**
     * 首页轮播的新品、入驻消息
     */
    public static void getNews(getNewsCallBack callBack) {
        // ModelHttp.map() with no arguments gives an empty map, so this request carries no token
        // or other parameters.
        ModelHttp.post(HttpConstant.HOME_NEWS, ModelHttp.map(), HomeNewsBean.class, new ModelHttp.Reply<HomeNewsBean>() {
            @Override
            public void on(HomeNewsBean newsBean) {
                callBack.getNews(newsBean);
            }
        });
    }

    /**
     * 账单列表，month 为所选月份；卖家取代理商账单
     */
    public static void getBillList(String token, String month, String page, boolean isSeller, getBillListCallBack callBack) {
        // isSeller only picks the endpoint. For example, true posts to SELLER_HOME_BILL_LIST and
        // false to HOME_BILL_LIST, while the parameters and reply bean stay the same.
        ModelHttp.post(isSeller ? HttpConstant.SELLER_HOME_BILL_LIST : HttpConstant.HOME_BILL_LIST, ModelHttp.map(MapKey.TOKEN, token,
                MapKey.HOME_GET_DATA_TYPE_BILL_MONTH, month, "page", page), HomeBillListBean.class, new ModelHttp.Reply<HomeBillListBean>() {
                    @Override
                    public void on(HomeBillListBean data) {
                        callBack.getBillList(data);
                    }
                });
    }

    /**
     * 一个月的全部交易，month 如 "2017-06"
     */
    public static void getTradeData(String token, String month, getTradeDataCallBack callBack) {
        // The month goes under the same HOME_GET_DATA_TYPE_BILL_MONTH key that getBillList uses.
        ModelHttp.post(HttpConstant.HOME_BILL_TRADE, ModelHttp.map(MapKey.TOKEN, token, MapKey.HOME_GET_DATA_TYPE_BILL_MONTH, month),
                HomeBillDetailBean.class, new ModelHttp.Reply<HomeBillDetailBean>() {
                    @Override
                    public void on(HomeBillDetailBean details) {
                        callBack.getTradeData(details);
                    }
                });
    }

    /**
     * 按关键字搜索商品
     */
    public static void search(String word, getSearchCallBack callBack) {
        // The keyword goes under the literal key "content" with no token, so the search needs no
        // login.
        ModelHttp.post(HttpConstant.HOME_SEARCH, ModelHttp.map("content", word), HomeSearchBean.class, new ModelHttp.Reply<HomeSearchBean>() {
            @Override
            public void on(HomeSearchBean searchBean) {
                callBack.getSearch(searchBean);
            }
        });
    }

    /**
     * 供应商列表
     */
    public static void getHomeSupplyData(String token, getHomeSupplyDataCallBack callBack) {
        // Uses HOME_SHOP_LIST, the same endpoint as getStoreList, but parses the reply as
        // HomeSupplyDataBean; the two differ only in the bean they read.
        ModelHttp.post(HttpConstant.HOME_SHOP_LIST, ModelHttp.map(MapKey.TOKEN, token), HomeSupplyDataBean.class, new ModelHttp.Reply<HomeSupplyDataBean>() {
            @Override
            public void on(HomeSupplyDataBean homeSupplyDataBean) {
                callBack.getHomeSupplyData(homeSupplyDataBean);
            }
        });
    }

    public static void getHomeSupplyDetailData(String token, String shopId, getHomeSupplyDetailDataCallBack callBack) {
        // The shop id is sent under HOME_SUPPLY_DETAIL_SHOP_ID, not ORDER_SHOP_ID, which the cart
        // calls use.
        ModelHttp.post(HttpConstant.HOME_SUPPLY_DETAIL, ModelHttp.map(MapKey.TOKEN, token, MapKey.HOME_SUPPLY_DETAIL_SHOP_ID, shopId),
                HomeSupplyDetailDataBean.class, new ModelHttp.Reply<HomeSupplyDetailDataBean>() {
                    @Override
                    public void on(HomeSupplyDetailDataBean homeSupplyDetailDataBean) {
                        callBack.getHomeSupplyDetailData(homeSupplyDetailDataBean);
                    }
                });
    }

    /**
     * 快速下单里可选的店铺
     */
    public static void getStoreList(String token, getStoreListCallBack callBack) {
        // Shares HOME_SHOP_LIST with getHomeSupplyData but reads the reply as HomeShopListBean for
        // the quick-order shop picker.
        ModelHttp.post(HttpConstant.HOME_SHOP_LIST, ModelHttp.map(MapKey.TOKEN, token), HomeShopListBean.class, new ModelHttp.Reply<HomeShopListBean>() {
            @Override
            public void on(HomeShopListBean shopListBean) {
                callBack.getStoreList(shopListBean);
            }
        });
    }

    public static void getMobileSku(String token, String shopId, getMolileSkuCallBack callBack) {
        // The listener type is spelled getMolileSkuCallBack, while its method is getMobileSku.
        ModelHttp.post(HttpConstant.HOME_SHOP_SKU, ModelHttp.map(MapKey.TOKEN, token, MapKey.ORDER_SHOP_ID, shopId),
                HomeGetSkuListBean.class, new ModelHttp.Reply<HomeGetSkuListBean>() {
                    @Override
                    public void on(HomeGetSkuListBean skuListBean) {
                        callBack.getMobileSku(skuListBean);
                    }
                });
    }

    public static void getCartList(String token, String shopId, getCartListCallBack callBack) {
        // Cart contents are fetched per shop, so shopId selects which shop's cart comes back.
        ModelHttp.post(HttpConstant.MY_GET_CART_LIST, ModelHttp.map(MapKey.TOKEN, token, MapKey.ORDER_SHOP_ID, shopId),
                HomeQuickNewOrderCartBean.class, new ModelHttp.Reply<HomeQuickNewOrderCartBean>() {
                    @Override
                    public void on(HomeQuickNewOrderCartBean cartBean) {
                        callBack.getCartList(cartBean);
                    }
                });
    }

    public static void addCart(String token, String shopId, String goodsId, String number, getResultMsgCallBack callBack) {
        // The cart calls that follow all route their NoResultMsg through the private reply
        // adapter, so they share one listener type, getResultMsgCallBack.
        ModelHttp.post(HttpConstant.MY_ADD_TO_CART, ModelHttp.map(MapKey.TOKEN, token, MapKey.ORDER_SHOP_ID, shopId,
                MapKey.ORDER_GOOD_ID, goodsId, MapKey.ORDER_GOOD_NUMBER, number), NoResultMsg.class, reply(callBack));
    }

    public static void deleteCart(String token, String cartId, getResultMsgCallBack callBack) {
        // Deletes by cart row id under the literal key "cart_id", not by goods id.
        ModelHttp.post(HttpConstant.MY_DELETE_CART_LIST, ModelHttp.map(MapKey.TOKEN, token, "cart_id", cartId),
                NoResultMsg.class, reply(callBack));
    }

    public static void updateCart(String token, String cartId, String number, getResultMsgCallBack callBack) {
        // Sets the row's quantity to number rather than adding to it; the value is sent as the
        // string the caller gives.
        ModelHttp.post(HttpConstant.MY_UPDATE_CART_LIST, ModelHttp.map(MapKey.TOKEN, token, "cart_id", cartId,
                MapKey.ORDER_GOOD_NUMBER, number), NoResultMsg.class, reply(callBack));
    }

    public static void clearCart(String token, String shopId, getResultMsgCallBack callBack) {
        // Empties the cart for one shop only, identified by shopId.
        ModelHttp.post(HttpConstant.MY_CLEAR_CART_LIST, ModelHttp.map(MapKey.TOKEN, token, MapKey.ORDER_SHOP_ID, shopId),
                NoResultMsg.class, reply(callBack));
    }

    /**
     * 提现到银行卡
     */
    public static void cash(String token, String money, String bankCard, String payPwd, getResultMsgCallBack callBack) {
        // Sends the amount, card number and pay password; they are checked on the server, not
        // here.
        ModelHttp.post(HttpConstant.USER_ACCOUNT_CASH, ModelHttp.map(MapKey.TOKEN, token, "money", money,
                MapKey.HOME_BIND_BANK_CARD_BANK_CARD, bankCard, MapKey.MY_SETTING_PAY_PWD, payPwd), NoResultMsg.class, reply(callBack));
    }

    public static void setDefaultBankCard(String token, String bankCard, getResultMsgCallBack callBack) {
        // Needs only the token and card number, with no pay password, unlike unbindBankCard.
        ModelHttp.post(HttpConstant.USER_ACCOUNT_BANK_CARD_DEFAULT, ModelHttp.map(MapKey.TOKEN, token,
                MapKey.HOME_BIND_BANK_CARD_BANK_CARD, bankCard), NoResultMsg.class, reply(callBack));
    }

    /**
     * 解绑银行卡, 需支付密码
     */
    public static void unbindBankCard(String token, String bankCard, String payPwd, getResultMsgCallBack callBack) {
        // Carries the pay password next to the card number, under the same key that cash uses.
        ModelHttp.post(HttpConstant.USER_ACCOUNT_UNBIND_BANK_CARD, ModelHttp.map(MapKey.TOKEN, token,
                MapKey.HOME_BIND_BANK_CARD_BANK_CARD, bankCard, MapKey.MY_SETTING_PAY_PWD, payPwd), NoResultMsg.class, reply(callBack));
    }

    /**
     * 删除审核失败的代理商申请
     */
    public static void removeShop(String token, String shopId, getResultMsgCallBack callBack) {
        // Uses ORDER_SHOP_ID as the key for the application being removed.
        ModelHttp.post(HttpConstant.HOME_APPLY_SELLER_FAILED_REMOVE, ModelHttp.map(MapKey.TOKEN, token, MapKey.ORDER_SHOP_ID, shopId),
                NoResultMsg.class, reply(callBack));
    }

    /**
     * 提交购物车里的订单，content 为买家留言；回调为服务器的 errorCode 与 errMsg（0 为成功）
     */
    public static void submitOrder(String token, String shopId, String content, getSubmitOrderCallBack callBack) {
        // The reply is unpacked into getErrorCode and getErrMsg before the listener sees it, so
        // the caller never gets the whole NoResultMsg.
        ModelHttp.post(HttpConstant.HOME_ORDER, ModelHttp.map(MapKey.TOKEN, token, MapKey.ORDER_SHOP_ID, shopId,
                MapKey.ORDER_PAY_CONTENT, content), NoResultMsg.class, new ModelHttp.Reply<NoResultMsg>() {
                    @Override
                    public void on(NoResultMsg msg) {
                        // A network failure also arrives here, as ModelHttp's fallback reply, so
                        // the code and message shown may come from that reply rather than from the
                        // server.
                        callBack.getCommitOrderResult(msg.getErrorCode(), msg.getErrMsg());
                    }
                });
    }

    /**
     * 代理商报价，list 为各产品 goods_id、number、price 的 JSON；回调同 submitOrder
     */
    public static void fillPrice(String token, String orderId, String freight, String list, getSubmitOrderCallBack callBack) {
        // The list argument must already be serialized JSON; it is sent as one string value under
        // SELLER_HOME_ORDER_FILL_PRICE_LIST.
        ModelHttp.post(HttpConstant.SELLER_HOME_ORDER_FILL_PRICE, ModelHttp.map(MapKey.TOKEN, token, MapKey.ORDER_ORDER_ID, orderId,
                MapKey.SELLER_HOME_ORDER_FILL_PRICE_FREIGHT, freight, MapKey.SELLER_HOME_ORDER_FILL_PRICE_LIST, list),
                NoResultMsg.class, new ModelHttp.Reply<NoResultMsg>() {
                    @Override
                    public void on(NoResultMsg msg) {
                        // Uses the same code-and-message split as submitOrder, so one
                        // getSubmitOrderCallBack implementation can serve both calls.
                        callBack.getCommitOrderResult(msg.getErrorCode(), msg.getErrMsg());
                    }
                });
    }

    public static void getBankCardList(String token, getBankCardListCallBack callBack) {
        // Token-only request that returns the user's bound cards.
        ModelHttp.post(HttpConstant.HOME_GET_BIND_BANK_CARD, ModelHttp.map(MapKey.TOKEN, token), HomeBankListBean.class, new ModelHttp.Reply<HomeBankListBean>() {
            @Override
            public void on(HomeBankListBean homeBankListBean) {
                callBack.getBankCardList(homeBankListBean);
            }
        });
    }

    /**
     * 绑卡信息与交易限额
     */
    public static void getBindBankInfo(String token, getBindBankInfoCallBack callBack) {
        // Token-only request; the reply carries the binding details and limits.
        ModelHttp.post(HttpConstant.HOME_BIND_BANK_GET_INFO, ModelHttp.map(MapKey.TOKEN, token),
                HomeBindBankGetInfoBean.class, new ModelHttp.Reply<HomeBindBankGetInfoBean>() {
                    @Override
                    public void on(HomeBindBankGetInfoBean homeBindBankGetInfoBean) {
                        callBack.getBindBankInfo(homeBindBankGetInfoBean);
                    }
                });
    }

    /**
     * 绑卡第一步: 保存持卡人姓名和身份证号(与已实名的信息须一致)
     */
    public static void bindUserSave(String token, String name, String cert, getResultMsgCallBack callBack) {
        // This step and bindBankCard both send name and cert under the same keys, so the values
        // given here must be sent again in bindBankCard.
        ModelHttp.post(HttpConstant.HOME_BIND_BANK_SHOP, ModelHttp.map(MapKey.TOKEN, token, MapKey.HOME_BIND_BANK_CARD_NAME, name,
                MapKey.HOME_BIND_BANK_CARD_CERT, cert), NoResultMsg.class, reply(callBack));
    }

    /**
     * 绑卡最后一步: 银行卡与预留手机号, verify 为发到该手机的短信验证码
     */
    public static void bindBankCard(String token, String name, String cert, String bankCard, String mobile, String verify,
                                    getResultMsgCallBack callBack) {
        // Verify goes under USER_REGISTER_VERIFY, the key the registration code also uses, next to
        // the card and its reserved mobile number.
        ModelHttp.post(HttpConstant.HOME_BIND_BANK_CARD, ModelHttp.map(MapKey.TOKEN, token, MapKey.HOME_BIND_BANK_CARD_NAME, name,
                MapKey.HOME_BIND_BANK_CARD_CERT, cert, MapKey.HOME_BIND_BANK_CARD_BANK_CARD, bankCard,
                MapKey.HOME_BIND_BANK_CARD_MOBILE, mobile, MapKey.USER_REGISTER_VERIFY, verify), NoResultMsg.class, reply(callBack));
    }

    /** 把应答交给 getResultMsgCallBack.getResult */
    private static ModelHttp.Reply<NoResultMsg> reply(final getResultMsgCallBack callBack) {
        // A new adapter is built for each call, so each request reaches only the listener passed
        // with it.
        return new ModelHttp.Reply<NoResultMsg>() {
            @Override
            public void on(NoResultMsg noResultMsg) {
                callBack.getResult(noResultMsg);
            }
        };
    }

    /**
     * 提现中、提现成功、提现失败的数据
     */
    public static void getCashData(String token, getCashDataCallBack callBack) {
        // Token-only request; one reply bean holds the in-progress, succeeded and failed cash-out
        // data together.
        ModelHttp.post(HttpConstant.USER_ACCOUNT_CASH_DATA, ModelHttp.map(MapKey.TOKEN, token), HomeCashDataBean.class, new ModelHttp.Reply<HomeCashDataBean>() {
            @Override
            public void on(HomeCashDataBean cashData) {
                callBack.getCashData(cashData);
            }
        });
    }

    /**
     * Used only through the constructor that fills the callBack field, and only by getGoodList.
     */
    public interface CallBack {
        void getGoodList(HomeQuickOrderGoodSelectBean bean);
    }

    public interface getLogisticsCallBack {
        void getLogistics(HomeLogisticsBean bean);
    }

    /**
     * Receives the unwrapped result list from getCity, never the whole HomeCityListBean.
     */
    public interface getCityCallBack {
        void getCityList(List<HomeCityListBean.ResultBean> list);
    }

    public interface getHomeDataCallBack {
        void getHomeData(HomeDataBean bean);
    }

    public interface getHomeMyAssetsDataCallBack {
        void getHomeMyAssetsData(HomeMyAssetsBean homeMyAssetsBean);
    }

    public interface getNewsCallBack {
        void getNews(HomeNewsBean newsBean);
    }

    public interface getBillListCallBack {
        void getBillList(HomeBillListBean data);
    }

    public interface getTradeDataCallBack {
        void getTradeData(HomeBillDetailBean details);
    }

    public interface getSearchCallBack {
        void getSearch(HomeSearchBean searchBean);
    }

    public interface getHomeSupplyDataCallBack {
        void getHomeSupplyData(HomeSupplyDataBean homeSupplyDataBean);
    }

    public interface getHomeSupplyDetailDataCallBack {
        void getHomeSupplyDetailData(HomeSupplyDetailDataBean homeSupplyDetailDataBean);
    }

    public interface getStoreListCallBack {
        void getStoreList(HomeShopListBean shopListBean);
    }

    public interface getMolileSkuCallBack {
        void getMobileSku(HomeGetSkuListBean skuListBean);
    }

    public interface getCartListCallBack {
        void getCartList(HomeQuickNewOrderCartBean cartBean);
    }

    /**
     * Shared listener for every call in this class that goes through the private reply adapter.
     */
    public interface getResultMsgCallBack {
        void getResult(NoResultMsg resultMsg);
    }

    /**
     * The code is the server's errorCode as an int; the reply is never passed on whole.
     */
    public interface getSubmitOrderCallBack {
        void getCommitOrderResult(int code, String message);
    }

    public interface getBankCardListCallBack {
        void getBankCardList(HomeBankListBean homeBankListBean);
    }

    public interface getBindBankInfoCallBack {
        void getBindBankInfo(HomeBindBankGetInfoBean homeBindBankGetInfoBean);
    }

    public interface getCashDataCallBack {
        void getCashData(HomeCashDataBean cashData);
    }
}
