/*
 * Runs one exam screen for either a course or a learning path. onCreate reads the course and
 * learning path id from the intent, and validateTypeOfExamToTake picks the exam type; for a course
 * exam the certificate list is checked before the questions are loaded, and the start fragment
 * then calls back into startExam. Answers and skips go through saveAnswer and skipQuestion, which
 * advance indexQuestion until the last question is answered or the countdown ends; then the
 * summary is fetched, the success or fail fragment is shown and the activity result is set. Exam
 * data sits in companion-object fields, and fragment callbacks are static hooks assigned in
 * handleClickListeners, so both outlive the instance and onDestroy clears most of them.
 */
package com.renmefen.renmefen.exams

import android.app.Activity
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.content.IntentFilter
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.transition.TransitionManager
import com.renmefen.renmefen.Courses.models.CourseSyllabus
import com.renmefen.renmefen.MainActivity
import com.renmefen.renmefen.MainApplication
import com.renmefen.renmefen.R
import com.renmefen.renmefen.Utils.HandleStateRequest
import com.renmefen.renmefen.Utils.NetworkStateReceiver
import com.renmefen.renmefen.Utils.SetStatusBarColor
import com.renmefen.renmefen.Utils.extension.isOnline
import com.renmefen.renmefen.Utils.widget.EmptyListener
import com.renmefen.renmefen.certificate.Certificate
import com.renmefen.renmefen.certificate.CertificatesViewModel
import com.renmefen.renmefen.exams.models.Exam
import com.renmefen.renmefen.exams.models.ExamAnswer
import com.renmefen.renmefen.exams.models.ExamQuestion
import com.renmefen.renmefen.exams.models.ExamSummary
import com.renmefen.renmefen.exams.source.ExamRepositoryImpl
import com.renmefen.renmefen.exams.ui.examfail.ExamFailFragment
import com.renmefen.renmefen.exams.ui.examquestion.ExamQuestionFragment
import com.renmefen.renmefen.exams.ui.examstart.ExamStartFragment
import com.renmefen.renmefen.exams.ui.examsuccess.ExamSuccessFragment
import com.renmefen.renmefen.exams.utils.ExamTypes
import com.renmefen.renmefen.exams.utils.ExamUiState
import com.renmefen.renmefen.learningpaths.ui.learningpathsdetail.LearningPathDetailFragment
import kotlinx.android.synthetic.main.activity_exam.*
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Date

class ExamActivity : AppCompatActivity() {
    /**
     * Loads questions, saves answers, fetches the summary and sends the review, each exposed as
     * observable state that this activity subscribes to.
     */
    private val examViewModel: ExamViewModel by viewModel()
    private val certificatesViewModel: CertificatesViewModel by viewModel()
    /**
     * Dispatches each request state to the loading, success or error lambda passed in.
     */
    private val handleStateRequest: HandleStateRequest by inject()
    private var course: CourseSyllabus? = null
    /**
     * Set from the intent with a default of 0, so 0 means no learning path was given.
     */
    private var learningPathId: Int? = null

    /**
     * False makes the start fragment show without loading questions for a course exam; it is read
     * from the intent and defaults to true.
     */
    private var canTakeExam = true
    /**
     * Position in questionsExam.questions of the question on screen. Skips reorder the list
     * instead of moving this index.
     */
    private var indexQuestion: Int = 0
    /**
     * Both flags are only set in verifyIfExamIsApproved and feed the result value built in
     * sendResultActivity.
     */
    private var examApproved = false
    private var examFinished = false

    /**
     * Recreated by every setTimer call; cancelled at the end of the exam, on the empty state and
     * in onDestroy.
     */
    var timer: CountDownTimer? = null

