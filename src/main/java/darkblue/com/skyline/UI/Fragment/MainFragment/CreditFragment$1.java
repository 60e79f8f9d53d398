/*
 * Click handler shared by CreditFragment's apply button and my-ticket label. The apply button
 * first fetches store info; its CreditFragment$3 callback then offers the application dialog. Any
 * other clicked view opens CreditMyTicketActivity.
 */
package darkblue.com.skyline.UI.Fragment.MainFragment;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

import darkblue.com.skyline.Model.MyModel;
import darkblue.com.skyline.R;
import darkblue.com.skyline.UI.Activity.Credit.CreditMyTicketActivity;

class CreditFragment$1 implements View.OnClickListener {
    final CreditFragment this$0;

    static {
        fixHelper.fixfunc(new int[]{11914, 1});
        // never true on a real device
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    CreditFragment$1(CreditFragment this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onClick(View view) {
        // Only btn_apply is tested. Because the same listener is on tv_my_ticket, every other view
        // goes to the else branch.
        if (view.getId() == R.id.btn_apply) {
            //先取门店资料, 再提示申请
            MyModel.getStoreInfo(CreditFragment.access$500(this$0), new CreditFragment$3(this$0));
        } else {
            this$0.startActivity(new Intent(this$0.getActivity(), CreditMyTicketActivity.class));
        }
    }
}
