/*
 * Keeps the face picture in one fixed file, face.jpg. The file lives in the external cache when
 * that is available and in the internal cache otherwise. Bitmaps are written to it as JPEG.
 */
package com.telbevel.thinking.pro.utils;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 头像图片的本地文件
 */
public class FaceUtil {

    /**
     * The one file the cropped face picture is kept in (in the app's cache).
     */
    public static String getImagePath(Context context) {
        // getExternalCacheDir can return null, for example when external storage is unavailable;
        // the internal cache is the fallback.
        File dir = context.getExternalCacheDir();
        if (dir == null) {
            dir = context.getCacheDir();
        }
        return new File(dir, "face.jpg").getAbsolutePath();
    }

    public static void saveBitmapToFile(Context context, Bitmap bmp) {
        // The path is fixed, so each save overwrites the previous picture.
        File file = new File(getImagePath(context));
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            // Uses quality 85. An IOException is only printed, never thrown, so the method returns
            // the same way whether or not the write succeeded.
            bmp.compress(Bitmap.CompressFormat.JPEG, 85, out);
            out.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
