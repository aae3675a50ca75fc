/*
 * Turns one paging LoadState into the footer's view visibilities and error text. The view is
 * VISIBLE only for its matching state and GONE in every other state, including NotLoading.
 */
package com.renmefen.android_core.adapter

import android.content.Context
import android.view.View
import androidx.paging.LoadState
import com.renmefen.android_core.R

/**
 * What the paging footer shows for one load state: the progress bar while loading, the error
 * text and retry button when the load failed.
 */
class FooterUiState(private val loadState: LoadState) {
    val loadingVisibility: Int = if (loadState is LoadState.Loading) View.VISIBLE else View.GONE
    val errorVisibility: Int = if (loadState is LoadState.Error) View.VISIBLE else View.GONE

    /**
     * Falls back to the generic string when the state is not an Error or its throwable has no
     * localized message.
     */
    fun getErrorMessage(context: Context): String =
        (loadState as? LoadState.Error)?.error?.localizedMessage
            ?: context.getString(R.string.generic_error_message)
}
