package darkblue.com.skyline.Bean.Bean;

import java.io.Serializable;

/**
 * 新增/编辑地址界面正在编辑的地址, 编辑时经 Intent extra (ADDRESS_BEAN) 传入
 */
public class MyAddressBean implements Serializable {
}
