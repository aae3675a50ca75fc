/*
 * Renders AvailableLearningPath rows for a single-choice picker. The selection is not stored here:
 * each bind reads LearningPathSelectorModal.learningPathSelectedId, so after that id changes the
 * modal must notify the adapter before the radio buttons follow. setListLearningPaths also
 * replaces the data without notifying.
 */
package com.renmefen.renmefen.learningpaths.ui.learningpaths

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renmefen.renmefen.R
import com.renmefen.renmefen.learningpaths.models.AvailableLearningPath

/**
 * Lists the user's learning paths in the selector modal. An available path can be picked (its
 * radio button follows LearningPathSelectorModal.learningPathSelectedId); a path that already has
 * the course shows the check icon and can't be picked.
 */
class LearningPathsSelectorAdapter : RecyclerView.Adapter<LearningPathsSelectorAdapter.ViewHolder>() {

    private var listLearningPaths: List<AvailableLearningPath> = listOf()
    /**
     * Receives the id of the picked path; only available rows ever call it.
     */
    private var onItemSelectLearningPath: ((Int) -> Unit)? = null

    fun setListLearningPaths(learningPaths: List<AvailableLearningPath>) {
        listLearningPaths = learningPaths
    }

    fun setOnItemSelectLearningPath(onItemSelect: (Int) -> Unit) {
        onItemSelectLearningPath = onItemSelect
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_learning_path_selector, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = listLearningPaths.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val learningPath = listLearningPaths[position]
        with(holder.itemView) {
            findViewById<TextView>(R.id.txv_learning_path_name).text = learningPath.title
            val radioButton = findViewById<RadioButton>(R.id.rb_learning_path)
            // Every row compares itself with the same shared id, so with unique ids at most one
            // row is checked.
            val isSelected = learningPath.id == LearningPathSelectorModal.learningPathSelectedId
            radioButton.isChecked = isSelected
            // An unavailable row disables and hides its radio button and shows the check icon; an
            // available row shows the radio button and hides the check.
            radioButton.isEnabled = learningPath.available
            radioButton.visibility = if (learningPath.available) View.VISIBLE else View.GONE
            findViewById<ImageView>(R.id.img_learning_path_check).visibility =
                if (learningPath.available) View.GONE else View.VISIBLE
            findViewById<ImageView>(R.id.img_learning_path_selected).visibility =
                if (isSelected) View.VISIBLE else View.GONE
            if (learningPath.available) {
                setOnClickListener { onItemSelectLearningPath?.invoke(learningPath.id) }
                radioButton.setOnClickListener { onItemSelectLearningPath?.invoke(learningPath.id) }
            } else {
                // The listeners are cleared explicitly because a recycled view may still carry the
                // listeners of an available path it showed before.
                setOnClickListener(null)
                radioButton.setOnClickListener(null)
            }
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
