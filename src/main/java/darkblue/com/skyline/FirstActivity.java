/*
 * Splash screen that waits two seconds after each resume and then routes once: a saved login goes
 * through a server token check, otherwise the login screen opens. onResume posts FirstActivity$2
 * on delayHandler, which messages handler (FirstActivity$1), which calls startApp. onPause cancels
 * the pending post, so leaving within two seconds does not route. isFirst is the shared flag that
 * stops a second route.
 */
package darkblue.com.skyline;

import a.does.not.Exists2;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;

import com.ali.fixHelper;

import darkblue.com.skyline.Model.UserModel;
import darkblue.com.skyline.Utils.TokenUtils;

public class FirstActivity extends AppCompatActivity{

    private boolean isFirst;
    private Handler handler;
    private String token;
    private final Handler delayHandler = new Handler();

    static {
        fixHelper.fixfunc(new int[]{2933, 2934, 2935});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    // 供内部类访问
    static boolean access$000(FirstActivity activity) {
        return activity.isFirst;
    }

    static void access$100(FirstActivity activity) {
        activity.startApp();
    }

    static Handler access$200(FirstActivity activity) {
        return activity.handler;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before any delayed post can fire; startApp clears it.
        isFirst = true;
        handler = new FirstActivity$1(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        delayHandler.postDelayed(new FirstActivity$2(this), 2000);

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Passing null removes every callback and message on delayHandler, including a
        // FirstActivity$2 that has not fired yet.
        delayHandler.removeCallbacksAndMessages(null);
    }

    private void startApp(){
        // Cleared first, so a resume while the token check is still pending cannot start another
        // route.
        isFirst = false;
        if (TokenUtils.getLoginStatus(this)) {
            UserModel.verifyUserToken(this, new FirstActivity$3(this));
        } else {
            startActivity(new Intent(FirstActivity.this, darkblue.com.skyline.UI.Activity.User.UserLoginActivity.class));
            finish();
        }

    }
}
