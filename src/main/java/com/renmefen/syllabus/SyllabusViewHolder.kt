/*
 * Base holder whose bind takes the item, a click callback for materials, and a current media item
 * value.
 */
package com.renmefen.syllabus

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.renmefen.domain.model.course.Syllabus

internal abstract class SyllabusViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

    abstract fun bind(syllabusItem: Syllabus, onItemClicked: (Syllabus.Material) -> Unit, currentMediaItem: Long)

}
