package com.telbevel.thinking.pro.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

/**
 * Uri 转 文件路径
 */
public class UriToPathUtil {

    /**
     * The file path of a file or content uri, null when there is none.
     */
    public static String getRealFilePath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        String scheme = uri.getScheme();
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) {
            return uri.getPath();
        }
        return RxPhotoTool.getImageAbsolutePath(context, uri);
    }
}
