/*
 * Navigation targets that the deep-link view model emits: course and challenge targets carry an id
 * or slug, and browser and web-view targets carry the URL.
 */
package com.renmefen.deeplinking

sealed class DeepLinkingViewEffect {
    data class NavigateToMaterialView(val courseId: Int) : DeepLinkingViewEffect()
    data class NavigateToChallenge(val challengeSlug: String) : DeepLinkingViewEffect()
    data class NavigateToBrowser(val url: String) : DeepLinkingViewEffect()
    data class NavigateToWebView(val url: String) : DeepLinkingViewEffect()
    object NavigateToNewRecommendedCourses : DeepLinkingViewEffect()
}
