/*
 * A view model for course downloads. It builds a DownloadState flow from the course stream of the
 * learning path data source and sends download and sync events to helper functions. Initial
 * loading starts from init in viewModelScope, so it is cancelled when the view model is cleared.
 */
package com.renmefen.learningpaths.download

import analytics.Tracking
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import base.EmptyViewState
import com.renmefen.data.repository.implementations.PreferenceRepositoryImpl
import common.EmptyListHolder
import dagger.hilt.android.lifecycle.HiltViewModel
import downloading.DownloadController
import downloadui.DownloadCourseEvent
import downloadui.DownloadState
import downloadui.SyncDownloadsEvent
import events.DownloadEvent
import helpers.TrackingHelper
import holders.DataSourceHolder
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import learningpathdata.LearningPathDataSource
import settings.SettingsStore
import tracking.TrackActionUseCase
import tracking.TrackViewUseCase

@HiltViewModel
class CourseDownloadViewModel @Inject constructor(
    private val downloadManager: DownloadController,
    private val preferenceRepository: PreferenceRepositoryImpl,
    private val trackViewUseCase: TrackViewUseCase,
    private val trackActionUseCase: TrackActionUseCase,
    dataSourceHolder: DataSourceHolder,
    private val settingsStore: SettingsStore,
    private val trackingHelper: TrackingHelper,
    private val tracking: Tracking
) : BaseViewModel(EmptyViewState) {

    private val mutableState = MutableStateFlow(EmptyListHolder)
    /**
     * Identical consecutive course lists are dropped. transformLatest cancels work on an older
     * list once a newer one arrives, and the result is merged through combinedCourses.
     * SharingStarted.Lazily starts upstream collection only at the first collector and keeps it
     * running until viewModelScope ends. Until then, collectors see the initialValue with an
     * EmptyListHolder list.
     */
    val state: StateFlow<DownloadState> = (dataSourceHolder.source as LearningPathDataSource)
        .observeCourses()
        .distinctUntilChanged()
        .transformLatest(latestCourses(dataSourceHolder))
        .combinedCourses(this)
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Lazily,
            initialValue = DownloadState(false, 0, false, EmptyListHolder, true)
        )

    init {
        viewModelScope.launch {
            loadInitialState(this@CourseDownloadViewModel)
        }
    }

    /**
     * Each event starts its own coroutine. A course download runs on viewModelScope's default Main
     * dispatcher, while a sync runs on Dispatchers.IO. Repeated events are not merged, so two
     * identical events start two separate jobs.
     */
    fun handleEvent(event: DownloadEvent) {
        when (event) {
            is DownloadCourseEvent ->
                viewModelScope.launch { downloadCourse(this@CourseDownloadViewModel, event.courseId) }
            is SyncDownloadsEvent ->
                viewModelScope.launch(Dispatchers.IO) { syncDownloads(this@CourseDownloadViewModel) }
        }
    }
}
