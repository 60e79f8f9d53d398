/*
 * Opens the unbind screen for the tapped personal card, passing its number, bank name and default
 * flag as a BankCardBean. The screen is started for a result with SET_BANK_DEFAULT, so a
 * successful unbind or default change can close the list when it was opened to set a card.
 */
package darkblue.com.skyline.UI.Activity.Home;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.Bean.BankCardBean;
import darkblue.com.skyline.Bean.GosnBean.Home.HomeBankListBean;

class HomeBankCardActivity$2 implements AdapterView.OnItemClickListener {
    final HomeBankCardActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{11125, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    HomeBankCardActivity$2(HomeBankCardActivity this$0) {
        this.this$0 = this$0;
    }

    //点卡进入解绑页面(可设为默认卡)
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        HomeBankListBean.ResultBean.ListBean card = HomeBankCardActivity.access$000(this$0).getItem(position);
        this$0.startActivityForResult(new Intent(this$0, HomeBankCardUnbindActivity.class).putExtra(HomeBankCardUnbindActivity.BANK_CARD_BEAN,
                new BankCardBean(card.getBankCard(), card.getBankName(), card.getIsDefault())), HomeBankCardActivity.SET_BANK_DEFAULT);
    }
}
