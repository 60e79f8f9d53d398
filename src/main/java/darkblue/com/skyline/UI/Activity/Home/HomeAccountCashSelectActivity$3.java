/*
 * Returns the tapped card to the activity that opened the picker. It reads the row's card from the
 * adapter, wraps its number, bank name and default flag in a BankCardBean, and finishes with
 * RESULT_OK.
 */
package darkblue.com.skyline.UI.Activity.Home;

import a.does.not.Exists0;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.Bean.BankCardBean;
import darkblue.com.skyline.Bean.GosnBean.Home.HomeBankListBean;

class HomeAccountCashSelectActivity$3 implements AdapterView.OnItemClickListener {
    final HomeAccountCashSelectActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{12505, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    HomeAccountCashSelectActivity$3(HomeAccountCashSelectActivity this$0) {
        this.this$0 = this$0;
    }

    //选中的卡带回提现页面
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // position indexes straight into the adapter, since initView adds no header rows to the
        // list.
        HomeBankListBean.ResultBean.ListBean card = HomeAccountCashSelectActivity.access$000(this$0).getItem(position);
        // The extra key is the unbind screen's BANK_CARD_BEAN, so callers must read the card under
        // that same key.
        this$0.setResult(Activity.RESULT_OK, new Intent().putExtra(HomeBankCardUnbindActivity.BANK_CARD_BEAN,
                new BankCardBean(card.getBankCard(), card.getBankName(), card.getIsDefault())));
        this$0.finish();
    }
}
