/*
 * Starts the camera or the gallery for a picture and turns the returned uri into a file path. Each
 * camera request first picks a new file on external storage and records its path and uri in static
 * fields. Only the most recent request is remembered, which lets getImageAbsolutePath answer for
 * that request without any lookup. Other uris are resolved by scheme and document authority
 * through a media data-column query. Anything that cannot be resolved that way is copied into the
 * cache directory, so a readable source still yields a path.
 */
package com.telbevel.thinking.pro.utils;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 拍照 / 相册: the picture comes back in onActivityResult with request code 5001 (camera, the
 * photo is at imageUriFromCamera) or 5002 (gallery, the picture is the result's data).
 */
public class RxPhotoTool {

    /**
     * The two codes let the caller's onActivityResult tell a camera answer from a gallery answer.
     */
    public static final int GET_IMAGE_BY_CAMERA = 5001;
    public static final int GET_IMAGE_FROM_PHONE = 5002;

    /**
     * The FileProvider of the manifest (file_paths.xml names the external storage root).
     */
    private static final String FILE_PROVIDER = "android.support.v4.fileProvider";

    /**
     * Where the camera writes the last photo asked for.
     */
    public static Uri imageUriFromCamera;
    public static Uri cropImageUri;

    /**
     * Set together with imageUriFromCamera on every camera request; read only by
     * getImageAbsolutePath.
     */
    private static String cameraImagePath;

    public static void openCameraImage(Activity activity) {
        activity.startActivityForResult(cameraIntent(activity), GET_IMAGE_BY_CAMERA);
    }

    public static void openCameraImage(Fragment fragment) {
        // The fragment's activity supplies the context for the file uri, while the result goes to
        // the fragment.
        fragment.startActivityForResult(cameraIntent(fragment.getActivity()), GET_IMAGE_BY_CAMERA);
    }

    public static void openLocalImage(Activity activity) {
        activity.startActivityForResult(localImageIntent(), GET_IMAGE_FROM_PHONE);
    }

    public static void openLocalImage(Fragment fragment) {
        fragment.startActivityForResult(localImageIntent(), GET_IMAGE_FROM_PHONE);
    }

    private static Intent cameraIntent(Context context) {
        // The name comes from the current time, so each request gets a new file unless two
        // requests fall in the same millisecond.
        File file = new File(Environment.getExternalStorageDirectory(),
                "IMG_" + System.currentTimeMillis() + ".jpg");
        // Both statics are overwritten before the camera starts, so an answer to an earlier
        // request no longer matches them.
        cameraImagePath = file.getAbsolutePath();
        imageUriFromCamera = fileUri(context, file);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUriFromCamera);
        // These flags let the camera app read and write the uri it is given.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        return intent;
    }

    private static Intent localImageIntent() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        // Picks from the external image collection.
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        return intent;
    }

    /**
     * A content uri from the FileProvider since Android 7 (a file uri may not leave the app);
     * a file uri before, or when the provider cannot give one.
     */
    private static Uri fileUri(Context context, File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                return FileProvider.getUriForFile(context, FILE_PROVIDER, file);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return Uri.fromFile(file);
    }

    /**
     * 根据Uri获取图片绝对路径: file uris, the camera's uri, documents, media and other content
     * (a content uri without a path is copied into the cache first). null when it cannot be read.
     */
    public static String getImageAbsolutePath(Context context, Uri imageUri) {
        if (context == null || imageUri == null) {
            return null;
        }
        // The camera's own uri is answered with the recorded path. Otherwise a content uri from
        // the FileProvider would go through the query or copy paths below.
        if (imageUri.equals(imageUriFromCamera) && cameraImagePath != null) {
            return cameraImagePath;
        }
        String scheme = imageUri.getScheme();
        // A uri without a scheme is read as a plain path.
        if (scheme == null || "file".equalsIgnoreCase(scheme)) {
            return imageUri.getPath();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                && DocumentsContract.isDocumentUri(context, imageUri)) {
            String docId = DocumentsContract.getDocumentId(imageUri);
            String authority = imageUri.getAuthority();
            if ("com.android.externalstorage.documents".equals(authority)) {
                // For example, docId "primary:DCIM/a.jpg" gives the storage root plus
                // "/DCIM/a.jpg". Other volumes fall through to the copy.
                String[] split = docId.split(":");
                if ("primary".equalsIgnoreCase(split[0]) && split.length > 1) {
                    return Environment.getExternalStorageDirectory() + "/" + split[1];
                }
            } else if ("com.android.providers.downloads.documents".equals(authority)) {
                // A "raw:" id carries the path itself; for example, "raw:/sdcard/x.jpg" gives
                // "/sdcard/x.jpg".
                if (docId.startsWith("raw:")) {
                    return docId.substring(4);
                }
                try {
                    // A numeric id is looked up under public downloads. A non-numeric id throws
                    // NumberFormatException and ends in the copy.
                    Uri contentUri = ContentUris.withAppendedId(
                            Uri.parse("content://downloads/public_downloads"), Long.valueOf(docId));
                    String path = getDataColumn(context, contentUri, null, null);
                    if (path != null) {
                        return path;
                    }
                } catch (NumberFormatException ignored) {
                }
            } else if ("com.android.providers.media.documents".equals(authority)) {
                // For example, "image:42" queries the images collection for the row whose id is
                // 42. An unknown type or a missing id part ends in the copy.
                String[] split = docId.split(":");
                Uri contentUri = null;
                if ("image".equals(split[0])) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(split[0])) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(split[0])) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }
                if (contentUri != null && split.length > 1) {
                    String path = getDataColumn(context, contentUri, MediaStore.Images.Media._ID + "=?",
                            new String[]{split[1]});
                    if (path != null) {
                        return path;
                    }
                }
            }
        } else if ("content".equalsIgnoreCase(scheme)) {
            // A content uri that is not a document is first asked for its data column.
            String path = getDataColumn(context, imageUri, null, null);
            if (path != null) {
                return path;
            }
        }
        // Reached whenever no path was found, including documents from other authorities and
        // failed lookups above.
        return copyToCache(context, imageUri);
    }

    private static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        // Reads the data column of the first matching row. Returns null when the query throws,
        // returns no row, or lacks the column.
        String column = MediaStore.Images.Media.DATA;
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, new String[]{column}, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(column);
                if (index >= 0) {
                    return cursor.getString(index);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The cursor is closed on every path, including the early return from inside the try.
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    /**
     * Each call writes a new file in the internal cache, named by the current time; the copies are
     * not removed here.
     */
    private static String copyToCache(Context context, Uri uri) {
        InputStream in = null;
        OutputStream out = null;
        try {
            in = context.getContentResolver().openInputStream(uri);
            // A null stream is treated as unreadable and gives null.
            if (in == null) {
                return null;
            }
            File file = new File(context.getCacheDir(), "picked_" + System.currentTimeMillis() + ".jpg");
            out = new FileOutputStream(file);
            byte[] buffer = new byte[8192];
            int n;
            // Copies in 8 KB chunks until read reports the end of the stream.
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return file.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
                if (out != null) {
                    out.close();
                }
            } catch (IOException ignored) {
            }
        }
    }
}
