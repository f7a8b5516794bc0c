package app.resources7

import Qo.b_2
import Qo.d_2
import Ro.c_2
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
