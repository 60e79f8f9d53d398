package darkblue.com.skyline.Bean.GosnBean.Home;

import java.util.List;

import darkblue.com.skyline.Bean.GosnBean.NoResultMsg;

/**
 * 门店 SKU 列表的应答
 */
public class HomeGetSkuListBean extends NoResultMsg {
    private List<ResultBean> result;

    public static class ResultBean {
        private String skuTitle;

        public String getSkuTitle() {
            return skuTitle;
        }
    }
}
