/*
 * Callback for RepayAllFragment's repayment list request. On success it wraps each result row in a
 * CreditRepayEnsureDetailBean, stores the new list on the fragment and pushes it to the adapter.
 * On failure it shows the server's error message.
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

class RepayAllFragment$1 implements CreditModel.creditRepayListCallBack {
    static {
        fixHelper.fixfunc(new int[]{12070,1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }


    RepayAllFragment$1(RepayAllFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void repayList(CreditRepayListBean creditRepayListBean) {
        // On failure the previous rows stay on screen and only the toast appears.
        if (!creditRepayListBean.isSuccess()) {
            ToastUtil.showTip(fragment.getActivity(), creditRepayListBean.getErrMsg());
            return;
        }
        // A fresh list is built on each response, so it has to be handed to the adapter again
        // through setListBean before notifyDataSetChanged.
        fragment.list = new ArrayList<>();
        for (CreditRepayListBean.ResultBean row : creditRepayListBean.getResult()) {
            fragment.list.add(new CreditRepayEnsureDetailBean(row));
        }
        RepayAllFragment.access$000(fragment).setListBean(fragment.list);
        RepayAllFragment.access$000(fragment).notifyDataSetChanged();
    }

    final RepayAllFragment fragment;

}
