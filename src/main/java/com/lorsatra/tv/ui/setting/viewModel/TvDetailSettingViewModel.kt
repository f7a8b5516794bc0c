/*
 * Holds a sub menu index as LiveData that starts with no value, so observers get nothing until one
 * is set.
 */
package com.lorsatra.tv.ui.setting.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class TvDetailSettingViewModel @Inject constructor() : ViewModel() {
    val subMenuIndex: LiveData<Int> = MutableLiveData<Int>()
}
