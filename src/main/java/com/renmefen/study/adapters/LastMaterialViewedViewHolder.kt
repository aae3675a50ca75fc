/*
 * Renders one recently viewed material as a list row: the adapter creates this holder, then calls
 * bind for each position, which starts an asynchronous Coil load of the thumbnail, fills the
 * material and course titles, wires the thumbnail and options click callbacks and widens the left
 * margin of the row at position 0. The binding is inflated once per holder and reused by every
 * later bind.
 */
package com.renmefen.study.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.renmefen.domain.model.material.LastMaterialViewed
import com.renmefen.study.R
import com.renmefen.study.databinding.ItemLastMaterialViewedBinding

/**
 * The binding defaults to inflating the item layout with parent but without attaching it, because
 * RecyclerView attaches rows itself.
 */
class LastMaterialViewedViewHolder(
    private val inflater: LayoutInflater,
    private val parent: ViewGroup,
    private val binding: ItemLastMaterialViewedBinding = ItemLastMaterialViewedBinding.inflate(
        inflater, parent, false
    )
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        lastMaterialViewed: LastMaterialViewed,
        position: Int,
        onClickLastMaterialViewed: (LastMaterialViewed) -> Unit,
        onClickOptions: (View, Int) -> Unit
    ) {
        with(binding) {
            val thumbnail = lastMaterialViewed.thumbnail
            thumbnailLastMaterialViewed.apply {
                // The request targets this ImageView and is queued rather than run, so bind
                // returns before the image arrives and crossfade fades it in when it does.
                val imageLoader = Coil.imageLoader(context)
                val request = ImageRequest.Builder(context)
                    .data(thumbnail)
                    .target(this)
                    .apply {
                        crossfade(true)
                    }.build()
                imageLoader.enqueue(request)
            }

            thumbnailLastMaterialViewed.setOnClickListener {
                onClickLastMaterialViewed.invoke(lastMaterialViewed)
            }
            materialTitle.text = lastMaterialViewed.title
            courseTitle.text = lastMaterialViewed.courseTitle
            setMarginFirstItem(position)
            // The options callback gets the row's root view and the material's id rather than the
            // adapter position.
            options.setOnClickListener {
                onClickOptions.invoke(
                    root,
                    lastMaterialViewed.id
                )
            }
        }
    }

    private fun setMarginFirstItem(position: Int) {
        with(binding) {
            if (position == 0) {
                root.apply {
                    layoutParams = (layoutParams as RecyclerView.LayoutParams).apply {
                        leftMargin = resources.getDimension(R.dimen.margin_8).toInt()
                    }
                }
            }
        }
    }

}
