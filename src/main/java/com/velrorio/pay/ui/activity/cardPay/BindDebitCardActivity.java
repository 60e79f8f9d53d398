package com.velrorio.pay.ui.activity.cardPay;

import a.does.not.Exists2;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.ali.fixHelper;
import com.velrorio.pay.model.ModelAuthByFourFactor;
import com.velrorio.pay.model.ModelCheckIDNo;
import com.velrorio.pay.model.ModelRegWhitOutLogPwd;
import com.velrorio.pay.ui.base.CommonBaseActivity;
import com.velrorio.pay.ui.dialog.ConfirmDialog;
import com.mr.http.error.MR_VolleyError;

import org.json.JSONObject;

/**
 * Suppresses the default-locale lint warning for string case or format calls in the native bodies.
 */
@SuppressLint("DefaultLocale")
public class BindDebitCardActivity extends CommonBaseActivity {
	private EditText cardNoInput;
	private EditText nameInput;
	private EditText idNoInput;
	private Button submitButton;

	private TextView titleView;
	private TextView tipView;

	private CheckBox agreeCheckBox;

	private ConfirmDialog loadingDialog;
	private ModelCheckIDNo checkIdNoModel;
	private ModelAuthByFourFactor authByFourFactorModel;
	private ModelRegWhitOutLogPwd regWithoutLogPwdModel;

	private String orderNo;
	private String cardNumber;
	private String expiryDate;
	/**
	 * Spelling kept as declared, because the native code may look this field up by name.
	 */
	private String cedit;
	private String cardType;

	private String bankName;

	private String cardHolderName;
	private String idNumber;
	private String phoneNumber;
	private String smsCode;

	private String token;

	// register the native method ids with fixHelper
	static {
		// Registers the thirteen native methods of this class once, when the class loads. The list
		// must stay in step with the native methods declared below.
		fixHelper.fixfunc(new int[]{6857, 6858, 6859, 6860, 6861, 6862, 6863, 6864, 6865, 6866, 6867, 6868, 6869});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

	@Override
	protected native void initView();

	@Override
	protected native void initData(Bundle savedInstanceState);

	@Override
	protected native void onMessageReceived(Message message);

	@Override
	protected native void initListeners();

	@Override
	protected native void loadData();

	@Override
	protected native void onActivityResult(int requestCode, int resultCode, Intent data);

	private native boolean isValidCardNo(String cardNo);

	private native boolean checkInput();

	private native void submit();

	private native void bindCard();

	private native void initAgreement();

	/**
	 * Receives failures of every request this screen sends. The tag tells which request failed.
	 */
	@Override
	public native void onErrorResponse(String tag, MR_VolleyError error, String errorMessage);

	@Override
	public native void onResponse(String tag, JSONObject response, String failureMessage);

}
