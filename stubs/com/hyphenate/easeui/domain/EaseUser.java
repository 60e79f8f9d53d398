package com.hyphenate.easeui.domain;

/**
 * Stand-in for EaseUI 3.x's EaseUser (com.hyphenate.easeui.domain): a chat user's name, with the
 * nick and avatar shown for it.
 */
public class EaseUser {

    private final String username;
    private String nick;
    private String avatar;

    public EaseUser(String username) {
        this.username = username;
    }

    public String getUsername() {
        return username;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
