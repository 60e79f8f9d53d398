/*
 * Single no-argument callback signalling that password entry has finished.
 */
package darkblue.com.skyline.UI.CustomView;

/** 密码输入完毕
 *
 */
public interface OnPasswordInputFinish {
    void inputFinish();
}
