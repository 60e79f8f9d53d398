/*
 * Handles the balance-detail reply for HomeAccountBalanceDetailActivity. On failure it toasts the
 * error and stops; otherwise it makes sure the list has an adapter and loads the reply into it.
 * The adapter is created on the first successful reply and stored back in the activity, so later
 * replies reuse the same one.
 */
package darkblue.com.skyline.UI.Activity.Home;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Adapter.MyAdapter.MyAccountBalanceDetailAdapter;
import darkblue.com.skyline.Bean.GosnBean.User.MyAccountBalanceDetailBean;
import darkblue.com.skyline.Model.UserModel;
import darkblue.com.skyline.Utils.ToastUtil;

class HomeAccountBalanceDetailActivity$1 implements UserModel.getAccountBalanceDetailCallBack {
    static {
        fixHelper.fixfunc(new int[]{12627, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    HomeAccountBalanceDetailActivity$1(HomeAccountBalanceDetailActivity activity) {
        this.this$0 = activity;
    }

    final HomeAccountBalanceDetailActivity this$0;

    @Override
    public void getAccountBalanceDetail(MyAccountBalanceDetailBean detailBean) {
        if (!detailBean.isSuccess()) {
            ToastUtil.showTip(this$0, detailBean.getErrMsg());
            return;
        }
        // Only the first successful reply creates the adapter. access$002 stores it in the
        // activity and returns it, so the same object is both set on the ListView and kept in the
        // field.
        if (HomeAccountBalanceDetailActivity.access$000(this$0) == null) {
            HomeAccountBalanceDetailActivity.access$100(this$0).setAdapter(
                    HomeAccountBalanceDetailActivity.access$002(this$0, new MyAccountBalanceDetailAdapter(this$0)));
        }
        // The adapter receives the whole reply, then notifyDataSetChanged makes the ListView
        // redraw from it.
        HomeAccountBalanceDetailActivity.access$000(this$0).setBean(detailBean);
        HomeAccountBalanceDetailActivity.access$000(this$0).notifyDataSetChanged();
    }
}
