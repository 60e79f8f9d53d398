/*
 * One-shot receiver used by NetworkProfileApi18.getCurrentWifiScannable. The first scan-results
 * broadcast unregisters it and wakes the thread waiting on the shared lock.
 */
package com.zaltedex.paymax.stat;

import a.does.not.Exists2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.ali.fixHelper;

class NetworkProfileApi18$1 extends BroadcastReceiver {

	final NetworkProfileApi18 this$0;
	final Object val$lock;
	final Context val$context;

	static {
		fixHelper.fixfunc(new int[] { 577, 1 });
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

	NetworkProfileApi18$1(NetworkProfileApi18 outer, Object lock, Context context) {
		this.this$0 = outer;
		this.val$lock = lock;
		this.val$context = context;
	}

	/**
	 * 扫描结果到了：注销自己，唤醒等在锁上的 getCurrentWifiScannable。
	 */
	public void onReceive(Context context, Intent intent) {
		// Unregisters through the captured context that registered it, so it reacts to one
		// broadcast only.
		val$context.unregisterReceiver(this);
		// The waiter holds the lock from registration until wait. A broadcast that arrives early
		// therefore blocks here rather than notifying before anyone waits.
		synchronized (val$lock) {
			val$lock.notifyAll();
		}
	}

}
