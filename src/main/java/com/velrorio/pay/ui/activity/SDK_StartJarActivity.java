package com.velrorio.pay.ui.activity;

import a.does.not.Exists2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;

import com.ali.fixHelper;
import com.velrorio.pay.model.bank.BankCard;
import com.velrorio.pay.model.ModelBindOrder;
import com.velrorio.pay.model.ModelCardPay;
import com.velrorio.pay.model.ModelCreaditMsgCodePay;
import com.velrorio.pay.model.ModelDeleteBindCrd;
import com.velrorio.pay.model.ModelQryBindCrdInfo;
import com.velrorio.pay.model.ModelSendCode;
import com.velrorio.pay.ui.base.CommonBaseActivity;
import com.velrorio.pay.ui.dialog.ChoiceDialog;
import com.velrorio.pay.ui.dialog.InputDialog;
import com.velrorio.pay.utils.ui.LoadingDialog;
import com.mr.http.error.MR_VolleyError;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Payment screen. It binds an order, lists the bound cards, deletes cards, sends SMS codes and
 * pays by card or by credit SMS code.
 */
public class SDK_StartJarActivity extends CommonBaseActivity {

	private ModelBindOrder bindOrderModel;
	private ModelQryBindCrdInfo queryBindCardModel;
	private ModelDeleteBindCrd deleteBindCardModel;
	private ModelCardPay cardPayModel;
	private ModelSendCode sendCodeModel;
	private ModelCreaditMsgCodePay creditMsgCodePayModel;

	static {
		fixHelper.fixfunc(new int[]{2583, 2584, 2585, 2586, 2587, 2588, 2589, 2590, 2591, 2592, 2593, 2594, 2595, 2596,
				2597, 2598, 2599, 2600, 2601, 2602, 2603, 2604});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

	/**
	 * Listener classes reach private state through the access$ bridges below. Renaming a target
	 * method breaks them.
	 */
	static Bundle access$3800(SDK_StartJarActivity activity) {
		return activity.bundle;
	}

	/**
	 * Setter bridges store the value and return it unchanged, so callers can chain the assignment.
	 */
	static String access$3900(SDK_StartJarActivity activity, String token) {
		activity.token = token;
		return token;
	}

	/**
	 * Forwards a countdown length in seconds to c.
	 */
	static void access$4000(SDK_StartJarActivity activity, int seconds) {
		activity.c(seconds);
	}

	/**
	 * Forwards the response code and message unchanged to a.
	 */
	static void access$4100(SDK_StartJarActivity activity, int rspCode, String rspMsg) {
		activity.a(rspCode, rspMsg);
	}

	static Context access$4200(SDK_StartJarActivity activity) {
		return activity.context;
	}

	/**
	 * orderId stays null until this bridge or the activity's own code sets it. access$5400 reads
	 * it back.
	 */
	static String access$4300(SDK_StartJarActivity activity, String orderId) {
		activity.orderId = orderId;
		return orderId;
	}

	static Bundle access$4400(SDK_StartJarActivity activity) {
		return activity.bundle;
	}

	/**
	 * Returns the dialog field as it is, which may be null before it is created.
	 */
	static ChoiceDialog access$4500(SDK_StartJarActivity activity) {
		return activity.choiceDialog;
	}

	static Context access$4600(SDK_StartJarActivity activity) {
		return activity.context;
	}

	static void access$4700(SDK_StartJarActivity activity) {
		activity.j();
	}

	/**
	 * Returns the InputDialog held in confirmDialog.
	 */
	static InputDialog access$4800(SDK_StartJarActivity activity) {
		return activity.confirmDialog;
	}

	static String access$4900(SDK_StartJarActivity activity) {
		return activity.token;
	}

	static String access$5000(SDK_StartJarActivity activity) {
		return activity.bizParam;
	}

	static void access$5100(SDK_StartJarActivity activity) {
		activity.m();
	}

	static void access$5200(SDK_StartJarActivity activity) {
		activity.k();
	}

	static void access$5300(SDK_StartJarActivity activity) {
		activity.l();
	}

	static String access$5400(SDK_StartJarActivity activity) {
		return activity.orderId;
	}

	static Context access$5500(SDK_StartJarActivity activity) {
		return activity.context;
	}

	static void access$5600(SDK_StartJarActivity activity) {
		activity.n();
	}

	private native void e();
	private native void f();
	private native void g();
	private native void h();
	private native void i();
	private native void k();
	private native void l();
	private native void m();

	/**
	 * Holds the bound cards. CardItemClickListener and ChoiceItemListener pass positions that
	 * index into this list.
	 */
	private ArrayList<BankCard> cards;
	private ChoiceDialog choiceDialog;
	private InputDialog confirmDialog;
	private boolean agreed;
	private String cardNo;
	private String amount;
	private String bankName;
	private String phone;
	private String cardId;
	private String orderId;
	private String orderNo;
	private String bizParam;
	private String verifyCode;
	@SuppressLint("DefaultLocale")
	private native void c(int seconds);
	@Override
	protected native void initView();
	@Override
	protected native void initData(Bundle data);
	@Override
	protected native void onMessageReceived(Message msg);
	@Override
	@SuppressLint("InflateParams")
	protected native void initListeners();
	protected native void b(Bundle parameter);
	@Override
	protected native void loadData();
	@Override
	protected native void onActivityResult(int requestCode, int resultCode,
			Intent data);
	@Override
	public native void onErrorResponse(String tag, MR_VolleyError error,
			String requestData);
	@Override
	public native void onResponse(String tag, JSONObject response,
			String requestData);
	private native void n();
	private native void a(int rspCode, String rspMsg);
	private native void d(int timerCount);

	private String token;
	@SuppressLint("DefaultLocale")
	private native void j();
	private LoadingDialog loadingDialog;
}