    /**
     * Static state, shared across instances; onDestroy resets every field here except
     * questionsNumber and the two keys.
     */
    companion object {
        const val CAN_TAKE_EXAM_KEY = "canTakeExam"
        const val EXAM_HAS_FINISHED_KEY = "examHasFinished"

        /**
         * Filled when the questions request succeeds; its questions list is reordered in place by
         * skipQuestion.
         */
        var questionsExam: Exam? = null
        /**
         * Total question count used for the counter and the progress bar. It starts at 0 and is
         * not written in this class.
         */
        var questionsNumber: Int? = 0
        var answerSelected: ExamAnswer? = null
        /**
         * Besides tracking the question shown, a non-null value tells the retry listener that an
         * exam is in progress.
         */
        var currentQuestion: ExamQuestion? = null
        var examSummary: ExamSummary? = null

        /**
         * Chosen in validateTypeOfExamToTake and passed to every repository and tracking call so
         * they can tell course exams from learning path exams.
         */
        var typeOfExam: String? = null
    }

    /**
     * Forwards each connectivity change to showStateOffline. A reconnect only updates
     * MainActivity.isOnline; the screen recovers through the retry button.
     */
    private val connectionBroadcastReceiver: NetworkStateReceiver =
        object : NetworkStateReceiver() {
            override fun broadcastResult(isConnected: Boolean) {
                showStateOffline(isConnected)
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before any synthetic view is touched below.
        setContentView(R.layout.activity_exam)
        SetStatusBarColor.setStatusBarColor(this, resources.getColor(R.color.night_12))

        course = intent.getParcelableExtra("courseSyllabus")
        learningPathId = intent.getIntExtra("learningPathId", 0)
        canTakeExam = intent.getBooleanExtra(CAN_TAKE_EXAM_KEY, true)

        // Offline at launch shows the offline empty state; its retry button later calls
        // validateTypeOfExamToTake.
        if (isOnline()) validateTypeOfExamToTake() else showStateOffline(hasConnection = false)

        handleClickListeners()
        registerNetworkBroadcastForNougat()
    }

    override fun onResume() {
        super.onResume()
        // Paired with the unregister in onPause.
        registerNetworkBroadcastForNougat()
    }

    /**
     * Hooks the static fragment callbacks to this activity's flow, so they must be set before the
     * start or question fragment is clicked.
     */
    private fun handleClickListeners() {
        ExamStartFragment.onItemClickStartExam = { startExam() }
        ExamQuestionFragment.onItemClickAnswer = { answerSelected = it }
        // Sends the current question with the last answer tapped; answerSelected keeps its old
        // value until another answer is tapped.
        ExamQuestionFragment.onItemClickNextQuestion = { saveAnswer(currentQuestion?.id, answerSelected?.id) }
        ExamQuestionFragment.onItemClickSkipQuestion = { skipQuestion() }
        ExamSuccessFragment.onItemClickSendReview = { reviewCourse, ratingTeacher, ratingContent ->
            sendReviewCourse(course?.id, reviewCourse, ratingTeacher, ratingContent)
        }

        // Any non-null review emitted by the view model is sent with this activity's course id.
        examViewModel.getReviewCourseOfExam.observe(this) {
            it?.run {
                sendReviewCourse(
                    courseId = this@ExamActivity.course?.id,
                    reviewCourse = reviewCourse,
                    ratingContent = ratingContent,
                    ratingTeacher = ratingTeacher
                )
            }
        }

        img_back.setOnClickListener {
            finish()
        }
    }

