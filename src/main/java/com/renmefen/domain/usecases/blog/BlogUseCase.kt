package com.renmefen.domain.usecases.blog

import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.model.blog.Blog

/**
 * Each blog list arrives as a RenmefenResult, so callers must handle the failure case.
 */
interface BlogUseCase {
    suspend fun getPopularBlogs(): RenmefenResult<List<Blog>>
    suspend fun getNewBlogs(): RenmefenResult<List<Blog>>
    suspend fun getRecommendedBlogs(userId: Int): RenmefenResult<List<Blog>>
}
