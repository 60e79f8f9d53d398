/*
 * Wraps the goods search reply as ResultBean rows with a name, colour and volume, a price string
 * and the selling shop's name. Unlike HomeQuickOrderGoodSelectBean rows, these carry price and
 * shop_name but no brand or category.
 */
package darkblue.com.skyline.Bean.GosnBean.Home;

import java.util.List;

import darkblue.com.skyline.Bean.GosnBean.NoResultMsg;

/**
 * 搜索商品的应答
 */
public class HomeSearchBean extends NoResultMsg {
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private String name;
        private String colorName;
        private String volumeName;
        private String price;
        private String shop_name;

        public String getName() {
            return name;
        }

        public String getColorName() {
            return colorName;
        }

        public String getVolumeName() {
            return volumeName;
        }

        public String getPrice() {
            return price;
        }

        public String getShop_name() {
            return shop_name;
        }
    }
}
