/*
 * Serializable address record with getters only. Its fields are filled from server data by field
 * name, such as pro_id, so renaming a field breaks that mapping.
 */
package darkblue.com.skyline.Bean.Bean;

import java.io.Serializable;

/**
 * 新增/编辑地址界面正在编辑的地址, 编辑时经 Intent extra (ADDRESS_BEAN) 传入;
 * 地址列表的 MyAddressListBean.ResultBean 即是它, 字段为服务器的键
 */
public class MyAddressBean implements Serializable {
    /**
     * 删除地址时只传这个 id
     */
    private String id;
    /**
     * Recipient's contact name and phone number, kept as strings.
     */
    private String name;
    private String mobile;
    /**
     * 省、市、区县的名称与编号
     */
    private String pro, city, area;
    /**
     * These codes pair with the pro, city and area names above, one to one.
     */
    private String pro_id, city_id, area_id;
    /**
     * 详细地址
     */
    private String address;
    /**
     * 1 为默认地址
     */
    private int isDefault;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getPro() {
        return pro;
    }

    public String getCity() {
        return city;
    }

    public String getArea() {
        return area;
    }

    public String getPro_id() {
        return pro_id;
    }

    public String getCity_id() {
        return city_id;
    }

    public String getArea_id() {
        return area_id;
    }

    public String getAddress() {
        return address;
    }

    public int getIsDefault() {
        return isDefault;
    }
}
