/*
 * Receives the good list requested by HomeOrderGoodListSelectActivity.initData and shows it in the
 * activity's ListView.
 */
package darkblue.com.skyline.UI.Activity.Home;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Adapter.HomeAdapter.HomeQuickOrderAdapter;
import darkblue.com.skyline.Bean.GosnBean.Home.HomeQuickOrderGoodSelectBean;
import darkblue.com.skyline.Model.HomeModel;

class HomeOrderGoodListSelectActivity$1
  implements HomeModel.CallBack
{
  final HomeOrderGoodListSelectActivity activity;

  static
  {
    fixHelper.fixfunc(new int[]{12652, 1});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  HomeOrderGoodListSelectActivity$1(HomeOrderGoodListSelectActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void getGoodList(HomeQuickOrderGoodSelectBean bean)
  {
    // A new HomeQuickOrderAdapter is made and stored in the activity on each response, and
    // access$002 returns it so setList can be chained. The item click listener reads this adapter,
    // so the adapter exists only after this runs.
    HomeOrderGoodListSelectActivity.access$002(this.activity, new HomeQuickOrderAdapter(this.activity)).setList(bean.getResult());
    // The ListView has no adapter until this line, so the goods appear only once the response has
    // been handled.
    HomeOrderGoodListSelectActivity.access$100(this.activity).setAdapter(HomeOrderGoodListSelectActivity.access$000(this.activity));
  }
}
