/*
 * Shows the seller's credit tab: a title, the used-credit total and a list of buyer credit entries
 * loaded from the server. initData reads the token and starts the request. Its callback,
 * SellerCreditFragment$1, fills tvCreditTotal and creates the list adapter through the static
 * access methods. Data is requested when the view is created and again each time the fragment is
 * shown after being hidden. Tapping the total opens buyer credit management.
 */
package darkblue.com.skyline.UI.Fragment.SellerMainFragment;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.ali.fixHelper;

import darkblue.com.skyline.Adapter.SellerCreditAdapter.SellerCreditListAdapter;
import darkblue.com.skyline.Model.SellerCreditModel;
import darkblue.com.skyline.R;
import darkblue.com.skyline.UI.Activity.SellerCredit.SellerCreditBuyerManageActivity;
import darkblue.com.skyline.Utils.TokenUtils;

/**
 * 卖家信誉
 */
public class SellerCreditFragment extends Fragment implements View.OnClickListener{
  private View view;
  private TextView tvTitle,tvCreditTotal;
  private ImageView ivBack;

  private String token;
  /**
   * The callback creates this lazily on its first successful response, so it is null until then.
   */
  private SellerCreditListAdapter adapter;
  private ListView listView;

  static {
    fixHelper.fixfunc(new int[]{12903, 12904, 12905, 12906, 12907, 12908});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  // accessors used by the callback classes
  static SellerCreditListAdapter access$000(SellerCreditFragment fragment) {
    return fragment.adapter;
  }

  /**
   * Setter for the callback: it stores the new adapter and returns it, so the assignment can be
   * used as an expression.
   */
  static SellerCreditListAdapter access$002(SellerCreditFragment fragment, SellerCreditListAdapter newAdapter) {
    fragment.adapter = newAdapter;
    return newAdapter;
  }

  static ListView access$100(SellerCreditFragment fragment) {
    return fragment.listView;
  }

  static TextView access$200(SellerCreditFragment fragment) {
    return fragment.tvCreditTotal;
  }

  public SellerCreditFragment() {

  }
  //隐藏时回调
  @Override
  public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    // Only a change to visible reloads the data; becoming hidden does nothing, and the existing
    // view is kept.
    if (!hidden) {
      initData();
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    view = inflater.inflate(R.layout.fragment_seller_credit, container, false);
    // initView must run first, because addListener uses the views it looks up and the load
    // callback writes into them.
    initView();
    addListener();
    initData();
    return view;
  }

  private void addListener() {
    tvCreditTotal.setOnClickListener(this);
  }

  private void initView() {
    tvTitle = (TextView) view.findViewById(R.id.tv_title);
    tvTitle.setText("信誉");
    //底部tab页, 没有上一页
    ivBack = (ImageView) view.findViewById(R.id.iv_back);
    ivBack.setVisibility(View.GONE);
    tvCreditTotal = (TextView) view.findViewById(R.id.tv_credit_total);
    listView = (ListView) view.findViewById(R.id.listview);
  }

  private void initData() {
    // The token is read again on every load instead of being kept from the first call.
    token = TokenUtils.getToken(getActivity());
    SellerCreditModel.sellerCreditList(token, new SellerCreditFragment$1(this));
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.tv_credit_total: //买家授信管理
        startActivity(new Intent(getActivity(), SellerCreditBuyerManageActivity.class));
        break;
    }
  }
}
