/*
 * Holds an agent's stock list: result is a list of SellerHomeGoodInventoryDataBean items, returned
 * as stored.
 */
package darkblue.com.skyline.Bean.GosnBean.SellerHome;

import java.util.List;

import darkblue.com.skyline.Bean.GosnBean.NoResultMsg;

/**
 * 代理商商品库存列表的应答
 */
public class SellerHomeGoodInventoryBean extends NoResultMsg {
    private List<SellerHomeGoodInventoryDataBean> result;

    public List<SellerHomeGoodInventoryDataBean> getResult() {
        return result;
    }
}
