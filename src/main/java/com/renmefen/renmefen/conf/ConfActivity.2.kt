package com.renmefen.renmefen.conf

private const val SIZE_COLUMN_TWO: Int = 2

private const val SIZE_COLUMN_THREE: Int = 3

/**
 * Title of the share icon, kept beside the column counts used by this screen.
 */
private const val TITLE_ICON_SHARE = "share_conf"
