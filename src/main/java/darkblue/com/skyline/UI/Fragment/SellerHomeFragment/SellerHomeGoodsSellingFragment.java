/*
 * Shows only the goods currently on sale by reusing the inventory page's static list builder and
 * loader with type "2". It therefore shares that page's layout, click-to-edit behaviour and reload
 * on every resume.
 */
package darkblue.com.skyline.UI.Fragment.SellerHomeFragment;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ali.fixHelper;

public class SellerHomeGoodsSellingFragment extends Fragment {

  static {
    fixHelper.fixfunc(new int[]{11690, 1});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return SellerHomeGoodsInStoreFragment.goodsView(this, inflater, container);
  }

  @Override
  public void onResume() {
    super.onResume();
    SellerHomeGoodsInStoreFragment.loadGoods(this, "2");
  }
}
