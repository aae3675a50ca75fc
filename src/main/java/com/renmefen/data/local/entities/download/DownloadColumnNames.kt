/*
 * Constants that keep every use of these column names spelled the same way.
 */
package com.renmefen.data.local.entities.download

/**
 * Column names of the downloaded sections and materials; they follow the property names.
 */
const val SECTION_ID_COLUMN_NAME = "sectionId"
const val MATERIAL_SECTION_ID_COLUMN_NAME = "sectionForeignKeyId"
