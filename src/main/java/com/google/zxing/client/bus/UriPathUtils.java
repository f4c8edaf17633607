/*
 * Resolves an Android content or file Uri to a filesystem path string. getPath takes the
 * document-aware route on API 19 and up and a direct query below it. Content lookups end in
 * getDataColumn, which reads the _data column through the content resolver, while file URIs return
 * their own path. Unresolved cases give null; on the newer route a null Uri or an unparsable
 * downloads id gives an empty string.
 */
package com.google.zxing.client.bus;

import android.annotation.SuppressLint;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;

public class UriPathUtils {

    private static String getPathBeforeKitKat(Context context, Uri uri) {
        return getDataColumn(context, uri, null, null);
    }

    private static boolean isDownloadsDocument(Uri uri) {
        return TextUtils.equals("com.android.providers.downloads.documents", uri.getAuthority());
    }

    @SuppressLint("NewApi")
    private static String getPathFromKitKat(Context context, Uri uri) {
        String filePath = null;
        if (uri == null) {
            return "";
        }
        // Documents from authorities other than media and downloads leave filePath null.
        if (DocumentsContract.isDocumentUri(context, uri)) {
            String docId = DocumentsContract.getDocumentId(uri);
            if (isMediaDocument(uri)) {
                // Expects a document id like image:42; the part after the colon, 42, is looked up
                // in the external images table whatever the prefix is.
                String id = docId.split(":")[1];
                filePath = getDataColumn(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, MediaStore.Images.Media._ID + "=?", new String[]{id});
            } else if (isDownloadsDocument(uri)) {
                try {
                    // The downloads document id must parse as a long; a non-numeric id throws and
                    // becomes an empty string.
                    Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), (long) Long.valueOf(docId));
                    filePath = getDataColumn(context, contentUri, null, null);
                } catch (Exception e) {
                    return "";
                }
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            filePath = getDataColumn(context, uri, null, null);
        } else if (TextUtils.equals("file", uri.getScheme())) {
            filePath = uri.getPath();
        }
        return filePath;
    }

    public static String getPath(Context context, Uri uri) {
        // SDK >= 19 (Android 4.4)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            return getPathFromKitKat(context, uri);
        }
        // SDK < 19 (Android 4.4)
        return getPathBeforeKitKat(context, uri);
    }

    // reads the _data column (file path) of the first matching row
    private static String getDataColumn(Context context, Uri contentUri, String selection, String[] selectionArgs) {
        // Returns null when the cursor is null, has no rows, lacks the column or the query throws;
        // the cursor is closed in every case.
        Cursor cursor = null;
        String filePath = null;
        String[] column = {MediaStore.Images.Media.DATA};
        try {
            cursor = context.getContentResolver().query(contentUri, column, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                int columnIndex = cursor.getColumnIndexOrThrow(column[0]);
                filePath = cursor.getString(columnIndex);
            }
        } catch (Exception e) {
            // query failed: fall through and return what was found
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return filePath;
    }

    private static boolean isMediaDocument(Uri uri) {
        return TextUtils.equals("com.android.providers.media.documents", uri.getAuthority());
    }
}
