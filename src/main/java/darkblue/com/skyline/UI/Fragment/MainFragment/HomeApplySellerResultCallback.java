/*
 * Receives the result of removing a rejected seller application. On success it opens
 * MyApplySellerAutoActivity so a new application can be filled in; on failure it shows the
 * server's error message as a toast. The fragment is read from the listener that started the
 * request, so both work on one HomeFragment.
 */
package darkblue.com.skyline.UI.Fragment.MainFragment;

import a.does.not.Exists0;

import android.os.Build;
import android.content.Intent;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.NoResultMsg;
import darkblue.com.skyline.Model.HomeModel;
import darkblue.com.skyline.UI.Activity.My.MyApplySellerAutoActivity;
import darkblue.com.skyline.Utils.ToastUtil;

class HomeApplySellerResultCallback implements HomeModel.getResultMsgCallBack {
    final HomeApplySellerListener homeApplySellerListener;

    // binds the native method bodies of this class
    static {
        fixHelper.fixfunc(new int[]{11018, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    HomeApplySellerResultCallback(HomeApplySellerListener homeApplySellerListener) {
        this.homeApplySellerListener = homeApplySellerListener;
    }

    @Override
    public void getResult(NoResultMsg msg) {
        // Taken from the listener rather than stored here, so this callback needs only that one
        // reference.
        HomeFragment fragment = homeApplySellerListener.homeFragment;
        if (msg.isSuccess()) {
            fragment.startActivity(new Intent(fragment.getActivity(), MyApplySellerAutoActivity.class));
        } else {
            ToastUtil.showTip(fragment.getActivity(), msg.getErrMsg());
        }
    }
}
