package darkblue.com.skyline.UI.Fragment.SellerMainFragment;

import a.does.not.Exists0;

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

/**
 * 卖家信誉
 */
public class SellerCreditFragment extends Fragment implements View.OnClickListener{
  private View view;
  private TextView tvTitle,tvCreditTotal;
  private ImageView ivBack;

  private String token;
  private SellerCreditListAdapter adapter;
  private ListView listView;

  static {
    // This runs once, when the class loads, before any of the native methods below can be called.
    fixHelper.fixfunc(new int[]{12903, 12904, 12905, 12906, 12907, 12908});
    // Build.VERSION.SDK_INT is always positive on a device, so this branch never runs.
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  // accessors used by the callback classes
  static SellerCreditListAdapter access$000(SellerCreditFragment fragment) {
    return fragment.adapter;
  }

  /**
   * Stores the adapter on the fragment and returns the same object, so a caller can assign and use
   * it in one expression.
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

  /**
   * An empty public constructor lets the framework re-create the fragment.
   */
  public SellerCreditFragment() {

  }
  //隐藏时回调
  @Override
  public native void onHiddenChanged(boolean hidden);

  @Override
  public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

  private native void addListener();

  private native void initView();

  private native void initData();

  @Override
  public native void onClick(View v);
}
