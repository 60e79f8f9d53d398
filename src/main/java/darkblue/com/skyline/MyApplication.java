/*
 * Application object that sets up the app's libraries at process start and keeps a list of
 * activities that exit can finish together. onCreate registers a custom OkHttp loader with Glide
 * on the calling thread, then starts one background thread that in order sets up JPush, NoHttp
 * with 30-second timeouts, the Easemob chat client, HxEaseuiHelper and the payment controller.
 * getInstance exposes the created instance, and isInit records whether chat setup succeeded.
 */
package darkblue.com.skyline;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.support.multidex.MultiDex;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.ali.fixHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMOptions;
import com.hyphenate.easeui.controller.EaseUI;
import com.velrorio.pay.app.application.ApplicationController;
import com.yolanda.nohttp.NoHttp;

import darkblue.com.skyline.Chat.HxEaseuiHelper;
import darkblue.com.skyline.Utils.HttpsUtil.OkHttpUrlLoader;
import darkblue.com.skyline.Utils.TimeUtil;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class MyApplication extends Application{
    private boolean isInit=false;
    private Context mContext;
    private static MyApplication instance;
    public List<Activity> activityList ;
    @Override
    public void onCreate() {
        Context applicationContext = getApplicationContext();
        // fixHelper gets the application context when there is one, falling back to the base
        // context, and this runs before super.onCreate.
        fixHelper.prepareForWalkaroundPreVerify(applicationContext == null ? getBaseContext() : applicationContext);
        super.onCreate();
        mContext=this;
        // instance is set here, so getInstance returns null before onCreate runs.
        instance=this;
        Log.d(MyApplication.class.getSimpleName(),"APP时间测试开始"+ TimeUtil.getFormatDate(System.currentTimeMillis()));
        activityList=new ArrayList<Activity>();
        Log.d(MyApplication.class.getSimpleName(),"APP时间测试mContext"+ TimeUtil.getFormatDate(System.currentTimeMillis()));
        activityList=new ArrayList<Activity>();
        Log.d(MyApplication.class.getSimpleName(),"APP时间测试activityList"+ TimeUtil.getFormatDate(System.currentTimeMillis()));
        Glide.get(this).register(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory()); //Glide通过自定义的OkHttpUrlLoader加载
        // The setup below runs off the main thread, so onCreate can return before these libraries
        // are ready.
        new Thread(){
            @Override
            public void run() {
                super.run();
                //激光推送
                JPushInterface.setDebugMode(true);
                Log.d(MyApplication.class.getSimpleName(),"APP时间测试setDebugMode"+ TimeUtil.getFormatDate(System.currentTimeMillis()));
                JPushInterface.init(MyApplication.this);

                //NoHttp网络库初始化
                try{
                    NoHttp.initialize(MyApplication.this);
                    NoHttp.setDefaultConnectTimeout(30*1000);//连接时长
                    NoHttp.setDefaultReadTimeout(30*1000);//读取时长
                }catch(Exception e){
                    e.printStackTrace();
                }
                Log.d(MyApplication.class.getSimpleName(),"APP时间测试NoHttp"+ TimeUtil.getFormatDate(System.currentTimeMillis()));
                //环信
                initEasemob();
                Log.d(MyApplication.class.getSimpleName(),"APP时间测试initEasemob"+ TimeUtil.getFormatDate(System.currentTimeMillis()));
                HxEaseuiHelper.getInstance().init(getApplicationContext());
                Log.d(MyApplication.class.getSimpleName(),"APP时间测试init"+ TimeUtil.getFormatDate(System.currentTimeMillis()));
                //支付
                ApplicationController.initData(MyApplication.this);
                Log.d(MyApplication.class.getSimpleName(),"APP时间测试initData"+ TimeUtil.getFormatDate(System.currentTimeMillis()));
            }
        }.start();
    }
    public static MyApplication getInstance() {
        return instance;
    }
    /**
     * 初始化环信
     */
    private void initEasemob(){
        // isInit becomes true only when EaseUI reports success; on failure the chat debug mode is
        // left as it was and isInit stays false.
        if(EaseUI.getInstance().init(mContext, initOptions())){
            EMClient.getInstance().setDebugMode(false);
            isInit=true;
        }
    }

    /**
     * 初始化EMOptions配置
     */
    private EMOptions initOptions(){
        EMOptions options = new EMOptions();
        options.setRequireAck(true);//设置需要消息ack，即对方是否接收了消息
        options.setRequireDeliveryAck(true);//设置需要消息delivered，即对方是否收到了消息
        options.setAcceptInvitationAlways(false);//设置是否同意自动加好友
        options.setDeleteMessagesAsExitGroup(false);//退出群聊或者被踢出是否会删掉所有聊天记录
        options.allowChatroomOwnerLeave(true);//允许聊天室群主离开
        return options;
    }
    /**
     * 退出并结束所有的Activity
     */
    public void exit() {
        // Activities are finished but exit does not remove them from activityList, and any
        // exception thrown during the loop is only printed.
        try {
            for (Activity activity : activityList) {
                if (activity != null){
                    activity.finish();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 把当前的Activity加入数组
     *
     * @param activity
     *            参数为当前的Activity
     */
    public void addActivity(Activity activity) {
        // No check for duplicates; an activity added twice is finished twice by exit, and a null
        // added here is skipped there.
        activityList.add(activity);
    }
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex.install runs in attachBaseContext, before onCreate, so classes in secondary dex
        // files can load before any setup code uses them.
        MultiDex.install(this);
    }
}
