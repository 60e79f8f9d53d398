/*
 * Fills the home screen with account figures once HomeModel returns them, then requests the news
 * headlines for the scrolling marquee. It writes into HomeFragment's views and fields through the
 * fragment's static accessors. It also records the credit-application state that the fragment's
 * click handler reads later. A failed data response shows the error and skips the news request.
 */
package darkblue.com.skyline.UI.Fragment.MainFragment;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.sunfusheng.marqueeview.MarqueeView;

import darkblue.com.skyline.Bean.GosnBean.Home.HomeDataBean;
import darkblue.com.skyline.Bean.GosnBean.Home.HomeNewsBean;
import darkblue.com.skyline.Model.HomeModel;
import darkblue.com.skyline.UI.CustomView.MyHomeZiChan;
import darkblue.com.skyline.Utils.ToastUtil;

import java.util.List;

class HomeDataCallback implements HomeModel.getHomeDataCallBack {
    final HomeFragment homeFragment;

    // binds the native method bodies of this class
    static {
        fixHelper.fixfunc(new int[]{12806, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    HomeDataCallback(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void getHomeData(HomeDataBean bean) {
        if (!bean.isSuccess()) {
            ToastUtil.showTip(homeFragment.getActivity(), bean.getErrMsg());
            return;
        }
        HomeDataBean.ResultBean result = bean.getResult();
        // Both amounts are parsed before any view is touched, so a null or non-numeric string
        // throws before the screen is partly updated.
        double total = Double.parseDouble(result.getTotalMoney());
        double quota = Double.parseDouble(result.getQuota());
        HomeFragment.access$000(homeFragment).setText(result.getTotalMoney());
        //总资产圆环: 余额占总资产的百分比
        MyHomeZiChan ziChan = HomeFragment.access$100(homeFragment);
        ziChan.setDataDegree(result.getTotalMoney());
        // The share of the total held as balance, truncated to an int: accountMoney 250 with total
        // 1000 gives 25. A zero total gives 0 instead of dividing by zero.
        ziChan.setCurrentnum(total > 0 ? (int) (Double.parseDouble(result.getAccountMoney()) * 100 / total) : 0);
        ziChan.invalidate();
        HomeFragment.access$200(homeFragment).setText(result.getAccountMoney());
        // These setters return what they store, so the fields and the locals match. "1" means
        // credit is open and "0" means it is under review.
        String isCredit = HomeFragment.access$1002(homeFragment, result.getQuotaApply());
        boolean creditFinish = HomeFragment.access$1102(homeFragment, "1".equals(isCredit));
        HomeFragment.access$300(homeFragment).setText(creditFinish ? result.getCreditMoney() : "0".equals(isCredit) ? "审核中" : "未开通");
        HomeFragment.access$400(homeFragment).setText(result.getQuota());
        //水波: 可用额度占总额度
        HomeFragment.access$500(homeFragment).setProgressValue(quota > 0 ? (int) (Double.parseDouble(result.getCreditMoney()) * 100 / quota) : 0);
        //已付款订单数: 余额支付, 信用支付
        HomeDataBean.ResultBean.PaysBean pays = result.getPays();
        HomeFragment.access$600(homeFragment).setText(String.valueOf(pays.getMoneyMonth()));
        HomeFragment.access$700(homeFragment).setText(String.valueOf(pays.getMoneyAll()));
        HomeFragment.access$800(homeFragment).setText(String.valueOf(pays.getQuotaMonth()));
        HomeFragment.access$900(homeFragment).setText(String.valueOf(pays.getQuotaAll()));
        // Headlines are requested only after the home data succeeded. A failed news response
        // leaves the previous list and marquee as they were.
        HomeModel.getNews(new HomeModel.getNewsCallBack() {
            @Override
            public void getNews(HomeNewsBean newsBean) {
                if (!newsBean.isSuccess()) {
                    return;
                }
                List<String> news = HomeFragment.access$1200(homeFragment);
                // The fragment's list is cleared and refilled in place, so each refresh replaces
                // the headlines instead of appending to them.
                news.clear();
                for (HomeNewsBean.ResultBean item : newsBean.getResult()) {
                    news.add(item.getTitle());
                }
                MarqueeView marqueeView = HomeFragment.access$1300(homeFragment);
                marqueeView.startWithList(news);
                // A new listener is set on every refresh; whichever item is tapped, it opens the
                // same system-notice page.
                marqueeView.setOnItemClickListener(new HomeMarqueeItemClickListener(HomeDataCallback.this));
            }
        });
    }
}
