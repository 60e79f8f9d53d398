/*
 * Keeps chat settings in one private SharedPreferences file. init creates the single instance and
 * getInstance hands it out. Each public pair writes and reads one fixed key through the private
 * get and put overloads. Strings default to null and each boolean carries its own default, so an
 * unset flag still has a defined value.
 */
package darkblue.com.skyline.Chat.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 聊天设置，存在 SharedPreferences "saveInfo" 里（供 DemoModel 使用）
 */
public class PreferenceManager {

    /**
     * Null until init runs. getInstance returns it as is, so any setting call made before init
     * fails with NullPointerException.
     */
    private static PreferenceManager instance;
    private final SharedPreferences preferences;

    private PreferenceManager(Context context) {
        preferences = context.getSharedPreferences("saveInfo", Context.MODE_PRIVATE);
    }

    /**
     * 只在第一次调用时建立
     */
    public static synchronized void init(Context context) {
        if (instance == null) {
            instance = new PreferenceManager(context);
        }
    }

    public static synchronized PreferenceManager getInstance() {
        return instance;
    }

    private boolean get(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    private void put(String key, boolean value) {
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // read right after a put sees the new value.
        preferences.edit().putBoolean(key, value).apply();
    }

    private String get(String key) {
        // An unset key returns null, so callers of the string getters must handle null.
        return preferences.getString(key, null);
    }

    private void put(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public void setCurrentUserName(String username) { put("current_user_username", username); }

    public String getCurrentUsername() { return get("current_user_username"); }

    public void setRestServer(String restServer) { put("rest_server", restServer); }

    public String getRestServer() { return get("rest_server"); }

    public void setIMServer(String imServer) { put("im_server", imServer); }

    public String getIMServer() { return get("im_server"); }

    public void enableCustomServer(boolean enable) { put("enable_custom_server", enable); }

    public boolean isCustomServerEnable() { return get("enable_custom_server", false); }

    public void enableCustomAppkey(boolean enable) { put("enable_custom_appkey", enable); }

    public boolean isCustomAppkeyEnabled() { return get("enable_custom_appkey", false); }

    public void setCustomAppkey(String appkey) { put("custom_appkey", appkey); }

    public String getCustomAppkey() { return get("custom_appkey"); }

    public void setSettingMsgNotification(boolean on) { put("setting_notification", on); }

    /**
     * These seven flags default to true: notification, sound, vibrate, speaker,
     * chatroom-owner-leave, delete-on-exit and auto-accept. The server, appkey, video-encode,
     * push-call and synced flags default to false.
     */
    public boolean getSettingMsgNotification() { return get("setting_notification", true); }

    public void setSettingMsgSound(boolean on) { put("setting_sound", on); }

    public boolean getSettingMsgSound() { return get("setting_sound", true); }

    public void setSettingMsgVibrate(boolean on) { put("setting_vibrate", on); }

    public boolean getSettingMsgVibrate() { return get("setting_vibrate", true); }

    public void setSettingMsgSpeaker(boolean on) { put("setting_speaker", on); }

    public boolean getSettingMsgSpeaker() { return get("setting_speaker", true); }

    public void setSettingAllowChatroomOwnerLeave(boolean allowed) { put("setting_chatroom_owner_leave", allowed); }

    public boolean getSettingAllowChatroomOwnerLeave() { return get("setting_chatroom_owner_leave", true); }

    public void setDeleteMessagesAsExitGroup(boolean delete) { put("setting_delete_messages_when_exit_group", delete); }

    public boolean isDeleteMessagesAsExitGroup() { return get("setting_delete_messages_when_exit_group", true); }

    public void setAutoAcceptGroupInvitation(boolean accept) { put("setting_auto_accept_group_invitation", accept); }

    public boolean isAutoAcceptGroupInvitation() { return get("setting_auto_accept_group_invitation", true); }

    public void setAdaptiveVideoEncode(boolean enabled) { put("setting_adaptive_video_encode", enabled); }

    public boolean isAdaptiveVideoEncode() { return get("setting_adaptive_video_encode", false); }

    public void setPushCall(boolean pushCall) { put("setting_offline_push_call", pushCall); }

    public boolean isPushCall() { return get("setting_offline_push_call", false); }

    /**
     * The sync flags start false, so a fresh install reports nothing synced until they are set.
     */
    public void setContactSynced(boolean synced) { put("contact_synced", synced); }

    public boolean isContactSynced() { return get("contact_synced", false); }

    public void setGroupsSynced(boolean synced) { put("groups_synced", synced); }

    public boolean isGroupsSynced() { return get("groups_synced", false); }

    public void setBlacklistSynced(boolean synced) { put("blacklist_synced", synced); }

    /**
     * 拼写沿用 DemoModel 的 isBacklistSynced
     */
    public boolean isBacklistSynced() { return get("blacklist_synced", false); }
}
