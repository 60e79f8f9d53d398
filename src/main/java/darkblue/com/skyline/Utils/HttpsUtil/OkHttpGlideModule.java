/*
 * Glide module whose two configuration hooks, applyOptions for the GlideBuilder and
 * registerComponents for Glide, are declared native. Their work is therefore done by native code,
 * not by Java in this class.
 */
package darkblue.com.skyline.Utils.HttpsUtil;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.module.GlideModule;

public class OkHttpGlideModule implements GlideModule {

    static {
        fixHelper.fixfunc(new int[]{13018, 13019});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    native public void applyOptions(Context context, GlideBuilder glideBuilder) ;



    @Override
    native public void registerComponents(Context context, Glide glide) ;

}
