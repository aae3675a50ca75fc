/*
 * Converts search responses into domain models, replacing missing fields with empty strings, zero
 * or false so callers don't receive nulls. Term results are mapped item by item, with the creation
 * date and the material fields picked from alternative sources. Autocomplete responses only have
 * their suggestion list unwrapped.
 */
package com.renmefen.data.remote.search

import com.renmefen.data.remote.model.response.search.SearchAutocompleteResponse
import com.renmefen.data.remote.model.response.search.SearchByTermResponse
import com.renmefen.data.remote.model.response.search.SearchDataResponse
import com.renmefen.data.remote.model.response.search.SearchMetaDataResponse
import com.renmefen.domain.model.search.SearchAutocomplete
import com.renmefen.domain.model.search.SearchByTerm
import com.renmefen.domain.model.search.SearchByTermData

fun SearchByTermResponse.toSearchByTerm(): SearchByTerm {
    // A null data list yields an empty result list, page, pages and total fall back to 0, and hash
    // falls back to an empty string.
    val dataList = this.data?.toListSearchByTermData() ?: emptyList()
    return SearchByTerm(
        data = dataList,
        page = this.page ?: 0,
        pages = this.pages ?: 0,
        total = this.total ?: 0,
        hash = this.hash ?: ""
    )
}

fun List<SearchDataResponse>.toListSearchByTermData(): List<SearchByTermData> {
    // publishDate is used only when createdAt is null or empty: createdAt "" with a publishDate
    // set gives the publishDate, and with both missing the result is "".
    return this.map { item ->
        val createdAt = if (!item.metadata?.createdAt.isNullOrEmpty()) {
            item.metadata?.createdAt ?: ""
        } else {
            item.metadata?.publishDate ?: ""
        }

        // Every field except objectType is read through metadata, so a null metadata gives an item
        // of defaults. A null student likewise gives defaults for all four student fields.
        SearchByTermData(
            objectType = item.objectType ?: "",
            badge = item.metadata?.badge ?: "",
            thumbnail = item.metadata?.thumbnail ?: "",
            coverImage = item.metadata?.coverImage ?: "",
            teacherName = item.metadata?.teacherName ?: "",
            id = item.metadata?.id ?: 0L,
            courseId = item.metadata?.courseId ?: 0L,
            title = item.metadata?.title ?: "",
            courseTitle = item.metadata?.courseTitle ?: "",
            name = item.metadata?.name ?: "",
            url = item.metadata?.url ?: "",
            slug = item.metadata?.slug ?: "",
            totalCourses = item.metadata?.totalCourses ?: 0L,
            content = item.metadata?.content ?: "",
            createdAt = createdAt,
            isAdded = item.metadata?.isAdded ?: false,
            commentType = item.metadata?.commentType ?: "",
            startsCount = item.metadata?.startsCount ?: 0L,
            organizationId = item.metadata?.organizationId ?: 0L,
            authorId = item.metadata?.authorId ?: 0L,
            studentId = item.metadata?.student?.id ?: 0L,
            studentName = item.metadata?.student?.name ?: "",
            studentBadge = item.metadata?.student?.badge ?: "",
            studentAvatar = item.metadata?.student?.avatar ?: "",
            materialId = validateMaterialId(item.metadata),
            materialTitle = validateMaterialTitle(item.metadata)
        )
    }
}

// Class data, when present, wins over blog data even if its values are missing
private fun validateMaterialId(metadata: SearchMetaDataResponse?) =
    when {
        metadata?.classData != null -> metadata.classData.materialId ?: 0L
        metadata?.blogData != null -> metadata.blogData.materialId ?: 0L
        else -> 0L
    }

/**
 * Uses the same precedence as the id: a present classData supplies courseTitle, otherwise blogData
 * supplies blogTitle. A classData with a null courseTitle therefore gives "" even when blogData
 * has a title.
 */
private fun validateMaterialTitle(metadata: SearchMetaDataResponse?) =
    when {
        metadata?.classData != null -> metadata.classData.courseTitle ?: ""
        metadata?.blogData != null -> metadata.blogData.blogTitle ?: ""
        else -> ""
    }

/**
 * A null suggestion list becomes an empty one, and no other field is read.
 */
fun SearchAutocompleteResponse.getSearchSuggestionList(): SearchAutocomplete =
    SearchAutocomplete(
        autocompleteList = data ?: listOf()
    )
