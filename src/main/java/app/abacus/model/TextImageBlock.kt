/*
 * Gson-mapped block pairing nullable text with an optional image; either may be absent.
 */
package app.abacus.model

import com.google.gson.annotations.SerializedName

class TextImageBlock {

    @SerializedName("image")
    var image: OriginalImage? = null

    @SerializedName("text")
    var text: String? = null
}
