/*
 * Hilt view model for a material's resources that fetches them and records resource clicks, opens
 * and downloads as tracking actions. handleEvent suspends: click and download tracking run in the
 * caller's coroutine, while fetching and open tracking are launched on viewModelScope. A download
 * is tracked first, then its flow is collected to the end, so the caller stays suspended until
 * that flow completes.
 */
package com.renmefen.materialview.ui.resources

import materialusecases.MaterialsUseCase
import themeusecases.GetThemeUseCase
import downloads.DownloadFileUseCase
import tracking.TrackActionUseCase
import tracking.TrackViewUseCase
import resourceevents.ResourcesEvent
import resources.Empty
import resources.ResourceClick
import resources.ResourceDownload
import resources.ResourceOpen
import resources.ResourceRequest
import resources.ResourcesUiState
import com.renmefen.domain.models.tracking.ActionEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.launch

@HiltViewModel
class ResourcesViewModel @Inject constructor(
    val materialsUseCase: MaterialsUseCase,
    val getThemeUseCase: GetThemeUseCase,
    val downloadFileUseCase: DownloadFileUseCase,
    val tracker: TrackActionUseCase,
    trackViewUseCase: TrackViewUseCase
) : ViewModel() {

    /**
     * Delegated to Compose state, so each read is a snapshot read of the ResourcesUiState held by
     * mutableStateOf.
     */
    val uiState by
        mutableStateOf(ResourcesUiState())

    suspend fun handleEvent(intent: ResourcesEvent) {
        when (intent) {
            is ResourceRequest -> {
                // Launched so the caller resumes at once; the navigation flag passes through
                // unchanged.
                viewModelScope.launch { fetchResources(intent.materialId, intent.isNavigationRequest) }
            }
            // Empty events do nothing.
            Empty -> Unit
            is ResourceClick -> tracker.track(
                ActionEvent.MaterialViewResourcesClick(
                    type = intent.type,
                    url = intent.url,
                    title = intent.title
                )
            )

            is ResourceOpen -> {
                val event = intent.event
                viewModelScope.launch { tracker.track(event) }
            }

            is ResourceDownload -> {
                tracker.track(
                    ActionEvent.MaterialViewResourcesClick(
                        type = intent.type,
                        url = intent.url,
                        title = intent.title
                    )
                )

                // The empty collect body drains every emission, so only the flow's own side
                // effects take effect here.
                downloadFileUseCase(
                    intent.context, intent.title
                ).collect { }
            }
        }
    }

}
