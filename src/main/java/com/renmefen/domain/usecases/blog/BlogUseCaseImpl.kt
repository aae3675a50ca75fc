/*
 * Serves the popular, new and recommended blog lists by handing each call to BlogRepository
 * unchanged. Results, including failures wrapped in RenmefenResult, pass through without mapping,
 * and the userId for recommendations is passed on without checks.
 */
package com.renmefen.domain.usecases.blog

import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.model.blog.Blog
import com.renmefen.domain.repository.blog.BlogRepository

class BlogUseCaseImpl(
    private val blogRepository: BlogRepository,
) : BlogUseCase {

    override suspend fun getPopularBlogs(): RenmefenResult<List<Blog>> =
        blogRepository.getPopularBlogs()

    override suspend fun getNewBlogs(): RenmefenResult<List<Blog>> =
        blogRepository.getNewBlogs()

    override suspend fun getRecommendedBlogs(userId: Int): RenmefenResult<List<Blog>> =
        blogRepository.getRecommendedBlogs(userId)
}
