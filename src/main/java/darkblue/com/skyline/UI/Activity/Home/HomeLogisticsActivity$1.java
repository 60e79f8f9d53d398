package darkblue.com.skyline.UI.Activity.Home;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.Home.HomeLogisticsBean;
import darkblue.com.skyline.Model.HomeModel;

/**
 * Receives the response to the first-page request made in initData. Its method body is registered
 * natively rather than written in Java.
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
  public native void getLogistics(HomeLogisticsBean bean);
}
