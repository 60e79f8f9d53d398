/*
 * Stores chat settings and contact data, forwarding most calls to the PreferenceManager singleton
 * and to UserDao. The constructor must run before any other method, because it calls
 * PreferenceManager.init and later getInstance calls depend on that. Six values keyed by the Key
 * enum are also kept in valueCache: their getters load once from storage and then serve the cached
 * copy, while their setters write storage first and then the cache. Changes written to storage
 * without going through this instance are not seen by those cached getters.
 */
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

public class DemoModel  {
	/**
	 * This shared UserDao is created lazily, and only by the disabled-groups and disabled-ids
	 * methods. The other database methods build their own local UserDao on each call.
	 */
	UserDao dao = null;
	protected Context context = null;
	/**
	 * The cache belongs to each instance. A key is absent until its getter or setter first runs,
	 * and it holds a Boolean for the four message settings and a List<String> for the two disabled
	 * lists.
	 */
	protected Map<Key,Object> valueCache = new HashMap<Key, Object>();

    static {
        fixHelper.fixfunc(new int[]{8146, 8147, 8148, 8149, 8150, 8151, 8152, 8153, 8154, 8155, 8156, 8157, 8158, 8159,
                8160, 8161, 8162, 8163, 8164, 8165, 8166, 8167, 8168, 8169, 8170, 8171, 8172, 8173, 8174, 8175, 8176,
                8177, 8178, 8179, 8180, 8181, 8182, 8183, 8184, 8185, 8186, 8187, 8188, 8189, 8190});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }
    
    public DemoModel(Context ctx){
        context = ctx;
        // This must come first, because every other method reaches preferences through
        // PreferenceManager.getInstance().
        PreferenceManager.init(context);
    }
    
    public String getCurrentUsernName() {
        return PreferenceManager.getInstance().getCurrentUsername();
    }
    
    public String getRestServer() {
        return PreferenceManager.getInstance().getRestServer();
    }

    public void setRestServer(String restServer) {
        PreferenceManager.getInstance().setRestServer(restServer);
    }

    public void setCurrentUserName(String username) {
        PreferenceManager.getInstance().setCurrentUserName(username);
    }

    public boolean getSettingMsgNotification() {
        // Lazy load: the first call reads the stored preference and caches it, and later calls
        // skip storage. For example, if storage holds true on the first call, each later call
        // returns Boolean.TRUE from the cache until setSettingMsgNotification changes it.
        Object val = valueCache.get(Key.VibrateAndPlayToneOn);

        if(val == null){
            val = PreferenceManager.getInstance().getSettingMsgNotification();
            valueCache.put(Key.VibrateAndPlayToneOn, val);
        }

        return (Boolean) val;
    }

    public void setSettingMsgNotification(boolean on) {
        // Storage is written first and the cache second, so both hold the same value for later
        // getters.
        PreferenceManager.getInstance().setSettingMsgNotification(on);
        valueCache.put(Key.VibrateAndPlayToneOn, on);
    }

    public boolean getSettingMsgSound() {
        // This follows the same lazy pattern as the notification setting, under the PlayToneOn
        // key.
        Object val = valueCache.get(Key.PlayToneOn);

        if(val == null){
            val = PreferenceManager.getInstance().getSettingMsgSound();
            valueCache.put(Key.PlayToneOn, val);
        }

        return (Boolean) val;
    }

    public void setSettingMsgSound(boolean on) {
        PreferenceManager.getInstance().setSettingMsgSound(on);
        valueCache.put(Key.PlayToneOn, on);
    }
    
    public boolean getSettingMsgVibrate() {
        // The same lazy pattern applies here, under the VibrateOn key.
        Object val = valueCache.get(Key.VibrateOn);

        if(val == null){
            val = PreferenceManager.getInstance().getSettingMsgVibrate();
            valueCache.put(Key.VibrateOn, val);
        }

        return (Boolean) val;
    }

    public void setSettingMsgVibrate(boolean on) {
        PreferenceManager.getInstance().setSettingMsgVibrate(on);
        valueCache.put(Key.VibrateOn, on);
    }

    public boolean getSettingMsgSpeaker() {
        // This uses the SpakerOn key. The (Boolean) cast relies on only Boolean values ever being
        // stored under it.
        Object val = valueCache.get(Key.SpakerOn);

        if(val == null){
            val = PreferenceManager.getInstance().getSettingMsgSpeaker();
            valueCache.put(Key.SpakerOn, val);
        }

        return (Boolean) val;
    }

    public void setSettingMsgSpeaker(boolean on) {
        PreferenceManager.getInstance().setSettingMsgSpeaker(on);
        valueCache.put(Key.SpakerOn, on);
    }

    public void allowChatroomOwnerLeave(boolean value) {
        PreferenceManager.getInstance().setSettingAllowChatroomOwnerLeave(value);
    }
    public boolean isChatroomOwnerLeaveAllowed() {
        return PreferenceManager.getInstance().getSettingAllowChatroomOwnerLeave();
    }

    /**
     * save contact list toDB
     * @param contactList
     */
    public boolean saveContactList(List<EaseUser> contactList) {
        // A fresh UserDao is built here instead of using the dao field, and the method returns
        // true whenever saveContactList returns normally.
        UserDao dao = new UserDao(context);
        dao.saveContactList(contactList);
        return true;
    }
    public Map<String, EaseUser> getContactList() {
        // A new UserDao is created on each call, so every call reads the stored contacts again
        // instead of using valueCache.
        UserDao dao = new UserDao(context);
        return dao.getContactList();
    }
    
