/*
 * Wraps the seller home endpoints as static calls. Each method builds a form map of key and value
 * pairs starting with the token, posts it through ModelHttp.post with the bean class the reply is
 * parsed into, and forwards that bean untouched to a one-method callback interface. No state is
 * kept between calls, so they need no set order. deleteSender and saveGoods share noResultCallBack
 * because both replies are parsed as NoResultMsg, while scanSend has its own callback for
 * NoResultMsgTwo.
 */
package darkblue.com.skyline.Model;

import darkblue.com.skyline.Bean.GosnBean.NoResultMsg;
import darkblue.com.skyline.Bean.GosnBean.NoResultMsgTwo;
import darkblue.com.skyline.Bean.GosnBean.SellerHome.SellerHomeBuyerDetailBean;
import darkblue.com.skyline.Bean.GosnBean.SellerHome.SellerHomeDataBean;
import darkblue.com.skyline.Bean.GosnBean.SellerHome.SellerHomeGetSenderListBean;
import darkblue.com.skyline.Bean.GosnBean.SellerHome.SellerHomeGoodInventoryBean;
import darkblue.com.skyline.Utils.HttpUtil.HttpConstant;
import darkblue.com.skyline.Utils.HttpUtil.MapKey;

/**
 * 我是代理商模块：订单统计、买家详情、送货人、发货
 */
public class SellerHomeModel {

    /**
     * 代理商订单统计
     */
    public static void getHomeData(String token, getHomeDataCallBack callBack) {
        // The form carries only the token, and the parsed SellerHomeDataBean goes to getHomeData
        // as it is.
        ModelHttp.post(HttpConstant.SELLER_HOME_DATA, ModelHttp.map(MapKey.TOKEN, token), SellerHomeDataBean.class, new ModelHttp.Reply<SellerHomeDataBean>() {
            @Override
            public void on(SellerHomeDataBean data) {
                callBack.getHomeData(data);
            }
        });
    }

    /**
     * 绑定买家的详情与采购记录
     */
    public static void getBuyerInfo(String token, String userId, getBuyerInfoCallBack callBack) {
        // userId is sent under the MapKey.ADDRESS_USER_ID key alongside the token, so changing
        // that constant changes the field name the request carries for the buyer.
        ModelHttp.post(HttpConstant.SELLER_HOME_ORDER_GET_BUYER, ModelHttp.map(MapKey.TOKEN, token, MapKey.ADDRESS_USER_ID, userId),
                SellerHomeBuyerDetailBean.class, new ModelHttp.Reply<SellerHomeBuyerDetailBean>() {
                    @Override
                    public void on(SellerHomeBuyerDetailBean sellerHomeBuyerDetailBean) {
                        callBack.getBuyerInfo(sellerHomeBuyerDetailBean);
                    }
                });
    }

    public static void getSenderList(String token, getSenderListCallBack callBack) {
        ModelHttp.post(HttpConstant.SELLER_HOME_ORDER_SENDER_LIST, ModelHttp.map(MapKey.TOKEN, token),
                SellerHomeGetSenderListBean.class, new ModelHttp.Reply<SellerHomeGetSenderListBean>() {
                    @Override
                    public void on(SellerHomeGetSenderListBean bean) {
                        callBack.getSenderList(bean);
                    }
                });
    }

    /**
     * senderId 为送货人列表项的 id
     */
    public static void deleteSender(String token, String senderId, noResultCallBack callBack) {
        // The sender id goes under the literal key "id" rather than a MapKey constant, so edits to
        // MapKey do not reach it.
        ModelHttp.post(HttpConstant.SELLER_HOME_ORDER_DELETE_SENDER, ModelHttp.map(MapKey.TOKEN, token, "id", senderId),
                NoResultMsg.class, new ModelHttp.Reply<NoResultMsg>() {
                    @Override
                    public void on(NoResultMsg msg) {
                        callBack.noResult(msg);
                    }
                });
    }

    /**
     * 确认发货：自送时给 senderId，快递时给 express 单号；imei 为逗号分隔的 IMEI（拍照上传的 IMEI 图片路径也在其中）
     */
    public static void scanSend(String token, String orderId, String senderId, String express, String imei,
                                getScanSendCallBack callBack) {
        // All five values are put in the map on every call, including whichever of senderId or
        // express does not apply. The caller decides which one is filled, for example senderId set
        // and express left empty for self-delivery. The order id goes under MapKey.ORDER_ORDER_ID.
        ModelHttp.post(HttpConstant.SELLER_HOME_ORDER_ENSURE_SENDER, ModelHttp.map(MapKey.TOKEN, token, MapKey.ORDER_ORDER_ID, orderId,
                "sender_id", senderId, "express", express, "imei", imei), NoResultMsgTwo.class, new ModelHttp.Reply<NoResultMsgTwo>() {
                    @Override
                    public void on(NoResultMsgTwo resultBean) {
                        callBack.getScanSend(resultBean);
                    }
                });
    }

    /**
     * 代理商的商品: type 1 全部库存, 2 出售中(有库存)
     */
    public static void getGoods(String token, String type, getGoodsCallBack callBack) {
        // type is passed through as a string, so "1" asks for all stock and "2" for items on sale,
        // and no other value is checked or rejected here.
        ModelHttp.post(HttpConstant.SELLER_HOME_GOODS_LIST, ModelHttp.map(MapKey.TOKEN, token, "type", type),
                SellerHomeGoodInventoryBean.class, new ModelHttp.Reply<SellerHomeGoodInventoryBean>() {
                    @Override
                    public void on(SellerHomeGoodInventoryBean bean) {
                        callBack.getGoods(bean);
                    }
                });
    }

    /**
     * 添加(goodsId 为空)或编辑商品: 手机分类(品牌、型号、颜色、容量)、价格与库存数量
     */
    public static void saveGoods(String token, String goodsId, String brand, String type, String color, String volume,
                                 String price, String num, noResultCallBack callBack) {
        // goodsId goes under MapKey.ORDER_GOOD_ID, and all eight fields are sent on each call, for
        // both add and edit, with no check here for null or empty values.
        ModelHttp.post(HttpConstant.SELLER_HOME_GOODS_SAVE, ModelHttp.map(MapKey.TOKEN, token, MapKey.ORDER_GOOD_ID, goodsId,
                "brand", brand, "type", type, "color", color, "volume", volume, "price", price, "num", num),
                NoResultMsg.class, new ModelHttp.Reply<NoResultMsg>() {
                    @Override
                    public void on(NoResultMsg msg) {
                        callBack.noResult(msg);
                    }
                });
    }

    public interface getGoodsCallBack {
        void getGoods(SellerHomeGoodInventoryBean bean);
    }

    public interface getHomeDataCallBack {
        void getHomeData(SellerHomeDataBean data);
    }

    public interface getBuyerInfoCallBack {
        void getBuyerInfo(SellerHomeBuyerDetailBean sellerHomeBuyerDetailBean);
    }

    public interface getSenderListCallBack {
        void getSenderList(SellerHomeGetSenderListBean bean);
    }

    /**
     * Shared by deleteSender and saveGoods, whose replies are both parsed as NoResultMsg.
     */
    public interface noResultCallBack {
        void noResult(NoResultMsg msg);
    }

    /**
     * Kept apart from noResultCallBack because the ensure-send reply is parsed into
     * NoResultMsgTwo, a different bean class.
     */
    public interface getScanSendCallBack {
        void getScanSend(NoResultMsgTwo resultBean);
    }
}
