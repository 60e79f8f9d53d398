/*
 * Static helpers for null-aware equality and for boxing primitive long and int arrays into their
 * wrapper arrays.
 */
package com.mr.http.util;

/**
 * 对象工具类
 */
public class ObjectUtils {

    /**
     * 比较两个对象是否相等（都为 null 也算相等）
     */
    public static boolean isEquals(Object actual, Object expected) {
        // The identity check covers the both-null and same-object cases; otherwise equals decides.
        // For example, isEquals(null, "a") is false.
        return actual == expected || (actual == null ? expected == null : actual.equals(expected));
    }

    /**
     * long 数组转换成 Long 数组
     */
    public static Long[] transformLongArray(long[] source) {
        // A null source throws NullPointerException, and an empty source gives an empty array. The
        // int version behaves the same.
        Long[] destin = new Long[source.length];
        for (int i = 0; i < source.length; i++) {
            destin[i] = source[i];
        }
        return destin;
    }

    /**
     * int 数组转换成 Integer 数组
     */
    public static Integer[] transformIntArray(int[] source) {
        Integer[] destin = new Integer[source.length];
        for (int i = 0; i < source.length; i++) {
            destin[i] = source[i];
        }
        return destin;
    }
}
