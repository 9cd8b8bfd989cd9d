/*
 * Reads a whole file into memory and returns it as single-line Base64 text, or null when reading
 * fails.
 */
package com.nordetec.guide.helper;

import android.util.Base64;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * desc   :图片处理：本地图片转 Base64 字符串
 */
public final class ImageHelper {

    private ImageHelper() {}

    /**
     * 读取图片文件并编码为 Base64，读取失败返回 null
     */
    public static String ImageToBase64(String path) {
        try {
            return Base64.encodeToString(Files.readAllBytes(new File(path).toPath()), Base64.NO_WRAP);
        } catch (IOException e) {
            return null;
        }
    }
}
