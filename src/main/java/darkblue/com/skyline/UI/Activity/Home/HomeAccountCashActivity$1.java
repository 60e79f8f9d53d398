/*
 * Applies the withdrawal data reply to HomeAccountCashActivity. On success it stores the result
 * bean and shows the withdrawable balance. It then switches between the bound-card row and the
 * add-card prompt, depending on whether a card came back. The stored bean is later used to cap the
 * amount and to fill in the all-balance value.
 */
package darkblue.com.skyline.UI.Activity.Home;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

import java.util.Locale;

import darkblue.com.skyline.Adapter.HomeAdapter.HomeBankCardAdapter;
import darkblue.com.skyline.Bean.GosnBean.Home.HomeBankListBean;

import darkblue.com.skyline.Bean.GosnBean.Home.HomeCashDataBean;
import darkblue.com.skyline.Model.HomeModel;
import darkblue.com.skyline.Utils.ToastUtil;

class HomeAccountCashActivity$1 implements HomeModel.getCashDataCallBack {
    static {
        fixHelper.fixfunc(new int[]{11323, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    HomeAccountCashActivity$1(HomeAccountCashActivity activity) {
        this.this$0 = activity;
    }

    final HomeAccountCashActivity this$0;

    @Override
    public void getCashData(HomeCashDataBean cashData) {
        if (!cashData.isSuccess()) {
            ToastUtil.showTip(this$0, cashData.getErrMsg());
            return;
        }
        // access$002 stores the bean in the activity and returns it, so result and the activity's
        // resultBean are the same object.
        HomeCashDataBean.ResultBean result = HomeAccountCashActivity.access$002(this$0, cashData.getResult());
        HomeAccountCashActivity.access$800(this$0).setText(String.format(Locale.CHINA, "可提现余额 %.2f 元", result.getBalance()));
        HomeBankListBean.ResultBean.ListBean card = result.getCard();
        // These two views are kept mutually exclusive: a null card hides the card row and shows
        // the add prompt, and a present card does the opposite.
        HomeAccountCashActivity.access$300(this$0).setVisibility(card == null ? View.GONE : View.VISIBLE);
        HomeAccountCashActivity.access$500(this$0).setVisibility(card == null ? View.VISIBLE : View.GONE);
        if (card != null) {
            // Setting cashCardId here lets payByBalance pass its card check without the user
            // picking a card; with no card the field keeps its previous value.
            HomeAccountCashActivity.access$702(this$0, card.getBankCard());
            HomeAccountCashActivity.access$1000(this$0).setText(card.getBankName());
            HomeAccountCashActivity.access$1100(this$0).setText(HomeBankCardAdapter.cardNumber(card.getBankCard()));
        }
    }
}
