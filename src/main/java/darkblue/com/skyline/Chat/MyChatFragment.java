/*
 * Sets the chat target from the USER_NAME argument, then lets EaseChatFragment build the view.
 */
package darkblue.com.skyline.Chat;

import com.hyphenate.easeui.ui.EaseChatFragment;

import darkblue.com.skyline.UI.Activity.User.ChatActivity;

/**
 * 会话界面的聊天 Fragment：聊天对象是 ChatActivity 传来的参数 USER_NAME
 */
public class MyChatFragment extends EaseChatFragment {

    @Override
    protected void setUpView() {
        // Assigned before super.setUpView() so the inherited setup sees the target; the fragment
        // needs arguments, or getArguments() returns null and this throws.
        toChatUsername = getArguments().getString(ChatActivity.USER_NAME);
        super.setUpView();
    }
}
