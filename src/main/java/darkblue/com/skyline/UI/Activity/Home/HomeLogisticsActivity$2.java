/*
 * Opens HomeLogisticDetailActivity when a logistics row is tapped, handing over the tapped item as
 * JSON.
 */
package darkblue.com.skyline.UI.Activity.Home;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.google.gson.Gson;

import darkblue.com.skyline.Adapter.HomeAdapter.HomeLogisticRecyclerViewAdapter;
import darkblue.com.skyline.Bean.GosnBean.Home.HomeLogisticsBean;

class HomeLogisticsActivity$2
  implements HomeLogisticRecyclerViewAdapter.OnItemClickListener
{
  final HomeLogisticsActivity activity;

  static
  {
    fixHelper.fixfunc(new int[]{12793, 1});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  HomeLogisticsActivity$2(HomeLogisticsActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onItemClick(View view, int position, HomeLogisticsBean.ResultBean bean)
  {
    Intent intent = new Intent(this.activity, HomeLogisticDetailActivity.class);
    // Gson serializes the whole ResultBean under the "LOGISTICS_INFO" key, so the detail screen
    // must read that key and parse it back into the same type.
    intent.putExtra("LOGISTICS_INFO", new Gson().toJson(bean));
    this.activity.startActivity(intent);
  }
}
