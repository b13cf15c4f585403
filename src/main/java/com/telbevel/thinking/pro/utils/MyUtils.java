/*
 * A set of unrelated helpers. One makes the status bar transparent. Others check a mainland mobile
 * number, read the version name and manifest meta-data, and look up navigation-bar facts from
 * framework resources. compressImage reads only the picture's bounds first, picks a sample size
 * from them, decodes the picture, turns it upright according to its EXIF orientation, and writes
 * it as a JPEG. Most lookups return "" or 0 instead of throwing.
 */
package com.telbevel.thinking.pro.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.regex.Pattern;

/**
 * 杂项工具
 */
public class MyUtils {

    /**
     * 11 digits starting with 13-19, e.g. 13800138000.
     */
    private static final Pattern CHINA_PHONE = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * 沉浸式状态栏: the layout runs under a transparent status bar.
     */
    public void setChenjingshi(Activity activity) {
        Window window = activity.getWindow();
        // From Lollipop on, the window paints the status bar itself in a transparent color, and
        // the layout flags let the content extend beneath the bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // KitKat offers only the translucent-status flag; on older versions the window is left
            // unchanged.
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    public static boolean isChinaPhoneLegal(String str) {
        // Requires the whole string to match, so surrounding spaces or a leading +86 are rejected.
        return str != null && CHINA_PHONE.matcher(str).matches();
    }

    /**
     * The manifest's versionName, "" when it cannot be read.
     */
    public static String getVersionName(Context context) {
        try {
            String name = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionName;
            // versionName can be null when the manifest does not set it.
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * The application's meta-data value for key (e.g. "UMENG_CHANNEL"), "" when absent.
     */
    public static String getAppMetaData(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // metaData is null when the manifest declares no meta-data at all. Numeric values are
            // returned through toString().
            if (info.metaData != null) {
                Object value = info.metaData.get(key);
                if (value != null) {
                    return value.toString();
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 压缩图片: scales filePath down to about 720x1280, turns it upright and writes it as a JPEG of
     * that quality to targetPath (folders made as needed). Returns targetPath, or filePath when
     * the picture cannot be read or written.
     */
    public static String compressImage(String filePath, String targetPath, int quality) {
        // Returns null for a null source.
        if (filePath == null) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // This first pass reads only outWidth and outHeight and allocates no pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        options.inSampleSize = calculateInSampleSize(options, 720, 1280);
        options.inJustDecodeBounds = false;
        // If the first pass could not read the file, its sizes stay negative and the sample size
        // remains 1. This second decode then returns null, and the source path comes back
        // unchanged.
        Bitmap bm = BitmapFactory.decodeFile(filePath, options);
        if (bm == null) {
            return filePath;
        }
        // A decoded bitmap ignores EXIF orientation, so the rotation is applied to the pixels here
        // before writing.
        int degree = readPictureDegree(filePath);
        if (degree != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(degree);
            // The final true turns on filtering while the bitmap is rotated.
            bm = Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(), matrix, true);
        }
        File outputFile = new File(targetPath);
        File parent = outputFile.getParentFile();
        // The result of mkdirs is not checked; if the folder cannot be made, the stream fails and
        // the source path is returned.
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(outputFile);
            bm.compress(Bitmap.CompressFormat.JPEG, quality, out);
        } catch (IOException e) {
            e.printStackTrace();
            return filePath;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
        // The returned path is the target as given, not made absolute.
        return outputFile.getPath();
    }

    /**
     * Uses the smaller of the two rounded ratios, so neither side drops far below its target. For
     * example, a 3000x4000 picture against 720x1280 gives round(4000/1280)=3 and
     * round(3000/720)=4, so it is decoded at 1/3 scale.
     */
    private static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int height = options.outHeight;
        int width = options.outWidth;
        int inSampleSize = 1;
        if (height > reqHeight || width > reqWidth) {
            int heightRatio = Math.round((float) height / (float) reqHeight);
            int widthRatio = Math.round((float) width / (float) reqWidth);
            inSampleSize = Math.max(1, Math.min(heightRatio, widthRatio));
        }
        return inSampleSize;
    }

    /**
     * Any error, and any mirrored or transposed orientation, counts as 0 degrees.
     */
    private static int readPictureDegree(String path) {
        try {
            ExifInterface exif = new ExifInterface(path);
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * 是否有虚拟导航栏
     */
    public static boolean checkDeviceHasNavigationBar(Context context) {
        Resources rs = context.getResources();
        // getIdentifier returns 0 when the framework has no such resource, which yields false.
        int id = rs.getIdentifier("config_showNavigationBar", "bool", "android");
        return id > 0 && rs.getBoolean(id);
    }

    /**
     * 导航栏高度 in px, 0 when unknown.
     */
    public static int getDaoHangHeight(Context context) {
        Resources rs = context.getResources();
        // The value comes from the framework's declared dimension, not from the bar actually on
        // screen.
        int resourceId = rs.getIdentifier("navigation_bar_height", "dimen", "android");
        return resourceId > 0 ? rs.getDimensionPixelSize(resourceId) : 0;
    }
}
