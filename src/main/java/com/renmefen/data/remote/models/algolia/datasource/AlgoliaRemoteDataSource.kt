/*
 * Runs a search against a remote service and turns the JSON hits into SearchItemDto objects,
 * emitted once as Result.Success or Result.Failure from a Flow that runs on Dispatchers.IO. The
 * constructor looks up the object kept under "search_all_data" in the client's weak-reference map,
 * creating and storing one if needed. search builds the request parameters, hands a task to an
 * executor, and suspends until the callback delivers JSON or an error. The hits are then parsed by
 * the private top-level functions, which go from item to metadata to the first course.
 */
package com.renmefen.data.remote.models.algolia.datasource

import B0.b_2
import android.util.Log
import com.renmefen.data.remote.models.algolia.SearchItemDto
import com.renmefen.data.remote.models.algolia.SearchItemMetadaCourseDto
import com.renmefen.data.remote.models.algolia.SearchItemMetadaDto
import result.Result
import java.io.UnsupportedEncodingException
import java.lang.ref.WeakReference
import java.net.URLEncoder
import java.util.TreeMap
import java.util.concurrent.Executor
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import org.json.JSONArray
import org.json.JSONObject
import z4.d_2
import z4.e_2
import z4.f_2
import z4.g
import z4.h_2
import z4.i_2

class AlgoliaRemoteDataSource(client: e_2) {
    private val index: h_2

    init {
        val forests = client.n
        // Entries are WeakReference values, so get() can return null after collection. In that
        // case a new object is built and stored again under the same key.
        var forest = forests["search_all_data"]?.get() as h_2?
        if (forest == null) {
            forest = h_2()
            try {
                forest!!.a = client
                forest!!.c = URLEncoder.encode("search_all_data", "UTF-8")
                forest!!.b = "search_all_data"
            } catch (e: UnsupportedEncodingException) {
                // The Java API declares a checked exception even for "UTF-8". It is rethrown
                // unchecked so the constructor needs no throws clause.
                throw RuntimeException(e)
            }
            forests.put("search_all_data", WeakReference<Any?>(forest))
        }
        index = forest!!
    }

    suspend fun search(
        query: String,
        filter: String = "",
        page: Int = 0,
        perPage: Int = 60,
    ): Flow<Result> = flow {
        // An empty filter excludes blog entries. Otherwise only the given type matches, e.g.
        // filter "course" gives "objecttype:course".
        val _filter = if (filter.isEmpty()) {
            "NOT objecttype:blog"
        } else {
            "objecttype:$filter"
        }

        // The flow body stays suspended here until requestCompleted calls resume or
        // resumeWithException.
        val jsonResponse = suspendCoroutine<JSONObject> { cont ->
            val requestOptions = i_2()
            requestOptions.a = TreeMap()
            val answerNotifier = object : f_2 {
                override fun requestCompleted(content: JSONObject?, error: d_2?) {
                    error?.let {
                        Log.i(this@AlgoliaRemoteDataSource.javaClass.simpleName, it.message, it)
                        // This exception is thrown out of suspendCoroutine and reaches the
                        // collector. It is not turned into Result.Failure, because the runCatching
                        // below only covers parsing.
                        cont.resumeWithException(it)
                    }
                    content?.let {
                        cont.resume(it)
                    }
                }
            }

            val attributesToRetrieve = arrayOf(
                "objecttype", "name", "title", "badge",
                "thumbnail", "metadata", "material_id", "url"
            )
            val atributes = JSONArray()
            for (i in attributesToRetrieve.indices) {
                atributes.put(attributesToRetrieve[i])
            }

            requestOptions.b(atributes.toString(), "attributesToRetrieve")
            // Every query is limited to public scope and organization_id 1. For an empty filter
            // this gives "metadata.scope:public AND metadata.organization_id:1 AND NOT
            // objecttype:blog".
            requestOptions.b(
                "metadata.scope:public AND metadata.organization_id:1 AND $_filter",
                "filters"
            )
            requestOptions.b(query, "query")
            requestOptions.b(page, "page")
            requestOptions.b(perPage, "hitsPerPage")

            // The request runs on its own copy of the query parameters
            val params = i_2()
            params.a = TreeMap()
            // The TreeMap constructor copies the entries, so params holds its own map separate
            // from requestOptions.a.
            params.a = TreeMap(requestOptions.a)

            val task = b_2(index, index.a, answerNotifier, params)
            (task.b as Executor).execute(task.d as g)
        }

        runCatching {
            val searchItemsDto = mutableListOf<SearchItemDto>()
            // If "hits" is absent or not an array, this throws and the flow emits Result.Failure
            // with that message.
            val array = jsonResponse.getJSONArray("hits")
            val list_length = array.length()
            (0..<list_length).forEach { index ->
                try {
                    val item = array.getJSONObject(index)
                    searchItemsDto.add(parseSearchItemDto(item))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            return@runCatching searchItemsDto
        }.onSuccess {
            emit(Result.Success(it))
        }.onFailure {
            it.printStackTrace()
            // A null exception message becomes an empty string.
            emit(Result.Failure(message = it.message ?: ""))
        }
    }.flowOn(Dispatchers.IO)
}

/**
 * Only keys present in the hit are copied. Absent keys leave the DTO's defaults. An exception
 * thrown here drops the hit in search.
 */
private fun parseSearchItemDto(json: JSONObject): SearchItemDto {
    val dto = SearchItemDto()
    if (json.has("objectID")) {
        dto.id = json.getString("objectID")
    }
    if (json.has("objecttype")) {
        dto.type = json.getString("objecttype")
    }

    if (json.has("material_id")) {
        dto.materialId = json.getString("material_id")
    }
    if (json.has("title")) {
        dto.title = json.getString("title")
    }
    if (json.has("name")) {
        dto.name = json.getString("name")
    }
    if (json.has("badge")) {
        dto.badge = json.getString("badge")
    }
    if (json.has("url")) {
        dto.url = json.getString("url")
    }
    if (json.has("thumbnail")) {
        dto.thumbnail = json.getString("thumbnail")
    }
    if (json.has("metadata")) {
        val jsonChild = json.getJSONObject("metadata")
        dto.metadata = parseSearchItemMetadaDto(jsonChild)
    }
    if (dto.type == "school") {
        println("algolia*** ${dto.type} ${dto.name} ${dto.title}")
    }
    return dto
}

private fun parseSearchItemMetadaDto(json: JSONObject): SearchItemMetadaDto {
    val dto = SearchItemMetadaDto()
    // Any failure in the course part is swallowed, and the DTO is returned with course unset. Only
    // the first element of the course array is read.
    runCatching {
        if (json.has("course")) {
            val jsonChild = json.getJSONArray("course")
            if (jsonChild.length() > 0) {
                val jsonObject = jsonChild.getJSONObject(0)
                dto.course = parseSearchItemMetadaCourseDto(jsonObject)
            }
        }
    }
    return dto
}

private fun parseSearchItemMetadaCourseDto(json: JSONObject): SearchItemMetadaCourseDto {
    val dto = SearchItemMetadaCourseDto()
    if (json.has("id")) {
        // getInt throws on a non-numeric id. That exception is caught by the runCatching in
        // parseSearchItemMetadaDto, not by search.
        dto.id = json.getInt("id")
    }
    if (json.has("name")) {
        dto.name = json.getString("name")
    }
    return dto
}
