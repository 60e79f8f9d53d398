/*
 * A text-only chat screen built in code from a title, a message list and an input bar, where
 * EaseUI's fragment inflates its own layout with a title bar, message bubbles with avatars, and an
 * input menu that can also send emoji, voice, pictures and location.
 */
package com.hyphenate.easeui.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.controller.EaseUI;
import com.hyphenate.easeui.domain.EaseUser;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for EaseUI 3.x's EaseChatFragment (com.hyphenate.easeui.ui): the chat with one user
 * (toChatUsername, which the subclass sets before setUpView), built in code: the other user's nick
 * on top, the messages as "nick: text" lines, and a text field with a send button below. Sending
 * hands a text message to the chat service and shows it.
 */
public class EaseChatFragment extends Fragment {

    protected String toChatUsername;
    protected TextView titleView;
    protected ListView messageList;
    protected EditText inputView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(getActivity());
        root.setOrientation(LinearLayout.VERTICAL);
        titleView = new TextView(getActivity());
        titleView.setTextSize(18);
        root.addView(titleView);
        messageList = new ListView(getActivity());
        root.addView(messageList, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        LinearLayout bar = new LinearLayout(getActivity());
        inputView = new EditText(getActivity());
        bar.addView(inputView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        Button send = new Button(getActivity());
        send.setText("发送");
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = inputView.getText().toString();
                if (content.length() > 0) {
                    inputView.setText("");
                    sendTextMessage(content);
                }
            }
        });
        bar.addView(send);
        root.addView(bar);
        return root;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setUpView();
    }

    protected void setUpView() {
        titleView.setText(nick(toChatUsername));
        showMessages();
    }

    protected void sendTextMessage(String content) {
        EMClient.getInstance().chatManager().sendMessage(EMMessage.createTxtSendMessage(content, toChatUsername));
        showMessages();
    }

    public void onBackPressed() {
        getActivity().finish();
    }

    private void showMessages() {
        List<String> lines = new ArrayList<>();
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(toChatUsername);
        if (conversation != null) {
            for (EMMessage message : conversation.getAllMessages()) {
                lines.add(nick(message.getFrom()) + ": " + message.getBody().getMessage());
            }
        }
        messageList.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, lines));
        messageList.setSelection(lines.size() - 1);
    }

    /**
     * The nick the profile provider gives for a user name, or the name itself.
     */
    static String nick(String username) {
        EaseUI.EaseUserProfileProvider provider = EaseUI.getInstance().getUserProfileProvider();
        EaseUser user = provider == null ? null : provider.getUser(username);
        return user == null || user.getNick() == null ? username : user.getNick();
    }
}
