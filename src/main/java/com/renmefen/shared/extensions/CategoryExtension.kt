/*
 * Maps a category's type to the colour resource used to tint it.
 */
package com.renmefen.shared.extensions

import com.renmefen.domain.model.categories.Category
import com.renmefen.domain.model.categories.CategoryType
import com.renmefen.shared.R

fun Category.getColorCategory(): Int {
    return when (category) {
        CategoryType.Business -> R.color.business_color
        CategoryType.Design -> R.color.design_color
        CategoryType.Development -> R.color.development_color
        // DigitalContent uses the production colour resource, not one named after itself.
        CategoryType.DigitalContent -> R.color.production_color
        CategoryType.English -> R.color.english_color
        CategoryType.Marketing -> R.color.marketing_color
        CategoryType.SoftSkills -> R.color.soft_skills_color
        else -> R.color.startups_color
    }
}
