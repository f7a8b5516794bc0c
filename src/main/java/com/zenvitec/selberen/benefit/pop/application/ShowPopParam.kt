/*
 * Parameters for showing a pop.
 */
package com.zenvitec.selberen.benefit.pop.application

import android.net.Uri
import com.zenvitec.selberen.benefit.presentation.navigation.EntryPoint

data class ShowPopParam(
    val uri: Uri? = null,
    val entryPoint: EntryPoint,
    val extraShowPopParam: ExtraShowPopParam?
)
