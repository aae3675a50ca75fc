/*
 * Fetches explorer categories, courses and learning paths from a remote data source and caches
 * each payload as a JSON string in a local data source under a fixed id. Categories are parsed
 * from a wrapper object into a list sorted by id, re-serialized, saved and returned as a Result.
 * Courses and learning paths go through getDataExplorer, which reads the cache, fetches from the
 * server, parses the text into the given array type, saves it and hands the list to a callback.
 * Companion helpers then narrow those lists by category.
 */
package com.renmefen.renmefen.explorer.source

import com.google.gson.Gson
import com.renmefen.renmefen.Data.Result
import com.renmefen.renmefen.Data.Source.DataSource
import com.renmefen.renmefen.Data.Source.Entity.DataResponse
import com.renmefen.renmefen.MainApplication
import com.renmefen.renmefen.Utils.CategoriesIds
import com.renmefen.renmefen.explorer.models.Categories
import com.renmefen.renmefen.explorer.models.Category
import com.renmefen.renmefen.explorer.models.Course
import com.renmefen.renmefen.explorer.models.LearningPath
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The unchecked warning comes from casting the cache result to Result.Success<String> in
 * getDataExplorer.
 */
@Suppress("UNCHECKED_CAST")
class ExplorerRepository(
    private val remoteDataSource: DataSource,
    private val localDataSource: DataSource,
) {

    private val ioDispatcher = Dispatchers.IO

    suspend fun getCategories(): Result<*> {
        return try {
            withContext(ioDispatcher) {
                when (val categoriesServer =
                    remoteDataSource.getDataSource(1, "v3/categories/")) {
                    is Result.Success -> {
                        val categoriesData =
                            serializeDataCategories(categoriesServer.data.toString())
                        // Serializing a List<Category> stores a JSON array, the shape the
                        // isListCategories branch of serializeDataCategories parses, not the
                        // server's wrapper object.
                        val categories = Gson().toJson(categoriesData)
                        saveDataResponse(categories, CATEGORIES_ID)
                        Result.Success(categoriesData)
                    }
                    else -> Result.Error(categoriesServer.toString())
                }
            }
        } catch (e: Exception) {
            // Any exception, including a parse failure, becomes a Result.Error carrying the
            // exception text; logging is skipped when Crashlytics is null.
            MainApplication.firebaseCrashlytics?.log(e.toString())

            Result.Error(e.toString())
        }
    }

    suspend fun getCourses(callback: (Result<*>) -> Unit) {
        try {
            withContext(ioDispatcher) {
                getDataExplorer(
                    "v3/courses/",
                    COURSES_ID,
                    Array<Course>::class.java
                ) { courses ->
                    callback(courses)
                }
            }
        } catch (e: Exception) {
            MainApplication.firebaseCrashlytics?.log(e.toString())

            callback(Result.Error(e.toString()))
        }
    }

    suspend fun getLearningPaths(callback: (Result<*>) -> Unit) {
        try {
            withContext(ioDispatcher) {
                getDataExplorer(
                    "v4/learning-paths/",
                    LEARNING_PATHS_ID,
                    Array<LearningPath>::class.java
                ) { learningPaths ->
                    callback(learningPaths)
                }
            }
        } catch (e: Exception) {
            MainApplication.firebaseCrashlytics?.log(e.toString())

            callback(Result.Error(e.toString()))
        }
    }

    // Reads the cached payload, refreshes it from the server and reports the parsed list through the callback.
    private suspend fun <T> getDataExplorer(
        url: String , cacheId: Int,
        entity: Class<Array<T>>? = null, callback: (Result<*>) -> Unit
    ) {
        // getDataFromCache returns Success with an empty string on a miss, so this cast holds for
        // every cache outcome.
        getDataFromCache(cacheId)
            .let { (it as Result.Success<String>).data }
            .run {
                when (val result = getDataFromServer(url, this)) {
                    is Result.Success -> {
                        // A server error is passed to the callback unchanged, and parsing and
                        // saving run only on success.
                        callback(Result.Success(parseDataAndSave(result, entity, cacheId)))
                    }
                    else -> callback(result)
                }
            }
    }

    private suspend fun getDataFromServer(
        dataClickType: String,
        dataLocal: String?
    ) = remoteDataSource
        .getDataSource(1, dataClickType)
        .let { response ->
            when (response) {
                is Result.Success -> {
                    val courses = response.data.toString()
                    // Both branches yield the server's text, because dataLocal is returned only
                    // when it equals that text.
                    if (courses != dataLocal)
                        Result.Success(courses)
                    else
                        Result.Success(dataLocal)
                }
                else -> Result.Error(response.toString())
            }
        }

    private suspend fun getDataFromCache(typeListCache: Int) = withContext(ioDispatcher) {
        // The cache id is the only argument passed to the local source, unlike the remote calls,
        // which pass a type and a path.
        localDataSource.getDataSource(typeListCache).let { response ->
            if (response is Result.Success)
                Result.Success(response.data.toString())
            else
                Result.Success("")
        }
    }

    private suspend fun <T> parseDataAndSave(
        response: Result.Success<*>, entity: Class<Array<T>>?,
        dataId: Int
    ) = response.data.toString().let { data ->
        Gson().fromJson(data, entity).run {
            // Parsing runs before this save, so malformed JSON throws before the cached copy is
            // overwritten.
            data.also {
                saveDataResponse(it, dataId)
            }
            this.toList()
        }
    }

    private suspend fun saveDataResponse(data: String, dataId: Int) {
        // coroutineScope waits for the launched save, so callers resume only after the local write
        // completes or fails.
        coroutineScope{
            launch{
                localDataSource.saveDataSource(
                    1,
                    DataResponse(dataId, data), ""
                )
            }
        }
    }

    /**
     * With the default false the text is read as a Categories wrapper, and null results give null;
     * either branch sorts by id ascending, so ids 3, 1, 2 become 1, 2, 3.
     */
    private fun serializeDataCategories(data: String, isListCategories: Boolean = false): List<Category>? {
        return if (isListCategories)
            Gson().fromJson(data, Array<Category>::class.java).toList().sortedBy{c-> c.id}
        else (Gson().fromJson(data, Categories::class.java)).results?.toList()?.sortedBy{c-> c.id}
    }

    companion object {
        /**
         * Keys under which each raw payload is stored in the local data source.
         */
        const val CATEGORIES_ID = 3
        const val COURSES_ID = 4
        const val LEARNING_PATHS_ID = 5

        /**
         * The ALL id returns the list as given; any other id keeps courses whose category_course
         * equals it, and a null list stays null.
         */
        fun filterCoursesByCategory(courses: List<Course>?, categoryId: Int?): List<Course>? {
            when (categoryId) {
                CategoriesIds.ALL.id -> courses
                else -> courses?.filter { categoryId == it.category_course }
            }.apply {
                // This return exits the function with the when result, which apply receives as
                // this.
                return this
            }
        }

        fun filterLearningPathsByCategory(learningPaths: List<LearningPath>?, categoryId: Int?): List<LearningPath>? {
            when (categoryId) {
                CategoriesIds.ALL.id -> learningPaths
                else -> learningPaths?.filter{categoryId == it.categoryId}
            }.apply {
                return this
            }
        }
    }

}
