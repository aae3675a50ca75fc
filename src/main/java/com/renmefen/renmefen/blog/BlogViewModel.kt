/*
 * Serves blog data through three LiveData streams: the post list, a category-filtered list and a
 * single post. Each request first posts Loading, then fills in the result from a coroutine in
 * viewModelScope, so that work is cancelled when the ViewModel is cleared. Category filtering
 * never calls the repository and only filters the list the caller passes in.
 */
package com.renmefen.renmefen.blog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.renmefen.renmefen.Data.Result
import com.renmefen.renmefen.blog.models.AuthorPost
import com.renmefen.renmefen.blog.models.BlogPost
import com.renmefen.renmefen.blog.models.BlogPostItem
import com.renmefen.renmefen.blog.source.BlogRepository
import kotlinx.coroutines.launch

class BlogViewModel constructor(
    private val blogRepository: BlogRepository
) : ViewModel() {

    /**
     * Public and mutable, unlike the other two streams, which are exposed only through the observe
     * methods below.
     */
    var getBlogPosts = MutableLiveData<Result<List<BlogPostItem>>>()
    private var getBlogPostsByCategory = MutableLiveData<Result<List<BlogPostItem>?>>()
    private var getBlogPost = MutableLiveData<Result<BlogPost>>()

    fun observeBlogPostsByCategory(): LiveData<Result<List<BlogPostItem>?>> = getBlogPostsByCategory
    fun observeBlogPosts(): LiveData<Result<List<BlogPostItem>>> = getBlogPosts
    fun observeGetBlogPostById(): LiveData<Result<BlogPost>> = getBlogPost
    fun transformDataAuthor(author: String): AuthorPost {
        val gson = Gson()
        // Malformed JSON makes Gson throw here, and this method does not catch it.
        return gson.fromJson(author, AuthorPost::class.java)
    }

    fun getBlogPosts(page: Int){
        // postValue hands values to the main thread, so a fast result can replace Loading before
        // observers ever see it.
        getBlogPosts.postValue(Result.Loading)
        viewModelScope.launch {
          val result = blogRepository.getBlogPosts(page)
            getBlogPosts.postValue(result)
        }
    }

    fun getBlogPostsByCategory(categoryId: Int?, blogPosts: List<BlogPostItem>?){
        getBlogPostsByCategory.postValue(Result.Loading)
        viewModelScope.launch {
           // A null list gives Success(null); a null categoryId matches only items whose
           // categoryId is also null, so filtering [1, 2, 1] by 1 keeps two items.
           val posts = blogPosts?.filter { it.categoryId == categoryId }
            getBlogPostsByCategory.postValue(Result.Success(posts))
        }
    }

    fun getBlogPostById(blogPostId:Int){
        getBlogPost.postValue(Result.Loading)
        viewModelScope.launch {
            val result = blogRepository.getBlogPostById(blogPostId)
            getBlogPost.postValue(result)
        }
    }



}
