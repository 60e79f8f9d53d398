package com.hyphenate.chat;

/**
 * Stand-in for Hyphenate's EMTextMessageBody (com.hyphenate.chat, chat SDK 3.x): the text of a
 * message.
 */
public class EMTextMessageBody {

    private final String message;

    public EMTextMessageBody(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
