/*
 * Handles the pull-to-refresh response from HomeLogisticsActivity$3.onRefresh by replacing the
 * adapter's list with page one and ending the refresh indicator.
 */
package darkblue.com.skyline.UI.Activity.Home;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.Home.HomeLogisticsBean;
import darkblue.com.skyline.Model.HomeModel;

/**
 * Receives refresh responses.
 */
class HomeLogisticsActivity$3$2
  implements HomeModel.getLogisticsCallBack
{
  final HomeLogisticsActivity$3 outer;

  static
  {
    fixHelper.fixfunc(new int[]{11535, 1});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  HomeLogisticsActivity$3$2(HomeLogisticsActivity$3 outer)
  {
    this.outer = outer;
  }
  
  @Override
  public void getLogistics(HomeLogisticsBean bean)
  {
    HomeLogisticsActivity activity = this.outer.activity;
    // Only a null result is skipped; an empty list is still set, which clears the rows, and no
    // toast is shown in either case.
    if (bean.getResult() != null) {
      HomeLogisticsActivity.access$000(activity).setLogList(bean.getResult());
      HomeLogisticsActivity.access$000(activity).notifyDataSetChanged();
    }
    // Called after any reply, so the header stops spinning even when no data came back.
    HomeLogisticsActivity.access$100(activity).refreshComplete();
  }
}
