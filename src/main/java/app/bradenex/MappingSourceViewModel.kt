/*
 * Holds the source list and the current selection, and works out the selection's position in the
 * list for the dialog.
 */
package app.bradenex

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.lorsatra.wplay.core.dto.content.MappingSource

class MappingSourceViewModel : ViewModel() {
    private val _mappingSources = MutableLiveData<List<MappingSource>>()
    val mappingSources: LiveData<List<MappingSource>>
        get() = _mappingSources

    private val _selectedMappingSource = MutableLiveData<MappingSource?>()
    /**
     * Recomputed only when the selection changes. For example, list [a, b, c] with b selected
     * gives 1, and a null selection or an unset list gives -1.
     */
    val selectedMappingSourceIndex: LiveData<Int> = _selectedMappingSource.map { selected ->
        _mappingSources.value?.indexOfFirst { it == selected } ?: -1
    }

    val selectedMappingSource: MappingSource?
        get() = _selectedMappingSource.value

    fun init(mappingSources: List<MappingSource>, selectedMappingSource: MappingSource) {
        // Set before the selection so the index mapping sees the new list.
        _mappingSources.value = mappingSources
        _selectedMappingSource.value = selectedMappingSource
    }

    fun updateWatchingSource(source: String) {
        val mappingSource = _mappingSources.value?.firstOrNull { it.mappingSource == source }
        _selectedMappingSource.value = mappingSource
    }
}
