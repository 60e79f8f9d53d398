/*
 * Wraps a list of child regions, each a code and a name; the code of a picked entry is what the
 * next request for the level below needs.
 */
package darkblue.com.skyline.Bean.GosnBean.Home;

import java.util.List;

import darkblue.com.skyline.Bean.GosnBean.NoResultMsg;

/**
 * 下一级地区的应答; 按上级的 code 请求
 */
public class HomeCityListBean extends NoResultMsg {
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private String code;
        private String name;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }
    }
}
