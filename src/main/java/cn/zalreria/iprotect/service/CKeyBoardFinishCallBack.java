/*
 * One-method callback that receives the keyboard content as a string when input ends.
 */
package cn.zalreria.iprotect.service;

/**
 * 嵌入式键盘(CKeyBoardView)输入完成：按完成键，或输满最大长度(finishMode 0)；content 为键盘内容(getCiphertext)。
 */
public interface CKeyBoardFinishCallBack {
    void onFinish(String content);
}
