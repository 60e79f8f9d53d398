/*
 * Shows conversations as plain two-line text rows, without the avatars, unread counts and message
 * times that EaseUI's conversation list shows.
 */
package com.hyphenate.easeui.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for EaseUI 3.x's EaseConversationListFragment (com.hyphenate.easeui.ui): the logged-in
 * user's conversations, one row each with the other user's nick and the last message, reloaded on
 * each onResume and refresh(). A tap on a row goes to the item click listener.
 */
public class EaseConversationListFragment extends Fragment {

    public interface EaseConversationListItemClickListener {
        void onListItemClicked(EMConversation conversation);
    }

    protected ListView conversationListView;
    protected final List<EMConversation> conversationList = new ArrayList<>();
    private EaseConversationListItemClickListener listItemClickListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        conversationListView = new ListView(getActivity());
        return conversationListView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setUpView();
    }

    protected void setUpView() {
        conversationListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (listItemClickListener != null) {
                    listItemClickListener.onListItemClicked(conversationList.get(position));
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    public void refresh() {
        conversationList.clear();
        // Rows follow the order in which each conversation's first message was sent, oldest first,
        // whereas EaseUI sorts conversations by their last message, newest first.
        conversationList.addAll(EMClient.getInstance().chatManager().getAllConversations().values());
        List<String> rows = new ArrayList<>();
        for (EMConversation conversation : conversationList) {
            rows.add(EaseChatFragment.nick(conversation.conversationId()) + "\n"
                    + conversation.getLastMessage().getBody().getMessage());
        }
        conversationListView.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, rows));
    }

    public void setConversationListItemClickListener(EaseConversationListItemClickListener listener) {
        listItemClickListener = listener;
    }
}
