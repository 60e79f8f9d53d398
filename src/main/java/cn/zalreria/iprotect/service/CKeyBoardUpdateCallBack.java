/*
 * One-method callback that reports the embedded keyboard's current input length.
 */
package cn.zalreria.iprotect.service;

/**
 * 嵌入式键盘(CKeyBoardView)内容变化，length 为已输入的位数。
 */
public interface CKeyBoardUpdateCallBack {
    void onUpdate(int length);
}
