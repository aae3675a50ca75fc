package com.renmefen.renmefen

/**
 * The key names below are fixed strings, so readers of these labels must use the same spelling.
 */
const val LABEL_USER_ID = "id"

const val LABEL_USER_EMAIL = "email"

const val LABEL_USER_TYPE = "userType"

const val LABEL_IS_ORGANIZER = "isOrganizer"
