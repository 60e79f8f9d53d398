/*
 * Credit summary card showing the user's quota and the amount due. onCreateView inflates the
 * layout and finds the texts and the button. Each onResume and each re-show reads the token and
 * requests the credit list. SketchFragment$1 writes the results unless onDestroy has already set
 * isDes. The button opens the repayment screen.
 */
package darkblue.com.skyline.UI.Fragment.CreditFragment;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.ali.fixHelper;

import darkblue.com.skyline.Model.CreditModel;
import darkblue.com.skyline.R;
import darkblue.com.skyline.Utils.TokenUtils;

import de.hdodenhof.circleimageview.CircleImageView;

public class SketchFragment extends Fragment {
    static {
        fixHelper.fixfunc(new int[]{12796,12797,12798,12799,12800,12801,12802});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }


    private View view;
    private CircleImageView ivLogo;
    /**
     * Package-private, like tvRepay, so SketchFragment$1 can write to both.
     */
    TextView tvUserDegree;//用户额度
    TextView tvRepay;//应还
    private Button button;
    private String token;
    /**
     * False until onDestroy; once true it stays true, so any later callback leaves the views
     * alone.
     */
    boolean isDes;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_sketch, container, false);
        initView();
        addListener();
        return view;
    }

    private void initView() {
        tvUserDegree = (TextView) view.findViewById(R.id.tv_user_degree);
        tvRepay = (TextView) view.findViewById(R.id.tv_repay);
        button = (Button) view.findViewById(R.id.button);
    }

    @Override
    public void onResume() {
        super.onResume();
        initData();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing a hidden fragment does not call onResume, so the refresh is repeated here.
        if (!hidden) {
            initData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //回调晚到时不再改界面
        isDes = true;
    }

    private void initData() {
        // The token is read again on every refresh.
        token = TokenUtils.getToken(getActivity());
        CreditModel.getCreditList(token, new SketchFragment$1(this));
    }

    private void addListener() {
        button.setOnClickListener(new SketchFragment$2(this));
    }
}
