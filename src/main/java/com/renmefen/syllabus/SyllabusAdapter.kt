/*
 * Shows a mixed syllabus list in a RecyclerView with one of three row holders per entry.
 * getItemViewType turns each Syllabus subtype into a SyllabusType code, onCreateViewHolder turns
 * that code back into a holder, and onBindViewHolder dispatches by holder class. Only material
 * rows receive the click callback.
 */
package com.renmefen.syllabus

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renmefen.domain.model.course.Material
import com.renmefen.domain.model.course.Syllabus
import com.renmefen.domain.model.course.SyllabusType
import com.renmefen.domain.model.course.SyllabusType.CONCEPT
import com.renmefen.domain.model.course.SyllabusType.MATERIAL
import com.renmefen.domain.model.course.SyllabusType.QUIZ

class SyllabusAdapter(
	private val onItemClickMaterial: (Material) -> Unit
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

	/**
	 * Replaced wholesale by the caller; assigning it does not notify the adapter, so a notify call
	 * must follow.
	 */
	var listSyllabus: List<Syllabus> = listOf()

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		val inflater = LayoutInflater.from(parent.context)
		// SyllabusType.from must map back the code made in getItemViewType; the when covers every
		// SyllabusType value.
		return when (SyllabusType.from(viewType)) {
			CONCEPT -> SyllabusConceptViewHolder(inflater, parent)
			MATERIAL -> SyllabusMaterialViewHolder(inflater, parent)
			QUIZ -> SyllabusQuizViewHolder(inflater, parent)
		}
	}

	override fun getItemViewType(position: Int): Int {
		val syllabus = listSyllabus[position]
		// Any subtype other than Concept or Material falls back to the quiz row.
		return when (syllabus) {
			is Syllabus.Concept -> CONCEPT.type
			is Syllabus.Material -> MATERIAL.type
			else -> QUIZ.type
		}
	}

	override fun getItemCount():Int {
		return listSyllabus.size
	}

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		val syllabus = listSyllabus[position]
		// The holder's class, not the item's subtype, picks the binder; any other holder is left
		// unbound.
		if (holder is SyllabusConceptViewHolder) {
			bindViewConcept(holder, syllabus)
		} else if (holder is SyllabusMaterialViewHolder) {
			bindViewMaterial(holder, syllabus)
		} else if (holder is SyllabusQuizViewHolder) {
			bindViewQuiz(holder, syllabus)
		}
	}

	private fun bindViewConcept(holder: SyllabusConceptViewHolder, syllabusItem: Syllabus) {
		holder.bind(syllabusItem)
	}

	private fun bindViewMaterial(holder: SyllabusMaterialViewHolder, syllabusItem: Syllabus) {
		holder.bind(syllabusItem, onItemClickMaterial)
	}

	private fun bindViewQuiz(holder: SyllabusQuizViewHolder, syllabusItem: Syllabus) {
		holder.bind(syllabusItem)
	}

}
