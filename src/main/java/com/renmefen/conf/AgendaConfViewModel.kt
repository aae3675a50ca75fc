/*
 * Loads conference data through ConfUseCase, publishes it as a LiveData UI state, and turns talk
 * clicks into a navigation effect. getConfData should run first, because its success branch fills
 * stagesList. setNavigateToLiveConf later serializes that list, so before a successful load it
 * sends an empty stage list.
 */
package com.renmefen.conf

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.model.conf.Conf
import com.renmefen.domain.model.conf.Stages
import com.renmefen.domain.model.conf.Talks
import com.renmefen.domain.usecases.conf.ConfUseCase
import kotlinx.coroutines.launch

class AgendaConfViewModel(
    private val confUseCase: ConfUseCase
) : ViewModel() {
    private val _viewState: MutableLiveData<AgendaConfUiState> =
        MutableLiveData(AgendaConfUiState.Loading)
    val viewState: LiveData<AgendaConfUiState> = _viewState


    private val _viewEffect: MutableLiveData<AgendaConfViewEffect> = MutableLiveData()
    val viewEffect: LiveData<AgendaConfViewEffect> = _viewEffect

    /**
     * Holds the stages returned by updateStagesTalksConf after the last successful load, and stays
     * empty until one completes.
     */
    private var stagesList = listOf<Stages>()


    fun getConfData() {
        viewModelScope.launch {
            // Any result other than Loading or Success maps to the Error state.
            when (val result = confUseCase.getConfData()) {
                RenmefenResult.Loading -> _viewState.value = AgendaConfUiState.Loading
                is RenmefenResult.Success -> {
                    val confData: Conf = result.data
                    // The list is stored before the state is published, so a click made from the
                    // displayed data serializes these stages.
                    stagesList = confUseCase.updateStagesTalksConf(confData.stages)
                    _viewState.value = AgendaConfUiState.ConfData(data = confData)
                }
                else -> {
                    _viewState.value = AgendaConfUiState.Error
                }
            }

        }
    }

    fun setNavigateToLiveConf(talk: Talks, talkContainer: Boolean, hasAccess: Boolean, positionStage: Int?){
        viewModelScope.launch {
            val stagesString = confUseCase.serializeStagesToString(positionStage,stagesList)
            // The effect is a LiveData value, so it stays set and is delivered again to any new
            // observer.
            _viewEffect.value = (AgendaConfViewEffect.NavigateToLiveConf(talk,talkContainer,hasAccess,stagesString))
        }
    }


}
