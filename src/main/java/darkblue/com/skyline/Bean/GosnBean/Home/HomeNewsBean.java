/*
 * Wraps the home ticker reply as a list of ResultBean entries, each carrying only a title string;
 * a list that is never assigned stays null.
 */
package darkblue.com.skyline.Bean.GosnBean.Home;

import java.util.List;

import darkblue.com.skyline.Bean.GosnBean.NoResultMsg;

/**
 * 首页轮播消息的应答
 */
public class HomeNewsBean extends NoResultMsg {
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private String title;

        public String getTitle() {
            return title;
        }
    }
}
