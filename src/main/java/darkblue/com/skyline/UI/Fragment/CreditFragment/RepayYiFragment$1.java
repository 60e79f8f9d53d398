/*
 * Callback for the repaid tab's list request. On success it converts every result row into a
 * CreditRepayEnsureDetailBean, hands the new list to the read-only adapter and asks it to redraw.
 * On failure it shows the server's error text and leaves the current rows.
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

class RepayYiFragment$1 implements CreditModel.creditRepayListCallBack {
    static {
        fixHelper.fixfunc(new int[]{13021,1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }


    RepayYiFragment$1(RepayYiFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void repayList(CreditRepayListBean creditRepayListBean) {
        if (!creditRepayListBean.isSuccess()) {
            ToastUtil.showTip(fragment.getActivity(), creditRepayListBean.getErrMsg());
            return;
        }
        // Built locally; unlike RepayAllFragment, this fragment keeps no field for the list.
        List<CreditRepayEnsureDetailBean> list = new ArrayList<>();
        for (CreditRepayListBean.ResultBean row : creditRepayListBean.getResult()) {
            list.add(new CreditRepayEnsureDetailBean(row));
        }
        RepayYiFragment.access$000(fragment).setListBean(list);
        RepayYiFragment.access$000(fragment).notifyDataSetChanged();
    }

    final RepayYiFragment fragment;

}
