// Stand-in for APNG4Android (com.github.penfeizhou.animation, not served here): the Reader a Loader
// hands out, read here as one InputStream.
package com.github.penfeizhou.animation.io

import java.io.IOException
import java.io.InputStream

interface Reader {
    @Throws(IOException::class)
    fun toInputStream(): InputStream

    @Throws(IOException::class)
    fun close()
}
