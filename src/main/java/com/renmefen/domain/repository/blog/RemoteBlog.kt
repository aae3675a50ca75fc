/*
 * Remote source of the three blog lists that BlogRepositoryImpl forwards to, each carrying failure
 * inside RenmefenResult.
 */
package com.renmefen.domain.repository.blog

import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.model.blog.Blog

interface RemoteBlog {
    suspend fun getPopularBlogs(): RenmefenResult<List<Blog>>
    suspend fun getNewBlogs(): RenmefenResult<List<Blog>>
    suspend fun getRecommendedBlogs(userId: Int): RenmefenResult<List<Blog>>
}
