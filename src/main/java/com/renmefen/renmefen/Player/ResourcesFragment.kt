package com.renmefen.renmefen.Player

/**
 * Request code used to match the permission result to this request.
 */
private const val PERMISSION_CODE = 1000
