package com.renmefen.renmefen.Utils

import com.renmefen.renmefen.R

object ColorsCategories {

    /**
     * A null id, RENMEFEN_MASTER and any unknown id all fall to night_15.
     */
    fun setColor(categoryId: Int?) = when(categoryId) {
        CategoriesIds.DEVELOPMENT.id -> R.color.development
        CategoriesIds.DESIGN.id -> R.color.design
        CategoriesIds.MARKETING.id -> R.color.marketing
        CategoriesIds.BUSINESS.id -> R.color.business
        CategoriesIds.PRODUCTION.id -> R.color.production
        CategoriesIds.GROWTH.id -> R.color.growth
        CategoriesIds.STARTUPS.id -> R.color.startups
        CategoriesIds.ALL.id -> R.color.renmefen
        else -> R.color.night_15
    }

    /**
     * Unlike setColor, ALL has no branch here, so it gets dark_blue_grey, the same as null,
     * RENMEFEN_MASTER and unknown ids.
     */
    fun setColorOpacity(categoryId: Int?) = when(categoryId) {
        CategoriesIds.DEVELOPMENT.id -> R.color.development_opacity
        CategoriesIds.DESIGN.id -> R.color.design_opacity
        CategoriesIds.MARKETING.id -> R.color.marketing_opacity
        CategoriesIds.BUSINESS.id -> R.color.business_opacity
        CategoriesIds.PRODUCTION.id -> R.color.production_opacity
        CategoriesIds.GROWTH.id -> R.color.growth_opacity
        CategoriesIds.STARTUPS.id -> R.color.startups_opacity
        else -> R.color.dark_blue_grey
    }
}
