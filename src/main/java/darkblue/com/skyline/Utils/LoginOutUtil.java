/*
 * Signs the user out locally and remotely. It clears SPUtil storage, starts the login screen and
 * finishes each activity in the application's activityList, then logs out of the chat client and
 * clears the push alias. All the callbacks are empty, so failures there are ignored.
 */
package darkblue.com.skyline.Utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;

import darkblue.com.skyline.MainActivity;
import darkblue.com.skyline.MyApplication;
import darkblue.com.skyline.UI.Activity.User.UserLoginActivity;

import java.util.Set;

public class LoginOutUtil {
    public static void LoginOut(Context context){
        SPUtil.clear(context);
        context.startActivity(new Intent(context, UserLoginActivity.class));
        MyApplication application = MyApplication.getInstance();
        application.activityList.remove(MainActivity.class);
        for (Activity activity:application.activityList){
            activity.finish();
        }

        // Runs after local state is cleared, so a failed chat logout still leaves the user signed
        // out of the app.
        EMClient.getInstance().logout(false, new EMCallBack() {

            @Override
            public void onSuccess() {

            }

            @Override
            public void onProgress(int progress, String status) {

            }

            @Override
            public void onError(int code, String message) {

            }
        });

        //停止推送
        JPushInterface.setAlias(context, "", new TagAliasCallback() {
            @Override
            public void gotResult(int responseCode, String alias, Set<String> tags) {

            }
        });
    }
}
