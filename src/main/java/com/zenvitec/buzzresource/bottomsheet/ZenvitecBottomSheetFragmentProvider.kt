package com.zenvitec.buzzresource.bottomsheet

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Builds the fragment a [ZenvitecBottomSheet] shows. Named by class when the sheet is started, so
 * an implementation needs a no-argument constructor.
 */
interface ZenvitecBottomSheetFragmentProvider {
    fun getFragment(context: Context, args: Bundle?): Fragment
}
