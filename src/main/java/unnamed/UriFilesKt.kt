/*
 * Copies the content behind a Uri into a new file in the app's cache directory, reading the whole
 * stream into memory first and naming the file from the resolver's MIME type.
 */
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap
import java.io.BufferedInputStream
import java.io.File
import java.util.UUID

fun ContentResolver.getMimeType(uri: Uri): String? {
    return getType(uri)
}

fun ContentResolver.readUriBytes(uri: Uri): ByteArray? {
    val inputStream2 = openInputStream(uri) ?: return null
    // An already buffered stream is reused rather than wrapped again.
    val inputStream = inputStream2 as? BufferedInputStream ?: BufferedInputStream(inputStream2, DEFAULT_BUFFER_SIZE)
    // The use block closes the stream even if reading throws.
    return inputStream.use { it.readBytes() }
}

fun Context.copyUriToCache(uri: Uri): File? {
    val contentResolver = contentResolver
    val bytes = contentResolver.readUriBytes(uri) ?: return null
    // The resolver reports a MIME type; the cache file needs the matching extension.
    val extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(contentResolver.getType(uri))
    // A random UUID name keeps repeated copies of the same Uri from overwriting each other.
    val file = File(cacheDir.path, "${UUID.randomUUID()}.$extension")
    file.writeBytes(bytes)
    return file
}
