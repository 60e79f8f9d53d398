/*
 * Paging listener for the logistics list. Load-more and refresh each build a fresh HomeModel with
 * their own callback and request one page of logistics. They use the activity's page counter and
 * token, which they reach through the activity's access$ methods.
 */
package darkblue.com.skyline.UI.Activity.Home;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import darkblue.com.skyline.Model.HomeModel;

class HomeLogisticsActivity$3
  implements XRecyclerView.LoadingListener
{
  final HomeLogisticsActivity activity;

  static
  {
    fixHelper.fixfunc(new int[]{12841, 12842});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  HomeLogisticsActivity$3(HomeLogisticsActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onLoadMore()
  {
    HomeModel model = new HomeModel(new HomeLogisticsActivity$3$1(this));
    // access$508 returns the old value, which is dropped; the next line reads the raised page, so
    // starting from page 1 the request asks for "2".
    HomeLogisticsActivity.access$508(this.activity);
    model.getLogistics(HomeLogisticsActivity.access$500(this.activity) + "", "", HomeLogisticsActivity.access$400(this.activity));
  }
  
  @Override
  public void onRefresh()
  {
    // Reset to 1 before the request, so a later load-more continues from page 2 however deep the
    // list had been paged.
    HomeLogisticsActivity.access$502(this.activity, 1);
    HomeModel model = new HomeModel(new HomeLogisticsActivity$3$2(this));
    model.getLogistics(HomeLogisticsActivity.access$500(this.activity) + "", "", HomeLogisticsActivity.access$400(this.activity));
  }
}
