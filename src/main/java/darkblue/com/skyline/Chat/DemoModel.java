package darkblue.com.skyline.Chat;

import a.does.not.Exists2;

import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;
import com.hyphenate.easeui.domain.EaseUser;

import darkblue.com.skyline.Chat.db.UserDao;
import darkblue.com.skyline.Chat.domain.RobotUser;
import darkblue.com.skyline.Chat.utils.PreferenceManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Chat settings and contact storage. Only the constructor is plain Java; every accessor below is
 * native.
 */
public class DemoModel  {
	/**
	 * Starts null. The constructor does not create it.
	 */
	UserDao dao = null;
	protected Context context = null;
	/**
	 * A plain HashMap keyed by Key. It is not synchronized, so writes from several threads need
	 * outside locking.
	 */
	protected Map<Key,Object> valueCache = new HashMap<Key, Object>();

    static {
        // Runs once when the class is initialized, before the constructor or any native accessor.
        fixHelper.fixfunc(new int[]{8146, 8147, 8148, 8149, 8150, 8151, 8152, 8153, 8154, 8155, 8156, 8157, 8158, 8159,
                8160, 8161, 8162, 8163, 8164, 8165, 8166, 8167, 8168, 8169, 8170, 8171, 8172, 8173, 8174, 8175, 8176,
                8177, 8178, 8179, 8180, 8181, 8182, 8183, 8184, 8185, 8186, 8187, 8188, 8189, 8190});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }
    
    /**
     * Each new DemoModel calls PreferenceManager.init again with the given context. ctx is stored
     * as passed, including null.
     */
    public DemoModel(Context ctx){
        context = ctx;
        PreferenceManager.init(context);
    }
    
    /**
     * Spelled getCurrentUsernName, while the setter is setCurrentUserName. Callers must use these
     * exact names.
     */
    public native String getCurrentUsernName();
    
    public native String getRestServer();

    public native void setRestServer(String restServer);

    public native void setCurrentUserName(String username);

    public native boolean getSettingMsgNotification();

    public native void setSettingMsgNotification(boolean paramBoolean);

    public native boolean getSettingMsgSound();

    public native void setSettingMsgSound(boolean paramBoolean);
    
    public native boolean getSettingMsgVibrate();

    public native void setSettingMsgVibrate(boolean paramBoolean);

    public native boolean getSettingMsgSpeaker();

    public native void setSettingMsgSpeaker(boolean paramBoolean);

    public native void allowChatroomOwnerLeave(boolean value);
    public native boolean isChatroomOwnerLeaveAllowed();

    /**
     * save contact list toDB
     * @param contactList
     */
    public native boolean saveContactList(List<EaseUser> contactList);
    public native Map<String, EaseUser> getContactList();
    
    public native void setContactSynced(boolean synced);
    public native boolean isContactSynced();
    
    public native void setGroupsSynced(boolean synced);
    public native boolean isGroupsSynced();
    
    public native void saveContact(EaseUser user);
    
    public native void setBlacklistSynced(boolean synced);
    /**
     * Spelled isBacklistSynced, so callers must use this exact name.
     */
    public native boolean isBacklistSynced();

    public native void setDisabledGroups(List<String> groups);
    public native List<String> getDisabledGroups();
    
    public native void setDisabledIds(List<String> ids);
    public native List<String> getDisabledIds();

    public native void setPushCall(boolean pushCall);
    public native boolean isPushCall();

    /**
     * Spelled getCutomAppkey, while the setter is setCustomAppkey.
     */
    public native String getCutomAppkey();

    public native boolean isCustomAppkeyEnabled();

    public native void enableCustomAppkey(boolean enabled);

    public native void setCustomAppkey(String customAppkey);

    /**
     * 设置自定义服务器
     * @param imServer
     */
    public native void setIMServer(String imServer);

    public native String getIMServer();

    /**
     * 是否启用自定义服务器
     * @return
     */
    public native boolean isCustomServerEnable();

    /**
     * 设置是否启动自定义服务器
     * @param enable
     */
    public native void enableCustomServer(boolean enable);

    public native void setAutoAcceptGroupInvitation(boolean autoaccept);
    public native boolean isAutoAcceptGroupInvitation();

    public native void setAdaptiveVideoEncode(boolean enabled);
    public native boolean isAdaptiveVideoEncode();

    /**
     * 设置时候删除会话消息
     * @param deleteMessagesAsExitGroup
     */
    public native void setDeleteMessagesAsExitGroup(boolean deleteMessagesAsExitGroup);

    public native boolean isDeleteMessagesAsExitGroup();

    /**
     * Keys for valueCache. The map values are typed Object, so readers cast according to the key.
     */
    enum Key{
        VibrateAndPlayToneOn,
        VibrateOn,
        PlayToneOn,
        SpakerOn,
        DisabledGroups,
        DisabledIds;

        /**
         * Runs once for each of the six constants when the enum is initialized.
         */
        Key() {
            if (Build.VERSION.SDK_INT <= 0) {
                Exists2.class.toString();
            }
        }
    }

    public native Map<String, RobotUser> getRobotList();

    public native boolean saveRobotList(List<RobotUser> robotList);
}
