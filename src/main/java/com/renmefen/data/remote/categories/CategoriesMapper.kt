/*
 * Maps API categories to domain Category objects, replacing missing text with "" and missing
 * counts with 0.
 */
package com.renmefen.data.remote.categories

import com.renmefen.data.remote.model.response.categories.CategoryApi
import com.renmefen.domain.model.categories.Category
import com.renmefen.domain.model.categories.CategoryType

fun List<CategoryApi>.toListCategories() = map {
    Category(
        CategoryType.from(it.id),
        it.id ?: 0,
        name = it.name ?: "",
        image = it.image ?: "",
        color = it.color ?: "",
        secondaryColor = it.secondaryColor ?: "",
        learningPathsCount = it.learningPathsCount ?: 0,
        logo = it.logo ?: "",
        colorDark = it.colorDark ?: "",
    )
}
