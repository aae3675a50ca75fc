/*
 * Holds a quiz row whose bind ignores the item it is given and always shows the default quiz title
 * string, so every quiz row looks the same.
 */
package com.renmefen.syllabus

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renmefen.domain.model.course.Syllabus
import com.renmefen.syllabus.databinding.SyllabusQuizRowBinding

internal class SyllabusQuizViewHolder(private val inflater: LayoutInflater,
                                      private val parent: ViewGroup,
                                      private val binding: SyllabusQuizRowBinding = SyllabusQuizRowBinding.inflate(inflater, parent,false)
): RecyclerView.ViewHolder(binding.root) {

    fun bind(syllabusItem: Syllabus) {
        binding.quizTitle.text = binding.root.context.getString(
            R.string.default_quiz_title
        )
    }
}
