/*
 * Holds a member-count threshold constant.
 */
package com.renmefen.domain.model

const val MINIMUM_SIZE_TO_SHOW_MEMBERS = 1
