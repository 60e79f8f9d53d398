package com.mr.http.util;

import a.does.not.Exists2;

import android.os.Build;

/**
 * 用于获取数组上一个或下一个元素的工具类
 *
 */
public class ArrayUtils {

    public ArrayUtils() {
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }
    
    
    /**
     * Treats a null array the same as an empty one, so callers need no separate null check.
     */
    public static <V>boolean isEmpty(V[] src){
        return src==null||src.length==0;
    }
    
    /**
     * 从原始数组中获取指定元素的下一个元素，如果该元素已经是数组中最后一个元素，是否需要返回数组中的第一个元素，可以通过loop控制，如果false，将直接返回默认值
     *
     * @param source        原始数组
     * @param obj           指定的元素
     * @param defaultObject 默认值
     * @param loop          如果指定的元素是数组中的最后一个，是否循环到数组的第一个
     * @return
     */
    public static <V> V getNext(V[] source, V obj, V defaultObject, boolean loop) {

        // Null or empty source falls through and returns defaultObject without searching.
        if (!isEmpty(source)) {
            // Only the first match counts; with duplicates, the element after the first occurrence
            // is used.
            int indexObj = -1;
            for (int i = 0; i < source.length; i++) {
                if (ObjectUtils.isEquals(obj, source[i])) {
                    indexObj = i;
                    break;
                }
            }

            // When obj is absent, defaultObject comes back unchanged whatever loop is.
            if (indexObj != -1) {
                // Example: source {a,b,c}, obj c gives a with loop set and defaultObject without
                // it.
                if (indexObj == source.length - 1) {
                    // the object is the last one
                    if (loop) {
                        // is loop, will return the first element
                        defaultObject = source[0];
                    }
                } else {
                    indexObj++;
                    defaultObject = source[indexObj];
                }
            }
        }

        return defaultObject;
    }

    /**
     * 从原始数组中获取指定元素的下一个元素，如果该元素已经是数组中最后一个元素，是否需要返回数组中的第一个元素，可以通过loop控制，如果false，将返回null
     *
     * @param source 原始数组
     * @param obj    指定的元素
     * @param loop   如果指定的元素是数组中的最后一个，是否循环到数组的第一个
     * @return
     */
    public static <V> V getNext(V[] source, V obj, boolean loop) {
        // Passes null as the default, so a missing obj or an unwrapped last element gives null.
        return getNext(source, obj, null, loop);
    }

    /**
     * 从原始数组中获取指定元素的下一个元素，如果该元素已经是数组中最后一个元素，是否需要返回数组中的第一个元素，可以通过loop控制，如果false，将直接返回默认值
     *
     * @param source        原始数组
     * @param obj           指定的元素
     * @param defaultObject 默认值
     * @param loop          如果指定的元素是数组中的最后一个，是否循环到数组的第一个
     * @return
     * @throws IllegalArgumentException 当原始数组长度为0时
     */
    public static long getNext(long[] source, long obj, long defaultObject, boolean loop) {
        // Throws instead of returning the default, unlike the object version; a null array fails
        // here with NullPointerException.
        if (source.length == 0) {
            throw new IllegalArgumentException("The length of source array must be greater than 0.");
        }

        // The boxed result is never null here, because the boxed default is used when nothing is
        // found.
        return getNext(ObjectUtils.transformLongArray(source), obj, defaultObject, loop).longValue();
    }

    /**
     * 从原始数组中获取指定元素的下一个元素，如果该元素已经是数组中最后一个元素，是否需要返回数组中的第一个元素，可以通过loop控制，如果false，将直接返回默认值
     *
     * @param source        原始数组
     * @param obj           指定的元素
     * @param defaultObject 默认值
     * @param loop          如果指定的元素是数组中的最后一个，是否循环到数组的第一个
     * @return
     * @throws IllegalArgumentException 当原始数组长度为0时
     */
    public static int getNext(int[] source, int obj, int defaultObject, boolean loop) {
        if (source.length == 0) {
            throw new IllegalArgumentException("The length of source array must be greater than 0.");
        }

        // The same boxing applies as for long; the default is returned when obj is absent.
        return getNext(ObjectUtils.transformIntArray(source), obj, defaultObject, loop).intValue();
    }

    /**
     * 从原始数组中获取指定元素的上一个元素，如果该元素已经是数组中第一个元素，是否需要返回数组中的最后元素，可以通过loop控制，如果false，将直接返回默认值
     *
     * @param source        原始数组
     * @param obj           指定的元素
     * @param defaultObject 默认值
     * @param loop          如果指定的元素是数组中的第一个，是否循环到数组的最后一个
     * @return
     */
    public static <V> V getLast(V[] source, V obj, V defaultObject, boolean loop) {

        if (!isEmpty(source)) {
            int indexObj = -1;
            for (int i = 0; i < source.length; i++) {
                if (ObjectUtils.isEquals(obj, source[i])) {
                    indexObj = i;
                    break;
                }
            }

            // Mirrors getNext: first element wraps to the last only when loop is set.
            if (indexObj != -1) {
                // Example: source {a,b,c}, obj a gives c with loop set and defaultObject
                // otherwise.
                if (indexObj == 0) {
                    // the object is the first one
                    if (loop) {
                        // is loop, will return the last element
                        defaultObject = source[source.length - 1];
                    }
                } else {
                    indexObj--;
                    defaultObject = source[indexObj];
                }
            }
        }

        return defaultObject;
    }

    /**
     * 从原始数组中获取指定元素的上一个元素，如果该元素已经是数组中第一个元素，是否需要返回数组中的最后元素，可以通过loop控制，如果false，将返回null
     *
     * @param source 原始数组
     * @param obj    指定的元素
     * @param loop   如果指定的元素是数组中的第一个，是否循环到数组的最后一个
     * @return
     */
    public static <V> V getLast(V[] source, V obj, boolean loop) {
        return getLast(source, obj, null, loop);
    }

    /**
     * 从原始数组中获取指定元素的上一个元素，如果该元素已经是数组中第一个元素，是否需要返回数组中的最后元素，可以通过loop控制，如果false，将直接返回默认值
     *
     * @param source        原始数组
     * @param obj           指定的元素
     * @param defaultObject 默认值
     * @param loop          如果指定的元素是数组中的第一个，是否循环到数组的最后一个
     * @return
     * @throws IllegalArgumentException 当原始数组长度为0时
     */
    public static long getLast(long[] source, long obj, long defaultObject, boolean loop) {
        // An empty primitive array throws rather than returning defaultObject.
        if (source.length == 0) {
            throw new IllegalArgumentException("The length of source array must be greater than 0.");
        }

        return getLast(ObjectUtils.transformLongArray(source), obj, defaultObject, loop).longValue();
    }

    /**
     * 从原始数组中获取指定元素的上一个元素，如果该元素已经是数组中第一个元素，是否需要返回数组中的最后元素，可以通过loop控制，如果false，将直接返回默认值
     *
     * @param source        原始数组
     * @param obj           指定的元素
     * @param defaultObject 默认值
     * @param loop          如果指定的元素是数组中的第一个，是否循环到数组的最后一个
     * @return
     * @throws IllegalArgumentException 当原始数组长度为0时
     */
    public static int getLast(int[] source, int obj, int defaultObject, boolean loop) {
        if (source.length == 0) {
            throw new IllegalArgumentException("The length of source array must be greater than 0.");
        }

        return getLast(ObjectUtils.transformIntArray(source), obj, defaultObject, loop).intValue();
    }
}
