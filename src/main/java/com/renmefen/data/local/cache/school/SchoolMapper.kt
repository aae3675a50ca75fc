/*
 * Maps a domain school category to a school row for caching.
 */
package com.renmefen.data.local.cache.school

import com.renmefen.domain.models.categories.SchoolCategories

fun SchoolCategories.toEntity(): SchoolEntity {
    return SchoolEntity(
        id = this.id?.toLong() ?: 0,
        name = this.name,
        title = this.title,
        url = this.url,
        badgeUrl = this.badgeUrl,
        learningPathsCount = this.learningPathsCount,
        categoryId = this.categoryId
    )
}
