// Stand-in for APNG4Android (com.github.penfeizhou.animation, not served here): the source a
// drawable reads its image from.
package com.github.penfeizhou.animation.loader

import com.github.penfeizhou.animation.io.Reader
import java.io.IOException

interface Loader {
    @Throws(IOException::class)
    fun obtain(): Reader
}
