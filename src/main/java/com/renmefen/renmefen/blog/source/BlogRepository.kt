/*
 * Loads blog contributions from a remote source and tags each post with its author and a category
 * taken from the explorer courses, while single posts are read from a local cache first and cached
 * after a remote fetch. getBlogPosts requests a page and hands the raw text to
 * setCategoryBlogPost, which parses it with Gson and fetches courses through getCourses before
 * matching. Both public calls run on the IO dispatcher and turn any exception into a logged
 * Result.Error.
 */
package com.renmefen.renmefen.blog.source

import com.google.gson.Gson
import com.renmefen.renmefen.Data.Result
import com.renmefen.renmefen.Data.Source.DataSource
import com.renmefen.renmefen.Data.Source.Entity.DataResponse
import com.renmefen.renmefen.MainApplication
import com.renmefen.renmefen.Utils.ApiURL
import com.renmefen.renmefen.Utils.CategoriesIds
import com.renmefen.renmefen.blog.models.AuthorPost
import com.renmefen.renmefen.blog.models.Blog
import com.renmefen.renmefen.blog.models.BlogPost
import com.renmefen.renmefen.blog.models.BlogPostItem
import com.renmefen.renmefen.explorer.models.Course
import com.renmefen.renmefen.explorer.source.ExplorerRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private const val BLOG_ID_ES = 1114
private const val BLOG_ID_BR = 1343
class BlogRepository(
    private val remoteDataSource: DataSource,
    private val localDataSource: DataSource,
    private val explorerRepository: ExplorerRepository
) {

    private val ioDisPatcher: CoroutineDispatcher = Dispatchers.IO

    suspend fun getBlogPosts(page: Int): Result<List<BlogPostItem>> {
        return try {
            withContext(ioDisPatcher) {
                // The Brazilian API serves a different blog course
                val blogId =
                    if (ApiURL.BASE_API_URL.contains("br")) BLOG_ID_BR else BLOG_ID_ES

                // Page size is fixed at 50, e.g. page 2 against a base URL without "br" gives
                // "v4/contributions/?course_id=1114&page=2&page_size=50".
                val endPoint =
                    "v4/contributions/?course_id=${blogId}&page=${page}&page_size=50"

                // A Success whose data is null falls to the elvis and becomes an Error, and any
                // other Result subtype also becomes an Error.
                when (val response =
                    remoteDataSource.getDataSource(1, endPoint)) {
                    is Result.Error -> Result.Error(response.toString())
                    is Result.Success -> response.data?.let {

                        var listBlogPost: List<BlogPostItem>

                        response.data.let {
                            listBlogPost = setCategoryBlogPost(it.toString())
                        }

                        Result.Success(listBlogPost)
                    } ?: Result.Error(response.toString())
                    else -> Result.Error(response.toString())

                }
            }

        } catch (e: Exception) {
            // Parse failures thrown from setCategoryBlogPost land here too, are logged only when
            // Crashlytics is set, and are returned rather than rethrown.
            MainApplication.firebaseCrashlytics?.log(e.toString())
            Result.Error(e.toString())
        }
    }

    private suspend fun setCategoryBlogPost(data: String): List<BlogPostItem> {
        val blogResponse: Blog = Gson().fromJson(data, Blog::class.java)
        // A response without results yields an empty list rather than failing.
        val contributions: List<BlogPostItem> = blogResponse.results ?: listOf()
        val authors: Map<String, AuthorPost> = blogResponse.authors

        var courses: List<Course>? = listOf()

        // courses is read after getCourses returns, so only a callback made before then counts; if
        // the courses call fails, courses stays empty and every post gets the ALL category.
        getCourses {
            courses = it
        }

        contributions.forEach {
            // Posts whose author id is missing from the authors map get a blank placeholder author
            // with id 0.
            val authorId = authors[it.author_id.toString()] ?: AuthorPost(0, "", "")
            it.author = authorId

            val currentCourseId = it.related_course_id

            val matchCourse = courses?.find { course ->
                course.id == currentCourseId
            }

            // The items are mutated in place, and a post with no matching course falls back to
            // CategoriesIds.ALL.
            it.categoryId = matchCourse?.category_course ?: CategoriesIds.ALL.id

        }

        return contributions
    }

    suspend fun getCourses(
        callback: (List<Course>?) -> Unit
    ) {

        explorerRepository.getCourses { response ->

            if (response is Result.Success) {

                val courses = response.data

                // The cast only checks that data is a List, so a non-list value reaches the
                // callback as null.
                callback(courses as? List<Course>?)

            }

        }
    }

    suspend fun getBlogPostById(blogPostId: Int): Result<BlogPost> {
        return try {
            withContext(ioDisPatcher) {

                // Cache lookup is keyed by blogPostId, and a Success with data returns immediately
                // without any network call.
                val itemEntity =
                    (localDataSource.getDataSource(blogPostId, "courses"))
                if (itemEntity is Result.Success) {
                    itemEntity.data?.let {
                        val blogPost =
                            Gson().fromJson(itemEntity.data.toString(), BlogPost::class.java)
                        return@withContext Result.Success(blogPost)
                    }
                }

                when (val response =
                    remoteDataSource.getDataSource(1, "v4/contributions/${blogPostId}/")) {
                    is Result.Error -> Result.Error(response.toString())
                    is Result.Success -> response.data?.let {
                        response.data.let {

                            // The raw JSON is stored under blogPostId before parsing, so later
                            // calls for the same id are served from the local source.
                            localDataSource.saveDataSource(
                                1,
                                DataResponse(blogPostId, it.toString()),
                                ""
                            )

                            val blogPost =
                                Gson().fromJson(it.toString(), BlogPost::class.java)

                            return@withContext Result.Success(blogPost)
                        }
                    } ?: Result.Error(response.toString())
                    else -> Result.Error(response.toString())
                }

            }
        } catch (e: Exception) {
            // Same handling as getBlogPosts, where failures become a logged Error.
            MainApplication.firebaseCrashlytics?.log(e.toString())
            Result.Error(e.toString())
        }
    }
}
