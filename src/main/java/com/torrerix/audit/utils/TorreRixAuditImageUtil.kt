/*
 * Saves images to the gallery in three steps: requestSaveImagePermission checks or asks for
 * storage access, base64ToBitmap turns Base64 text into a Bitmap, and saveBitmap writes it into
 * MediaStore as a PNG. The permission request goes through the activity held by TorreRixAuditSdk,
 * and the check needs Utils.init to have run.
 */
package com.torrerix.audit.utils

import android.Manifest
import android.content.ContentValues
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Base64
import com.blankj.utilcode.util.Utils
import com.torrerix.audit.TorreRixAuditSdk

object TorreRixAuditImageUtil {

    /**
     * The registered activity receives this code in onRequestPermissionsResult.
     */
    private const val REQUEST_CODE_SAVE_IMAGE = 1001

    /**
     * 保存图片所需权限：无需权限或已授予时返回 true，否则向当前页面申请并返回 false
     */
    fun requestSaveImagePermission(): Boolean {
        // From Android 10, inserting into MediaStore images needs no storage permission, and below
        // 6.0 permissions are granted at install, so only 6.0 to 9 reach the runtime check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true
        }
        val permission = Manifest.permission.WRITE_EXTERNAL_STORAGE
        if (Utils.getApp().checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
            return true
        }
        // When no audit activity is registered, no request is made and false is still returned, so
        // false only means the permission is not held now.
        TorreRixAuditSdk.instance.getActivity()?.requestPermissions(arrayOf(permission), REQUEST_CODE_SAVE_IMAGE)
        return false
    }

    /**
     * Base64（可带 data: 前缀）转图片，无法解码时返回 null
     */
    fun base64ToBitmap(base64: String): Bitmap? {
        return try {
            // substringAfter returns the whole string when the marker is absent, so
            // "data:image/png;base64,xyz" and "xyz" decode alike. Invalid Base64 throws
            // IllegalArgumentException, and decodable bytes that are not an image make
            // decodeByteArray return null.
            val bytes = Base64.decode(base64.substringAfter("base64,"), Base64.DEFAULT)
            BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        } catch (e: IllegalArgumentException) {
            null
        }
    }

    /**
     * 保存图片到相册
     */
    fun saveBitmap(context: Context?, bitmap: Bitmap?): Boolean {
        if (context == null || bitmap == null) {
            return false
        }
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_${System.currentTimeMillis()}.png")
            put(MediaStore.Images.Media.MIME_TYPE, "image/png")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // RELATIVE_PATH exists only from Android 10 and places the file under Pictures;
                // older versions use MediaStore's default location.
                put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
            }
        }
        val resolver = context.contentResolver
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return false
        // A null stream gives false; otherwise the result is what compress returns, and use closes
        // the stream even if compress throws. PNG is lossless, so quality 100 has no effect.
        return resolver.openOutputStream(uri)?.use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } ?: false
    }
}
