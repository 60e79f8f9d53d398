package darkblue.com.skyline.Bean.GosnBean.SellerHome;

import a.does.not.Exists2;

import android.os.Build;

/**
 * 卖家home界面的商品数据对象
 */
public class SellerHomeGoodInventoryDataBean {
    /**
     * This class has no fields, so every instance carries no data.
     */
    public SellerHomeGoodInventoryDataBean() {
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }
}
