/*
 * Holds one category's display data, plus a mutable checked flag that starts false and can be
 * toggled after construction.
 */
package com.renmefen.domain.model.categories

data class Category(
    val category: CategoryType,
    val id: Int,
    val name: String,
    val image: String,
    val color: String,
    val secondaryColor: String,
    val learningPathsCount: Int,
    val logo: String,
    val colorDark: String,
    var checked:Boolean = false
)
