/*
 * When the title type changes, saves the typed name under the type being left, sets the matching
 * type prefix, and puts the stored title for the new type into the name field.
 */
package darkblue.com.skyline.UI.Activity.My;

import a.does.not.Exists0;

import android.os.Build;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.ali.fixHelper;

/**
 * 选择发票抬头
 */
class MyEnsurePayInvoieSelectActivity$2 implements RadioGroup.OnCheckedChangeListener{
    final MyEnsurePayInvoieSelectActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{12649, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MyEnsurePayInvoieSelectActivity$2(MyEnsurePayInvoieSelectActivity activity){
        this.this$0 = activity;
    }

    //换抬头类型: 记下刚填的名称, 换上另一类的名称
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        EditText etName = MyEnsurePayInvoieSelectActivity.access$300(this$0);
        String name = etName.getText().toString().trim();
        // isChecked already shows the new state: person checked means company was left, so the
        // typed text becomes the company title. Example: type "ABC" under company, switch to
        // person, and "ABC" is kept as the company title while the person title appears.
        if (MyEnsurePayInvoieSelectActivity.access$200(this$0).isChecked()) {
            MyEnsurePayInvoieSelectActivity.access$102(this$0, name);
            MyEnsurePayInvoieSelectActivity.access$402(this$0, "个人:");
            etName.setText(MyEnsurePayInvoieSelectActivity.access$000(this$0));
        } else {
            MyEnsurePayInvoieSelectActivity.access$002(this$0, name);
            MyEnsurePayInvoieSelectActivity.access$402(this$0, "单位:");
            etName.setText(MyEnsurePayInvoieSelectActivity.access$100(this$0));
        }
    }
}
