/*
 * Wraps the order detail reply. ResultBean has no getters, so getImeiList and getGoodsList on the
 * outer bean are the only way to read its two lists. Both dereference result, so they throw
 * NullPointerException when result is null.
 */
package darkblue.com.skyline.Bean.GosnBean.My;

import java.util.List;

import darkblue.com.skyline.Bean.GosnBean.NoResultMsg;

/**
 * 订单详情(含 IMEI)的应答; 数据在 result 里, 这里直接读出
 */
public class MyOrderIMEIBean extends NoResultMsg {
    private ResultBean result;

    public List<String> getImeiList() {
        return result.imeiList;
    }

    public List<ResultBean.GoodsListBean> getGoodsList() {
        return result.goodsList;
    }

    public static class ResultBean {
        private List<String> imeiList;
        private List<GoodsListBean> goodsList;

        public static class GoodsListBean {
            private String goodsName;
            private String price;
            private int num;

            public String getGoodsName() {
                return goodsName;
            }

            public String getPrice() {
                return price;
            }

            public int getNum() {
                return num;
            }
        }
    }
}
