/*
 * Describes each step of a sign-up, login or third-party connect form as a Parcelable value: which
 * kind of input it takes, which string resources give its title and hint, an optional title
 * argument, and whether its input is validity-checked. Each of the six subclasses sets its own
 * defaults and a distinct id from 0 to 5. Each writes its fields to a Parcel in the same order its
 * Parcel constructor reads them back, and exposes a CREATOR that Android uses to rebuild it.
 * Equality and hashing live in the base class and look only at the input type and the two resource
 * ids.
 */
package com.lorsatra.wplay.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes

/**
 * needCheckValidity is never written to a Parcel. After unparceling, it takes whatever value the
 * subclass constructor passes: true by default, and false for LoginPassword and Connect3rdParty.
 */
sealed class CreateSessionType(
    val inputType: InputType,
    @StringRes val titleResId: Int,
    @StringRes val hintResId: Int,
    val titleArgument: String? = null,
    val needCheckValidity: Boolean = true
) : Parcelable {
    /**
     * A fixed number per subclass, not derived from any field, so two instances of one subclass
     * share an id even when built with different resource ids.
     */
    abstract val id: Long

    /**
     * Parcels store these by ordinal (Email 0, Name 1, Password 2) and read them back with
     * values()[n]. Reordering or inserting entries therefore changes how already written parcels
     * decode, and an int outside 0..2 throws ArrayIndexOutOfBoundsException.
     */
    enum class InputType {
        Email,
        Name,
        Password,
    }

    class SignUpEmail constructor(
        inputType: InputType = InputType.Email,
        @StringRes titleResId: Int = 2132018092,
        @StringRes hintResId: Int = 2132018085,
    ) : CreateSessionType(inputType, titleResId, hintResId) {
        /**
         * Reads the three ints in exactly the order writeToParcel writes them: ordinal, then title
         * id, then hint id. Changing one side without the other shifts every value.
         */
        constructor(parcel: Parcel) : this(
            InputType.values()[parcel.readInt()],
            parcel.readInt(),
            parcel.readInt()
        )

        override val id: Long
            get() = 0L

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(inputType.ordinal)
            parcel.writeInt(titleResId)
            parcel.writeInt(hintResId)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Named CREATOR so that Android's Parcelable machinery finds it as the class's static
         * CREATOR field.
         */
        companion object CREATOR : Parcelable.Creator<SignUpEmail> {
            override fun createFromParcel(parcel: Parcel): SignUpEmail {
                return SignUpEmail(parcel)
            }

            override fun newArray(size: Int): Array<SignUpEmail?> {
                return arrayOfNulls(size)
            }
        }
    }

    class SignUpName constructor(
        inputType: InputType = InputType.Name,
        @StringRes titleResId: Int = 2132018094,
        @StringRes hintResId: Int = 2132018086,
    ) : CreateSessionType(inputType, titleResId, hintResId) {
        constructor(parcel: Parcel) : this(
            InputType.values()[parcel.readInt()],
            parcel.readInt(),
            parcel.readInt()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(inputType.ordinal)
            parcel.writeInt(titleResId)
            parcel.writeInt(hintResId)
        }

        override fun describeContents(): Int {
            return 0
        }

        override val id: Long
            get() = 1L

        companion object CREATOR : Parcelable.Creator<SignUpName> {
            override fun createFromParcel(parcel: Parcel): SignUpName {
                return SignUpName(parcel)
            }

            override fun newArray(size: Int): Array<SignUpName?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Shares its default hint with LoginPassword and Connect3rdParty, but its title default
     * differs, so the default instances are not equal.
     */
    class SignUpPassword constructor(
        inputType: InputType = InputType.Password,
        @StringRes titleResId: Int = 2132018095,
        @StringRes hintResId: Int = 2132018087,
    ) : CreateSessionType(inputType, titleResId, hintResId) {
        constructor(parcel: Parcel) : this(
            InputType.values()[parcel.readInt()],
            parcel.readInt(),
            parcel.readInt()
        )

        override val id: Long
            get() = 2L

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(inputType.ordinal)
            parcel.writeInt(titleResId)
            parcel.writeInt(hintResId)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<SignUpPassword> {
            override fun createFromParcel(parcel: Parcel): SignUpPassword {
                return SignUpPassword(parcel)
            }

            override fun newArray(size: Int): Array<SignUpPassword?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Uses the same default hint as SignUpEmail with a different title default, so the default
     * instances of the two are not equal.
     */
    class LoginEmail constructor(
        inputType: InputType = InputType.Email,
        @StringRes titleResId: Int = 2132018089,
        @StringRes hintResId: Int = 2132018085,
    ) : CreateSessionType(inputType, titleResId, hintResId) {
        constructor(parcel: Parcel) : this(
            InputType.values()[parcel.readInt()],
            parcel.readInt(),
            parcel.readInt()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(inputType.ordinal)
            parcel.writeInt(titleResId)
            parcel.writeInt(hintResId)
        }

        override fun describeContents(): Int {
            return 0
        }

        override val id: Long
            get() = 3L

        companion object CREATOR : Parcelable.Creator<LoginEmail> {
            override fun createFromParcel(parcel: Parcel): LoginEmail {
                return LoginEmail(parcel)
            }

            override fun newArray(size: Int): Array<LoginEmail?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Passes needCheckValidity = false. Because that flag is not parceled, it comes back false
     * only through this constructor.
     */
    class LoginPassword constructor(
        inputType: InputType = InputType.Password,
        @StringRes titleResId: Int = 2132018091,
        @StringRes hintResId: Int = 2132018087,
    ) : CreateSessionType(inputType, titleResId, hintResId, needCheckValidity = false) {
        constructor(parcel: Parcel) : this(
            InputType.values()[parcel.readInt()],
            parcel.readInt(),
            parcel.readInt()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(inputType.ordinal)
            parcel.writeInt(titleResId)
            parcel.writeInt(hintResId)
        }

        override fun describeContents(): Int {
            return 0
        }

        override val id: Long
            get() = 4L

        companion object CREATOR : Parcelable.Creator<LoginPassword> {
            override fun createFromParcel(parcel: Parcel): LoginPassword {
                return LoginPassword(parcel)
            }

            override fun newArray(size: Int): Array<LoginPassword?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * serviceName has no default and is stored as titleArgument, which is the only optional base
     * field this subclass fills. needCheckValidity is passed as false.
     */
    class Connect3rdParty constructor(
        inputType: InputType = InputType.Password,
        @StringRes titleResId: Int = 2132018088,
        @StringRes hintResId: Int = 2132018087,
        serviceName: String
    ) : CreateSessionType(inputType, titleResId, hintResId, serviceName, false) {
        /**
         * Falls back to an empty name when the parcel holds a null string, since serviceName is
         * non-null.
         */
        constructor(parcel: Parcel) : this(
            InputType.values()[parcel.readInt()],
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString() ?: ""
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(inputType.ordinal)
            parcel.writeInt(titleResId)
            parcel.writeInt(hintResId)
            // Written last, after the three ints, matching the position where the Parcel
            // constructor reads it.
            parcel.writeString(titleArgument)
        }

        override fun describeContents(): Int {
            return 0
        }

        override val id: Long
            get() = 5L

        companion object CREATOR : Parcelable.Creator<Connect3rdParty> {
            override fun createFromParcel(parcel: Parcel): Connect3rdParty {
                return Connect3rdParty(parcel)
            }

            override fun newArray(size: Int): Array<Connect3rdParty?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Ignores the subclass, id, titleArgument and needCheckValidity. Two Connect3rdParty instances
     * with different service names compare equal, and so would instances of different subclasses
     * built with the same input type and resource ids.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CreateSessionType) return false
        if (inputType != other.inputType || titleResId != other.titleResId || hintResId != other.hintResId) {
            return false
        }
        return true
    }

    /**
     * Hashes the same three fields that equals compares, so equal objects hash alike. Example:
     * ordinal 2 (Password), title t and hint h give (2*31 + t)*31 + h, with Int overflow wrapping
     * silently.
     */
    override fun hashCode(): Int {
        var result = inputType.ordinal
        result = result * 31 + titleResId
        result = result * 31 + hintResId
        return result
    }
}
