/*
 * Immutable school value whose hero and metaInfo may be null, unlike its non-null lists.
 */
package com.renmefen.domain.models.schooldetail

data class SchoolsDetail(
    val id: Int,
    val hero: HeroDetail?,
    val schoolCategory: Int,
    val colorDark: String,
    val tabLp: List<TabLpDetail>,
    val metaInfo: MetaInfoDetail?,
    val lpsIds: List<Int>,
    val communityOrder: List<String>
)
