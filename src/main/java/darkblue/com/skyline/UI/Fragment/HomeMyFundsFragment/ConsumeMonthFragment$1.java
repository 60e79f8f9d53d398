/*
 * Shows the month slice of the home assets reply in ConsumeMonthFragment. It sets the balance and
 * credit payment labels, then loads the month's logs into the list, creating the month adapter on
 * first use. It reaches the fragment's private fields through its static accessors, so it relies
 * on onCreateView having bound them.
 */
package darkblue.com.skyline.UI.Fragment.HomeMyFundsFragment;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Adapter.HomeAdapter.HomeMyFundsMonConsumeAdapter;
import darkblue.com.skyline.Bean.GosnBean.Home.HomeMyAssetsBean;
import darkblue.com.skyline.Model.HomeModel;
import darkblue.com.skyline.Utils.ToastUtil;

class ConsumeMonthFragment$1 implements HomeModel.getHomeMyAssetsDataCallBack {
    /**
     * Fragment whose views this callback updates.
     */
    final ConsumeMonthFragment this$0;

    static {
        fixHelper.fixfunc(new int[]{12402, 1});
        // never true on a real device
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ConsumeMonthFragment$1(ConsumeMonthFragment this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void getHomeMyAssetsData(HomeMyAssetsBean homeMyAssetsBean) {
        // A fragment no longer attached has no activity. The toast and adapter both need one, so
        // the reply is ignored.
        if (this$0.getActivity() == null) {
            return;
        }
        // On failure the error text is toasted and the screen stays as it was.
        if (!homeMyAssetsBean.isSuccess()) {
            ToastUtil.showTip(this$0.getActivity(), homeMyAssetsBean.getErrMsg());
            return;
        }
        // getMonth returns the same DayBean type as the day slice, so the rest of this method
        // matches the day callback.
        HomeMyAssetsBean.ResultBean.DayBean consume = homeMyAssetsBean.getResult().getMonth();
        // Plain concatenation; for example, a credit pay printing as 0 shows 信用支付 ￥0.
        ConsumeMonthFragment.access$200(this$0).setText("余额支付 ￥" + consume.getAccountPay());
        ConsumeMonthFragment.access$300(this$0).setText("信用支付 ￥" + consume.getCreditPay());
        // The adapter is created only once; later replies refill the existing one.
        if (ConsumeMonthFragment.access$000(this$0) == null) {
            ConsumeMonthFragment.access$002(this$0, new HomeMyFundsMonConsumeAdapter(this$0.getActivity()));
        }
        ConsumeMonthFragment.access$100(this$0).setAdapter(ConsumeMonthFragment.access$000(this$0));
        // The list is replaced and then the view is told to redraw.
        ConsumeMonthFragment.access$000(this$0).setList(consume.getLogs());
        ConsumeMonthFragment.access$000(this$0).notifyDataSetChanged();
    }
}
