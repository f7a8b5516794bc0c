/*
 * Keeps the editable profile fields in Compose state, so UI that reads them recomposes when the
 * update methods write them. Name validation is split into steps: checkUserNameValidity computes
 * the result, the caller calls invalidateUserName to raise the error flag, and the next name edit
 * clears that flag. Parcelling writes four strings in a fixed order, and the parcel constructor
 * reads them back in that same order.
 */
package com.lorsatra.wplay.ui.profileEdit.model

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import app.extensions.getPreciseLengthWithEmoji

class UserInputsHolder(
    userName: String = "",
    profileImageUrl: String = "",
    passcode: String? = null,
    private val defaultProfileImageUrl: String = "",
) : Parcelable {
    private val _userName: MutableState<String> = mutableStateOf(userName)
    private val _profileImageUri: MutableState<Uri?> = mutableStateOf(
        if (profileImageUrl.isEmpty()) null else Uri.parse(
            profileImageUrl,
        ),
    )
    private val _passcode: MutableState<String?> = mutableStateOf(passcode)
    private val _isNotValidName: MutableState<Boolean> = mutableStateOf(false)

    val passcode: String? by _passcode
    val userName: String by _userName

    // Falls back to the default image, then to an empty Uri
    val profileImageUri: Uri
        get() = _profileImageUri.value
            ?: defaultProfileImageUrl.takeIf { it.isNotEmpty() }?.let { Uri.parse(it) }
            ?: Uri.parse("")
    val isNotValidName: Boolean by _isNotValidName

    /**
     * This is true only for an image other than the default or the empty Uri. For example, with
     * nothing chosen and a default of "a", profileImageUri parses "a" and equals the default, so
     * the result is false.
     */
    val hasImage: Boolean
        get() = profileImageUri != Uri.parse("") && profileImageUri != Uri.parse(defaultProfileImageUrl)
    val hasPasscode: Boolean
        get() = passcode != null

    /**
     * A null name, image or default read from the parcel becomes "", and an empty image is
     * restored as no chosen image.
     */
    constructor(parcel: Parcel) : this(
        userName = parcel.readString() ?: "",
        profileImageUrl = parcel.readString() ?: "",
        passcode = parcel.readString(),
        defaultProfileImageUrl = parcel.readString() ?: "",
    )

    fun updateProfileImageUri(uri: Uri?) {
        _profileImageUri.value = uri
    }

    fun updateUserName(userName: String) {
        // Any name change clears an invalid flag that was shown before.
        if (isNotValidName) _isNotValidName.value = false
        _userName.value = userName
    }

    fun checkUserNameValidity(): Boolean {
        val length = userName.trim().getPreciseLengthWithEmoji()
        // The until range admits trimmed lengths 2 through 20, so names of 1 or 21 count as
        // invalid.
        return length in (MinUserNameLength until MaxUserNameLength)
    }

    fun updatePasscode(passcode: String?) {
        _passcode.value = passcode
    }

    fun invalidateUserName() {
        _isNotValidName.value = true
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userName)
        // This writes the resolved Uri, so a default fallback is written out as the image, and an
        // empty Uri becomes "" and is restored as no chosen image.
        parcel.writeString(profileImageUri.toString())
        parcel.writeString(passcode)
        parcel.writeString(defaultProfileImageUrl)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<UserInputsHolder> {
        private const val MinUserNameLength = 2
        private const val MaxUserNameLength = 21

        internal const val UnknownPasscode = "****"

        override fun createFromParcel(parcel: Parcel): UserInputsHolder = UserInputsHolder(parcel)

        override fun newArray(size: Int): Array<UserInputsHolder?> = arrayOfNulls(size)
    }
}
