package com.dorroro.material_resources

/**
 * Request code passed with a permission request and matched against the result callback; it must
 * differ from other request codes in use.
 */
private const val PERMISSION_CODE = 1000
