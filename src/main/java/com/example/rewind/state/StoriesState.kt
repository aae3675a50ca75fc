/*
 * Models the stories screen as loading, error, or success with image URLs.
 */
package com.example.rewind.state

sealed class StoriesState {
    data class Success(val item: List<String>) : StoriesState()
    object Error : StoriesState()
    object Loading : StoriesState()
}
