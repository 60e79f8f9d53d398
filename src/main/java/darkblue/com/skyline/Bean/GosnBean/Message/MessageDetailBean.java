/*
 * Wraps the list for one message category as ResultBean rows of title, content and time strings.
 * The rows carry no category field, so a caller must track which category it asked for.
 */
package darkblue.com.skyline.Bean.GosnBean.Message;

import java.util.List;

import darkblue.com.skyline.Bean.GosnBean.NoResultMsg;

/**
 * 某类消息列表的应答
 */
public class MessageDetailBean extends NoResultMsg {
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private String title;
        private String content;
        private String time;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getTime() {
            return time;
        }
    }
}
