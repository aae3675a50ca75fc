/*
 * Rebuilds each emitted concept list so that every concept keeps only the materials matching the
 * view model's current chip filter, then passes the result to the downstream collector. Every
 * filter drops materials whose download status is IDLE. NotTaken also requires unseen materials,
 * and any other non-All option requires seen ones. A null list is passed on as null.
 */
package com.renmefen.downloads.viewmodels

import com.renmefen.domain.model.course.Concept
import com.renmefen.domain.model.course.MaterialSeen
import com.renmefen.domain.model.downloads.DownloadStatus
import com.renmefen.downloads.ui.models.ChipOptions
import kotlinx.coroutines.flow.FlowCollector

class FilteredConceptsCollector(private val collector: FlowCollector<List<Concept>?>, private val model: DownloadClassesViewModel) :
    FlowCollector<List<Concept>?> {
    override suspend fun emit(value: List<Concept>?) {
        val filteredForMaterials = value?.map { concept ->
            val ms = when (model.filter) {
                ChipOptions.All -> {
                    concept.materials.filter { material ->
                        material.downloadStatus != DownloadStatus.IDLE
                    }
                }

                ChipOptions.NotTaken -> {
                    concept.materials.filter { material ->
                        material.downloadStatus != DownloadStatus.IDLE &&
                                material.materialSeen == MaterialSeen.HasNotBeenSeen
                    }
                }

                else -> {
                    concept.materials.filter { material ->
                        material.downloadStatus != DownloadStatus.IDLE &&
                                material.materialSeen == MaterialSeen.HasBeenSeen
                    }
                }
            }
            // A concept with no matching materials stays in the list with an empty materials list.
            Concept(concept.conceptQuiz, concept.id, concept.courseId, ms, concept.title)
        }

        // Forwarding happens inside the upstream emit, so the downstream collector runs before the
        // source can continue.
        collector.emit(filteredForMaterials)
    }
}
