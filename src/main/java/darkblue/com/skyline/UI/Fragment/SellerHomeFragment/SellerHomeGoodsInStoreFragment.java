/*
 * Shows the seller's full goods inventory in a list and reloads it from the server each time the
 * page resumes. goodsView builds the list with an empty-state view and a row click that opens the
 * edit page for the tapped item. loadGoods fetches goods of a given type using the saved token and
 * hands the result to the adapter already on that list. The on-sale page also uses both static
 * helpers, so loadGoods may run only after the view built by goodsView has been returned from
 * onCreateView.
 */
package darkblue.com.skyline.UI.Fragment.SellerHomeFragment;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.ali.fixHelper;
import com.google.gson.Gson;

import darkblue.com.skyline.Adapter.SelleHomeAdapter.SellerHomeGoodInventoryAdapter;
import darkblue.com.skyline.Bean.GosnBean.SellerHome.SellerHomeGoodInventoryBean;
import darkblue.com.skyline.Model.SellerHomeModel;
import darkblue.com.skyline.R;
import darkblue.com.skyline.UI.Activity.SellerHome.SellerHomeGoodInventoryEditActivity;
import darkblue.com.skyline.Utils.TokenUtils;
import darkblue.com.skyline.Utils.ToastUtil;

public class SellerHomeGoodsInStoreFragment extends Fragment {

  static {
    fixHelper.fixfunc(new int[]{11282, 1});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return goodsView(this, inflater, container);
  }

  //从添加、编辑页回来时刷新
  @Override
  public void onResume() {
    super.onResume();
    // This runs on every resume, including the first, so the first load also comes from here
    // rather than from onCreateView.
    loadGoods(this, "1");
  }

  /**
   * 两页共用的商品列表, 点一行编辑该商品
   */
  static View goodsView(Fragment fragment, LayoutInflater inflater, ViewGroup container) {
    View view = inflater.inflate(R.layout.fragment_seller_home_goods, container, false);
    ListView listView = (ListView) view.findViewById(R.id.listview);
    SellerHomeGoodInventoryAdapter adapter = new SellerHomeGoodInventoryAdapter(fragment.getActivity());
    listView.setAdapter(adapter);
    // tv_empty shows in place of the list while the adapter has no rows, such as before the first
    // response arrives.
    listView.setEmptyView(view.findViewById(R.id.tv_empty));
    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View row, int position, long id) {
        // Gson turns the tapped item into a JSON string that is passed as an extra. No header rows
        // are added, so the click position indexes the adapter directly.
        fragment.startActivity(new Intent(fragment.getActivity(), SellerHomeGoodInventoryEditActivity.class)
            .putExtra(SellerHomeGoodInventoryEditActivity.GOOD_INFO, new Gson().toJson(adapter.getItem(position))));
      }
    });
    return view;
  }

  /**
   * type: 1 全部库存, 2 出售中
   */
  static void loadGoods(Fragment fragment, String type) {
    // getView() is non-null only after onCreateView. The callback reads the adapter back from this
    // list, so the adapter that goodsView attached is the one that gets updated.
    ListView listView = (ListView) fragment.getView().findViewById(R.id.listview);
    SellerHomeModel.getGoods(TokenUtils.getToken(fragment.getActivity()), type, new SellerHomeModel.getGoodsCallBack() {
      @Override
      public void getGoods(SellerHomeGoodInventoryBean bean) {
        // On failure the server's error message is shown and the rows already in the list are left
        // as they are.
        if (!bean.isSuccess()) {
          ToastUtil.showTip(listView.getContext(), bean.getErrMsg());
          return;
        }
        ((SellerHomeGoodInventoryAdapter) listView.getAdapter()).setListBeen(bean.getResult());
      }
    });
  }
}
