/*
 * Lists conference stages, giving each row its stage, the stored selected stage and the click
 * callback. The holder uses these to highlight the selection and to route taps on accessible
 * stages back to the caller.
 */
package com.renmefen.conf

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renmefen.domain.model.conf.Stages

class StagesConfListAdapter(
    private val onItemClickStage: (Stages) -> Unit
) : RecyclerView.Adapter<StagesConfListViewHolder>() {

    var stagesConfList: List<Stages> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    private var currentStageSelected: Stages? = null

    /**
     * This only records the selection. Rows show it on their next bind, so the highlight moves
     * only after the list is refreshed, for example by reassigning stagesConfList.
     */
    fun setCurrentStateSelected(value: Stages){
        currentStageSelected = value
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): StagesConfListViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return StagesConfListViewHolder(layoutInflater = inflater, parent = parent)
    }

    override fun getItemCount(): Int = stagesConfList.size

    override fun onBindViewHolder(holder: StagesConfListViewHolder, position: Int) {
        holder.bind(
            stage = stagesConfList[position],
            currentStageSelected = currentStageSelected,
            onItemClickStage = onItemClickStage
        )
    }
}
