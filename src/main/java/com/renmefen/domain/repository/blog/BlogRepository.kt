package com.renmefen.domain.repository.blog

import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.model.blog.Blog

/**
 * Blog lists wrapped in RenmefenResult, so callers handle failure without catching exceptions.
 */
interface BlogRepository {
    suspend fun getPopularBlogs(): RenmefenResult<List<Blog>>
    suspend fun getNewBlogs(): RenmefenResult<List<Blog>>
    suspend fun getRecommendedBlogs(userId: Int): RenmefenResult<List<Blog>>
}
