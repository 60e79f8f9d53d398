/*
 * Wraps the store goods catalogue as ResultBean rows, each a product name plus four descriptive
 * strings. All five are plain text and none is an id, so a chosen row cannot be tied to a goods id
 * from this bean alone.
 */
package darkblue.com.skyline.Bean.GosnBean.Home;

import java.util.List;

import darkblue.com.skyline.Bean.GosnBean.NoResultMsg;

/**
 * 门店商品大全的应答
 */
public class HomeQuickOrderGoodSelectBean extends NoResultMsg {
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private String name;
        /**
         * 品牌、分类、容量、颜色
         */
        private String firmName;
        private String expName;
        private String volumeName;
        private String colorName;

        public String getName() {
            return name;
        }

        public String getFirmName() {
            return firmName;
        }

        public String getExpName() {
            return expName;
        }

        public String getVolumeName() {
            return volumeName;
        }

        public String getColorName() {
            return colorName;
        }
    }
}
