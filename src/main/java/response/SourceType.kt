/*
 * Gson reads and writes the strings "1" and "2" as User and System.
 */
package response

import com.google.gson.annotations.SerializedName

enum class SourceType {
    @SerializedName("1") User,
    @SerializedName("2") System
}
