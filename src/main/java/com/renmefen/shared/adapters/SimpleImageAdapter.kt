/*
 * Shows a list of SimpleImageData items in a RecyclerView, each row being a SimpleImageViewHolder
 * inflated from ItemSimpleImageBinding. Callers pass a new list to setItemsList, which replaces
 * the adapter's backing list and triggers a full rebind. onBindViewHolder then reads each item by
 * position from that same list.
 */
package com.renmefen.shared.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renmefen.shared.adapters.model.SimpleImageData
import com.renmefen.shared.adapters.viewholders.SimpleImageViewHolder
import com.renmefen.shared.databinding.ItemSimpleImageBinding

class SimpleImageAdapter(
    private val onlyTitle: Boolean = false
) : RecyclerView.Adapter<SimpleImageViewHolder>() {

    val courseList: MutableList<SimpleImageData> = mutableListOf()

    /**
     * Copies the given elements into courseList instead of keeping the caller's list, so later
     * edits to that list don't reach the adapter. notifyDataSetChanged redraws every row because
     * no per-item diff is computed.
     */
    fun setItemsList(value: List<SimpleImageData>) {
        courseList.clear()
        courseList.addAll(value)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SimpleImageViewHolder {
        return SimpleImageViewHolder(
            ItemSimpleImageBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            onlyTitle = onlyTitle
        )
    }

    override fun getItemCount(): Int = courseList.size

    override fun onBindViewHolder(
        holder: SimpleImageViewHolder,
        position: Int,
    ) {
        holder.bind(
            member = courseList[position]
        )
    }

}
