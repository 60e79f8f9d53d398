/*
 * Shows the one-day slice of the home assets reply in ConsumeDayFragment. It fills the two
 * payment-total labels, then feeds the day's logs into the fragment's list adapter, creating that
 * adapter on first use. It reaches the fragment's private views through the fragment's static
 * accessors, so those views must be bound before a reply arrives.
 */
package darkblue.com.skyline.UI.Fragment.HomeMyFundsFragment;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Adapter.HomeAdapter.HomeMyFundsDayConsumeAdapter;
import darkblue.com.skyline.Bean.GosnBean.Home.HomeMyAssetsBean;
import darkblue.com.skyline.Model.HomeModel;
import darkblue.com.skyline.Utils.ToastUtil;

class ConsumeDayFragment$1 implements HomeModel.getHomeMyAssetsDataCallBack {
    /**
     * Fragment whose labels, list and adapter this callback fills.
     */
    final ConsumeDayFragment this$0;

    static {
        fixHelper.fixfunc(new int[]{13006, 1});
        // never true on a real device
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ConsumeDayFragment$1(ConsumeDayFragment this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void getHomeMyAssetsData(HomeMyAssetsBean homeMyAssetsBean) {
        // If the reply arrives after the fragment has left its activity, getActivity() is null.
        // Both the toast and the adapter constructor need that context, so the reply is dropped.
        if (this$0.getActivity() == null) {
            return;
        }
        // On failure the server message is toasted and the labels and list keep what they showed
        // before.
        if (!homeMyAssetsBean.isSuccess()) {
            ToastUtil.showTip(this$0.getActivity(), homeMyAssetsBean.getErrMsg());
            return;
        }
        // Only the day slice is read here; the month, three-month and total fragments read other
        // slices of the same response type.
        HomeMyAssetsBean.ResultBean.DayBean consume = homeMyAssetsBean.getResult().getDay();
        // Values are joined as they print, with no formatting. For example, an account pay
        // printing as 12.5 shows as 余额支付 ￥12.5.
        ConsumeDayFragment.access$200(this$0).setText("余额支付 ￥" + consume.getAccountPay());
        ConsumeDayFragment.access$300(this$0).setText("信用支付 ￥" + consume.getCreditPay());
        // The adapter is built once and kept, so later replies reuse it instead of creating a new
        // one.
        if (ConsumeDayFragment.access$000(this$0) == null) {
            ConsumeDayFragment.access$002(this$0, new HomeMyFundsDayConsumeAdapter(this$0.getActivity()));
        }
        ConsumeDayFragment.access$100(this$0).setAdapter(ConsumeDayFragment.access$000(this$0));
        // setList swaps in the new logs, and notifyDataSetChanged then redraws the rows.
        ConsumeDayFragment.access$000(this$0).setList(consume.getLogs());
        ConsumeDayFragment.access$000(this$0).notifyDataSetChanged();
    }
}
