// Stand-in for APNG4Android (com.github.penfeizhou.animation, not served here): a Reader over a file.
package com.github.penfeizhou.animation.io

import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream

open class FileReader(private val file: File) : Reader {
    private var stream: InputStream? = null

    @Throws(IOException::class)
    override fun toInputStream(): InputStream {
        stream?.close()
        return FileInputStream(file).also { stream = it }
    }

    @Throws(IOException::class)
    override fun close() {
        stream?.close()
        stream = null
    }
}
