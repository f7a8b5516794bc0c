package app.resources7

import com.github.penfeizhou.animation.io.FileReader as b_2
import com.github.penfeizhou.animation.io.Reader as d_2
import com.github.penfeizhou.animation.loader.Loader as c_2
import java.io.File
import java.io.IOException

class FileObtainer(private val file: File) : c_2 {
    /**
     * Synchronized so concurrent callers never open the same file at once; any IOException
     * propagates to the caller.
     */
    @Synchronized
    @Throws(IOException::class)
    override fun obtain(): d_2 = b_2(file)
}
