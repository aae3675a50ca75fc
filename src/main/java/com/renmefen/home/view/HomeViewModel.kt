/*
 * Holds the home screen's state for the UI as three read-only StateFlows, each backed by a private
 * MutableStateFlow that only this class writes. Construction launches the initial work, and until
 * new values are set, collectors see a loading UI state, empty paging data and no error.
 */
package com.renmefen.home.view

import repositories.Repository
import repositories.SessionStore
import session.Session
import formatting.Formatter
import loader.Loader
import cache.Cache
import cache.Database
import config.Config
import config.Preferences
import tracking.Tracking
import state.UiState
import events.EventManager
import storage.DataStorage
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import category.CategoryUseCase
import loading.Loading
import network.NetworkUtil
import home.GetHomeUseCase
import material.DeleteMaterialUseCase

/**
 * Hilt injects every argument, and only loader becomes a property, so the rest can be read only
 * during construction.
 */
@HiltViewModel
class HomeViewModel @Inject constructor(
    categoryUseCase: CategoryUseCase,
    eventManager: EventManager,
    sessionStore: SessionStore?,
    dataStorage: DataStorage,
    tracking: Tracking,
    networkUtil: NetworkUtil,
    homeRepository: Repository?,
    preferences: Preferences?,
    certificateRepository: Repository?,
    discountOfferRepository: Repository?,
    offlineCache: Cache?,
    cacheDataBase: Database?,
    remoteConfig: Config?,
    getHomeUseCase: GetHomeUseCase,
    deleteMaterial: DeleteMaterialUseCase,
    session: Session?,
    generateSharingContent: Formatter?,
    formatter: Formatter?,
    val loader: Loader?,
) : ViewModel() {

    /**
     * Seeded with a Loading instance so the first value collectors receive is a loading state.
     */
    private val uiState = MutableStateFlow(UiState(loading = Loading()))
    val uiStateFlow: StateFlow<UiState> = uiState

    /**
     * Starts as PagingData.empty() until pages are published.
     */
    private val pagingData = MutableStateFlow<PagingData<HomeTypeResponse>>(PagingData.empty())
    val pagingDataFlow: StateFlow<PagingData<HomeTypeResponse>> = pagingData

    /**
     * Null means no error is set.
     */
    private val errorState = MutableStateFlow<Error?>(null)
    val errorStateFlow: StateFlow<Error?> = errorState.asStateFlow()

    /**
     * Runs in viewModelScope, so it is cancelled when the ViewModel is cleared, and retryLoadHome
     * is called before logOfflineDownloaded.
     */
    init {
        viewModelScope.launch {
            retryLoadHome()
            logOfflineDownloaded()
        }
    }
}
