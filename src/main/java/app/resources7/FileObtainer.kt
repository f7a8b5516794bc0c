/*
 * Gives an animation loader a new FileReader over the same file on each obtain call, synchronized
 * per instance.
 */
package app.resources7

import com.github.penfeizhou.animation.io.FileReader
import com.github.penfeizhou.animation.io.Reader
import com.github.penfeizhou.animation.loader.Loader
import java.io.File
import java.io.IOException

class FileObtainer(private val file: File) : Loader {
    @Synchronized
    @Throws(IOException::class)
    override fun obtain(): Reader = FileReader(file)
}
