/*
 * Handles the first-page logistics response that HomeLogisticsActivity.initData requests. An empty
 * or missing result only raises a toast, while a non-empty one replaces the adapter's list through
 * the activity's access$000 accessor.
 */
package darkblue.com.skyline.UI.Activity.Home;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.Home.HomeLogisticsBean;
import darkblue.com.skyline.Model.HomeModel;
import darkblue.com.skyline.Utils.ToastUtil;

/**
 * Receives the response to the first-page request made in initData.
 */
class HomeLogisticsActivity$1
  implements HomeModel.getLogisticsCallBack
{
  final HomeLogisticsActivity activity;

  static
  {
    fixHelper.fixfunc(new int[]{12775, 1});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  HomeLogisticsActivity$1(HomeLogisticsActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void getLogistics(HomeLogisticsBean bean)
  {
    // 第一页
    if (bean.getResult() == null || bean.getResult().isEmpty()) {
      // The fixed no-data text appears only when the server reported success; otherwise the
      // server's error message is shown. Returning here leaves the empty list that initView
      // installed in place.
      ToastUtil.showTip(this.activity, bean.isSuccess() ? "暂无物流信息" : bean.getErrMsg());
      return;
    }
    HomeLogisticsActivity.access$000(this.activity).setLogList(bean.getResult());
    HomeLogisticsActivity.access$000(this.activity).notifyDataSetChanged();
  }
}
