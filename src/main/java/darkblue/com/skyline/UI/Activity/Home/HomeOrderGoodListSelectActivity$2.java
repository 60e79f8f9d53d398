/*
 * Handles a tap on a good by searching HomeQuickOrderActivity's static infoList for an entry whose
 * SKU title equals the good's name. The first match is returned to the caller; otherwise a toast
 * is shown.
 */
package darkblue.com.skyline.UI.Activity.Home;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.ali.fixHelper;
import com.google.gson.Gson;

class HomeOrderGoodListSelectActivity$2
  implements AdapterView.OnItemClickListener
{
  final HomeOrderGoodListSelectActivity activity;

  static
  {
    fixHelper.fixfunc(new int[]{12640, 1});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  HomeOrderGoodListSelectActivity$2(HomeOrderGoodListSelectActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id)
  {
    // The comparison below uses String.equals, so a name matches only when it is identical to the
    // SKU title, including case and spaces.
    if (!HomeQuickOrderActivity.infoList.isEmpty()) {
      for (int i = 0; i < HomeQuickOrderActivity.infoList.size(); i++) {
        // The tapped good's name is compared with each SKU title of the chosen shop
        // (HomeQuickOrderActivity.infoList).
        if (HomeOrderGoodListSelectActivity.access$000(this.activity).getItem(position).getName().equals(HomeQuickOrderActivity.infoList.get(i).getSkuTitle()))
        {
          String goodInfo = new Gson().toJson(HomeQuickOrderActivity.infoList.get(i));
          // The matched entry goes back as JSON under GOOD_IFNO in the activity's shared result
          // intent, with result code 2.
          this.activity.intent.putExtra(HomeOrderGoodListSelectActivity.GOOD_IFNO, goodInfo);
          this.activity.setResult(2, this.activity.intent);
          this.activity.finish();
          // break ends the loop right after the match, so the no-match toast below cannot also
          // fire.
          break;
        }
        // Reached only when the last entry did not match. With three entries and no match, the
        // toast shows once at i == 2; a match at i == 2 breaks before this test.
        if (i == HomeQuickOrderActivity.infoList.size() - 1) {
          Toast.makeText(this.activity, "您开的门店无此商品！", Toast.LENGTH_SHORT).show();
        }
      }
    } else {
      // An empty infoList skips the search entirely and shows a separate message.
      Toast.makeText(this.activity, "您开的门店暂无此商品！", Toast.LENGTH_SHORT).show();
    }
  }
}
