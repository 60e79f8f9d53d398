package darkblue.com.skyline.Bean.Bean;

import a.does.not.Exists2;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import com.ali.fixHelper;

/**
 * A raw Creator whose _2 methods give typed HomeQuickOrderCartBean results. It is package-private
 * and reached through HomeQuickOrderCartBean.CREATOR.
 */
final class HomeQuickOrderCartBeanCreator implements Parcelable.Creator{

    static {
        fixHelper.fixfunc(new int[]{1040, 1041, 1042, 1043});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    public native HomeQuickOrderCartBean createFromParcel_2(Parcel source) ;

    @Override
    public native Object createFromParcel(Parcel source) ;

    public native HomeQuickOrderCartBean[] newArray_2(int i);

    @Override
    public native Object[] newArray(int i);
}
