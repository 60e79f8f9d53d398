/*
 * Serializable card record, so it can travel as an Intent extra. It holds the card number, the
 * bank name and an int default flag, all set once by the constructor and exposed through getters
 * only.
 */
package darkblue.com.skyline.Bean.Bean;

import java.io.Serializable;

/**
 * 要解绑的银行卡, 作为 Intent extra (BANK_CARD_BEAN) 传给解绑界面; 选卡界面也用它把选中的卡带回
 */
public class BankCardBean implements Serializable {
    private String bankCard;
    private String bankName;
    private int isDefault;

    public BankCardBean(String bankCard, String bankName, int isDefault) {
        this.bankCard = bankCard;
        this.bankName = bankName;
        this.isDefault = isDefault;
    }

    public String getBankCard() {
        return bankCard;
    }

    public String getBankName() {
        return bankName;
    }

    public int getIsDefault() {
        return isDefault;
    }
}
