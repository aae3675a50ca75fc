/*
 * Maps an incoming deep-link URL to one navigation effect, which is published through a nullable
 * LiveData that the screen observes. Course links need an asynchronous lookup by slug, while every
 * other branch sets the effect at once. resetViewEffect clears the stored value after it has been
 * handled.
 */
package com.renmefen.deeplinking

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.usecases.course.CoursesUseCase
import com.renmefen.tracking_events.trackingevents.dispatcher.SharingEventsDispatcher
import com.renmefen.tracking_events.trackingevents.models.SharingDeepLinkEvent
import kotlinx.coroutines.launch
import java.net.URI

class DeepLinkingViewModel(
    private val courseUseCase: CoursesUseCase,
    private val sharingEventsDispatcher: SharingEventsDispatcher
) : ViewModel() {

    private val _viewEffect = MutableLiveData<DeepLinkingViewEffect?>()
    val viewEffect: LiveData<DeepLinkingViewEffect?> = _viewEffect

    /**
     * Branches are tested top to bottom and only the first match runs, so an academy course link
     * takes the course path, not the browser one. A URL that matches nothing emits no effect.
     */
    fun validateDeepLinkingUrl(url: String) {
        when {
            // The share event is dispatched right away, before the lookup finishes and whether or
            // not it finds a course; for example, a URL ending in /cursos/kotlin-basico/clase-1
            // gives the slug kotlin-basico.
            url.contains("/cursos/") -> {
                getCourseBySlug(getSlugFromUrl(url, "/cursos/"))
                sharingEventsDispatcher.trackEventGoToSharedMoment(
                    SharingDeepLinkEvent(url, getSlugFromUrl(url, "/cursos/"))
                )
            }

            url.contains("/retos/") || url.contains("/desafios/") ->
                _viewEffect.value = DeepLinkingViewEffect.NavigateToChallenge(
                    getSlugFromUrl(url, if (url.contains("/retos/")) "/retos/" else "/desafios/")
                )

            (url.contains("/comprar/ownchannels") || url.contains("/magic-link/")) &&
                isAcademyWebUrl(url) ->
                _viewEffect.value = DeepLinkingViewEffect.NavigateToWebView(url)

            url.contains("https://academy.example") ->
                _viewEffect.value = DeepLinkingViewEffect.NavigateToBrowser(url)

            url.contains("academy://new_courses_landing") ->
                _viewEffect.value = DeepLinkingViewEffect.NavigateToNewRecommendedCourses
        }
    }

    private fun getCourseBySlug(slug: String) {
        viewModelScope.launch {
            (courseUseCase.getCourseBySlug(slug) as? RenmefenResult.Success)?.let {
                // A non-success result or a course id of 0 leaves the effect unchanged.
                if (it.data.courseId != 0)
                    _viewEffect.value = DeepLinkingViewEffect.NavigateToMaterialView(it.data.courseId)
            }
        }
    }

    private fun isAcademyWebUrl(url: String): Boolean {
        // A URL that fails to parse counts as non-academy, and a URL without a host compares
        // unequal; scheme and host are both compared case-insensitively.
        val uri = runCatching { URI(url) }.getOrNull() ?: return false
        val academy = URI("https://academy.example")
        return uri.scheme.equals(academy.scheme, ignoreCase = true) &&
            uri.host.equals(academy.host, ignoreCase = true)
    }

    // Takes the path segment that directly follows the given prefix
    private fun getSlugFromUrl(url: String, prefixUrl: String): String =
        url.substringAfter(prefixUrl)
            .substringBefore(delimiter = "/")

    fun resetViewEffect() {
        _viewEffect.value = null
    }
}
