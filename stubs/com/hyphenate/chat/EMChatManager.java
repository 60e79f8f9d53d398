package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Hyphenate's EMChatManager (com.hyphenate.chat, chat SDK 3.x): the in-memory chat
 * service's messages, of all accounts, in the order sent. A conversation of the logged-in user is
 * the messages between that user and one other, so a message sent to an account shows up in its
 * conversations once it logs in.
 */
public class EMChatManager {

    private final List<EMMessage> messages = new ArrayList<>();

    EMChatManager() {
    }

    public synchronized void sendMessage(EMMessage message) {
        messages.add(message);
    }

    /**
     * Null when the logged-in user has no message with that user.
     */
    public EMConversation getConversation(String username) {
        return getAllConversations().get(username);
    }

    public synchronized Map<String, EMConversation> getAllConversations() {
        String me = EMClient.getInstance().getCurrentUser();
        Map<String, EMConversation> conversations = new LinkedHashMap<>();
        for (EMMessage message : messages) {
            String other = message.getFrom().equals(me) ? message.getTo()
                    : message.getTo().equals(me) ? message.getFrom() : null;
            if (other != null) {
                if (!conversations.containsKey(other)) {
                    conversations.put(other, new EMConversation(other));
                }
                conversations.get(other).getAllMessages().add(message);
            }
        }
        return conversations;
    }
}
