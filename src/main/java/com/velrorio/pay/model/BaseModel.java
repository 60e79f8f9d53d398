package com.velrorio.pay.model;

import a.does.not.Exists2;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import com.ali.fixHelper;

/**
 * Shared holder for one request object and its response object. Each subclass fills both fields in
 * its constructor, so neither is null after construction unless a caller reassigns it.
 */
public class BaseModel<T,K> implements Parcelable{
	public T request;
	public K response;

    static
    {
        // Runs once, when the class is initialised, before describeContents or writeToParcel can
        // be called on any instance.
        fixHelper.fixfunc(new int[]{2314, 2315});
        // Never true; only keeps a reference to Exists2
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    /**
     * Declared native, so parcelling has no Java body here. Both Parcelable methods depend on the
     * class initialiser having run first.
     */
    @Override
    public native int describeContents();

    @Override
    public native void writeToParcel(Parcel paramParcel, int paramInt);
}
