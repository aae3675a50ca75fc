/*
 * Holds the state for the category explorer screen. getCategories fetches categories without
 * authentication, sorts them by id and puts a recommended-courses placeholder first, then
 * publishes a loading, list or error state through viewState. The caller stores the user id and
 * accountless flag with saveUserId and saveUserIsAccountless. setNavigateToCategory copies both
 * into a navigation effect, which the observer clears with resetViewEffect so it is not handled
 * again. setUserType and setReferer fill values that sendEventNewRecommendedCourses reads later
 * when it builds its tracking event.
 */
package com.renmefen.explorer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.model.categories.Category
import com.renmefen.domain.model.newrecommendedcourses.NewRecommendedCoursesEnum
import com.renmefen.domain.repository.datastore.UserPreferenceRepository
import com.renmefen.domain.usecases.categories.CategoriesUseCase
import com.renmefen.shared.utils.getTimeStamp
import com.renmefen.tracking_events.trackingevents.dispatcher.NewRecommendedCoursesDispatcher
import com.renmefen.tracking_events.trackingevents.models.NewRecommendedCoursesEvent
import kotlinx.coroutines.launch

class ExplorerViewModel(
    private val categoriesUseCase: CategoriesUseCase,
    private val newRecommendedCoursesDispatcher: NewRecommendedCoursesDispatcher,
    private val userPreferences: UserPreferenceRepository
) : ViewModel() {

    private var _userId: Int = 0
    val userId: Int
        get() = _userId
    private var _isAccountless: Boolean = false
    val isAccountless: Boolean
        get() = _isAccountless
    /**
     * Starts as Loading, so observers see a loader before getCategories has produced any result.
     */
    private val _viewState = MutableLiveData<ExplorerUiState>(ExplorerUiState.Loading)
    val viewState: LiveData<ExplorerUiState> = _viewState
    /**
     * Nullable so that resetViewEffect can clear a consumed effect. LiveData hands its latest
     * value to each new observer, so an effect left in place would fire again.
     */
    private val _viewEffect = MutableLiveData<ExplorerViewEffect?>()
    val viewEffect: LiveData<ExplorerViewEffect?> = _viewEffect
    private var categoriesList: List<Category> = emptyList()
    /**
     * Stays an empty string until the profile callback in setUserType runs. It becomes null when
     * the profile or its typeName is null, and the tracking event then sends an empty string.
     */
    private var userPreferencesType: String? = ""
    private var _referer: String = REFERER

    val referer: String
        get() = _referer

    /**
     * The profile callback writes the field later. An event sent before the callback has run still
     * carries the earlier value.
     */
    fun setUserType() {
        viewModelScope.launch {
            userPreferences.getUserProfile {
                userPreferencesType = it?.typeName
            }
        }
    }

    /**
     * A null argument keeps the current referer, which is REFERER until a non-null value arrives.
     */
    fun setReferer(referer: String?) {
        referer?.let { _referer = referer }
    }

    fun getCategories() {
        // Set before the coroutine starts, so the loader shows for the whole request.
        _viewState.value = ExplorerUiState.Loading
        viewModelScope.launch {
            _viewState.value = when (val result = categoriesUseCase.getCategoriesWithoutAuth()) {
                RenmefenResult.Loading -> ExplorerUiState.Loading
                is RenmefenResult.Success -> {
                    // The sorted copy is mutable so the placeholder can be inserted without
                    // touching result.data. For example, ids [3, 1, 2] become [1, 2, 3], and then
                    // [RECOMMENDED, 1, 2, 3].
                    categoriesList = (result.data.sortedBy { it.id }.toMutableList()).apply {
                        add(0, Category(recommendedCoursesType = NewRecommendedCoursesEnum.RECOMMENDED))
                    }
                    ExplorerUiState.ListCategories(categoriesList)
                }

                is RenmefenResult.InternetConnectionError -> ExplorerUiState.ErrorConnection
                is RenmefenResult.Error -> ExplorerUiState.Error
            }
        }
    }

    fun saveUserId(value: Int) {
        _userId = value
    }

    fun saveUserIsAccountless(value: Boolean) {
        _isAccountless = value
    }

    /**
     * The id and flag are read when this is called, so saveUserId and saveUserIsAccountless must
     * run first; otherwise the effect carries 0 and false.
     */
    fun setNavigateToCategory(category: Category) {
        _viewEffect.value = ExplorerViewEffect.NavigateToCategory(category, userId, isAccountless)
    }

    fun resetViewEffect() {
        _viewEffect.value = null
    }

    /**
     * Builds the event from the user id as a string, the page name, the current timestamp and the
     * user type (or an empty string), then sends it with the current referer.
     */
    fun sendEventNewRecommendedCourses() {
        val eventTracking = NewRecommendedCoursesEvent(
            userId.toString(),
            PAGE_EXPLORER,
            getTimeStamp().toString(),
            userPreferencesType ?: ""
        )
        newRecommendedCoursesDispatcher.trackEventOnLandingPage(
            referer,
            eventTracking
        )
    }

    companion object{
        /**
         * The referer used until setReferer receives a non-null value.
         */
        val REFERER = "Landing"
        private const val PAGE_EXPLORER = "Explorer_view"
    }
}
