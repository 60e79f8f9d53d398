/*
 * Opens a dialog for the tapped row of the income and expense list. The dialog is titled with the
 * transaction mark and shows the amount in yuan and the date.
 */
package darkblue.com.skyline.UI.Activity.SellerHome;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.Home.HomeBillDetailBean;
import darkblue.com.skyline.UI.CustomView.MyDialog;

class SellerHomePayDetailActivity$1 implements AdapterView.OnItemClickListener {
    final SellerHomePayDetailActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{12576, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    SellerHomePayDetailActivity$1(SellerHomePayDetailActivity activity) {
        this.this$0 = activity;
    }

    //一笔收支的详情
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The cast assumes the list's adapter returns HomeBillDetailBean.ResultBean rows from
        // getItemAtPosition.
        HomeBillDetailBean.ResultBean bill = (HomeBillDetailBean.ResultBean) parent.getItemAtPosition(position);
        MyDialog.showDialog(this$0, bill.getTranMark(), "金额：" + bill.getTranMoney() + "元\n时间：" + bill.getTranDate());
    }
}
