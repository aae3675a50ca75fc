/*
 * Callback contract reporting a selected item by its Int position.
 */
package com.renmefen.renmefen.Utils.widget

interface OnHeadlineSelectedListener{
    fun onArticleSelected(position: Int)
}
