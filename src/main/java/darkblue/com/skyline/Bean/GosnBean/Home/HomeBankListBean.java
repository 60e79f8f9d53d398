package darkblue.com.skyline.Bean.GosnBean.Home;

import java.util.List;

import darkblue.com.skyline.Bean.GosnBean.NoResultMsg;

/**
 * 已绑定银行卡的应答: 个人卡列表 list 和一张对公卡 comp
 */
public class HomeBankListBean extends NoResultMsg {
    private ResultBean result;

    public static class ResultBean {
        private List<ListBean> list;
        private CompBean comp;

        public static class ListBean {
        }

        public static class CompBean {
        }
    }
}
