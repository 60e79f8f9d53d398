/*
 * Holds one quick-order cart line (goods id, shop id, quantity, goods name and stock, all as
 * strings) and makes it Parcelable. writeToParcel writes the five fields in a fixed order, and the
 * Parcel constructor reads them back in that same order. The static CREATOR, set in the static
 * initializer, calls that constructor when Android rebuilds the object.
 */
package darkblue.com.skyline.Bean.Bean;

import a.does.not.Exists2;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import com.ali.fixHelper;

public class HomeQuickOrderCartBean implements Parcelable {
    private String goodId;
    private String shopId;
    /**
     * The quantity is kept as a String, so callers have to parse it before doing any arithmetic.
     */
    private String number;
    private String goodName;
    private String goodStock;

    static {
        fixHelper.fixfunc(new int[]{211, 212, 213});
        // CREATOR is assigned here rather than at its declaration, and it stays null until this
        // initializer has run.
        CREATOR = new HomeQuickOrderCartBeanCreator();
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    public HomeQuickOrderCartBean() {
    }

    public String getGoodStock() {
        return goodStock;
    }

    public void setGoodStock(String goodStock) {
        this.goodStock = goodStock;
    }

    public String getGoodName() {
        return goodName;
    }

    public void setGoodName(String goodName) {
        this.goodName = goodName;
    }

    public String getGoodId() {
        return goodId;
    }

    public void setGoodId(String goodId) {
        this.goodId = goodId;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order must match the read order in the Parcel constructor. Swapping two
        // writes would, for example, put shopId into goodId on the receiving side.
        dest.writeString(goodId);
        dest.writeString(shopId);
        dest.writeString(number);
        dest.writeString(goodName);
        dest.writeString(goodStock);
    }

    public static Parcelable.Creator<HomeQuickOrderCartBean> CREATOR;

    public HomeQuickOrderCartBean(Parcel in) {
        goodId = in.readString();
        shopId = in.readString();
        number = in.readString();
        goodName = in.readString();
        goodStock = in.readString();
    }

    @Override
    public String toString() {
        return "HomeQuickOrderCartBean{goodId='" + goodId + "', shopId='" + shopId + "', number='" + number
                + "', goodName='" + goodName + "', goodStock='" + goodStock + "'}";
    }
}
