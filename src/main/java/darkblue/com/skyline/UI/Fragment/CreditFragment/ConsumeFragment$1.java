/*
 * Callback that ConsumeFragment hands to CreditModel.getCreditList. On a successful response it
 * rebuilds the fragment's consume list from the result and tells the grid adapter to redraw.
 */
package darkblue.com.skyline.UI.Fragment.CreditFragment;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.CreditCousumeBean;
import darkblue.com.skyline.Bean.GosnBean.Credit.CreditListBean;
import darkblue.com.skyline.Model.CreditModel;

class ConsumeFragment$1 implements CreditModel.creditGetListCallBack {

    static {
        fixHelper.fixfunc(new int[]{11917,1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }


    ConsumeFragment$1(ConsumeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void getCreditList(CreditListBean creditListBean) {
        // On a failed response the grid keeps its previous contents and nothing is shown to the
        // user.
        if (!creditListBean.isSuccess()) {
            return;
        }
        // Cleared and refilled in place, never reassigned, so the list object passed to setList in
        // initView is the one that changes.
        fragment.list.clear();
        for (CreditListBean.ResultBean.ConsumeBean bean : creditListBean.getResult().getConsume()) {
            fragment.list.add(new CreditCousumeBean(bean.getName(), bean.getNum()));
        }
        fragment.adapter.notifyDataSetChanged();
    }

    final ConsumeFragment fragment;

}
