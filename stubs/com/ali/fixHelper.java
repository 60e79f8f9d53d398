package com.ali;

import android.content.Context;

/**
 * Stand-in for the packer's runtime, which bound the hidden (native) method bodies at class load.
 * Those bodies are Java now, so there is nothing left to bind: both calls do nothing.
 */
public class fixHelper {

    public static void fixfunc(int[] ids) {
    }

    public static void prepareForWalkaroundPreVerify(Context context) {
    }
}
