package darkblue.com.skyline.UI.Fragment.MainFragment;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.Credit.CreditTicketListNewBean;
import darkblue.com.skyline.Model.CreditModel;

/**
 * Handles CreditTicketListNewBean results. It reaches the fragment's ticket list, adapter and
 * RecyclerView through the access methods.
 */
class CreditFragment$2 implements CreditModel.creditGetTicketListCallBack {
    final CreditFragment this$0;

    static {
        fixHelper.fixfunc(new int[]{11827, 1});
        // never true on a real device
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Keeps the owning fragment for the life of the callback.
     */
    CreditFragment$2(CreditFragment this$0) {
        this.this$0 = this$0;
    }

    @Override
    public native void getCreditTicketList(CreditTicketListNewBean creditTicketListNewBean);
}
