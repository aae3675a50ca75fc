package com.renmefen.live.ui.resources

/**
 * Request code for the permission request; the result callback must check for the same value.
 */
private const val PERMISSION_CODE = 1000
