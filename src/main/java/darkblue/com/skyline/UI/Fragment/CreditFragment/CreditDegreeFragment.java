/*
 * Shows the credit limit ring. onCreateView inflates the layout, looks up the button and the ring
 * view, and attaches the details listener. Each onResume, and each re-show after hiding, calls
 * initData. initData fetches the credit list with a freshly read token and lets
 * CreditDegreeFragment$1 fill in the ring.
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

import com.ali.fixHelper;

import darkblue.com.skyline.Model.CreditModel;
import darkblue.com.skyline.R;
import darkblue.com.skyline.UI.CustomView.MyCreditDegree;
import darkblue.com.skyline.Utils.TokenUtils;

public class CreditDegreeFragment extends Fragment {
    static {
        fixHelper.fixfunc(new int[]{12404,12405,12406,12407,12408,12409});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }


    private View view;
    private Button btn;
    /**
     * Package-private so the data callback can update it; null until initView runs.
     */
    MyCreditDegree myCreditDegree;
    private String token;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_credit_degree, container, false);
        initView();
        addListener();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        initData();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing or hiding inside the activity does not call onResume, so the refresh is repeated
        // here when the fragment becomes visible.
        if (!hidden) {
            initData();
        }
    }

    /**
     * Runs before addListener, which needs btn to be non-null.
     */
    private void initView() {
        btn = (Button) view.findViewById(R.id.btn);
        myCreditDegree = (MyCreditDegree) view.findViewById(R.id.my_credit_degree);
    }

    private void initData() {
        token = TokenUtils.getToken(getActivity());
        CreditModel.getCreditList(token, new CreditDegreeFragment$1(this));
    }

    private void addListener() {
        btn.setOnClickListener(new CreditDegreeFragment$2(this));
    }
}
