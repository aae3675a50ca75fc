/*
 * Maps a Paging LoadState to view visibility and error text, with each of the Loading, NotLoading
 * and Error kinds driving one getter through getViewVisibility.
 */
package com.renmefen.newrecommendedcourses.states

import android.content.Context
import androidx.paging.LoadState
import com.renmefen.android_core.BaseUiState
import com.renmefen.newrecommendedcourses.R

data class NewRecommendedCoursesViewState(
    private val loadState: LoadState
) : BaseUiState() {
    fun getProgressBarVisibility() = getViewVisibility(loadState is LoadState.Loading)
    fun getListVisibility() = getViewVisibility(loadState is LoadState.NotLoading)
    fun getErrorVisibility() = getViewVisibility(loadState is LoadState.Error)
    /**
     * Uses the error's localized message, or the generic footer string when that message is null;
     * any non-error state yields an empty string.
     */
    fun getErrorMessage(context: Context): String {
        return when (loadState) {
            is LoadState.Error -> loadState.error.localizedMessage ?: context.getString(R.string.error_general_footer)
            else -> ""
        }
    }
}
