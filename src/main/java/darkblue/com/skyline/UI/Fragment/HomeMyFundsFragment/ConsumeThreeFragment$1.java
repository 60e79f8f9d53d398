/*
 * Shows the three-month slice of the home assets reply in ConsumeThreeFragment. The balance and
 * credit totals go into the labels. The slice's logs go into the list through a three-month
 * adapter that is built on the first successful reply and reused after. Access to the fragment's
 * private fields goes through its static accessors, which depend on onCreateView having bound the
 * views.
 */
package darkblue.com.skyline.UI.Fragment.HomeMyFundsFragment;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Adapter.HomeAdapter.HomeMyFundsThreeConsumeAdapter;
import darkblue.com.skyline.Bean.GosnBean.Home.HomeMyAssetsBean;
import darkblue.com.skyline.Model.HomeModel;
import darkblue.com.skyline.Utils.ToastUtil;

class ConsumeThreeFragment$1 implements HomeModel.getHomeMyAssetsDataCallBack {
    /**
     * Fragment whose views and adapter this callback fills.
     */
    final ConsumeThreeFragment this$0;

    static {
        fixHelper.fixfunc(new int[]{12687, 1});
        // never true on a real device
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ConsumeThreeFragment$1(ConsumeThreeFragment this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void getHomeMyAssetsData(HomeMyAssetsBean homeMyAssetsBean) {
        // With no activity, meaning the fragment is detached, neither a toast nor an adapter can
        // be created, so nothing is done.
        if (this$0.getActivity() == null) {
            return;
        }
        // On failure the server message is toasted and the current display is kept.
        if (!homeMyAssetsBean.isSuccess()) {
            ToastUtil.showTip(this$0.getActivity(), homeMyAssetsBean.getErrMsg());
            return;
        }
        // getThreeDay still returns a DayBean, so the fields read here are the same as in the day
        // and month callbacks.
        HomeMyAssetsBean.ResultBean.DayBean consume = homeMyAssetsBean.getResult().getThreeDay();
        // The amount is appended as it prints; for example, 30 becomes 余额支付 ￥30.
        ConsumeThreeFragment.access$200(this$0).setText("余额支付 ￥" + consume.getAccountPay());
        ConsumeThreeFragment.access$300(this$0).setText("信用支付 ￥" + consume.getCreditPay());
        // The adapter is created only on the first successful reply and reused after that.
        if (ConsumeThreeFragment.access$000(this$0) == null) {
            ConsumeThreeFragment.access$002(this$0, new HomeMyFundsThreeConsumeAdapter(this$0.getActivity()));
        }
        ConsumeThreeFragment.access$100(this$0).setAdapter(ConsumeThreeFragment.access$000(this$0));
        // The new logs replace the old ones, and the notify call then refreshes the rows.
        ConsumeThreeFragment.access$000(this$0).setList(consume.getLogs());
        ConsumeThreeFragment.access$000(this$0).notifyDataSetChanged();
    }
}
