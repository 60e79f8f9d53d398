/*
 * Opens HomePaymentOrderDetailActivity for the order row the user taps on the receipt list.
 */
package darkblue.com.skyline.UI.Activity.Home;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;
import com.google.gson.Gson;

class HomePaymentOrderActivity$1
  implements AdapterView.OnItemClickListener
{
  final HomePaymentOrderActivity activity;

  static
  {
    fixHelper.fixfunc(new int[]{12940, 1});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  HomePaymentOrderActivity$1(HomePaymentOrderActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id)
  {
    // The tapped order goes along as JSON under ORDER_INFO.
    Intent intent = new Intent(this.activity, HomePaymentOrderDetailActivity.class);
    // getItemAtPosition asks the ListView's adapter, so whatever HomePaymentOrderAdapter returns
    // is serialized. The detail screen parses this JSON as MyOrderListBean.ResultBean and reads
    // its goods from it.
    intent.putExtra(HomePaymentOrderDetailActivity.ORDER_INFO, new Gson().toJson(parent.getItemAtPosition(position)));
    this.activity.startActivity(intent);
  }
}
