/*
 * Wraps the bound-cards reply in one ResultBean holding a list of personal cards and a single
 * corporate card. CompBean adds nothing to ListBean, so both kinds share bankCard, bankName and
 * isDefault, and code that shows a ListBean can show comp too. HomeCashDataBean reuses ListBean
 * for its card.
 */
package darkblue.com.skyline.Bean.GosnBean.Home;

import java.util.List;

import darkblue.com.skyline.Bean.GosnBean.NoResultMsg;

/**
 * 已绑定银行卡的应答: 个人卡列表 list 和一张对公卡 comp
 */
public class HomeBankListBean extends NoResultMsg {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private List<ListBean> list;
        private CompBean comp;

        public List<ListBean> getList() {
            return list;
        }

        public CompBean getComp() {
            return comp;
        }

        /**
         * 银行卡号, 银行名, 是否默认卡(1 是)
         */
        public static class ListBean {
            private String bankCard;
            private String bankName;
            private int isDefault;

            public String getBankCard() {
                return bankCard;
            }

            public String getBankName() {
                return bankName;
            }

            public int getIsDefault() {
                return isDefault;
            }
        }

        public static class CompBean extends ListBean {
        }
    }
}
