/*
 * Full-screen signature page that CreditInfoAuthActivity opens with CODE_SIGN. onCreate loads the
 * token and binds the pad and buttons, then addListener attaches three small handlers. Clear wipes
 * the pad, confirm uploads the signature and returns its server path as the result, and back
 * closes the page. The pad and token stay private and reach the handlers through two static
 * accessors.
 */
package darkblue.com.skyline.UI.Activity.Credit;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.github.gcacace.signaturepad.views.SignaturePad;

import darkblue.com.skyline.R;
import darkblue.com.skyline.Utils.TokenUtils;

public class CreditInfoAuthSignActivity extends AppCompatActivity
{
    private SignaturePad signaturePad;
    private TextView tvClear;
    private TextView tvEnsure;
    private ImageView ivBack;
    private TextView tvTitle;
    private String token;

    // Registers the hot-fix method ids; the native methods are bound at runtime by fixHelper.
    static
    {
        fixHelper.fixfunc(new int[]{11153, 11154, 11155});
        if (Build.VERSION.SDK_INT <= 0)
        {
            Exists0.class.toString();
        }
    }

    /**
     * Accessors for the pad and token, used by the confirm and clear handler classes.
     */
    static SignaturePad access$000(CreditInfoAuthSignActivity activity)
    {
        return activity.signaturePad;
    }

    static String access$100(CreditInfoAuthSignActivity activity)
    {
        return activity.token;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_credit_info_auth_sign);
        // Loaded before the listeners are attached, because the confirm handler reads it through
        // access$100 on every upload.
        token = TokenUtils.getToken(this);
        initView();
        addListener();
    }

    private void initView()
    {
        ivBack = (ImageView) findViewById(R.id.iv_back);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvTitle.setText("签名");
        signaturePad = (SignaturePad) findViewById(R.id.signature_pad);
        tvClear = (TextView) findViewById(R.id.tv_clear);
        tvEnsure = (TextView) findViewById(R.id.tv_ensure);
    }

    private void addListener()
    {
        tvClear.setOnClickListener(new CreditInfoAuthSignActivity$1(this));
        tvEnsure.setOnClickListener(new CreditInfoAuthSignActivity$2(this));
        ivBack.setOnClickListener(new CreditInfoAuthSignActivity$3(this));
    }
}
