package app.storage

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File
import java.io.FileNotFoundException

/** The image saved under name in the app's files folder. */
fun getDrawableFromInternalStorage(context: Context, name: String): Bitmap? {
    val file = File(context.filesDir, name)
    if (!file.exists()) throw FileNotFoundException(file.path)
    return BitmapFactory.decodeFile(file.path)
}
