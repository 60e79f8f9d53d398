package cn.zalreria.iprotect.plugin;

import a.does.not.Exists2;

import android.os.Build;

import com.ali.fixHelper;

//
// 软键盘回调注册
//
class CWebProxyBridge$1 implements CKeyBoardStateInterface
{
  /**
   * The bridge whose WebView gets receive notifications.
   */
  final CWebProxyBridge bridge;

  static
  {
    fixHelper.fixfunc(new int[]{5448, 1});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists2.class.toString();
    }
  }

  /**
   * Bound to a single bridge for its whole lifetime.
   */
  CWebProxyBridge$1(CWebProxyBridge paramCWebProxyBridge)
  { 
    bridge = paramCWebProxyBridge; }

  @Override
  public native void receive(String kbdName, String receiveInfo, String funcName, int state);
}
