/*
 * Callback that FirstActivity.startApp hands to UserModel.verifyUserToken; the token check result
 * decides whether the user is logged out or sent on to MainActivity, and in both cases the splash
 * activity finishes.
 */
package darkblue.com.skyline;

import a.does.not.Exists2;

import android.content.Intent;
import android.os.Build;

import com.ali.fixHelper;

import darkblue.com.skyline.Bean.GosnBean.NoResultMsg;
import darkblue.com.skyline.Model.UserModel;
import darkblue.com.skyline.Utils.LoginOutUtil;
import darkblue.com.skyline.Utils.StaticClassUtil;
import darkblue.com.skyline.Utils.ToastUtil;

/**
 * Receives the token check result; error code 6 with a working network clears the login and opens
 * the login screen instead of the main screen.
 */
class FirstActivity$3 implements UserModel.verifyUserTokenCallBack {
    final FirstActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{4588, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    FirstActivity$3(FirstActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public void verifyUserToken(NoResultMsg noResultMsg) {
        // Both conditions must hold: any error code other than 6, or code 6 seen while offline,
        // falls through to MainActivity, so a lost network does not log the user out.
        if(noResultMsg.getErrorCode() == 6 && StaticClassUtil.isNetAvailable(this.this$0)) {
            ToastUtil.showTip(this.this$0, "似乎出现了一些问题,可能该账号在其他设备登陆");
            LoginOutUtil.LoginOut(this.this$0);
            this.this$0.finish();
        } else {
            // Every other result, including success, continues to MainActivity.
            this.this$0.startActivity(new Intent(this.this$0, MainActivity.class));
            // finish runs in both branches, so the splash screen is never left on the back stack.
            this.this$0.finish();
        }
    }
}
