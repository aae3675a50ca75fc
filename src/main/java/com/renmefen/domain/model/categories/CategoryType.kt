/*
 * Maps numeric category ids to a closed set of singleton kinds, so a when over CategoryType can be
 * exhaustive.
 */
package com.renmefen.domain.model.categories

/**
 * Private, so outside code reaches these ids only by passing an Int to from.
 */
private const val DEVELOPMENT_ID = 5
private const val DESIGN_ID = 6
private const val BUSINESS_ID = 8
private const val SOFT_SKILLS_ID = 11
private const val ENGLISH_ID = 17
private const val DIGITAL_CONTENT_ID = 10
private const val MARKETING_ID = 7
private const val STARTUPS_ID = 16

sealed class CategoryType{
    object  Development: CategoryType()
    object Design: CategoryType()
    object Business: CategoryType()
    object SoftSkills: CategoryType()
    object English: CategoryType()
    object DigitalContent: CategoryType()
    object Marketing: CategoryType()
    object Startups: CategoryType()

    companion object{
        /**
         * Never throws: null and any unmatched id return Startups, e.g. from(17) gives English,
         * while from(null) and from(99) give Startups.
         */
        fun from(value:Int?):CategoryType{
            return when(value){
                DEVELOPMENT_ID -> Development
                DESIGN_ID -> Design
                BUSINESS_ID -> Business
                SOFT_SKILLS_ID -> SoftSkills
                ENGLISH_ID -> English
                DIGITAL_CONTENT_ID -> DigitalContent
                MARKETING_ID -> Marketing
                else -> Startups
            }
        }
    }

}
