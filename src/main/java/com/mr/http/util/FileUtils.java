package com.mr.http.util;

/**
 * 文件操作工具类（IOUtils 关闭流失败时以它的名字报错）
 */
public class FileUtils {
}
