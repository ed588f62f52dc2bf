@file:JvmName("ExtensionsKt")
@file:JvmMultifileClass

package app.util2

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Parcel
import android.util.Base64
import androidx.core.graphics.drawable.RoundedBitmapDrawable
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import android.content.res.Resources
import java.io.ByteArrayOutputStream
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Parcels, Base64, images and files.
 */

/** The next string of the parcel, or "" when it holds null there. */
fun Parcel.readStringSafely(): String = readString() ?: ""

fun Parcel.readNonNullString(): String = readStringSafely()

fun readString(parcel: Parcel): String? = parcel.readString()

fun ByteArray.encodeToBase64(): String = Base64.encodeToString(this, Base64.NO_WRAP)

fun String.decodeBase64(): ByteArray = Base64.decode(this, Base64.DEFAULT)

fun String.decodeFromBase64(): ByteArray = decodeBase64()

/** The image the bytes hold; null when they hold none. */
fun ByteArray.toBitmap(): Bitmap? = BitmapFactory.decodeByteArray(this, 0, size)

/** The image that the Base64 text holds; null when it holds none. */
fun String.decodeBase64Bitmap(): Bitmap? = try {
    decodeBase64().toBitmap()
} catch (e: IllegalArgumentException) {
    null
}

fun String.base64ToBitmap(): Bitmap? = decodeBase64Bitmap()

fun Bitmap.getPngByteArray(): ByteArray {
    val out = ByteArrayOutputStream()
    compress(Bitmap.CompressFormat.PNG, 100, out)
    return out.toByteArray()
}

/** The image as a circle. */
fun createRoundedDrawable(bitmap: Bitmap): RoundedBitmapDrawable {
    val drawable = RoundedBitmapDrawableFactory.create(Resources.getSystem(), bitmap)
    drawable.isCircular = true
    return drawable
}

/** The content as a multipart part "file" that carries the file's own name. */
fun toMultipartBodyPart(content: ByteArray, mediaType: MediaType, fileName: String): MultipartBody.Part =
    MultipartBody.Part.createFormData("file", fileName, content.toRequestBody(mediaType))

/** Whether some activity can handle the intent. */
fun Context.isIntentSafe(intent: Intent): Boolean = packageManager.queryIntentActivities(intent, 0).isNotEmpty()
