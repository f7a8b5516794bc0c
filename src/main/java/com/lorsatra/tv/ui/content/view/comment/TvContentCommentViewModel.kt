/*
 * Loads the comments for one content code when asked and publishes them through LiveData.
 * fetchComments calls the fetcher in viewModelScope, converts each item with the factory's of, and
 * posts the list wrapped in Event2.
 */
package com.lorsatra.tv.ui.content.view.comment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.comment.CommentFetcher
import app.event.Event2
import app.tv.comment2.CommentViewModelAssistedFactory
import app.tv.comment2.TvContentComment
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class TvContentCommentViewModel @Inject constructor(
    private val getTvContentCommentUseCase: CommentFetcher,
    private val tvContentCommentMapper: CommentViewModelAssistedFactory,
) : ViewModel() {

    private val mutableComments = MutableLiveData<Event2<List<TvContentComment>>>()
    val comments: LiveData<Event2<List<TvContentComment>>> = mutableComments

    fun fetchComments(contentCode: String) {
        viewModelScope.launch {
            // Any failure from fetching or mapping is swallowed here. comments then keeps its
            // previous value, and nothing is reported.
            runCatching {
                getTvContentCommentUseCase(contentCode).map {
                    tvContentCommentMapper.of(it)
                }
            }
                .onSuccess {
                    // viewModelScope resumes on the main dispatcher, so setting value directly is
                    // allowed here.
                    mutableComments.value = Event2(it)
                }
        }
    }

}
