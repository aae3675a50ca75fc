/*
 * Shows course concepts as rows, each holding a nested vertical list of its materials backed by a
 * new MaterialCourseAdapter on every bind. Binding reads global flags from MainActivity and
 * MaterialFragment to set the download icon's look, visibility and enabled state, and registers
 * the row view in ItemDownloaded.listConcepts. Clicks on download, cancel and quiz, and right
 * swipes on a material, go to nullable callbacks set by the owner; while a callback is null its
 * action does nothing. conceptList is a plain property, so replacing it does not refresh rows by
 * itself.
 */
package com.renmefen.renmefen.Courses

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renmefen.domain.model.donwload.DownloadedIds
import com.renmefen.renmefen.Downloads.ItemDownloaded
import com.renmefen.renmefen.MainActivity
import com.renmefen.renmefen.MainApplication
import com.renmefen.renmefen.R
import com.renmefen.renmefen.Utils.SwipeToDeleteCallback
import kotlinx.android.synthetic.main.item_concept_course.view.*

class ConceptsCourseAdapter : RecyclerView.Adapter<ConceptsCourseAdapter.ViewHolder>(){

    var conceptList:List<Concept> = ArrayList()
    // This field, itemPositionSelected and userType are passed unchanged to each nested
    // MaterialCourseAdapter.
    var idCourseSelected: Int = 0
    var itemPositionSelected: String = ""
    var userType: String = ""
    // Both download callbacks receive the row position, that concept's materials, the concept and
    // the row view.
    var onItemClickDownloadConcept: ((number: Int,
                                      materials: List<Material>,
                                      concept: Concept, itemView:View) -> Unit)? = null
    var onItemClickCancelDownloadConcept: ((number: Int,
                                            materials: List<Material>,
                                            concept: Concept, itemView:View) -> Unit)? = null

    // Invoked with the material whose row was swiped right in a nested list.
    var onItemSwipeToFavorite: ((material: Material) -> Unit)? = null
    var onItemClickQuiz: ((concept: Concept) -> Unit)? = null
    // Handed to every nested MaterialCourseAdapter on bind.
    var downloadedMaterialId:List<DownloadedIds> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConceptsCourseAdapter.ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_concept_course,
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return conceptList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val concept = conceptList[position]
        val materials = concept.materials

        // Records this row's view under the concept id, so other code can reach the view by id.
        ItemDownloaded.listConcepts[concept.id] = holder.itemView

        // The offline branch below runs after this, so offline rows end with the disabled drawable
        // even outside the download section.
        if (!MainActivity.isFromDownloadSections)
            holder.itemView.img_download.setBackgroundResource(R.drawable.ic_icon_download_blue)

        // This only changes visibility while MaterialFragment.userCanDownload is true; otherwise
        // the icon keeps whatever visibility the view already had.
        validateUserCanDownload(holder, materials)

        val layoutManager = LinearLayoutManager(holder.itemView.recyclerView_material_course.context, LinearLayoutManager.VERTICAL, false)
        if(!MainActivity.isOnline) {
            holder.itemView.img_download.isEnabled = false
            holder.itemView.img_download.setBackgroundResource(R.drawable.ic_download_disabled)
        } else {
            holder.itemView.img_download.isEnabled = true
        }

        holder.itemView.txv_title_concept_course.text = concept.title
        holder.itemView.recyclerView_material_course.layoutManager = layoutManager
        holder.itemView.recyclerView_material_course.adapter = MaterialCourseAdapter(
            materialsCourse = materials,
            courseSelectedId = idCourseSelected,
            itemPositionSelected = itemPositionSelected,
            concept = concept,
            downloadedMaterialId = downloadedMaterialId,
            positionSection = position,
            userType = userType
        )

        // Every bind replaces the ItemTouchHelper on the nested RecyclerView, so recycled rows keep
        // a single handler for the current materials.
        setSwipeMaterialToFavorite(
            holder.itemView.context,
            holder.itemView.recyclerView_material_course,
            holder.itemView.recyclerView_material_course.adapter as MaterialCourseAdapter, materials)

        // The concept is read from conceptList at click time, using the position captured when the
        // row was bound.
        holder.itemView.img_download.setOnClickListener {
            onItemClickDownloadConcept?.invoke(position, conceptList[position].materials, conceptList[position], holder.itemView)
        }

        holder.itemView.img_cancel_downloads.setOnClickListener {
            onItemClickCancelDownloadConcept?.invoke(position, conceptList[position].materials, conceptList[position], holder.itemView)
        }

        showQuizConcept(concept, holder.itemView)

    }

    private fun validateUserCanDownload(holder: ViewHolder, materials:List<Material>) {
        if(MaterialFragment.userCanDownload){
            // A concept whose only material is a "lecture" hides the download icon; two materials
            // keep it visible even if both are lectures.
            val isMaterialText = materials.size == 1 && materials[0].material_type == "lecture"
            if(isMaterialText) holder.itemView.findViewById<ImageView>(R.id.img_download).visibility = View.GONE
            else holder.itemView.findViewById<ImageView>(R.id.img_download).visibility = View.VISIBLE
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    private fun setSwipeMaterialToFavorite(context: Context, recyclerView: RecyclerView, adaptador: MaterialCourseAdapter, listMaterial: List<Material>) {
        val swipeHandler = object : SwipeToDeleteCallback(
            context = context,
            swipeDirs = ItemTouchHelper.RIGHT,
            icon = R.drawable.ic_bookmark_white
        ) {
            // A swipe does not remove the row: notifyItemChanged redraws it in place before the
            // favorite callback runs.
            override fun onSwiped(holder: RecyclerView.ViewHolder, position: Int) {
                try {
                    adaptador.notifyItemChanged(holder.adapterPosition)
                    onItemSwipeToFavorite?.invoke(listMaterial[holder.adapterPosition])
                } catch (e: Exception) {
                    // An exception here, such as listMaterial[-1] when adapterPosition is
                    // NO_POSITION, is logged to Crashlytics instead of crashing.
                    MainApplication.firebaseCrashlytics?.log(e.toString())

                }
            }
        }
        initializeItemTouchHelper(swipeHandler, recyclerView)
    }

    // The helper lives in the nested RecyclerView's tag, which is how the next bind finds and
    // detaches it; a tag that is not an ItemTouchHelper is skipped by the safe cast and then
    // overwritten.
    private fun initializeItemTouchHelper(swipeHandler: SwipeToDeleteCallback, recyclerView: RecyclerView) {
        (recyclerView.tag as? ItemTouchHelper)?.attachToRecyclerView(null)
        recyclerView.tag = ItemTouchHelper(swipeHandler).apply { attachToRecyclerView(recyclerView) }
    }

    private fun showQuizConcept(concept:Concept, view:View) {
        // Only hasQuiz decides whether the quiz section shows; the tint and click listener are set
        // either way.
        val visibility = if ( concept.hasQuiz) View.VISIBLE else View.GONE
        // The icon gets sky_60 only when quizAvailable is true; false or null gives night_25.
        val icon =
            if (concept.quizAvailable == true) R.color.sky_60 else R.color.night_25
        view.img_icon_quiz.setColorFilter(view.resources.getColor(icon))
        view.linear_layout_quiz_concept.visibility = visibility
        view.linear_layout_quiz_concept.setOnClickListener {
            onItemClickQuiz?.invoke(concept)
        }
    }

}
