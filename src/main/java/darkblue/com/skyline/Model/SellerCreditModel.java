/*
 * Fetches the seller's bound buyers with their credit status: sellerCreditList posts only the
 * token to the credit-list endpoint, and the reply, parsed as SellerCreditBuyerCreditListBean, is
 * passed unchanged to the caller's callback.
 */
package darkblue.com.skyline.Model;

import darkblue.com.skyline.Bean.GosnBean.SellerCredit.SellerCreditBuyerCreditListBean;
import darkblue.com.skyline.Utils.HttpUtil.HttpConstant;
import darkblue.com.skyline.Utils.HttpUtil.MapKey;

/**
 * 代理商授信：绑定买家及其授信情况
 */
public class SellerCreditModel {

    public static void sellerCreditList(String token, sellerCreditListCallBack callBack) {
        // The form map holds just the token, with no paging or filter keys, so every call asks for
        // the same list.
        ModelHttp.post(HttpConstant.SELLER_CREDIT_LIST, ModelHttp.map(MapKey.TOKEN, token),
                SellerCreditBuyerCreditListBean.class, new ModelHttp.Reply<SellerCreditBuyerCreditListBean>() {
                    @Override
                    public void on(SellerCreditBuyerCreditListBean data) {
                        callBack.sellerCreditList(data);
                    }
                });
    }

    public interface sellerCreditListCallBack {
        void sellerCreditList(SellerCreditBuyerCreditListBean data);
    }
}
