/*
 * Converts the nullable API resource models into domain Resources whose fields are never null.
 * resourcesMapper builds Resources from filesMapper and linksMapper. Each of those turns a null
 * list into an empty one and replaces each missing field with 0L for ids or an empty string for
 * text.
 */
package com.renmefen.data.remote.resources

import com.renmefen.data.remote.model.response.resources.FileApi
import com.renmefen.data.remote.model.response.resources.LinkApi
import com.renmefen.data.remote.model.response.resources.ResourcesApi
import com.renmefen.domain.model.resources.File
import com.renmefen.domain.model.resources.Link
import com.renmefen.domain.model.resources.Resources

fun resourcesMapper(apiResources: ResourcesApi): Resources {
    return Resources(filesMapper(apiResources.fileApis), linksMapper(apiResources.linkApis))
}

/**
 * A null list yields an empty list. A LinkApi with every field null becomes Link(id = 0L, title =
 * "", url = "").
 */
fun linksMapper(apiLinks: List<LinkApi>?): List<Link> {
    return if (apiLinks != null)
        apiLinks.map {
            Link(
                id = it.id ?: 0L,
                title = it.title ?: "",
                url = it.url ?: ""
            )
        }
    else listOf()
}

/**
 * Input order is kept because map preserves it, so two FileApi entries give two File entries in
 * the same order.
 */
fun filesMapper(apiFiles: List<FileApi>?): List<File> {
    return if (apiFiles != null)
        apiFiles.map {
            File(
                extension = it.extension ?: "",
                id = it.id ?: 0L,
                name = it.name ?: "",
                type = it.type ?: "",
                url = it.url ?: ""
            )
        }
    else listOf()
}
