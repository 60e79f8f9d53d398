/*
 * Static string check; for example, "   " counts as blank.
 */
package com.mr.http.util;

/**
 * 字符串工具类
 */
public class StringUtils {

    /**
     * 是否为 null 或只有空白字符
     */
    public static boolean isBlank(String str) {
        return str == null || str.trim().length() == 0;
    }
}
