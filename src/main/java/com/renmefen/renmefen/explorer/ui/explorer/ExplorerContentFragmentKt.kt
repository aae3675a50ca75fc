/*
 * String keys naming three section kinds used by the explorer content.
 */
package com.renmefen.renmefen.explorer.ui.explorer

const val LIST_COURSES_SECTION = "courses_list"
const val EXCLUSIVE_LIST_SECTION = "exclusive_list"
const val BANNER_COURSE_SECTION = "banner"
