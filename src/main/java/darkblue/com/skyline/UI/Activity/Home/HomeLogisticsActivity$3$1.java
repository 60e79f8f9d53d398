/*
 * Handles each load-more response from HomeLogisticsActivity$3.onLoadMore. New rows are appended
 * to the adapter, while an empty or missing page undoes the page increment that onLoadMore made
 * and shows a toast.
 */
package darkblue.com.skyline.UI.Activity.Home;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.Home.HomeLogisticsBean;
import darkblue.com.skyline.Model.HomeModel;
import darkblue.com.skyline.Utils.ToastUtil;

/**
 * Receives load-more responses.
 */
class HomeLogisticsActivity$3$1
  implements HomeModel.getLogisticsCallBack
{
  final HomeLogisticsActivity$3 outer;

  static
  {
    fixHelper.fixfunc(new int[]{11500, 1});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  HomeLogisticsActivity$3$1(HomeLogisticsActivity$3 outer)
  {
    this.outer = outer;
  }
  
  @Override
  public void getLogistics(HomeLogisticsBean bean)
  {
    HomeLogisticsActivity activity = this.outer.activity;
    // Example: page is 2 after onLoadMore, an empty reply sets it back to 1, and the next
    // load-more asks for page 2 again.
    if (bean.getResult() == null || bean.getResult().isEmpty()) {
      // 已是最后一页：页码退回，下次加载更多仍从这一页取
      HomeLogisticsActivity.access$502(activity, HomeLogisticsActivity.access$500(activity) - 1);
      // Success with no rows means the list has ended; a failed reply shows the server's error
      // message instead.
      ToastUtil.showTip(activity, bean.isSuccess() ? "没有更多了" : bean.getErrMsg());
    } else {
      HomeLogisticsActivity.access$000(activity).addOrderList(bean.getResult());
    }
    // Runs on both branches, so the XRecyclerView footer stops loading whether or not rows
    // arrived.
    HomeLogisticsActivity.access$100(activity).loadMoreComplete();
  }
}
