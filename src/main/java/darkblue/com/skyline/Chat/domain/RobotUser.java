/*
 * A contact-like chat user kept as its own type so UserDao can store it in its separate robots
 * table.
 */
package darkblue.com.skyline.Chat.domain;

import com.hyphenate.easeui.domain.EaseUser;

/**
 * 机器人用户：和联系人一样有用户名、昵称、头像，另存一张表
 */
public class RobotUser extends EaseUser {

    public RobotUser(String username) {
        super(username);
    }
}
