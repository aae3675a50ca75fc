/*
 * Sends a report through the repository on the view model's coroutine scope and publishes its
 * progress as LiveData: Loading, then the repository's Result.
 */
package com.renmefen.renmefen.Reports

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renmefen.renmefen.Data.Result
import kotlinx.coroutines.launch

class ReportsViewModel(private val reportsRepository: ReportsRepository): ViewModel() {

    private val _postSendReport = MutableLiveData<Result<Any?>>()
    fun observeSendReport(): LiveData<Result<Any?>> = _postSendReport

    fun sendReport(report: Report){
        // Posted before the coroutine starts, so observers can show Loading while the suspending
        // send runs.
        _postSendReport.postValue(Result.Loading)
        viewModelScope.launch {
            _postSendReport.postValue(reportsRepository.sendReport(report))
        }
    }
}
