/*
 * Rebuilds cart beans from a Parcel by delegating to the bean's Parcel constructor, and allocates
 * typed arrays for them.
 */
package darkblue.com.skyline.Bean.Bean;

import a.does.not.Exists2;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import com.ali.fixHelper;

/**
 * The Creator of HomeQuickOrderCartBean. It is package-private and reached through
 * HomeQuickOrderCartBean.CREATOR.
 */
final class HomeQuickOrderCartBeanCreator implements Parcelable.Creator<HomeQuickOrderCartBean>{

    static {
        fixHelper.fixfunc(new int[]{1040, 1041, 1042, 1043});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    @Override
    public HomeQuickOrderCartBean createFromParcel(Parcel source) {
        // The field order is set by that constructor, which mirrors writeToParcel.
        return new HomeQuickOrderCartBean(source);
    }

    @Override
    public HomeQuickOrderCartBean[] newArray(int i) {
        // Returns an array of i null slots for the framework to fill.
        return new HomeQuickOrderCartBean[i];
    }
}
