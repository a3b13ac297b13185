/*
 * A missing file gives null without decoding, and BitmapFactory.decodeFile also returns null when
 * the file exists but can't be decoded.
 */
package app.storage

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File

/** The image saved under name in the app's files folder, or null when there is none. */
fun getDrawableFromInternalStorage(context: Context, name: String): Bitmap? {
    val file = File(context.filesDir, name)
    if (!file.exists()) return null
    return BitmapFactory.decodeFile(file.path)
}
