/*
 * A Flow in which each collection collects the source and passes every list through
 * FilteredConceptsCollector before it reaches the caller's collector.
 */
package com.renmefen.downloads.viewmodels

import com.renmefen.domain.model.course.Concept
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilteredConceptsFlow(private val source: Flow<List<Concept>?>, private val model: DownloadClassesViewModel) : Flow<List<Concept>?> {
    override suspend fun collect(collector: FlowCollector<List<Concept>?>) {
        source.collect(FilteredConceptsCollector(collector, model))
    }
}
