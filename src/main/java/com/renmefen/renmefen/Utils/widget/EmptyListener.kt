/*
 * Callback that EmptyStateView fires when its action button is tapped.
 */
package com.renmefen.renmefen.Utils.widget

interface EmptyListener{
    fun onCheckAgainClicked()
}
