/*
 * Fills the store detail labels from a MyStoreInfoBean. It handles both a fresh
 * MyModel.getStoreInfo reply and, through initView, the bean passed in the intent, so the same
 * rules apply to both. It returns without touching any view once the activity is destroyed. It
 * also returns when the bean reports failure, after showing its message.
 */
package darkblue.com.skyline.UI.Activity.My;

import a.does.not.Exists0;

import android.os.Build;
import android.text.TextUtils;

import com.ali.fixHelper;
import com.bumptech.glide.Glide;

import darkblue.com.skyline.Bean.GosnBean.User.MyStoreInfoBean;
import darkblue.com.skyline.Model.MyModel;
import darkblue.com.skyline.Utils.HttpUtil.HttpConstant;
import darkblue.com.skyline.Utils.ToastUtil;

class MyStoreDetailActivity$2 implements MyModel.getStoreInfoCallBack {
    final MyStoreDetailActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{12973, 1});
        if(Build.VERSION.SDK_INT<= 0)Exists0.class.toString();
    }

    MyStoreDetailActivity$2(MyStoreDetailActivity activity) {
        this.this$0 = activity;
    }

    public void getStoreInfo(MyStoreInfoBean data) {
        //界面已销毁就不再更新
        if (MyStoreDetailActivity.access$000(this$0)) {
            return;
        }
        if (!data.isSuccess()) {
            ToastUtil.showTip(this$0, data.getErrMsg());
            return;
        }
        MyStoreInfoBean.ResultBean result = data.getResult();
        MyStoreDetailActivity.access$200(this$0).setText(result.getId());
        //门店电话没设时显示帐号手机号
        MyStoreDetailActivity.access$300(this$0).setText(TextUtils.isEmpty(result.getTel()) ? result.getMobile() : result.getTel());
        MyStoreDetailActivity.access$400(this$0).setText(result.getShop_name());
        MyStoreDetailActivity.access$500(this$0).setText(result.getName());
        // Province, city and area are joined with no separator, and a null detail address adds
        // nothing.
        MyStoreDetailActivity.access$600(this$0).setText(result.getPro() + result.getCity() + result.getArea()
                + (result.getAddress() == null ? "" : result.getAddress()));
        // Only the string "1" counts as an agent; any other value, including null, shows the
        // ordinary member label.
        MyStoreDetailActivity.access$700(this$0).setText("1".equals(result.getIs_shop()) ? "代理商" : "普通会员");
        // An empty logo keeps whatever image the view already shows instead of loading the bare
        // prefix URL.
        if (!TextUtils.isEmpty(result.getLogo()) && (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1 || !this$0.isDestroyed())) {
            Glide.with(this$0).load(HttpConstant.MAIN_LOAD_IMG + result.getLogo()).into(MyStoreDetailActivity.access$100(this$0));
        }
    }
}
