/*
 * Checkout screen of the SDK. loadData either sends a user without an account number to card
 * adding, or binds the order token to the user and then lists the bound cards. Each request is
 * tagged and answered in onResponse, which chains BindOrder to QryBindCrdInfo and reloads the list
 * after a delete. A card row or the choice dialog opens the confirm dialog in pay or delete mode
 * (bizParam), and its six-character input drives CardPay or DeleteBindCrd. The final outcome or a
 * cancel goes to the host through the Messenger stored under "handler", and the activity then
 * finishes.
 */
package com.velrorio.pay.ui.activity;

import a.does.not.Exists2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ali.fixHelper;
import com.velrorio.pay.R;
import com.velrorio.pay.model.bank.BankCard;
import com.velrorio.pay.model.ModelBindOrder;
import com.velrorio.pay.model.ModelCardPay;
import com.velrorio.pay.model.ModelCreaditMsgCodePay;
import com.velrorio.pay.model.ModelDeleteBindCrd;
import com.velrorio.pay.model.ModelQryBindCrdInfo;
import com.velrorio.pay.model.ModelSendCode;
import com.velrorio.pay.ui.activity.cardPay.InputCardNoActivity;
import com.velrorio.pay.ui.activity.payResult.FailureActivity;
import com.velrorio.pay.ui.activity.payResult.SuccessActivity;
import com.velrorio.pay.ui.base.CommonBaseActivity;
import com.velrorio.pay.ui.dialog.ChoiceDialog;
import com.velrorio.pay.ui.dialog.InputDialog;
import com.velrorio.pay.utils.ui.LoadingDialog;
import com.mr.http.error.MR_VolleyError;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class SDK_StartJarActivity extends CommonBaseActivity {

	/**
	 * One model per request type. Each is recreated when its request is sent, and onResponse
	 * parses into the current instance.
	 */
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
	 * Accessors used by the listener classes: access$4000 drives the resend tip, access$4100
	 * reports to the host and access$4700 opens pay mode. access$5100 deletes a card, access$5200
	 * opens delete mode, access$5300 requests the credit-card code and access$5600 pays; the rest
	 * read or set fields.
	 */
	static Bundle access$3800(SDK_StartJarActivity activity) {
		return activity.bundle;
	}

	static String access$3900(SDK_StartJarActivity activity, String token) {
		activity.token = token;
		return token;
	}

	static void access$4000(SDK_StartJarActivity activity, int seconds) {
		activity.c(seconds);
	}

	static void access$4100(SDK_StartJarActivity activity, int rspCode, String rspMsg) {
		activity.a(rspCode, rspMsg);
	}

	static Context access$4200(SDK_StartJarActivity activity) {
		return activity.context;
	}

	static String access$4300(SDK_StartJarActivity activity, String orderId) {
		activity.orderId = orderId;
		return orderId;
	}

	static Bundle access$4400(SDK_StartJarActivity activity) {
		return activity.bundle;
	}

	static ChoiceDialog access$4500(SDK_StartJarActivity activity) {
		return activity.choiceDialog;
	}

	static Context access$4600(SDK_StartJarActivity activity) {
		return activity.context;
	}

	static void access$4700(SDK_StartJarActivity activity) {
		activity.j();
	}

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

	/**
	 * 把订单绑到用户
	 */
	private void e() {
		bindOrderModel = new ModelBindOrder();
		// loadData calls this only when userNo is present; onActivityResult calls it after merging
		// the returned extras.
		bindOrderModel.request.userNo = bundle.getString("userNo");
		bindOrderModel.request.token = token;
		loadingDialog.show();
		// A success reply moves on to f(); a failure stops the chain with a toast.
		a("BindOrder", bindOrderModel.request.toMap());
	}

	/**
	 * 查已绑的卡
	 */
	private void f() {
		queryBindCardModel = new ModelQryBindCrdInfo();
		queryBindCardModel.request.userNo = bundle.getString("userNo");
		loadingDialog.show();
		a("QryBindCrdInfo", queryBindCardModel.request.toMap());
	}

	/**
	 * 每张卡一行；刚绑的卡（agrNo）直接拿来付款
	 */
	@SuppressWarnings("unchecked")
	private void g() {
		// The dialog adapter and the inline list are both built from cards, so a row index means
		// the same card in both and in cardIndex.
		choiceDialog.adapter.a(cards);
		LinearLayout list = a(R.id.lly_main);
		list.removeAllViews();
		for (int i = 0; i < cards.size(); i++) {
			View row = getLayoutInflater().inflate(R.layout.item_pay_bankcard, list, false);
			((TextView) row.findViewById(R.id.tv_bank_card)).setText(
					((HashMap<String, String>) choiceDialog.adapter.getItem(i)).get("name"));
			row.setOnClickListener(new CardItemClickListener(this, i));
			list.addView(row);
			// A freshly bound card whose agreementNo matches agrNo opens the pay dialog at once.
			// agrNo is removed first so that a later reload does not reopen it.
			if (cards.get(i).agreementNo.equals(bundle.getString("agrNo"))) {
				bundle.remove("agrNo");
				bundle.putInt("cardIndex", i);
				j();
			}
		}
	}

	/**
	 * 付款弹窗：所选的卡（会话参数 cardIndex），信用卡付款用短信验证码，其余用支付密码
	 */
	private void h() {
		// cardIndex must lie inside cards; the row listeners or g() set it before this runs.
		BankCard card = cards.get(bundle.getInt("cardIndex"));
		cardId = card.agreementNo;
		bankName = card.bankName;
		cardNo = card.cardNoLast;
		phone = card.bankPhone;
		boolean delete = "delete".equals(bizParam);
		// Example: a card with cardType "02" in pay mode shows the code prompt and the resend tip.
		// In delete mode the same card asks for the payment password, because delete turns sms
		// off.
		boolean sms = !delete && "02".equals(card.cardType);
		confirmDialog.titleView.setText(delete ? "输入支付密码删除此卡" : sms ? "请输入短信验证码" : "请输入支付密码");
		confirmDialog.leftView.setText(bankName);
		// The credit or debit label follows cardType alone, whatever the mode.
		confirmDialog.rightView.setText("02".equals(card.cardType) ? R.string.credit : R.string.debit);
		confirmDialog.subtitleView.setText(cardNo);
		confirmDialog.noteView.setText(String.format("单笔限额%s元，单日限额%s元", card.singleLimit, card.dailyLimit));
		// n() reads this visibility as payFlg, so it is set again on every open.
		confirmDialog.tipView.setVisibility(sms ? View.VISIBLE : View.GONE);
		// The input is cleared so that an earlier code or password is not sent again.
		confirmDialog.inputView.setText("");
		confirmDialog.show();
	}

	/**
	 * 支付结果页：成功带交易信息，被拒带原因
	 */
	private void i() {
		Bundle reply = cardPayModel.response.bundle;
		// A non-empty payTime marks a completed payment. The success page then gets the whole
		// reply merged into a copy of the session bundle; the failure page gets only rspMsg.
		boolean paid = !reply.getString("payTime").isEmpty();
		Bundle result = new Bundle(bundle);
		if (paid) {
			result.putAll(reply);
		}
		result.putString("rspMsg", reply.getString("rspMsg"));
		// Request code 2; the page's rspCode is handled in onActivityResult and passed to the
		// host.
		startActivityForResult(new Intent(this, paid ? SuccessActivity.class : FailureActivity.class).putExtras(result), 2);
	}

	/**
	 * 用所选的卡删卡（要支付密码）
	 */
	private void k() {
		// bizParam must be set before h(), which reads it to choose the title and the sms flag.
		bizParam = "delete";
		h();
		// Written after h(), which does not set the message line.
		confirmDialog.messageView.setText(String.format("%s %s(%s)", getString(R.string.DELETE), bankName, cardNo));
	}

	/**
	 * 信用卡付款的短信验证码，发到卡的预留手机
	 */
	private void l() {
		creditMsgCodePayModel = new ModelCreaditMsgCodePay();
		creditMsgCodePayModel.request.agrNo = cardId;
		creditMsgCodePayModel.request.userNo = bundle.getString("userNo");
		// Sends the same formatted amount as the payment, such as "12.34".
		creditMsgCodePayModel.request.totAmt = amount;
		a("CreaditMsgCodePay", creditMsgCodePayModel.request.toMap());
	}

	/**
	 * Deletes the card at cardIndex, using the dialog input as the payment password. A success
	 * reply closes the dialog and reloads the card list.
	 */
	private void m() {
		BankCard card = cards.get(bundle.getInt("cardIndex"));
		deleteBindCardModel = new ModelDeleteBindCrd();
		deleteBindCardModel.request.merchantId = bundle.getString("appId");
		deleteBindCardModel.request.mercUserNo = bundle.getString("userId");
		deleteBindCardModel.request.userNo = bundle.getString("userNo");
		deleteBindCardModel.request.agrNo = card.agreementNo;
		deleteBindCardModel.request.bnkNo = card.bankNo;
		deleteBindCardModel.request.crdTyp = card.cardType;
		deleteBindCardModel.request.payPwd = confirmDialog.inputView.getText().toString();
		loadingDialog.show();
		a("DeleteBindCrd", deleteBindCardModel.request.toMap());
	}

	/**
	 * Refilled in place by onResponse rather than replaced; the same list object is handed to
	 * ChoiceDialog in initListeners.
	 */
	private ArrayList<BankCard> cards;
	private ChoiceDialog choiceDialog;
	private InputDialog confirmDialog;
	private boolean agreed;
	/**
	 * Details of the card chosen in h(); l() and n() read them when they send requests.
	 */
	private String cardNo;
	private String amount;
	private String bankName;
	private String phone;
	private String cardId;
	private String orderId;
	private String orderNo;
	/**
	 * Mode of the confirm dialog, "pay" or "delete", set by j() and k() before h().
	 */
	private String bizParam;
	private String verifyCode;
	/**
	 * 验证码按钮：剩余秒数，0 为可重发
	 */
	@SuppressLint("DefaultLocale")
	private void c(int seconds) {
		// A count of zero or below also drops any queued what=1 tick, so cancelling stops the
		// countdown at once.
		if (seconds <= 0) {
			uiHandler.removeMessages(1);
		}
		confirmDialog.tipView.setEnabled(seconds <= 0);
		// With 5, the tip is disabled and shows 5 with the resend suffix; with 0 it is enabled and
		// shows the default label.
		confirmDialog.tipView.setText(seconds > 0 ? String.format("%d秒后重发", seconds) : "获取验证码");
	}
	@Override
	protected void initView() {
		b(R.layout.activity_order_info);
		a("收银台");
	}
	@Override
	protected void initData(Bundle data) {
		// The host's orderNo also serves as the token for BindOrder and CardPay. access$3900 can
		// later replace the token, while orderNo keeps the displayed value.
		token = bundle.getString("orderNo");
		orderNo = token;
		// payAmount is divided by 100 with two decimals: 1234 becomes "12.34".
		amount = String.format("%.2f", bundle.getInt("payAmount") / 100.0);
		cards = new ArrayList<BankCard>();
		loadingDialog = new LoadingDialog(this);
		((TextView) a(R.id.tv_payMoney)).setText("¥" + amount);
		((TextView) a(R.id.tv_orderNum)).setText(getString(R.string.ORDER_NUMBER) + "：" + orderNo);
	}
	@Override
	protected void onMessageReceived(Message msg) {
		// Countdown ticks arrive as what=1 with the remaining seconds in arg1.
		if (msg.what == 1) {
			d(msg.arg1);
		}
	}
	@Override
	@SuppressLint("InflateParams")
	protected void initListeners() {
		// Both the add-card row and the choice dialog's container start card adding through
		// StartJarButtonListener.
		a(R.id.rly_addCard).setOnClickListener(new StartJarButtonListener(this));
		confirmDialog = new InputDialog(this, R.style.DialogLoading);
		confirmDialog.closeView.setOnClickListener(new StartJarButtonListener2(this));
		confirmDialog.container.setOnClickListener(new StartJarSecondButtonListener(this));
		confirmDialog.tipView.setOnClickListener(new StartJarThirdButtonListener(this));
		confirmDialog.confirmButton.setOnClickListener(new StartJarConfirmClickListener(this));
		// Cancelling the confirm dialog resets the resend tip and stops its countdown.
		confirmDialog.setOnCancelListener(new DialogCancelListener(this));
		choiceDialog = new ChoiceDialog(this, cards, R.style.DialogLoading);
		choiceDialog.adapter.a(new ChoiceItemListener(this));
		choiceDialog.closeView.setOnClickListener(new StartJarFourthButtonListener(this));
		choiceDialog.container.setOnClickListener(new StartJarButtonListener(this));
		choiceDialog.setOnCancelListener(new StartJarCancelListener(this));
	}
	/**
	 * 添加银行卡（未开户的在那里开户，也可转去登录）
	 */
	protected void b(Bundle parameter) {
		// Request code 1; a RESULT_OK result is merged into the session bundle and the order is
		// bound again.
		startActivityForResult(new Intent(this, InputCardNoActivity.class).putExtras(parameter), 1);
	}
	@Override
	protected void loadData() {
		// Without userNo the order cannot be bound, so card adding comes first.
		if (bundle.getString("userNo") == null) {
			b(bundle);
		} else {
			e();
		}
	}
	/**
	 * 下一级界面的结果：带 rspCode 的是支付结果，否则是登录或绑卡后的会话参数
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled or empty result closes the checkout only while the user still has no account
		// number; a user who has one stays on the card list.
		if (resultCode != RESULT_OK || data == null) {
			if (bundle.getString("userNo") == null) {
				a(2, "用户取消支付");
			}
		} else if (data.hasExtra("rspCode")) {
			// A result page's rspCode goes straight to the host, with 1 as the default when it is
			// missing.
			a(data.getIntExtra("rspCode", 1), data.getStringExtra("rspMsg"));
		} else {
			// Login or card adding returns extras such as userNo, which are merged in before the
			// order is bound again.
			bundle.putAll(data.getExtras());
			e();
		}
	}
	@Override
	public void onErrorResponse(String tag, MR_VolleyError error,
			String requestData) {
		loadingDialog.dismiss();
		Toast.makeText(context, "网络异常，请稍后再试", Toast.LENGTH_SHORT).show();
	}
	@Override
	public void onResponse(String tag, JSONObject response,
			String requestData) {
		loadingDialog.dismiss();
		boolean ok = "000000".equals(response.optString("returnCode"));
		// CardPay replies with "000000" or "300001" both close the dialog and open a result page,
		// chosen by payTime in i(). Any other non-success code only shows the message.
		if ("CardPay".equals(tag) && (ok || "300001".equals(response.optString("returnCode")))) {
			confirmDialog.dismiss();
			cardPayModel.response.parseResponseParams(response);
			cardPayModel.response.bundle.putString("rspMsg", response.optString("message"));
			i();
		} else if (!ok) {
			Toast.makeText(context, response.optString("message"), Toast.LENGTH_SHORT).show();
		} else if ("BindOrder".equals(tag)) {
			f();
		} else if ("QryBindCrdInfo".equals(tag)) {
			try {
				// A JSONException is printed, and the list is still refilled from the model.
				queryBindCardModel.response.parseResponseParams(response);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			cards.clear();
			cards.addAll(queryBindCardModel.response.responseBindCardList.a());
			g();
		} else if ("CreaditMsgCodePay".equals(tag)) {
			Toast.makeText(context, R.string.SEND_CODE_SUCCESS, Toast.LENGTH_SHORT).show();
			// Starts the 60-second resend countdown on the dialog's tip.
			d(60);
		} else if ("DeleteBindCrd".equals(tag)) {
			confirmDialog.dismiss();
			Toast.makeText(context, "银行卡已删除", Toast.LENGTH_SHORT).show();
			// Reloads the cards so that the deleted card's row disappears.
			f();
		}
	}

	/**
	 * 用所选的卡付款：支付密码，信用卡为短信验证码
	 */
	private void n() {
		cardPayModel = new ModelCardPay();
		cardPayModel.request.merchantId = bundle.getString("appId");
		cardPayModel.request.mercUserNo = bundle.getString("userId");
		cardPayModel.request.userNo = bundle.getString("userNo");
		cardPayModel.request.token = token;
		cardPayModel.request.totAmt = amount;
		cardPayModel.request.accAmt = amount;
		cardPayModel.request.agrNo = cardId;
		cardPayModel.request.bnkPhone = phone;
		// payFlg is "1" when the code tip is visible and "0" when the input is a payment password;
		// totAmt and accAmt both carry the same amount.
		cardPayModel.request.payFlg = confirmDialog.tipView.getVisibility() == View.VISIBLE ? "1" : "0";
		cardPayModel.request.payPwd = confirmDialog.inputView.getText().toString();
		loadingDialog.show();
		a("CardPay", cardPayModel.request.toMap());
	}

	/**
	 * 把结果交回宿主的 Handler，关闭收银台
	 */
	private void a(int rspCode, String rspMsg) {
		// Uses the Messenger that StartSdkRunnable stored under "handler"; what is rspCode and obj
		// is rspMsg.
		try {
			((Messenger) bundle.getParcelable("handler")).send(Message.obtain(null, rspCode, rspMsg));
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		// The checkout finishes even when the send throws.
		finish();
	}

	/**
	 * 倒计时：显示剩余秒数，一秒后再来
	 */
	private void d(int timerCount) {
		// Example: d(60) shows 60 and queues 59 for one second later. Each tick comes back here
		// through onMessageReceived until 0, where c() clears the queue and enables the tip.
		c(timerCount);
		if (timerCount > 0) {
			uiHandler.sendMessageDelayed(uiHandler.obtainMessage(1, timerCount - 1, 0), 1000);
		}
	}

	@Override
	public void onBackPressed() {
		// Back reports code 2 with the cancel message and closes the checkout, even while a dialog
		// is open.
		a(2, "用户取消支付");
	}

	/**
	 * Order token: it starts as orderNo and is sent with BindOrder and CardPay.
	 */
	private String token;
	/**
	 * 用所选的卡付款
	 */
	@SuppressLint("DefaultLocale")
	private void j() {
		// The mode is set before h() so the dialog opens for payment.
		bizParam = "pay";
		h();
		confirmDialog.messageView.setText(String.format("%s %s元", getString(R.string.PAY_MONEY), amount));
	}
	/**
	 * Created in initData, shown before most requests and dismissed in both reply callbacks.
	 */
	private LoadingDialog loadingDialog;
}
