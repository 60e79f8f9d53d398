/*
 * Applies a store-info response to MyFragment. If the fragment was destroyed, the response is
 * dropped; on failure the error is shown. Otherwise it stores the bean, fills in the name, balance
 * and role label, saves the role flag to SPUtil under HOME_IS_SHOP, and loads the logo when one is
 * given. The destroyed check comes first, so no toast or view update follows onDestroy.
 */
package darkblue.com.skyline.UI.Fragment.MainFragment;

import a.does.not.Exists0;

import android.os.Build;
import android.text.TextUtils;

import com.ali.fixHelper;
import com.bumptech.glide.Glide;

import darkblue.com.skyline.Bean.GosnBean.User.MyStoreInfoBean;
import darkblue.com.skyline.Model.MyModel;
import darkblue.com.skyline.Utils.HttpUtil.HttpConstant;
import darkblue.com.skyline.Utils.HttpUtil.MapKey;
import darkblue.com.skyline.Utils.SPUtil;
import darkblue.com.skyline.Utils.ToastUtil;

import java.util.Locale;

class MyStoreInfoCallback implements MyModel.getStoreInfoCallBack {
    final MyFragment myFragment;

    // binds the native method bodies of this class
    static {
        fixHelper.fixfunc(new int[]{11053, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MyStoreInfoCallback(MyFragment myFragment) {
        this.myFragment = myFragment;
    }

    @Override
    public void getStoreInfo(MyStoreInfoBean storeInfo) {
        //界面已销毁就不再更新
        if (MyFragment.access$000(myFragment)) {
            return;
        }
        if (!storeInfo.isSuccess()) {
            ToastUtil.showTip(myFragment.getActivity(), storeInfo.getErrMsg());
            return;
        }
        MyFragment.access$102(myFragment, storeInfo);
        MyStoreInfoBean.ResultBean result = storeInfo.getResult();
        MyFragment.access$200(myFragment).setText(result.getShop_name());
        // Locale.CHINA fixes the decimal separator and %.2f gives two decimal places; for example,
        // a balance of 12.5 shows as 余额账户(￥12.50).
        MyFragment.access$400(myFragment).setText(String.format(Locale.CHINA, "余额账户(￥%.2f)", result.getBalance()));
        //代理商可以切到卖家界面; 记下身份
        String isShop = MyFragment.access$502(myFragment, result.getIs_shop());
        SPUtil.put(myFragment.getActivity(), MapKey.HOME_IS_SHOP, isShop);
        MyFragment.access$600(myFragment).setText("1".equals(isShop) ? "代理商 · 进入卖家界面" : "买家");
        // Without a logo, the image view keeps whatever it already shows. The logo path is
        // appended to the image base URL before loading.
        if (!TextUtils.isEmpty(result.getLogo())) {
            Glide.with(myFragment).load(HttpConstant.MAIN_LOAD_IMG + result.getLogo()).into(MyFragment.access$300(myFragment));
        }
    }
}
