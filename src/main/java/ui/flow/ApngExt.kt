/*
 * Fetches the URL into a file through Glide off the main thread, tries to decode it as an animated
 * PNG, and then on the main thread shows the animation or falls back to a plain image load.
 */
package ui.flow

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.github.penfeizhou.animation.apng.APNGDrawable
import com.bumptech.glide.Glide
import app.device4.loadUrlImage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.resources7.FileObtainer

fun ImageView.loadApng(url: String) {
    val scope = CoroutineScope(Dispatchers.Default)
    scope.launch(Dispatchers.IO) {
        val aniDrawable: Drawable? = runCatching {
             // get() blocks this IO thread until the file is ready; a failure in either the
             // download or the decode becomes null through runCatching.
             val file = Glide.with(context).asFile().load(url).submit().get()
            APNGDrawable(FileObtainer(file))
        }.getOrNull()

        withContext(Dispatchers.Main) {
            // Fall back to a regular image load when the APNG could not be prepared.
            if (aniDrawable != null) {
                this@loadApng.setImageDrawable(aniDrawable)
            } else {
                this@loadApng.loadUrlImage(url)
            }
            // Ends the scope created for this single load once the image has been delivered.
            scope.cancel()
        }
    }
}
