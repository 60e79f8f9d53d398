package darkblue.com.skyline.Bean.GosnBean.Home;

import java.util.List;

import darkblue.com.skyline.Bean.GosnBean.NoResultMsg;

/**
 * 我的资产的应答: 当天、三天、七天、当月各一组消费记录 logs
 */
public class HomeMyAssetsBean extends NoResultMsg {
    private ResultBean result;

    public static class ResultBean {
        private DayBean day;
        private ThreeDayBean threeDay;
        private SevenDayBean sevenDay;
        private MonthBean month;

        public static class DayBean {
            private List<LogsBean> logs;

            public static class LogsBean {
            }
        }

        /**
         * 以下三段与 DayBean 形状相同, LogsBean 也是同一个
         */
        public static class ThreeDayBean extends DayBean {
        }

        public static class SevenDayBean extends DayBean {
        }

        public static class MonthBean extends DayBean {
        }
    }
}
