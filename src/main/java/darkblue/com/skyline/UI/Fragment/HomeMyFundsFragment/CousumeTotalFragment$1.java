/*
 * Shows the total slice of the home assets reply in CousumeTotalFragment. It writes the balance
 * and credit totals into the labels and hands the total logs to an all-consume adapter, building
 * the adapter on the first successful reply. It uses the fragment's static accessors to reach the
 * private views, so they must be bound before the reply comes in.
 */
package darkblue.com.skyline.UI.Fragment.HomeMyFundsFragment;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Adapter.HomeAdapter.HomeMyFundsAllConsumeAdapter;
import darkblue.com.skyline.Bean.GosnBean.Home.HomeMyAssetsBean;
import darkblue.com.skyline.Model.HomeModel;
import darkblue.com.skyline.Utils.ToastUtil;

class CousumeTotalFragment$1 implements HomeModel.getHomeMyAssetsDataCallBack {
    /**
     * Fragment whose labels, list and adapter are filled here.
     */
    final CousumeTotalFragment this$0;

    static {
        fixHelper.fixfunc(new int[]{11876, 1});
        // never true on a real device
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    CousumeTotalFragment$1(CousumeTotalFragment this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void getHomeMyAssetsData(HomeMyAssetsBean homeMyAssetsBean) {
        // A detached fragment has no activity, and the toast and adapter need one, so a late reply
        // is dropped.
        if (this$0.getActivity() == null) {
            return;
        }
        // On failure only a toast with the server message is shown; the views are left unchanged.
        if (!homeMyAssetsBean.isSuccess()) {
            ToastUtil.showTip(this$0.getActivity(), homeMyAssetsBean.getErrMsg());
            return;
        }
        // The total slice uses the same DayBean type as the other time ranges.
        HomeMyAssetsBean.ResultBean.DayBean consume = homeMyAssetsBean.getResult().getTotal();
        // Joined without formatting; for example, an account pay printing as 100.0 shows 余额支付
        // ￥100.0.
        CousumeTotalFragment.access$200(this$0).setText("余额支付 ￥" + consume.getAccountPay());
        CousumeTotalFragment.access$300(this$0).setText("信用支付 ￥" + consume.getCreditPay());
        // The adapter is built once, and later replies reuse it.
        if (CousumeTotalFragment.access$000(this$0) == null) {
            CousumeTotalFragment.access$002(this$0, new HomeMyFundsAllConsumeAdapter(this$0.getActivity()));
        }
        CousumeTotalFragment.access$100(this$0).setAdapter(CousumeTotalFragment.access$000(this$0));
        // Replaces the list contents, then triggers a redraw.
        CousumeTotalFragment.access$000(this$0).setList(consume.getLogs());
        CousumeTotalFragment.access$000(this$0).notifyDataSetChanged();
    }
}
