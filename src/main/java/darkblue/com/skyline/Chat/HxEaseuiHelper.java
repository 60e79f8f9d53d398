/*
 * Registers itself as EaseUI's user-profile source. init builds the DemoModel store and hooks this
 * object in. After that, getUser answers each lookup from the contact map first and the robot map
 * second, so a contact shadows a robot of the same name.
 */
package darkblue.com.skyline.Chat;

import android.content.Context;

import com.hyphenate.easeui.controller.EaseUI;
import com.hyphenate.easeui.domain.EaseUser;

/**
 * 环信 EaseUI 帮助类：init 建立聊天设置和联系人的存储（DemoModel），并让 EaseUI 按用户名
 * 显示联系人（或机器人）的昵称和头像。EaseUI 本身由 MyApplication 先初始化。
 */
public class HxEaseuiHelper implements EaseUI.EaseUserProfileProvider {

    private static HxEaseuiHelper instance;

    private DemoModel demoModel;

    public static synchronized HxEaseuiHelper getInstance() {
        if (instance == null) {
            instance = new HxEaseuiHelper();
        }
        return instance;
    }

    /**
     * Call this once before any lookup: getUser uses demoModel and throws NullPointerException
     * while it is still null.
     */
    public void init(Context context) {
        demoModel = new DemoModel(context);
        EaseUI.getInstance().setUserProfileProvider(this);
    }

    /**
     * 不是联系人也不是机器人时返回 null，EaseUI 就显示用户名
     */
    @Override
    public EaseUser getUser(String username) {
        EaseUser user = demoModel.getContactList().get(username);
        return user != null ? user : demoModel.getRobotList().get(username);
    }
}
