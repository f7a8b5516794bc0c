package response

import com.google.gson.annotations.SerializedName as c_2

/**
 * Serialized as the strings "1" and "2", not by constant name.
 */
enum class SourceType {
    @c_2("1") User,
    @c_2("2") System
}
