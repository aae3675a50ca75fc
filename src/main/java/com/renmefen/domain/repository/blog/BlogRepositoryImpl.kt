/*
 * Implements BlogRepository by handing each request to RemoteBlog inside
 * withContext(Dispatchers.IO), so the remote call runs on the IO pool and the caller resumes on
 * its own dispatcher. RemoteBlog's result, failure included, is returned unchanged.
 */
package com.renmefen.domain.repository.blog

import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.model.blog.Blog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BlogRepositoryImpl(
    private val remoteBlog: RemoteBlog
) : BlogRepository {

    override suspend fun getPopularBlogs(): RenmefenResult<List<Blog>> {
        return withContext(Dispatchers.IO) {
            remoteBlog.getPopularBlogs()
        }
    }

    override suspend fun getNewBlogs(): RenmefenResult<List<Blog>> {
        return withContext(Dispatchers.IO) {
            remoteBlog.getNewBlogs()
        }
    }

    /**
     * userId is passed on as given, with no check here.
     */
    override suspend fun getRecommendedBlogs(userId: Int): RenmefenResult<List<Blog>> {
        return withContext(Dispatchers.IO) {
            remoteBlog.getRecommendedBlogs(userId)
        }
    }

}
