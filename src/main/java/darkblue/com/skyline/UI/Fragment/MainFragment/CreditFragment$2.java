/*
 * Rebuilds CreditFragment's ticket list from the ticket list reply. On success the shared list is
 * cleared and refilled with one CreditTicketBean per result entry, then the adapter is notified
 * and the RecyclerView relaid out. A failed reply leaves the list as it was and shows no message.
 */
package darkblue.com.skyline.UI.Fragment.MainFragment;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.CreditTicketBean;
import darkblue.com.skyline.Bean.GosnBean.Credit.CreditTicketListNewBean;
import darkblue.com.skyline.Model.CreditModel;

import java.util.List;

class CreditFragment$2 implements CreditModel.creditGetTicketListCallBack {
    final CreditFragment this$0;

    static {
        fixHelper.fixfunc(new int[]{11827, 1});
        // never true on a real device
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    CreditFragment$2(CreditFragment this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void getCreditTicketList(CreditTicketListNewBean creditTicketListNewBean) {
        if (!creditTicketListNewBean.isSuccess()) {
            return;
        }
        // This is the same list instance the adapter was given in initData. Mutating it in place
        // is what lets the adapter see the new rows; assigning a new list would not.
        List<CreditTicketBean> list = CreditFragment.access$000(this$0);
        list.clear();
        for (CreditTicketListNewBean.ResultBean bean : creditTicketListNewBean.getResult()) {
            list.add(new CreditTicketBean(bean.getMonth(), bean.getContent(), bean.getMonthNo()));
        }
        CreditFragment.access$100(this$0).notifyDataSetChanged();
        // Asks the RecyclerView to measure again now that the row count may have changed.
        CreditFragment.access$200(this$0).requestLayout();
    }
}
