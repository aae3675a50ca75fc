/*
 * Turns each emitted concept list into view-model state. It first publishes the total number of
 * materials across all concepts, then joins the items from getItemsFromList for every concept that
 * has materials. It publishes that list as CourseConcepts, or EmptyState when the list is empty.
 */
package com.renmefen.downloads.viewmodels

import com.renmefen.domain.model.course.Concept
import kotlinx.coroutines.flow.FlowCollector

class CourseConceptsCollector(private val model: DownloadClassesViewModel) :
    FlowCollector<List<Concept>?> {
    override suspend fun emit(value: List<Concept>?) {
        // A null list leaves this at zero, so the published count is 0.
        var numberOfMaterials = 0
        value?.forEach { concept ->
            concept.materials.forEach { _ -> numberOfMaterials++ }
        }
        model._numberOfClasses.value = numberOfMaterials

        val list = mutableListOf<Any>()
        if (value != null) {
            for (concept in value.filter { it.materials.isNotEmpty() }) {
                list.addAll(concept.getItemsFromList())
            }
        }

        // Concepts with no materials add nothing, so if every concept is empty the UI state is
        // EmptyState, just as for a null list.
        if (list.isNotEmpty()) model._uiStateList.value = DownLoadClassesUiState.CourseConcepts(list)
        else model._uiStateList.value = DownLoadClassesUiState.EmptyState
    }
}
