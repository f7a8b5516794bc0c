/*
 * Provides the Parcelable creator for `CommentResponse` as a separate object. It rebuilds a
 * response by reading from the parcel in this fixed order: string, float, `UserActionResponse`,
 * `UserResponse`, string, string. The writer must use the same order. `@JvmField` exposes
 * `CREATOR` as a plain static field rather than through a getter.
 */
package app.comment2

import android.os.Parcel
import android.os.Parcelable
import com.lorsatra.remote.action.UserActionResponse
import com.lorsatra.remote.comment.CommentResponse
import com.lorsatra.remote.user.UserResponse

object CommentResponseCreator {
    @JvmField
    val CREATOR: Parcelable.Creator<CommentResponse> =
        object : Parcelable.Creator<CommentResponse> {
            override fun createFromParcel(parcel: Parcel): CommentResponse {
                return parcel.run {
                    CommentResponse(
                        readString(),
                        readFloat(),
                        readParcelable<UserActionResponse>(UserActionResponse::class.java.getClassLoader()),
                        readParcelable<UserResponse>(UserResponse::class.java.getClassLoader()),
                        readString(),
                        readString()
                    )
                }
            }

            override fun newArray(size: Int): Array<CommentResponse?> {
                // Parcel array creation expects a null-filled array of exactly the requested size.
                return kotlin.arrayOfNulls(size)
            }
        }
}
