package com.renmefen.renmefen.exams

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renmefen.domain.RenmefenResult
import com.renmefen.renmefen.Courses.CoursesRepository
import com.renmefen.renmefen.Courses.Material
import com.renmefen.renmefen.Data.Result
import com.renmefen.renmefen.Utils.extension.serializeListMaterialsCourse
import com.renmefen.renmefen.analytics.EventManagerSif
import com.renmefen.renmefen.exams.models.ReviewCourse
import com.renmefen.renmefen.exams.source.ExamRepository
import com.renmefen.renmefen.exams.utils.ExamUiState

import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/* Este ViewModel se encarga de conectar los datos con
* la vista, es el intermediario */
class ExamViewModel(
    private val examRepository: ExamRepository,
    private val coursesRepository: CoursesRepository,
    private val eventManagerSif: EventManagerSif
) : ViewModel() {
    /* LiveData es una clase que se va actualizando conforme los datos de
    * se van obteniendo, si quieres que funcione bien corre desde un corrutina*/
    private val _getInfoExam = MutableLiveData<Result<Any>>()
    private val _getQuestionsExam = MutableLiveData<Result<Any>>()
    /**
     * This one is public and mutable, so code outside the ViewModel can also post to it.
     * observeSaveAnswer returns the same instance.
     */
    var getSaveAnswer = MutableLiveData<Result<Any>>()
    private val _getReviewCourse = MutableLiveData<Result<Any>>()
    private val _getReviewCourseOfExam = MutableLiveData<ReviewCourse>()
    val getReviewCourseOfExam: LiveData<ReviewCourse> get() = _getReviewCourseOfExam

    /**
     * One state holder is shared by summary, loading, error and review-material states. A later
     * write replaces whatever the view was showing.
     */
    private val _viewState = MutableLiveData<ExamUiState>()
    val viewState: LiveData<ExamUiState> get() = _viewState

    /*Que es livedata?
    * Es una clase que te permite una notificación cada vez que los datos cambian*/

    fun observeInfoExam(): LiveData<Result<Any>> {
        return _getInfoExam
    }

    fun observeQuestionsExam(): LiveData<Result<Any>> {
        return _getQuestionsExam
    }

    fun observeSaveAnswer(): LiveData<Result<Any>>{
        return getSaveAnswer
    }

    fun observeReviewCourse(): LiveData<Result<Any>>{
        return _getReviewCourse
    }

    fun getInfoExam(courseId: Int) {
        /*Aqui estoy posteando un estado que va a recibir la vista y va entender que el
        * valor aun se carga*/
        _getInfoExam.postValue(Result.Loading)
        /*viewModelScope usa corutinas para poder ejecutar el codigo*/
        viewModelScope.launch {
            /*Deberia ser un valor que la clase Result reconozca*/
            val infoExam = examRepository.getInfoExam(courseId)
            _getInfoExam.postValue(infoExam)
        }
    }

    fun getQuestionsExam(resourceId: Int?, typeOfExam: String?) {
        // Loading is posted before the launch, so observers see it before the result. The loading
        // and result posts of two overlapping calls can interleave, and the last post wins.
        _getQuestionsExam.postValue(Result.Loading)
        viewModelScope.launch {
            val questionsExam = examRepository.getQuestionsExam(resourceId, typeOfExam)
            _getQuestionsExam.postValue(questionsExam)
        }
    }

    fun saveAnswer(resourceId: Int?, questionId: Int?, answerId: Int?, typeOfExam: String?) {
        getSaveAnswer.postValue(Result.Loading)
        viewModelScope.launch {
            val saveAnswer = examRepository.saveAnswer(resourceId, questionId, answerId, typeOfExam)
            getSaveAnswer.postValue(saveAnswer)
        }
    }

    fun getExamSummary(resourceId: Int?, typeOfExam: String?) {
        viewModelScope.launch {
            // Unlike the other requests, this one posts no Loading first. Loading reaches the view
            // only if the repository itself returns RenmefenResult.Loading. Any result that is
            // neither Loading nor Success becomes Error.
            when (val renmefenResult = examRepository.getExamSummary(resourceId, typeOfExam)) {
                // Assigning value works here because viewModelScope runs on the main dispatcher.
                // Calling this from another dispatcher would throw.
                RenmefenResult.Loading -> _viewState.value = ExamUiState.Loading
                is RenmefenResult.Success -> _viewState.value = ExamUiState.Summary(renmefenResult.data)
                else -> _viewState.value = ExamUiState.Error
            }
        }
    }

    fun sendReviewCourse(courseId: Int?, comment: String, ratingTeacher: Int, ratingContent: Int) {
        _getReviewCourse.postValue(Result.Loading)
        viewModelScope.launch {
            val sendReviewCourse =
                examRepository.sendReviewCourse(courseId, comment, ratingTeacher, ratingContent)
            _getReviewCourse.postValue(sendReviewCourse)
        }
    }

    fun setReviewCourseOfExam(reviewCourse: ReviewCourse) {
        // This uses value, so it has to be called on the main thread.
        _getReviewCourseOfExam.value = reviewCourse
    }

    fun setMaterialForReview(material: Material?) {
        _viewState.value = ExamUiState.ReviewMaterial(material)
    }

    fun getMaterialForReviewOfCourse(courseId: Int, materialId: Int) {
        viewModelScope.launch {
            // Loading is set inside the coroutine with value, not postValue. viewModelScope
            // launches on the main thread, so this assignment is synchronous and comes before any
            // result from the repository.
            _viewState.value = ExamUiState.Loading
            val flowDataCourse = coursesRepository.getCourse(courseId)
            flowDataCourse.collect { courseDetails ->
                val itemMaterial = courseDetails.serializeListMaterialsCourse()
                    .find { itemOfList -> itemOfList is Material && itemOfList.id == materialId }
                if (itemMaterial != null) {
                    setMaterialForReview(itemMaterial as Material)
                }
                // Only the first emission is needed
                this.cancel()
            }
        }
    }

    fun trackEventStartExam(objectId: Int?, objectType: String?, timestamp: Long) {
        // Tracking runs in viewModelScope, so an event still pending when the ViewModel is cleared
        // is cancelled and may never be sent.
        viewModelScope.launch {
            eventManagerSif.trackEventStartExam(objectId, objectType.orEmpty(), timestamp)
        }
    }

    fun trackEventNextQuestionExam(
        objectId: Int?, objectType: String?, answerId: Int?, questionId: Int?, timestamp: Long
    ) {
        viewModelScope.launch {
            eventManagerSif.trackEventNextQuestionExam(objectId, objectType.orEmpty(), answerId, questionId, timestamp)
        }
    }

    fun trackEventSkipQuestionExam(
        objectId: Int?, objectType: String?, questionId: Int?, timestamp: Long
    ) {
        viewModelScope.launch {
            eventManagerSif.trackEventSkipQuestionExam(objectId, objectType.orEmpty(), questionId, timestamp)
        }
    }

    fun trackEventEndExam(objectId: Int?, objectType: String?, timestamp: Long) {
        viewModelScope.launch {
            eventManagerSif.trackEventEndExam(objectId, objectType.orEmpty(), timestamp)
        }
    }

    fun trackEventReviewMaterialExam(
        materialId: Int, objectId: Int?, objectType: String?, timestamp: Long
    ) {
        viewModelScope.launch {
            eventManagerSif.trackEventReviewMaterialExam(materialId, objectId, objectType.orEmpty(), timestamp)
        }
    }
}
