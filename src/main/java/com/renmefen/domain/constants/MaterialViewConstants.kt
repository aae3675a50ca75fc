/*
 * Key strings for the previous and next material ids.
 */
package com.renmefen.domain.constants

const val PREVIOUS_MATERIAL_ID_KEY = "previousMaterialIdKey"
const val NEXT_MATERIAL_ID_KEY = "nextMaterialIdKey"
