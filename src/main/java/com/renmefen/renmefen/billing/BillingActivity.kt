package com.renmefen.renmefen.billing

/**
 * Constant kept at file level so it can be referenced without a class instance.
 */
const val PURCHASE_SUCCESS = "success"