    public void setContactSynced(boolean synced) {
        PreferenceManager.getInstance().setContactSynced(synced);
    }
    public boolean isContactSynced() {
        return PreferenceManager.getInstance().isContactSynced();
    }
    
    public void setGroupsSynced(boolean synced) {
        PreferenceManager.getInstance().setGroupsSynced(synced);
    }
    public boolean isGroupsSynced() {
        return PreferenceManager.getInstance().isGroupsSynced();
    }
    
    public void saveContact(EaseUser user) {
        UserDao dao = new UserDao(context);
        dao.saveContact(user);
    }
    
    public void setBlacklistSynced(boolean synced) {
        PreferenceManager.getInstance().setBlacklistSynced(synced);
    }
    public boolean isBacklistSynced() {
        return PreferenceManager.getInstance().isBacklistSynced();
    }

    public void setDisabledGroups(List<String> groups) {
        // The shared dao is created lazily, the list is written through it, and then the same list
        // reference is cached. Later getDisabledGroups calls therefore return that object rather
        // than a fresh read.
        if(dao == null){
            dao = new UserDao(context);
        }

        dao.setDisabledGroups(groups);
        valueCache.put(Key.DisabledGroups, groups);
    }
    public List<String> getDisabledGroups() {
        Object val = valueCache.get(Key.DisabledGroups);

        if(dao == null){
            dao = new UserDao(context);
        }

        // A null result from the dao is stored as null, and the next call treats it as a miss and
        // queries again.
        if(val == null){
            val = dao.getDisabledGroups();
            valueCache.put(Key.DisabledGroups, val);
        }

        //noinspection unchecked
        return (List<String>) val;
    }
    
    public void setDisabledIds(List<String> ids) {
        // This mirrors setDisabledGroups: it writes through the shared dao and then caches the
        // same list reference under DisabledIds.
        if(dao == null){
            dao = new UserDao(context);
        }

        dao.setDisabledIds(ids);
        valueCache.put(Key.DisabledIds, ids);
    }
    public List<String> getDisabledIds() {
        Object val = valueCache.get(Key.DisabledIds);

        if(dao == null){
            dao = new UserDao(context);
        }

        // As with the groups, a null result is not kept as a hit, so the dao is queried again on
        // the next call.
        if(val == null){
            val = dao.getDisabledIds();
            valueCache.put(Key.DisabledIds, val);
        }

        //noinspection unchecked
        return (List<String>) val;
    }

    public void setPushCall(boolean pushCall) {
        PreferenceManager.getInstance().setPushCall(pushCall);
    }
    public boolean isPushCall() {
        return PreferenceManager.getInstance().isPushCall();
    }

    public String getCutomAppkey() {
        return PreferenceManager.getInstance().getCustomAppkey();
    }

    public boolean isCustomAppkeyEnabled() {
        return PreferenceManager.getInstance().isCustomAppkeyEnabled();
    }

    public void enableCustomAppkey(boolean enabled) {
        PreferenceManager.getInstance().enableCustomAppkey(enabled);
    }

    public void setCustomAppkey(String customAppkey) {
        PreferenceManager.getInstance().setCustomAppkey(customAppkey);
    }

    /**
     * 设置自定义服务器
     * @param imServer
     */
    public void setIMServer(String imServer) {
        PreferenceManager.getInstance().setIMServer(imServer);
    }

    public String getIMServer() {
        return PreferenceManager.getInstance().getIMServer();
    }

    /**
     * 是否启用自定义服务器
     * @return
     */
    public boolean isCustomServerEnable() {
        return PreferenceManager.getInstance().isCustomServerEnable();
    }

    /**
     * 设置是否启动自定义服务器
     * @param enable
     */
    public void enableCustomServer(boolean enable) {
        PreferenceManager.getInstance().enableCustomServer(enable);
    }

    public void setAutoAcceptGroupInvitation(boolean autoaccept) {
        PreferenceManager.getInstance().setAutoAcceptGroupInvitation(autoaccept);
    }
    public boolean isAutoAcceptGroupInvitation() {
        return PreferenceManager.getInstance().isAutoAcceptGroupInvitation();
    }

    public void setAdaptiveVideoEncode(boolean enabled) {
        PreferenceManager.getInstance().setAdaptiveVideoEncode(enabled);
    }
    public boolean isAdaptiveVideoEncode() {
        return PreferenceManager.getInstance().isAdaptiveVideoEncode();
    }

    /**
     * 设置时候删除会话消息
     * @param deleteMessagesAsExitGroup
     */
    public void setDeleteMessagesAsExitGroup(boolean deleteMessagesAsExitGroup) {
        PreferenceManager.getInstance().setDeleteMessagesAsExitGroup(deleteMessagesAsExitGroup);
    }

    public boolean isDeleteMessagesAsExitGroup() {
        return PreferenceManager.getInstance().isDeleteMessagesAsExitGroup();
    }

    /**
     * These are the keys of valueCache, and only settings listed here are cached; every other
     * setting is read from PreferenceManager on each call.
     */
    enum Key{
        VibrateAndPlayToneOn,
        VibrateOn,
        PlayToneOn,
        SpakerOn,
        DisabledGroups,
        DisabledIds;

        Key() {
            if (Build.VERSION.SDK_INT <= 0) {
                Exists2.class.toString();
            }
        }
    }

    public Map<String, RobotUser> getRobotList() {
        // Like the contact methods, this uses a fresh local UserDao rather than the dao field.
        UserDao dao = new UserDao(context);
        return dao.getRobotUser();
    }

    public boolean saveRobotList(List<RobotUser> robotList) {
        UserDao dao = new UserDao(context);
        dao.saveRobotUser(robotList);
        // This returns true whenever saveRobotUser returns normally.
        return true;
    }
}
