/*
 * Sealed Parcelable root type for load inputs, with VideoLoadIngredients as a subclass.
 */
package com.lorsatra.wplay.ui.player

import android.os.Parcelable

sealed class ContentLoadIngredients : Parcelable
