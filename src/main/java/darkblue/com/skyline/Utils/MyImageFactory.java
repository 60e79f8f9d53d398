/*
 * Shrinks images before upload. getimage decodes a file subsampled toward 800x480, and compress
 * re-encodes a bitmap as JPEG at falling quality. The two public compress methods return those
 * bytes either as a decoded bitmap or as a temp file.
 */
package darkblue.com.skyline.Utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 上传前的图片压缩：按尺寸采样读取，按质量压到 100KB 以内
 */
public class MyImageFactory {
    private static final int MAX_KB = 100;

    /**
     * 按 800x480 采样读取本地图片
     */
    public static Bitmap getimage(String srcPath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(srcPath, options);
        // Only the size was read so far; a 3200x1920 image gives max(4, 4) = 4, so a quarter-size
        // bitmap is decoded, while anything smaller than 800x480 gives 0, raised to 1.
        int scale = Math.max(options.outHeight / 800, options.outWidth / 480);
        options.inJustDecodeBounds = false;
        options.inSampleSize = Math.max(scale, 1);
        return BitmapFactory.decodeFile(srcPath, options);
    }

    public static Bitmap compressImageBitmap(Bitmap image) {
        byte[] data = compress(image).toByteArray();
        return BitmapFactory.decodeByteArray(data, 0, data.length);
    }

    /**
     * 压缩后写入临时文件，返回该文件
     */
    public static File compressImageFile(Bitmap image) {
        try {
            // The temp file is left for the caller to use and delete.
            File file = File.createTempFile("upload", ".jpg");
            FileOutputStream out = new FileOutputStream(file);
            try {
                compress(image).writeTo(out);
            } finally {
                out.close();
            }
            return file;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    // JPEG 质量从 100 起每次减 10，直到不超过 MAX_KB
    private static ByteArrayOutputStream compress(Bitmap image) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int quality = 100;
        image.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        // The KB count uses integer division, so 103,000 bytes counts as 100 and ends the loop;
        // quality never drops below 10, even if the image is still larger.
        while (baos.size() / 1024 > MAX_KB && quality > 10) {
            baos.reset();
            quality -= 10;
            image.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        }
        return baos;
    }
}