    private fun registerNetworkBroadcastForNougat() {
        // Because VERSION_CODES.N is above VERSION_CODES.M, this condition holds on API 23 and
        // above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N || Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            registerReceiver(
                connectionBroadcastReceiver,
                IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
            )
        }
    }

    /**
     * validateTypeOfExam gets one lambda for the course case and one for the learning path case. A
     * non-String result leaves the title empty.
     */
    private fun setTitleToolbar() {
        txv_title_toolbar_exam.text = ExamRepositoryImpl.validateTypeOfExam(
            typeOfExam,
            { course?.title },
            { LearningPathDetailFragment.learningPathDetail?.title }
        ) as? String ?: ""
    }

    private fun validateTypeOfExamToTake() {
        // The learning-path branch runs when a learning path id is given (the path's page sends one
        // and no course). Without one, a missing course (null id) still counts as a course exam.
        if ((course?.id == null || course?.id != 0) && learningPathId == 0) {
            // For example, course id 12 with learningPathId 0 lands here.
            typeOfExam = ExamTypes.COURSE.type
            getCoursesApproved()
        } else if (learningPathId == null || learningPathId != 0) {
            // For example, learningPathId 5 lands here whatever the course holds.
            typeOfExam = ExamTypes.LEARNING_PATH.type
            getQuestions(false)
        }
        // Runs in every case. With course id 0 and learningPathId 0 neither branch runs, and the
        // title is built from whatever typeOfExam already holds.
        setTitleToolbar()
    }

    /**
     * Requests the user's certificates and then observes the result; approval is decided in
     * verifyCourseApproved.
     */
    private fun getCoursesApproved() {
        certificatesViewModel.getCertificates()
        certificatesViewModel.observeGetCertificates().observe(this, {
            handleStateRequest.handleState(it,
                loading = { toggleStateLoading(View.VISIBLE) },
                success = { verifyCourseApproved(it as? List<Certificate>) },
                error = { showStateError() }
            )
        })
    }

    private fun verifyCourseApproved(coursesApproved: List<Certificate>?) {
        // Null when the list is null; otherwise true if any certificate's course id matches this
        // course.
        val isCourseApproved = coursesApproved?.any { it.course.id == course?.id }
        // Start screen without loading questions when the exam may not be taken or the course is
        // already approved. With a null list and canTakeExam true, null != false holds, so nothing
        // is shown and only the loader is hidden.
        if (!canTakeExam || isCourseApproved != false) {
            if (isCourseApproved != null) setFragmentExamStart(canTakeExam, isCourseApproved)
        } else {
            getQuestions(false)
        }
        toggleStateLoading(View.GONE)
    }

    /**
     * Both calls here pass false for isCourseApproved. The exact error text "Exam Unavailable"
     * shows the start fragment with canTakeExam false; any other error shows the error state.
     */
    private fun getQuestions(isCourseApproved: Boolean) {
        val idResource = getResourceIdByTypeOfExam()

        examViewModel.getQuestionsExam(idResource, typeOfExam)
        examViewModel.observeQuestionsExam().observe(this, {
            handleStateRequest.handleState(it,
                loading = { toggleStateLoading(View.VISIBLE) },
                success = { result ->
                    questionsExam = result as? Exam
                    setFragmentExamStart(canTakeExam, isCourseApproved)
                    toggleStateLoading(View.GONE)
                },
                error = {
                    toggleStateLoading(View.GONE)
                    if (it == "Exam Unavailable") {
                        setFragmentExamStart(canTakeExam = false, isCourseApproved = false)
                    } else {
                        showStateError()
                    }
                }
            )
        })
    }

    /**
     * Course id for a course exam, learningPathId for a learning path exam; null when the result
     * is not an Int.
     */
    private fun getResourceIdByTypeOfExam(): Int? {
        return ExamRepositoryImpl.validateTypeOfExam(
                typeOfExam,
                { course?.id },
                { learningPathId }
            ) as? Int
    }

    /**
     * Logs the start with the current time, shows the question at indexQuestion (0 on a first
     * start) and starts the countdown.
     */
    private fun startExam() {
        val idResource = getResourceIdByTypeOfExam()
        examViewModel.trackEventStartExam(idResource, typeOfExam, Date().time)
        setCurrentQuestion(indexQuestion)
        setFragmentQuestion()
        setTimer()
    }

    /**
     * Uses add rather than replace; the first setUpFragmentInView call later replaces it along
     * with anything else in the container.
     */
    private fun setFragmentExamStart(canTakeExam: Boolean, isCourseApproved: Boolean) {
        val result = ExamStartFragment.newInstance(course, canTakeExam, isCourseApproved)

        supportFragmentManager.beginTransaction().apply {
            add(R.id.frame_layout_content_exam, result)
            commit()
        }
    }

    private fun setCurrentQuestion(count: Int) {
        // Null when the exam or its list is null; an index past the end of the list throws.
        currentQuestion = questionsExam?.questions?.get(count)
    }

    /**
     * Swaps in a new question fragment and refreshes the progress bar and counter from
     * indexQuestion.
     */
    private fun setFragmentQuestion() {
        setUpFragmentInView(ExamQuestionFragment())
        toggleStateLoading(View.GONE)
        setProgressQuestions()
        setCountQuestion()
    }

    private fun setCountQuestion() {
        number_questions.visibility = View.VISIBLE
        number_questions.text =
            "${resources.getString(R.string.label_question)} ${getNumberCurrentQuestion()} / $questionsNumber"
    }

    /**
     * Adds the gap between questionsNumber and the list size to the index. For example,
     * questionsNumber 10, 8 questions in the list and indexQuestion 0 give 0 + 2 + 1 = 3. Null if
     * the exam, its list or questionsNumber is null.
     */
    private fun getNumberCurrentQuestion(): Int? {
        return questionsExam?.questions?.let { questionsNumber?.minus(it.size) }?.let {
            indexQuestion + it + 1
        }
    }

    /**
     * timeLeft is taken as seconds and ticks once a second; with a null timeLeft no timer is
     * created or shown.
     */
    private fun setTimer() {
        val time = questionsExam?.timeLeft
        time?.run {
            txv_timer.visibility = View.VISIBLE
            timer = object : CountDownTimer((this * 1000).toLong(), 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // For example, 125000 ms left gives 2 minutes and 5 seconds, shown as "02:05".
                    val minutes = millisUntilFinished / (60 * 1000)
                    val seconds = (millisUntilFinished % (60 * 1000) / 1000)
                    txv_timer.text =
                        parseTextTimer(minutes) + ":" + parseTextTimer(seconds)
                }

                override fun onFinish() {
                    // Time running out ends the exam the same way the last answer does.
                    getSummaryExam()
                    timer?.cancel()
                }
            }.start()
        }
    }

    private fun parseTextTimer(time: Long): String {
        // Pads only one-digit values, so 7 becomes "07" and 120 stays "120".
        return if (time.toString().length == 1) "0$time" else time.toString()
    }

    /**
     * Sets the bar width to the share of questions reached minus 0.01; question 3 of 10 gives
     * 0.29.
     */
    private fun setProgressQuestions() {
        constraint_layout_container_progress_exam.visibility = View.VISIBLE
        txv_title_toolbar_exam.visibility = View.GONE
        val numberCurrentQuestion = getNumberCurrentQuestion()
        // Must come before the layout params change so the width change is animated.
        TransitionManager.beginDelayedTransition(constraint_layout_progress_exam)
        val params = constraint_layout_progress_exam.layoutParams as ConstraintLayout.LayoutParams
        params.matchConstraintPercentWidth =
            numberCurrentQuestion?.let { (it.toFloat() / (questionsNumber ?: 0)) - 0.01F } ?: 0.0F
        constraint_layout_progress_exam.layoutParams = params
    }

    fun toggleStateLoading(visibility: Int) {
        linear_layout_loading_exam.visibility = visibility
    }

    fun showFeedbackError() {
        Toast.makeText(this, resources.getString(R.string.text_error), Toast.LENGTH_LONG).show()
        toggleStateLoading(View.GONE)
    }

    /**
     * Logs the skip and sends the current question to the back of the list. For example, [A, B, C]
     * at index 0 becomes [B, C, A] and B is shown.
     */
    private fun skipQuestion() {
        val idResource = getResourceIdByTypeOfExam()
        examViewModel.trackEventSkipQuestionExam(
            idResource,
            typeOfExam,
            currentQuestion?.id,
            Date().time
        )
        // The skipped question is moved to the end of the list
        questionsExam?.questions?.removeAt(indexQuestion)
        // currentQuestion still holds the removed question because it is only reassigned on the
        // next line.
        currentQuestion?.let { questionsExam?.questions?.add(it) }
        // The same index now points to the question that followed the skipped one; a one-question
        // list shows the same question again.
        setCurrentQuestion(indexQuestion)
        setFragmentQuestion()
    }

    private fun saveAnswer(questionId: Int?, answerId: Int?) {
        val idResource = getResourceIdByTypeOfExam()
        examViewModel.trackEventNextQuestionExam(
            idResource,
            typeOfExam,
            answerId,
            questionId,
            Date().time
        )
        examViewModel.saveAnswer(idResource, questionId, answerId, typeOfExam)
        // Each observe adds an observer, so without this removal every earlier question's observer
        // would also run verifyNextQuestion and advance more than once.
        examViewModel.observeSaveAnswer().removeObservers(this@ExamActivity)
        examViewModel.observeSaveAnswer().observe(this@ExamActivity, {
            // Null values are skipped, so a cleared value does not advance the exam.
            it?.let { resource ->
                handleStateRequest.handleState(resource,
                    success = { verifyNextQuestion() },
                    error = { showStateError() }
                )
            }
        })
    }

    /**
     * For example, with 5 questions, index 2 moves to 3, while index 4 logs the end, stops the
     * timer and asks for the summary.
     */
    private fun verifyNextQuestion() {
        if (indexQuestion != questionsExam?.questions?.size?.minus(1)) {
            setCurrentQuestion(++indexQuestion)
            setFragmentQuestion()
            examViewModel.getSaveAnswer.value = null
        } else {
            val idResource = getResourceIdByTypeOfExam()
            examViewModel.trackEventEndExam(idResource, typeOfExam, Date().time)
            timer?.cancel()
            getSummaryExam()
        }
    }

    /**
     * Reached from either the last answer or the timer's onFinish.
     */
    private fun getSummaryExam() {
        val idResource = getResourceIdByTypeOfExam()
        examViewModel.getExamSummary(idResource, typeOfExam)
        examViewModel.viewState.observe(this) { handleState(it) }
    }

    /**
     * States other than loading, summary and error are ignored.
     */
    private fun handleState(uiState: ExamUiState) {
        when (uiState) {
            is ExamUiState.Loading -> toggleStateLoading(View.VISIBLE)
            is ExamUiState.Summary -> verifyIfExamIsApproved(uiState.examSummary)
            is ExamUiState.Error -> showStateError()
            else -> {}
        }
    }

    /**
     * Keeps the summary in the companion object, shows success or fail, hides the exam chrome,
     * then writes the activity result.
     */
    private fun verifyIfExamIsApproved(summary: ExamSummary) {
        examSummary = summary

        if (summary.approved) {
            examApproved = true
            setFragmentExamSuccess()
        } else {
            setFragmentExamFail(summary)
        }

        examFinished = true
        number_questions.visibility = View.GONE
        txv_timer.visibility = View.GONE
        constraint_layout_container_progress_exam.visibility = View.GONE
        txv_title_toolbar_exam.visibility = View.VISIBLE
        toggleStateLoading(View.GONE)

        sendResultActivity()
    }

    private fun setFragmentExamFail(examSummary: ExamSummary) {
        val idResource = getResourceIdByTypeOfExam()
        setUpFragmentInView(ExamFailFragment(examSummary, idResource, typeOfExam))
    }

    private fun setFragmentExamSuccess() {
        setUpFragmentInView(ExamSuccessFragment.newInstance(course?.title))
    }

    /**
     * replace drops every fragment in the content frame, including the start fragment that
     * setFragmentExamStart added.
     */
    private fun setUpFragmentInView(fragment: Fragment) {
        supportFragmentManager.beginTransaction().apply {
            replace(R.id.frame_layout_content_exam, fragment)
            commit()
        }
    }

    /**
     * Success closes the activity; an error shows a toast and hides the loader.
     */
    private fun sendReviewCourse(
        courseId: Int?,
        reviewCourse: String,
        ratingTeacher: Int,
        ratingContent: Int
    ) {
        examViewModel.sendReviewCourse(courseId, reviewCourse, ratingTeacher, ratingContent)
        examViewModel.observeReviewCourse().observe(this) {
            handleStateRequest.handleState(it,
                loading = { toggleStateLoading(View.VISIBLE) },
                success = { finish() },
                error = { showFeedbackError() }
            )
        }
    }

    /**
     * Reuses the launching intent as the result. The repository picks examFinished or examApproved
     * by exam type, and a non-Boolean pick sends false.
     */
    private fun sendResultActivity() {
        val result = getIntent()
        result.putExtra(
            EXAM_HAS_FINISHED_KEY,
            ExamRepositoryImpl.validateTypeOfExam(typeOfExam,
                { examFinished },
                { examApproved })
                    as? Boolean ?: false
        )
        setResult(Activity.RESULT_OK, result)
    }

    /**
     * Only the offline case changes the screen; the connected case updates MainActivity.isOnline
     * alone.
     */
    fun showStateOffline(hasConnection: Boolean) {
        if (hasConnection) {
            MainActivity.isOnline = true
        } else {
            empty_state_detail_exam.emptyListener = emptyListener
            img_empty_state_component.setBackgroundResource(R.drawable.illustration_offline_mode)
            txv_title_empty_state.text = resources.getString(R.string.title_empty_state_offline_mode)
            txv_description_empty_state.text = resources.getString(R.string.description_empty_state_offline_mode)
            btn_action_empty_state.text = resources.getString(R.string.btn_empty_state_offline_mode)

            hideContentForEmptyState()
            toggleStateLoading(View.GONE)

            MainActivity.isOnline = false
        }
    }

    /**
     * Shares the offline illustration and button text; only the title and description differ, and
     * MainActivity.isOnline is left unchanged.
     */
    private fun showStateError() {
        empty_state_detail_exam.emptyListener = emptyListener
        img_empty_state_component.setBackgroundResource(R.drawable.illustration_offline_mode)

        txv_title_empty_state.text = resources.getString(R.string.error_general_title)
        txv_description_empty_state.text = resources.getString(R.string.error_description_title)
        btn_action_empty_state.text = resources.getString(R.string.btn_empty_state_offline_mode)

        hideContentForEmptyState()
        toggleStateLoading(View.GONE)
    }

    private fun hideContentForEmptyState() {
        empty_state_detail_exam.visibility = View.VISIBLE
        frame_layout_content_exam.visibility = View.GONE
        constraint_layout_container_progress_exam.visibility = View.GONE
        number_questions.visibility = View.GONE
        txv_timer.visibility = View.GONE
        // Stops the countdown so it cannot end the exam behind the empty state; a retry starts a
        // new one.
        timer?.cancel()
    }

    override fun onPause() {
        super.onPause()
        // Logs rather than throws when the receiver cannot be unregistered, for example when it is
        // not registered.
        try {
            unregisterReceiver(connectionBroadcastReceiver)
        } catch (e: Exception) {
            MainApplication.firebaseCrashlytics?.log(e.toString())
        }
    }

    /**
     * Cancelling the timer keeps its onFinish from requesting a summary after the activity is
     * gone; the companion fields are cleared so the next exam starts empty.
     */
    override fun onDestroy() {
        super.onDestroy()
        learningPathId = null
        questionsExam = null
        currentQuestion = null
        answerSelected = null
        examSummary = null
        timer?.cancel()
        timer = null
        typeOfExam = null
    }

    private val emptyListener = object : EmptyListener {
        override fun onCheckAgainClicked() {
            // While still offline the tap does nothing and the empty state stays.
            if (isOnline()) {
                empty_state_detail_exam.visibility = View.GONE
                frame_layout_content_exam.visibility = View.VISIBLE
                // A retry in the middle of an exam shows the current question again and starts a
                // fresh timer from timeLeft. Otherwise it determines the exam type again and reloads.
                if (currentQuestion != null) {
                    setFragmentQuestion()
                    setTimer()
                } else {
                    validateTypeOfExamToTake()
                }
            }
        }
    }
}
