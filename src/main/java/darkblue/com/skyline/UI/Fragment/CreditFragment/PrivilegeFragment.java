/*
 * Lists credit privileges as three tappable texts and loads no data. onCreateView inflates the
 * layout, finds the views and registers the fragment itself as the click listener for all three.
 * onClick then dispatches on the view id. It opens the quota raise screen, shows a fixed
 * phone-verification dialog, or opens the auto repayment screen.
 */
package darkblue.com.skyline.UI.Fragment.CreditFragment;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ali.fixHelper;

import darkblue.com.skyline.R;
import darkblue.com.skyline.UI.Activity.Credit.CreditAutoRepaymentActivity;
import darkblue.com.skyline.UI.Activity.Credit.CreditPromoteDegreeActivity;
import darkblue.com.skyline.UI.CustomView.MyDialog;

public class PrivilegeFragment extends Fragment implements View.OnClickListener {
    static {
        fixHelper.fixfunc(new int[]{12950,12951,12952,12953,12954});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }


    private View view;
    private TextView tvProtomeDegree;//提额申请
    private TextView tvMobile;//手机认证
    private TextView tvRepay;//还款
    @Override
    public void onClick(View v) {
        // One listener serves all three views, so the id picks the action; any other id falls
        // through with no effect.
        switch (v.getId()) {
            case R.id.tv_protome_degree:
                startActivity(new Intent(getActivity(), CreditPromoteDegreeActivity.class));
                break;
            case R.id.tv_mobile:
                // The message is fixed text; no verification state is read here.
                showDialog("手机认证", "您的手机号已通过认证，还款日前将以短信提醒您按时还款");
                break;
            case R.id.tv_repay:
                startActivity(new Intent(getActivity(), CreditAutoRepaymentActivity.class));
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_privilege, container, false);
        initView();
        addListener();
        return view;
    }

    private void initView() {
        tvProtomeDegree = (TextView) view.findViewById(R.id.tv_protome_degree);
        tvMobile = (TextView) view.findViewById(R.id.tv_mobile);
        tvRepay = (TextView) view.findViewById(R.id.tv_repay);
    }

    /**
     * Must follow initView, since the three fields are null before it runs.
     */
    private void addListener() {
        tvProtomeDegree.setOnClickListener(this);
        tvMobile.setOnClickListener(this);
        tvRepay.setOnClickListener(this);
    }

    /**
     * Thin wrapper so onClick passes only a title and a message; the context comes from
     * getActivity.
     */
    private void showDialog(String title,String desc) {
        MyDialog.showDialog(getActivity(), title, desc);
    }
}
