/*
 * Lets screens that share this ViewModel pass along a newly created contribution. Each setter
 * wraps the contribution as a comment or a question state and publishes it through the injected
 * LiveData, which observers read as state.
 */
package com.renmefen.community.newcontribution

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renmefen.domain.model.contributions.Contribution

class NewContributionSharedViewModel(val mutableLiveData: MutableLiveData<NewContributionSharedState>): ViewModel() {

    private val _state = mutableLiveData
    val state: LiveData<NewContributionSharedState>
        get() = _state

    fun setNewContribution(newContribution: Contribution) {
        _state.value = NewContributionSharedState.NewContribution(newContribution)
    }

    fun setNewQuestion(newContribution: Contribution) {
        _state.value = NewContributionSharedState.NewQuestion(newContribution)
    }
}
