package com.renmefen.downloads.ui.adapters

/**
 * View type codes that tell header rows apart from material rows.
 */
private const val ITEM_VIEW_TYPE_HEADER = 0
private const val ITEM_VIEW_TYPE_ITEM = 1
