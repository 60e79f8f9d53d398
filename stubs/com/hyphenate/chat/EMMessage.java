package com.hyphenate.chat;

/**
 * Stand-in for Hyphenate's EMMessage (com.hyphenate.chat, chat SDK 3.x): a text message from the
 * logged-in user to another user.
 */
public class EMMessage {

    private final String from, to;
    private final EMTextMessageBody body;

    private EMMessage(String from, String to, EMTextMessageBody body) {
        this.from = from;
        this.to = to;
        this.body = body;
    }

    public static EMMessage createTxtSendMessage(String content, String username) {
        return new EMMessage(EMClient.getInstance().getCurrentUser(), username, new EMTextMessageBody(content));
    }

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }

    public EMTextMessageBody getBody() {
        return body;
    }
}
