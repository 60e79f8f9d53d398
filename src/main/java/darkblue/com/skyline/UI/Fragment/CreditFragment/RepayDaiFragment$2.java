/*
 * Callback for the pending tab's list request. On success it rebuilds the bill list, clears the
 * adapter's selection, reattaches the adapter to the ListView and resets the repay button label.
 * On failure it shows the error message.
 */
package darkblue.com.skyline.UI.Fragment.CreditFragment;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.Bean.CreditRepayEnsureDetailBean;
import darkblue.com.skyline.Bean.GosnBean.Credit.CreditRepayListBean;
import darkblue.com.skyline.Model.CreditModel;
import darkblue.com.skyline.Utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

class RepayDaiFragment$2 implements CreditModel.creditRepayListCallBack {
    static {
        fixHelper.fixfunc(new int[]{12646,1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }


    RepayDaiFragment$2(RepayDaiFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void repayList(CreditRepayListBean creditRepayListBean) {
        if (!creditRepayListBean.isSuccess()) {
            ToastUtil.showTip(fragment.getActivity(), creditRepayListBean.getErrMsg());
            return;
        }
        // Each result row becomes a CreditRepayEnsureDetailBean, the type that both the adapter
        // and the click handler work with.
        List<CreditRepayEnsureDetailBean> list = new ArrayList<>();
        for (CreditRepayListBean.ResultBean row : creditRepayListBean.getResult()) {
            list.add(new CreditRepayEnsureDetailBean(row));
        }
        RepayDaiFragment.access$000(fragment).setListBean(list);
        //重新装上适配器, 勾选从头开始
        RepayDaiFragment.access$000(fragment).getRepaylistBean().clear();
        RepayDaiFragment.access$100(fragment).setAdapter(RepayDaiFragment.access$000(fragment));
        // The button label is otherwise set only by the adapter's selection callback, so it is
        // reset by hand to match the cleared selection.
        RepayDaiFragment.access$200(fragment).setText("还款");
    }

    final RepayDaiFragment fragment;

}
