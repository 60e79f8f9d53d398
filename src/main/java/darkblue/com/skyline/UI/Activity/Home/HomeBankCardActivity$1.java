/*
 * Applies the bank-card list reply to the My bank cards screen. It does nothing once the screen is
 * destroyed. Otherwise it closes the loading dialog, shows any error, fills the personal-card
 * list, and then lays out the corporate-account area. The corporate card is stored on the activity
 * for the checkbox listener. Only sellers see the corporate label, card row or add row.
 */
package darkblue.com.skyline.UI.Activity.Home;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

import darkblue.com.skyline.Adapter.HomeAdapter.HomeBankCardAdapter;

import darkblue.com.skyline.Bean.GosnBean.Home.HomeBankListBean;
import darkblue.com.skyline.Model.HomeModel;
import darkblue.com.skyline.Utils.ToastUtil;

class HomeBankCardActivity$1 implements HomeModel.getBankCardListCallBack {
    final HomeBankCardActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{11141, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    HomeBankCardActivity$1(HomeBankCardActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void getBankCardList(HomeBankListBean homeBankListBean) {
        // isDes is set in onDestroy, so a reply that arrives after the screen closed touches no
        // views.
        if (HomeBankCardActivity.access$1100(this$0)) {
            return;
        }
        HomeBankCardActivity.access$1200(this$0).dismiss();
        if (!homeBankListBean.isSuccess()) {
            ToastUtil.showTip(this$0, homeBankListBean.getErrMsg());
            return;
        }
        HomeBankCardActivity.access$000(this$0).setBean(homeBankListBean);
        HomeBankCardActivity.access$000(this$0).notifyDataSetChanged();
        //对公账户只对代理商显示: 有则显示卡, 无则显示添加
        boolean isSeller = HomeBankCardActivity.access$200(this$0);
        // Stored before the checkbox is updated below, because setChecked fires the checkbox
        // listener, which compares against this stored value.
        HomeBankListBean.ResultBean.CompBean comp = HomeBankCardActivity.access$502(this$0, homeBankListBean.getResult().getComp());
        HomeBankCardActivity.access$400(this$0).setVisibility(isSeller ? View.VISIBLE : View.GONE);
        // A seller with a corporate card gets the card row, a seller without one gets the add row,
        // and non-sellers get neither.
        HomeBankCardActivity.access$600(this$0).setVisibility(isSeller && comp != null ? View.VISIBLE : View.GONE);
        HomeBankCardActivity.access$300(this$0).setVisibility(isSeller && comp == null ? View.VISIBLE : View.GONE);
        if (comp != null) {
            HomeBankCardActivity.access$800(this$0).setText(comp.getBankName());
            HomeBankCardActivity.access$700(this$0).setText(HomeBankCardAdapter.cardNumber(comp.getBankCard()));
            // The checked state matches the stored flag, so the listener returns without sending a
            // request.
            HomeBankCardActivity.access$900(this$0).setChecked(comp.getIsDefault() == 1);
        }
    }
}
