/*
 * Holds search screen state: loads courses, learning paths and recent searches from the repository
 * into LiveData, and filters already loaded lists by a typed query. Every load or filter posts
 * Loading first, then posts its outcome from a coroutine in viewModelScope. A new query cancels
 * that list's pending filter job, so only the latest query posts a result. Matching ignores case
 * and strips diacritics except ñ.
 */
package com.renmefen.renmefen.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renmefen.renmefen.Data.Result
import com.renmefen.renmefen.MainApplication
import com.renmefen.renmefen.analytics.EventManager
import com.renmefen.renmefen.explorer.models.Course
import com.renmefen.renmefen.explorer.models.LearningPath
import com.renmefen.renmefen.search.source.SearchRepository
import java.text.Normalizer
import java.util.Locale
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SearchViewModel(private val searchRepository: SearchRepository) : ViewModel() {
    private var _getCourses: MutableLiveData<Result<Any>> = MutableLiveData()
    fun observerCourses(): LiveData<Result<Any>> = _getCourses

    private var _getLearningPaths: MutableLiveData<Result<Any>> = MutableLiveData()
    fun observerLearningPaths(): LiveData<Result<Any>> = _getLearningPaths

    private var _getCoursesFiltered: MutableLiveData<Result<Any>> = MutableLiveData()
    fun observeCoursesFiltered(): LiveData<Result<Any>> = _getCoursesFiltered

    private var _getLearningPathsFiltered: MutableLiveData<Result<Any>> = MutableLiveData()
    fun observeLearningPathsFiltered(): LiveData<Result<Any>> = _getLearningPathsFiltered

    private var _getLastSearches: MutableLiveData<Result<Any>> = MutableLiveData()
    fun observeLastSearches(): LiveData<Result<Any>> = _getLastSearches

    /**
     * Matches the combining marks that NFD normalization splits off accented letters, so "é"
     * becomes "e" once they are removed.
     */
    private val noAccent = "\\p{InCombiningDiacriticalMarks}+".toRegex()

    // Wait before filtering so that fast typing does not trigger a search per keystroke
    private val debounceTime = 1000L

    /**
     * Holds the pending filter for each list so a newer call can cancel it.
     */
    private var filterCoursesJob: Job? = null
    private var filterLearningPathsJob: Job? = null

    /**
     * Callers observe Loading, then whatever Result the repository returns.
     */
    fun getCourses() {
        _getCourses.postValue(Result.Loading)
        viewModelScope.launch {
            val result = searchRepository.getCourses()
            _getCourses.postValue(result)
        }
    }

    fun getLearningPaths() {
        _getLearningPaths.postValue(Result.Loading)
        viewModelScope.launch {
            val result = searchRepository.getLearningPaths()
            _getLearningPaths.postValue(result)
        }
    }

    fun filterCourses(string: String, listCourses: ArrayList<Any>) {
        _getCoursesFiltered.postValue(Result.Loading)
        // Cancelling while the older job waits in delay stops it before it posts, so a stale query
        // never overwrites a newer one.
        filterCoursesJob?.cancel()
        filterCoursesJob = viewModelScope.launch {
            // An empty query skips the wait and posts an empty Success at once.
            val filteredList: List<Any> = if (string.isNotEmpty()) {
                delay(debounceTime)
                listCourses.filterIsInstance<Course>()
                    .filter { course -> searchCourseByNameOrTeacher(course, string) }
            } else emptyList()
            _getCoursesFiltered.postValue(Result.Success(filteredList))
        }
    }

    fun filterLearningPaths(string: String, listLearningPaths: ArrayList<Any>) {
        _getLearningPathsFiltered.postValue(Result.Loading)
        filterLearningPathsJob?.cancel()
        filterLearningPathsJob = viewModelScope.launch {
            val filteredList: List<Any> = if (string.isNotEmpty()) {
                delay(debounceTime)
                listLearningPaths.filterIsInstance<LearningPath>()
                    .filter { lp -> clearAccentQuery(lp.title, string) }
            } else {
                emptyList()
            }
            _getLearningPathsFiltered.postValue(Result.Success(filteredList))
            // Runs after posting, and also for an empty query.
            EventManager.trackEventSearch(string)
        }
    }

    fun getLastSearches() {
        _getLastSearches.postValue(Result.Loading)
        viewModelScope.launch {
            val result = searchRepository.getLastSearches()
            _getLastSearches.postValue(result)
        }
    }

    fun saveLastSearches(course: Course) {
        viewModelScope.launch {
            // A history that can't be read or saved is logged and left as it was.
            try {
                searchRepository.saveLastSearches(course)
            } catch (e: java.lang.Exception) {
                MainApplication.firebaseCrashlytics?.log(e.toString())
            }
        }
    }


    /**
     * Example: query "jose" matches a course titled "Curso de José" or a course whose first
     * teacher is "José Pérez".
     */
    fun searchCourseByNameOrTeacher(course: Course, query: String): Boolean {
        val titleControl = removeAccent(course.title).lowercase(Locale.getDefault())
        val queryControl = removeAccent(query).lowercase(Locale.getDefault())
        val searchCourseTitle = titleControl.contains(queryControl)
        var searchTeacherTitle = false
        // Only the first teacher is checked.
        if (course.teachers.isNotEmpty()) {
            val teacher = removeAccent(course.teachers[0].name).lowercase(Locale.getDefault())
            val queryTeacher = removeAccent(query).lowercase(Locale.getDefault())
            searchTeacherTitle = teacher.contains(queryTeacher)
        }
        return searchCourseTitle || searchTeacherTitle
    }

    private fun clearAccentQuery(title: String, query: String): Boolean {
        val titleML = removeAccent(title).lowercase(Locale.getDefault())
        val queryML = removeAccent(query).lowercase(Locale.getDefault())
        return titleML.contains(queryML)
    }

    /**
     * Lists under 50 items are returned whole whatever the page. Otherwise, with 120 courses: page
     * 1 gives indices 0..50 (51 items), page 2 gives 51..100, page 3 gives 101..119, and page 4
     * gives an empty list.
     */
    fun paginateListCourses(courses:ArrayList<Any>, page:Int):ArrayList<Any>{
        try {
            return if (courses.size < 50) {
                courses
            } else {
                val newList = ArrayList<Any>()
                val limit: Int = 50 * page
                val offset: Int = (limit - 50)

                // Page 1 ends at index 50 inclusive, so later pages start one past their offset to
                // avoid repeating it.
                val from = if (page == 1) offset else offset + 1
                // The last page is clamped to the final index.
                val to = if (limit < courses.size) limit else courses.size - 1

                // Pages starting beyond the list yield an empty list instead of an invalid range.
                if (offset < courses.size) {
                    newList.addAll(courses.slice(IntRange(from, to)))
                }
                newList
            }
        } catch (e: java.lang.Exception) {
            MainApplication.firebaseCrashlytics?.log(e.toString())
            return ArrayList<Any>()
        }
    }

    /**
     * The same function runs on both text and query, so matching never depends on which side
     * carries the accents.
     */
    private fun removeAccent(text: String, ): String {
        // Keep ñ while stripping the other diacritics
        val ndata: String = text.replace("ñ", "\\001")
        val nfdNormalizedString: String = Normalizer.normalize(ndata, Normalizer.Form.NFD)
        val text: String = noAccent.replace(nfdNormalizedString, "")
        return text.replace("\\001", "ñ")

    }
}
