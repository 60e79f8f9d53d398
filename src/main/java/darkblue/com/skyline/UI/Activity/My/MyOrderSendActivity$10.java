/*
 * Confirms one typed or scanned IMEI from the input dialog and adds it to the send activity's
 * shared IMEIList, then updates the count label and closes the dialog.
 */
package darkblue.com.skyline.UI.Activity.My;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ali.fixHelper;

import darkblue.com.skyline.Utils.ToastUtil;

class MyOrderSendActivity$10 implements View.OnClickListener {
    final MyOrderSendActivity this$0;
    final EditText val$etDialogContent;
    final TextView val$tvDialogEnsure;

    // binds the native method bodies of this class
    static {
        fixHelper.fixfunc(new int[]{11634, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MyOrderSendActivity$10(MyOrderSendActivity activity, EditText etDialogContent, TextView tvDialogEnsure){
        this.this$0 = activity;
        this.val$etDialogContent = etDialogContent;
        this.val$tvDialogEnsure = tvDialogEnsure;
    }
    @Override
    public void onClick(View v) {
        // Surrounding spaces are trimmed, so " 123 " is stored and compared as "123".
        String imei = val$etDialogContent.getText().toString().trim();
        if (imei.isEmpty()) {
            ToastUtil.showTip(this$0, "请输入IMEI");
        } else if (this$0.IMEIList.contains(imei)) {
            ToastUtil.showTip(this$0, "该IMEI已录入");
        } else if (this$0.IMEIList.size() >= MyOrderSendActivity.access$700(this$0)) {
            ToastUtil.showTip(this$0, "IMEI数量已达商品数量");
        } else {
            this$0.IMEIList.add(imei);
            this$0.tvIMEI.setText("已录入" + this$0.IMEIList.size() + "个IMEI");
            this$0.KeyBoardCancle();
            MyOrderSendActivity.access$800(this$0).dismiss();
        }
    }
}
