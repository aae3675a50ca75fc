/*
 * Shows the paging footer row: the retry button runs the given lambda, and bind maps a LoadState
 * through FooterUiState to the progress bar, retry button and error text.
 */
package com.renmefen.android_core.adapter

import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import com.renmefen.android_core.databinding.ItemPagingFooterBinding

class FooterViewHolder(
        private val binding: ItemPagingFooterBinding,
        retry: () -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    init {
        // The click listener is set once here rather than in bind, because the holder is rebound
        // many times.
        binding.buttonRetry.setOnClickListener {
            retry.invoke()
        }
    }

    fun bind(loadState: LoadState) {
        FooterUiState(loadState).also {
            with(binding) {
                progressBar.visibility = it.loadingVisibility
                buttonRetry.visibility = it.errorVisibility
                tvError.visibility = it.errorVisibility
                tvError.text = it.getErrorMessage(binding.root.context)
            }
        }
    }
}
