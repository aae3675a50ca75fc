package com.renmefen.shared.modals.coursedetails

/**
 * Fragment tag used to show or find the course details bottom sheet.
 */
const val COURSE_DETAILS_BOTTOM_SHEET_TAG = "courseDetailsBottomSheet"
private const val SCREEN_COURSE_DESCRIPTION_INFO = "courseDescriptionInfo"
