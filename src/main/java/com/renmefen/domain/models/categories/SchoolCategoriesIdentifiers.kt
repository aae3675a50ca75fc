/*
 * Names the numeric school category ids, each constant carrying its id; lookups that find no match
 * resolve to DEVELOPMENT.
 */
package com.renmefen.domain.models.categories

enum class SchoolCategoriesIdentifiers(val id: Int) {

  DEVELOPMENT(id = 5),
  DESIGN(id = 6),
  MARKETING(id = 7),
  BUSINESS(id = 8),
  CONTENIDO_DIGITAL(id = 10),
  LEADERSHIP(id = 11),
  STARTUPS(id = 16),
  ENGLISH(id = 17);

  companion object {
    fun getDevelopment(): SchoolCategoriesIdentifiers = DEVELOPMENT

    /**
     * Example: fromId(10) gives CONTENIDO_DIGITAL, while fromId(9) and fromId(null) both give
     * DEVELOPMENT, so the result is never null.
     */
    fun fromId(id: Int?): SchoolCategoriesIdentifiers = SchoolCategoriesIdentifiers.entries.firstOrNull {
      id != null && it.id == id
    } ?: getDevelopment()
  }

}
