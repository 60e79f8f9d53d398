/*
 * Hosts one chat conversation. onCreate reads the peer's user name from the launching intent and
 * passes the whole extras bundle to a MyChatFragment placed in fl_chat. It then publishes itself
 * through the static activityInstance until onDestroy clears it. Back presses go to the fragment
 * instead of the default handling. A new intent for a different peer finishes this instance and
 * relaunches with that intent, while the same peer keeps the current screen.
 */
package darkblue.com.skyline.UI.Activity.User;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;

import com.ali.fixHelper;

import darkblue.com.skyline.Chat.MyChatFragment;
import darkblue.com.skyline.R;

/**
 * 会话界面
 */
public class ChatActivity extends AppCompatActivity{

    /**
     * Set once in onCreate from the USER_NAME extra, and compared in onNewIntent against the peer
     * named by an incoming intent.
     */
    private String toChatUsername;

    private MyChatFragment chatFragment;

    /**
     * Static handle to the live chat screen for other code. It is set in onCreate and cleared in
     * onDestroy, so it is null whenever no chat screen exists.
     */
    public static ChatActivity activityInstance = null;

    public static final String USER_NAME = "USER_NAME";               //用户名

    public static final String USER_ICON = "USER_ICON";               //用户头像

    static {
        //注册本类native方法的实现
        fixHelper.fixfunc(new int[]{12780, 12781, 12782, 12783, 12784});
        //永不成立，仅保留对该类的引用
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        activityInstance = this;
        //聊天对象: 对方的用户名
        toChatUsername = getIntent().getStringExtra(USER_NAME);
        chatFragment = new MyChatFragment();
        // Forwarding all extras lets the fragment read the same USER_NAME and USER_ICON keys the
        // activity received.
        chatFragment.setArguments(getIntent().getExtras());
        getSupportFragmentManager().beginTransaction().add(R.id.fl_chat, chatFragment).commit();
    }

    /**
     * 返回按钮
     */
    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so the fragment alone decides whether and how the
        // screen closes.
        chatFragment.onBackPressed();
    }

    //获取标识
    public String getToChatUsername(){
        return toChatUsername;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[]
            grantResults) {
        // Forwards to the default handling only, with no app-specific permission logic here.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        activityInstance = null;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        //同一时间只开一个会话界面: 换了聊天对象就重开
        if (toChatUsername.equals(intent.getStringExtra(USER_NAME))) {
            super.onNewIntent(intent);
        } else {
            finish();
            // finish comes first so the current conversation tears down, then the new intent,
            // carrying the new peer name, starts a fresh instance.
            startActivity(intent);
        }
    }

}
