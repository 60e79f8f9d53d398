/*
 * Implements CKeyBoardStateInterface for a page: each keyboard state event becomes a JavaScript
 * call in the bridge's WebView.
 */
package cn.zalreria.iprotect.plugin;

import a.does.not.Exists2;

import android.os.Build;

import com.ali.fixHelper;

//
// 软键盘回调注册
//
class CWebProxyBridge$1 implements CKeyBoardStateInterface
{
  final CWebProxyBridge bridge;

  static
  {
    fixHelper.fixfunc(new int[]{5448, 1});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists2.class.toString();
    }
  }

  CWebProxyBridge$1(CWebProxyBridge paramCWebProxyBridge)
  { 
    bridge = paramCWebProxyBridge; }

  // 调页面的 JS 函数：funcName('kbdName', 'UpdateInfo', 位数)
  @Override
  public void receive(String kbdName, String receiveInfo, String funcName, int state)
  {
    // For example, onKbd, pwd, UpdateInfo and 4 load javascript:onKbd('pwd','UpdateInfo',4), where
    // state is the entered length.
    CWebProxyBridge.access$0(bridge).loadUrl("javascript:" + funcName + "('" + kbdName + "','" + receiveInfo + "'," + state + ")");
  }
}
