/*
 * Gson-mapped holder for the nullable string under JSON key original.
 */
package app.abacus.model

import com.google.gson.annotations.SerializedName

class OriginalImage {

    @SerializedName("original")
    var original: String? = null
}
