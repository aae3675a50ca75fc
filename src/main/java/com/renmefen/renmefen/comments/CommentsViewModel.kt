/*
 * Runs comment saves for the UI. Each save call first posts Loading, then launches a coroutine in
 * viewModelScope that awaits the repository and posts its Result. Contributions and questions
 * report through the same LiveData, so an observer sees whichever save finished last.
 */
package com.renmefen.renmefen.comments

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renmefen.renmefen.Data.Result
import com.renmefen.renmefen.comments.source.CommentsRepository
import kotlinx.coroutines.launch

class CommentsViewModel(private val commentsRepository: CommentsRepository) : ViewModel() {

    private val _saveComment = MutableLiveData<Result<Any>>()

    fun observeSaveComment(): LiveData<Result<Any>> = _saveComment

    fun saveContribution(content: String, materialId: Int) {
        // With postValue, a result posted before the main thread delivers Loading replaces it, so
        // observers may never see Loading.
        _saveComment.postValue(Result.Loading)
        viewModelScope.launch {
            val result = commentsRepository.saveContribution(content, materialId)
            _saveComment.postValue(result)
        }
    }

    /**
     * Same flow as saveContribution, with the course id passed on to the repository.
     */
    fun saveQuestion(content: String, materialId: Int, courseId: Int) {
        _saveComment.postValue(Result.Loading)
        viewModelScope.launch {
            val result = commentsRepository.saveQuestion(content, materialId, courseId)
            _saveComment.postValue(result)
        }
    }
}
