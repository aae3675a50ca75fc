/*
 * Binds LearningPath models to cards and passes the id of the tapped card to the callback set
 * through setOnItemClickLearningPathExplorer. learningPaths is public and mutable, and whoever
 * changes it must notify the adapter, because the adapter never notifies itself.
 */
package com.renmefen.renmefen.learningpaths.ui.learningpaths

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.renmefen.renmefen.R
import com.renmefen.renmefen.explorer.models.LearningPath

/**
 * Lists learning paths as cards (badge, title, number of courses); a tap reports the path's id.
 */
class LearningPathsAdapter : RecyclerView.Adapter<LearningPathsAdapter.ViewHolder>() {

    var learningPaths: MutableList<LearningPath> = mutableListOf()
    /**
     * Null until it is set; until then taps do nothing.
     */
    private var onItemClickLearningPathExplorer: ((Int) -> Unit)? = null

    fun setOnItemClickLearningPathExplorer(onItemClick: (Int) -> Unit) {
        onItemClickLearningPathExplorer = onItemClick
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_learning_path, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = learningPaths.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val learningPath = learningPaths[position]
        with(holder.itemView) {
            findViewById<ImageView>(R.id.img_badge_learning_path).load(learningPath.badge)
            findViewById<TextView>(R.id.txv_title_learning_path).text = learningPath.title
            // The count is passed twice: once to choose the plural form and once to fill the
            // format. For example, 1 picks the singular text and 3 picks the plural text with 3 in
            // it.
            findViewById<TextView>(R.id.txv_count_courses).text =
                resources.getQuantityString(
                    R.plurals.label_count_courses_learning_path,
                    learningPath.coursesCount,
                    learningPath.coursesCount
                )
            // Only the path's id is reported, not the whole model.
            setOnClickListener { onItemClickLearningPathExplorer?.invoke(learningPath.id) }
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
