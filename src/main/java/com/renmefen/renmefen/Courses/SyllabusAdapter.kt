/*
 * Shows a course syllabus as one RecyclerView list that mixes Concept, Material and Quiz entries,
 * picking a row layout from each entry's runtime class. The caller sets listSyllabus and the
 * access, download and source flags. Each bind then passes those flags to the view holder and
 * wires the row's icons to the constructor callbacks, which receive the entry, its ids, its
 * position or the row view.
 */
package com.renmefen.renmefen.Courses

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renmefen.renmefen.databinding.ItemConceptBinding
import com.renmefen.renmefen.databinding.ItemMaterialBinding
import com.renmefen.renmefen.databinding.ItemQuizBinding
import com.renmefen.renmefen.quiz.models.Quiz

/**
 * View type codes. getItemViewType only checks for Concept and Material, so every other entry,
 * including null, gets QUIZ_TYPE.
 */
private const val CONCEPT_TYPE = 1

private const val MATERIAL_TYPE = 2

private const val QUIZ_TYPE = 3

class SyllabusAdapter(
    private val onItemClickMaterial: (material: Material) -> Unit,
    private val onItemClickDownloadMaterial: (material: Material?, position: Int) -> Unit,
    private val onItemClickDownloadConcept: (model: Concept?) -> Unit,
    private val onItemClickPauseOrCancelDownload: (view: View, materialId: Int?, conceptId: Int?) -> Unit,
    private val onItemClickResumeDownload: (view: View, materialId: Int?, conceptId: Int?) -> Unit,
    private val onItemClickCancelConceptDownloaded: (view: View, conceptId: Int?) -> Unit,
    private val onItemClickDeleteMaterialDownloaded: (view: View, materialId: Int?, conceptId: Int?) -> Unit,
    private val onItemClickQuiz: (model: Quiz?) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Entries are told apart by their class, not by a declared type, and a null list makes
     * getItemCount return 0.
     */
    var listSyllabus: List<Any>? = emptyList()
    var userCanDownload: Boolean? = false
    var isFromDownloadSection: Boolean = false
    var listSyllabusFromCourse: Boolean = false
    /**
     * Quiz rows stay unbound when this is null or false, because onBindViewHolder only binds them
     * when it is true.
     */
    var userCanAccess: Boolean? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            CONCEPT_TYPE -> {
                val binding = ItemConceptBinding.inflate(layoutInflater, parent, false)

                // The download-section flag is read when the holder is created, so changing it
                // later only affects holders made after the change.
                ConceptViewHolder(binding, isFromDownloadSection)
            }
            MATERIAL_TYPE -> {
                val binding = ItemMaterialBinding.inflate(layoutInflater, parent, false)

                MaterialViewHolder(binding, isFromDownloadSection, onItemClickMaterial)
            }
            else -> {
                val binding = ItemQuizBinding.inflate(layoutInflater, parent, false)

                QuizViewHolder(binding)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Reads the list directly by index, so a position past its end throws.
        val model = listSyllabus?.get(position)

        return when (model) {
            is Concept -> CONCEPT_TYPE
            is Material -> MATERIAL_TYPE
            else -> QUIZ_TYPE
        }
    }

    override fun getItemCount(): Int = listSyllabus?.size ?: 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = listSyllabus?.get(position)

        // The casts use as?, so an entry whose class does not match its holder arrives as null
        // instead of throwing.
        when (holder) {
            is ConceptViewHolder -> bindViewConcept(holder, model as? Concept)
            is MaterialViewHolder -> bindViewMaterial(holder, model as? Material, position)
            is QuizViewHolder -> if (userCanAccess == true) bindViewQuiz(holder, model as? Quiz)
        }
    }

    private fun bindViewConcept(
        holder: ConceptViewHolder,
        model: Concept?
    ) {
        holder.bindViewHolder(model, userCanAccess, userCanDownload)

        // Listeners are set again on every bind, so a recycled row reports the entry it shows now,
        // not the one it showed before.
        holder.binding.imgDownloadConcept.setOnClickListener {
            onItemClickDownloadConcept.invoke(model)
        }

        holder.binding.imgCancelDownloadsConcept.setOnClickListener {
            onItemClickCancelConceptDownloaded.invoke(holder.itemView, model?.id)
        }
    }

    private fun bindViewMaterial(
        holder: MaterialViewHolder,
        model: Material?,
        position: Int
    ) {
        holder.bindViewHolder(model, userCanAccess, userCanDownload, listSyllabusFromCourse)

        // Rows for the download section get no click handlers on their download-state icons.
        if (!isFromDownloadSection) {
            holder.binding.apply {
                imgDownloadMaterial.setOnClickListener {
                    // The position is captured at bind time, so if entries move without a rebind,
                    // the callback gets the old index.
                    onItemClickDownloadMaterial.invoke(model, position)
                }

                imgWaitingDownloadMaterial.setOnClickListener {
                    onItemClickPauseOrCancelDownload.invoke(holder.itemView, model?.id, model?.conceptId)
                }

                imgPauseDownloadMaterial.setOnClickListener {
                    onItemClickResumeDownload.invoke(holder.itemView, model?.id, model?.conceptId)
                }

                imgMaterialDownloaded.setOnClickListener {
                    onItemClickDeleteMaterialDownloaded.invoke(holder.itemView, model?.id, model?.conceptId)
                }
            }
        }
    }

    private fun bindViewQuiz(holder: QuizViewHolder, model: Quiz?) {
        holder.bindViewHolder(model)

        // The whole quiz row is clickable and passes the bound Quiz, which may be null, to the
        // callback.
        holder.itemView.setOnClickListener {
            onItemClickQuiz.invoke(model)
        }
    }
}
