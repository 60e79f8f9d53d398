/*
 * Sets up application-wide state when the app starts. initData first fills AppData from the
 * Application, then adds an empty "locationData" entry to AppData.key. It then hands that key map
 * to the HTTP layer through MR_ApplicationController.initData, and finally calls LogManager.init
 * with false.
 */
package com.velrorio.pay.app.application;

import a.does.not.Exists2;

import android.app.Application;
import android.os.Build;

import com.mr.http.init.MR_ApplicationController;
import com.mr.http.util.LogManager;

/**
 * 应用程序入口
 */

public class ApplicationController {
	public ApplicationController() {
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

	/**
	 * 初始化
	 */
	public static void initData(Application application) {
		// AppData.init must run first, because the next two lines read AppData.key.
		AppData.init(application);
		// The entry is put before the HTTP layer is initialised, so the map it receives already
		// holds "locationData".
		AppData.key.put("locationData", "");
		MR_ApplicationController.initData(application, AppData.key);
		LogManager.init(false);
	}
}
