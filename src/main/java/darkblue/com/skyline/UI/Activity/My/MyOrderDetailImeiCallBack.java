/*
 * Receives the IMEI lookup for an order. On success with at least one IMEI, it joins them with
 * commas into the activity's imeiPath, so a, b and c become "a,b,c", and appends them to imeiList
 * for the scan screen. An empty list or a failed request shows a no-IMEI toast.
 */
package darkblue.com.skyline.UI.Activity.My;

import android.widget.Toast;

import darkblue.com.skyline.Bean.GosnBean.My.MyOrderIMEIBean;
import darkblue.com.skyline.Model.MyModel;

class MyOrderDetailImeiCallBack implements MyModel.getOrderDetailTWOCallBack {
    private final MyOrderDetailActivity activity;

    MyOrderDetailImeiCallBack(MyOrderDetailActivity activity) {

        this.activity = activity;
    }

    @Override
    public void getOrderDetailWTO(MyOrderIMEIBean myOrderIMEIBean) {
        if (myOrderIMEIBean.isSuccess()) {
            if (myOrderIMEIBean.getImeiList().size() > 0) {
                String imeis = "";
                for (String imei : myOrderIMEIBean.getImeiList()) {
                    // The first entry starts the string, so there is no leading comma.
                    if ("".equals(imeis)) {
                        imeis = imei;
                    } else {
                        imeis = imeis + "," + imei;
                    }
                }
                MyOrderDetailActivity.setImeiPath(activity, imeis);
                MyOrderDetailActivity.getImeiList(activity).addAll(myOrderIMEIBean.getImeiList());
            }else {
                Toast.makeText(activity, "未扫描到IMEI码", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(activity, "未扫描到IMEI码", Toast.LENGTH_SHORT).show();
        }
    }


}
