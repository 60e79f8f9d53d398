package cn.zalreria.iprotect.plugin;

/**
 * 软键盘状态回调(CKeyBoard.setStateInterface)：键盘界面每次打开、内容变化、关闭时调用。
 * receiveInfo 为 "OpenInfo"/"UpdateInfo"/"CloseInfo"，funcName 为 setWebViewStateFuncName 设的页面函数名，
 * state 为已输入的位数。
 */
public interface CKeyBoardStateInterface {
	/**
	 * kbdName tells callers which keyboard sent the event when more than one is in use.
	 */
	void receive(String kbdName, String receiveInfo, String funcName, int state);
}
