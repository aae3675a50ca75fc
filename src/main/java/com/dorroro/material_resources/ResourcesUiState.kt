/*
 * Lists the states the resources screen can be in: loading, error, or one success case for each
 * combination of files and links being present.
 */
package com.dorroro.material_resources

import com.renmefen.domain.model.resources.File
import com.renmefen.domain.model.resources.Link

sealed class ResourcesUiState {
    data class SuccessWithFiles(val files: List<File>) : ResourcesUiState()
    data class SuccessWithLinks(val links: List<Link>) : ResourcesUiState()
    data class SuccessWithFilesAndLinks(
        val files: List<File>,
        val links: List<Link>,
    ) : ResourcesUiState()

    /**
     * Used when both lists come back empty.
     */
    object SuccessWithoutResources : ResourcesUiState()
    object Loading : ResourcesUiState()
    object Error : ResourcesUiState()
}
