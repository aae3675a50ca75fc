/*
 * Holds one concept row, inflating its binding by default from the adapter's inflater and parent,
 * and shows a Concept item's title.
 */
package com.renmefen.syllabus

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renmefen.domain.model.course.Syllabus
import com.renmefen.syllabus.databinding.SyllabusConceptRowBinding

class SyllabusConceptViewHolder(
	private val inflater: LayoutInflater,
	private val parent: ViewGroup,
	private val binding: SyllabusConceptRowBinding = SyllabusConceptRowBinding.
		inflate(inflater, parent, false)
) : RecyclerView.ViewHolder(binding.root) {

	fun bind(syllabusItem: Syllabus) {
		// A non-Concept item, or one without data, gives null here, so the title is cleared rather
		// than an exception thrown.
		val data = (syllabusItem as? Syllabus.Concept)?.data

		binding.title.text = data?.title
	}
}
