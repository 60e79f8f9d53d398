package darkblue.com.skyline.Bean.Bean;

import java.io.Serializable;

/**
 * 要解绑的银行卡, 作为 Intent extra (BANK_CARD_BEAN) 传给解绑界面
 */
public class BankCardBean implements Serializable {
}
