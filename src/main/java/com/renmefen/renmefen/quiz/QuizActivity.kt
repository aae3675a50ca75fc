/*
 * Runs one quiz for a concept: it asks QuizViewModel to load the quiz, collects its UI state, and
 * swaps a question fragment or the results fragment into one container. The view model holds the
 * shared state (quiz, current index, current question, selected answer, all-correct flag), and
 * each step updates it before the activity reads it back, in the order update index, set current
 * question, rebuild fragment. The check, skip, next and repeat buttons move the screen between
 * answering, feedback and results, and each step also sends an analytics event. A quiz already
 * taken goes straight to results.
 */
package com.renmefen.renmefen.quiz

import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.transition.TransitionManager
import com.google.android.material.button.MaterialButton
import com.renmefen.renmefen.Courses.CourseFragment
import com.renmefen.renmefen.Courses.Material
import com.renmefen.renmefen.Courses.models.CourseSyllabus
import com.renmefen.renmefen.Courses.selectFormatPlayer
import com.renmefen.renmefen.Courses.selectTypeUriMaterial
import com.renmefen.renmefen.Courses.verifyIfIsVerticalVideo
import com.renmefen.renmefen.Player.PlayerActivity
import com.renmefen.renmefen.R
import com.renmefen.renmefen.Utils.FormatDate
import com.renmefen.renmefen.Utils.SetStatusBarColor
import com.renmefen.renmefen.Utils.extension.isOnline
import com.renmefen.renmefen.Utils.extension.toggleVisibility
import com.renmefen.renmefen.Utils.widget.EmptyListener
import com.renmefen.renmefen.analytics.AnalyticsViewModel
import com.renmefen.renmefen.databinding.ActivityQuizBinding
import com.renmefen.renmefen.quiz.models.FeedbackQuizAnswerVerified
import com.renmefen.renmefen.quiz.models.Quiz
import com.renmefen.renmefen.quiz.models.QuizAnswer
import com.renmefen.renmefen.quiz.ui.question.QuizQuestionFragment
import com.renmefen.renmefen.quiz.ui.result.QuizResultsFragment
import com.renmefen.renmefen.quiz.utils.QuestionQuizType
import com.renmefen.renmefen.quiz.utils.QuizUiState
import kotlinx.coroutines.flow.collect
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.UUID

private const val QUESTION_CORRECT = "correct"
private const val QUESTION_INCORRECT = "incorrect"


class QuizActivity : AppCompatActivity() {
    private var binding: ActivityQuizBinding? = null
    private val quizViewModel: QuizViewModel by viewModel()
    private val analyticsViewModel: AnalyticsViewModel by viewModel()
    /**
     * Read from the "conceptId" extra; stays 0 when the extra is missing.
     */
    private var conceptId: Int = 0
    /**
     * Null when the "courseSyllabus" extra is missing or is not a CourseSyllabus, in which case
     * analytics send the text "null" as the course id.
     */
    private var course: CourseSyllabus? = null
    /**
     * A new random id for each creation of the activity, sent with both the start and the result
     * events so the two can be matched.
     */
    private lateinit var quizUuid: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityQuizBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        SetStatusBarColor.setStatusBarColor(
            this,
            ContextCompat.getColor(this, R.color.night_12)
        )
        conceptId = intent.getIntExtra("conceptId", 0)
        course = intent.getParcelableExtra<Parcelable>("courseSyllabus") as? CourseSyllabus
        quizUuid = UUID.randomUUID().toString()
        getQuiz()
        handleClickListeners()
    }

    private fun handleClickListeners() {
        binding?.apply {
            imgClose.setOnClickListener { finish() }
            btnCheckQuizQuestion.setOnClickListener { checkQuestionAnswered() }
            btnSkipQuizQuestion.setOnClickListener { skipQuizQuestion() }
            btnNextQuizQuestion.setOnClickListener { verifyNextQuizQuestion() }
        }
    }

    private fun getQuiz() {
        quizViewModel.getQuiz(conceptId)
        // Collection pauses while the activity is below STARTED and resumes when it starts again.
        lifecycleScope.launchWhenStarted {
            quizViewModel.quizUiState.collect { quizState ->
                when (quizState) {
                    QuizUiState.Loading -> binding?.apply {
                        progressBarQuiz.toggleVisibility(true)
                    }
                    is QuizUiState.Success -> setQuizQuestions(quizState.quiz)
                    is QuizUiState.Error -> {
                        showFeedbackError(isOnline())
                    }
                }
            }
        }
    }

    private fun setQuizQuestions(quiz: Quiz) {
        quiz.apply {
            // With no questions no fragment is shown, but the progress area and buttons are still
            // revealed and the loader hidden.
            if (questions.isNotEmpty()) {
                questions.shuffled()
                if (isAlreadyTaken) {
                    // A quiz already taken sets the index to the last question and then shows
                    // results with no delay; goToResultsOfQuiz moves the index one past the end.
                    quizViewModel.updateIndexCurrentQuizQuestion(questions.size - 1)
                    quizViewModel.setAreAllQuestionsCorrect(questions)
                    goToResultsOfQuiz(0L)
                } else {
                    analyticsViewModel.sendEventStartQuiz(
                        quizId = id.toString(),
                        courseId = course?.id.toString(),
                        conceptId = conceptId.toString(),
                        startAt = FormatDate.getDate(),
                        quizUuid = quizUuid
                    )
                    setCurrentQuizQuestion(quizViewModel.indexCurrentQuizQuestion.value)
                    setQuizQuestionFragment()
                }
            }
            binding?.apply {
                viewCircleQuizFinished.toggleVisibility(true)
                constraintLayoutContainerProgressQuiz.toggleVisibility(true)
                constraintLayoutButtonsQuiz.toggleVisibility(true)
                progressBarQuiz.toggleVisibility(false)
            }
        }
    }

    /**
     * Index must be a valid position in the question list; the inner setCurrentQuizQuestion call
     * is the view model's overload that takes the question itself.
     */
    private fun setCurrentQuizQuestion(index: Int) {
        quizViewModel.apply {
            quiz.value?.let { quiz ->
                if ((quiz.questions?.size ?: 0) > 0) {
                    quiz.questions?.get(index)?.let { quizQuestion ->
                        setCurrentQuizQuestion(quizQuestion)
                    }
                }
            }
        }
    }

    private fun setProgressQuiz(
        setCheckQuizFinished: Boolean = false,
        timeSetCheckQuizFinished: Long = 250
    ) {
        val questions = quizViewModel.quiz.value?.questions
        val indexQuestion = quizViewModel.indexCurrentQuizQuestion.value
        binding?.constraintLayoutProgressQuiz?.let {
            // Starting a delayed transition before changing the layout params makes the bar width
            // change animate.
            TransitionManager.beginDelayedTransition(it)
        }
        val params =
            binding?.constraintLayoutProgressQuiz?.layoutParams as ConstraintLayout.LayoutParams
        // Width of the progress bar as the share of questions reached so far
        params.matchConstraintPercentWidth =
            indexQuestion.plus(1) / ((questions?.size?.plus(1))?.toFloat()
                ?: 0F) - 0.01F
        binding?.constraintLayoutProgressQuiz?.layoutParams = params
        if (setCheckQuizFinished) {
            // The finish circle is tinted after the delay so it changes once the bar animation is
            // under way; the callback goes through binding?., so it does nothing if the activity
            // is destroyed first.
            val handler = Handler()
            handler.postDelayed(
                {
                    binding?.viewCircleQuizFinished?.background?.setColorFilter(
                        Color.parseColor(resources.getString(R.color.renmefen)),
                        PorterDuff.Mode.SRC
                    )
                },
                timeSetCheckQuizFinished
            )
        }
    }

    private fun setQuizQuestionFragment() {
        // A new question fragment is built for each question, and the check button starts disabled
        // and grey until onItemQuizAnswered enables it.
        setUpFragmentInView(
            QuizQuestionFragment(
                onItemQuizAnswered = { onItemQuizAnswered(it) },
                onResetInitialStateButtons = { onResetInitialStateButtons() }
            )
        )
        setProgressQuiz()
        setStylesCheckButton(R.color.night_25, R.color.mist_65, false)
    }

    private fun setUpFragmentInView(fragment: Fragment) {
        val transaction = supportFragmentManager.beginTransaction()
        // Replace leaves only one fragment in the container, so questions and results never stack.
        transaction.replace(R.id.frame_layout_content_quiz, fragment)
        transaction.commit()
    }

    private fun checkQuestionAnswered() {
        val feedbackAnswer = getFeedbackQuizAnswerChecked()
        showFeedbackQuizAnswer(feedbackAnswer)
        binding?.apply {
            btnCheckQuizQuestion.toggleVisibility(false)
            btnNextQuizQuestion.toggleVisibility(true)
            btnSkipQuizQuestion.toggleVisibility(false)
        }
        // This runs after the feedback is built because getFeedbackQuizAnswerChecked reads the
        // answer still selected in the view model.
        updateQuizQuestionsAnswered(feedbackAnswer.isCorrectAnswer)
    }

    private fun showFeedbackQuizAnswer(feedbackAnswer: FeedbackQuizAnswerVerified) {
        feedbackAnswer.apply {
            binding?.apply {
                relativeLayoutAnswerChecked.setBackgroundColor(
                    ContextCompat.getColor(
                        this@QuizActivity,
                        backgroundColorResId
                    )
                )
                imgIconAnswerChecked.setImageResource(iconResId)
                imgIconAnswerChecked.setColorFilter(
                    ContextCompat.getColor(
                        this@QuizActivity,
                        colorResId
                    )
                )
                txvAnswerChecked.text = text
                txvAnswerChecked.setTextColor(ContextCompat.getColor(this@QuizActivity, colorResId))
                // The panel starts sliding before it is made visible, so it appears in motion.
                makeAnimationToAnswerVerified()
                relativeLayoutAnswerChecked.toggleVisibility(true)
            }
        }
    }

    private fun makeAnimationToAnswerVerified() {
        // Moves the feedback panel from 500 pixels below its place up to it in 300 ms.
        val animation = TranslateAnimation(0.0f, 0.0f, 500.0f, 0.0f)
        animation.duration = 300
        binding?.relativeLayoutAnswerChecked?.startAnimation(animation)
    }

    private fun getFeedbackQuizAnswerChecked(): FeedbackQuizAnswerVerified {
        val currentQuestion = quizViewModel.currentQuizQuestion.value
        val currentAnswer = quizViewModel.answerSelected.value
        // The answer counts as correct when its id matches the correct answer id, or else when
        // checkQuestionAudio finds the texts equal; only when both fail is the error feedback
        // built.
        return if (currentQuestion?.correctAnswerId != currentAnswer?.id && !checkQuestionAudio()) {
            validateErrorAudioQuestion()
        } else {
            binding?.txvCorrectAnswerLabel?.toggleVisibility(false)
            FeedbackQuizAnswerVerified(
                text = """¡${resources.getString(R.string.label_correct_answer_quiz)}!""",
                backgroundColorResId = R.color.tom_thumb,
                iconResId = R.drawable.ic_check_circle_outline,
                colorResId = R.color.renmefen_71,
                isCorrectAnswer = true
            )
        }
    }

    private fun validateErrorAudioQuestion(): FeedbackQuizAnswerVerified {
        val currentQuestion = quizViewModel.currentQuizQuestion.value
        val isAudioQuestion = currentQuestion?.contentType == QuestionQuizType.AUDIO.type
        // An audio question shows a fixed error message with no correct-answer label; other
        // questions show the content of the answer whose id is the correct one, under the label.
        val correctAnswer = if (isAudioQuestion) {
            binding?.txvCorrectAnswerLabel?.toggleVisibility(false)
            resources.getString(R.string.label_error_answer_audio_quiz)
        } else {
            binding?.txvCorrectAnswerLabel?.toggleVisibility(true)
            (currentQuestion?.answers?.find {
                it.id == currentQuestion.correctAnswerId
            })?.content
        }
        return FeedbackQuizAnswerVerified(
            text = correctAnswer,
            backgroundColorResId = R.color.error_30,
            iconResId = R.drawable.ic_xmark,
            colorResId = R.color.error_76,
            isCorrectAnswer = if (isAudioQuestion) null else false
        )
    }

    // Compares question and selected answer ignoring case and non-alphanumeric characters
    fun checkQuestionAudio(): Boolean {
        val currentQuestion = quizViewModel.currentQuizQuestion.value
        val currentAnswer = quizViewModel.answerSelected.value
        val regex = Regex("[^A-Za-z0-9]")
        // Example: "Hola, Mundo!" and "hola mundo" both become "holamundo" and match; null content
        // becomes the text "null" before filtering.
        val correctAnswerString = regex.replace(currentQuestion?.content?.lowercase().toString(), "")
        val answerSelectedString = regex.replace(currentAnswer?.content?.lowercase().toString(), "")
        return correctAnswerString == answerSelectedString
    }

    private fun updateQuizQuestionsAnswered(isCorrectAnswer: Boolean?) {
        val currentQuestion = quizViewModel.currentQuizQuestion.value
        quizViewModel.updateQuizQuestionAnswered(isCorrectAnswer)
        // These companion callbacks are invoked only if set, so nothing happens when no question
        // fragment has registered them.
        QuizQuestionFragment.onDisableMicrophone?.invoke()
        QuizQuestionFragment.onUpdateListAnswers?.invoke()
        analyticsViewModel.sendEventQuestionQuiz(
            quizId = quizViewModel.quiz.value?.id.toString(),
            courseId = course?.id.toString(),
            conceptId = conceptId.toString(),
            questionId = currentQuestion?.id.toString(),
            status = if (isCorrectAnswer == true) "correct" else "incorrect"
        )
    }

    private fun verifyNextQuizQuestion() {
        binding?.apply {
            relativeLayoutAnswerChecked.toggleVisibility(false)
            btnCheckQuizQuestion.toggleVisibility(true)
            btnNextQuizQuestion.toggleVisibility(false)
            btnSkipQuizQuestion.toggleVisibility(true)
        }
        val questions = quizViewModel.quiz.value?.questions
        val indexCurrentQuestion = quizViewModel.indexCurrentQuizQuestion.value
        // Reaching Next on the last index leads to results; otherwise the index moves forward one
        // and the next question is shown, as it is when the question list is null.
        if (questions != null && indexCurrentQuestion == questions.size.minus(1)) {
            goToResultsOfQuiz()
        } else {
            quizViewModel.updateIndexCurrentQuizQuestion(indexCurrentQuestion.plus(1))
            setCurrentQuizQuestion(quizViewModel.indexCurrentQuizQuestion.value)
            setQuizQuestionFragment()
        }
    }

    private fun skipQuizQuestion() {
        val currentQuestion = quizViewModel.currentQuizQuestion.value
        analyticsViewModel.sendEventSkipQuestionQuiz(
            quizId = quizViewModel.quiz.value?.id.toString(),
            courseId = course?.id.toString(),
            conceptId = conceptId.toString(),
            questionId = currentQuestion?.id.toString()
        )
        // The index is not changed here; the question shown next is whatever the view model's list
        // holds at the same index after updateQuizQuestions.
        quizViewModel.updateQuizQuestions(currentQuestion)
        setCurrentQuizQuestion(quizViewModel.indexCurrentQuizQuestion.value)
        setQuizQuestionFragment()
    }

    /**
     * Used in two states: disabled with night_25 and mist_65 while no answer is selected, enabled
     * with sky_60 and night_15 after one is.
     */
    private fun setStylesCheckButton(
        backgroundColorResId: Int,
        textColorResId: Int,
        isEnable: Boolean
    ) {
        binding?.apply {
            btnCheckQuizQuestion.isEnabled = isEnable
            btnCheckQuizQuestion.setBackgroundColor(
                ContextCompat.getColor(
                    this@QuizActivity, backgroundColorResId
                )
            )
            btnCheckQuizQuestion.setTextColor(
                ContextCompat.getColor(
                    this@QuizActivity, textColorResId
                )
            )
        }
    }

    private fun goToResultsOfQuiz(timeSetCheckQuizFinished: Long = 250) {
        val quiz = quizViewModel.quiz.value
        // The all-correct flag is read once here, so the button text, the results fragment and the
        // click handler all use the same value.
        val areAllQuestionsCorrect = quizViewModel.areAllQuestionsCorrect.value
        // Moving the index one past the last question fills the progress bar; see the example in
        // setProgressQuiz.
        quizViewModel.updateIndexCurrentQuizQuestion(
            quizViewModel.indexCurrentQuizQuestion.value.plus(
                1
            )
        )
        setProgressQuiz(true, timeSetCheckQuizFinished)
        setTextBtnRepeatQuiz(areAllQuestionsCorrect)
        setUpFragmentInView(
            QuizResultsFragment(
                onReviewMaterial = { onReviewMaterial(it) },
                areAllQuestionsCorrect = areAllQuestionsCorrect
            )
        )
        binding?.btnRepeatQuiz?.setOnClickListener {
            // All correct finishes the activity; any miss lets the user take the quiz again in
            // place.
            if (areAllQuestionsCorrect) {
                finish()
            } else {
                restartQuiz()
            }
        }
        quiz?.let {
            // Saved with the same id and questions and true as the third argument, which is the
            // value setQuizQuestions checks as isAlreadyTaken when the quiz loads.
            quizViewModel.saveResultsQuiz(conceptId, Quiz(it.id, it.questions, true))
        }
        binding?.apply {
            btnSkipQuizQuestion.toggleVisibility(false)
            btnCheckQuizQuestion.toggleVisibility(false)
            btnNextQuizQuestion.toggleVisibility(false)
            btnRepeatQuiz.toggleVisibility(true)
        }
        sendEventResultQuiz()
    }

    private fun setTextBtnRepeatQuiz(areAllQuestionsCorrect: Boolean) {
        val textButtonResId =
            if (areAllQuestionsCorrect) R.string.btn_finish_quiz else R.string.btn_repeat_quiz
        binding?.btnRepeatQuiz?.text = resources.getString(textButtonResId)
    }

    private fun sendEventResultQuiz() {
        val answeredQuestions = quizViewModel.quiz.value?.questions
        val correctAnswersQuiz =
            answeredQuestions?.count { it.isCorrectAnswer == true }
        val incorrectAnswersQuiz =
            answeredQuestions?.count { it.isCorrectAnswer == false }
        analyticsViewModel.sendEventResultQuiz(
            quizId = quizViewModel.quiz.value?.id.toString(),
            courseId = course?.id.toString(),
            conceptId = conceptId.toString(),
            numCorrectQuestions = correctAnswersQuiz.toString(),
            numIncorrectQuestions = incorrectAnswersQuiz.toString(),
            endAt = FormatDate.getDate(),
            quizUuid = quizUuid
        )
    }

    /**
     * Stores the selected answer and enables the check button with its active colours.
     */
    private val onItemQuizAnswered: (QuizAnswer) -> Unit = { currentAnswer ->
        quizViewModel.setAnswerSelected(currentAnswer)
        setStylesCheckButton(R.color.sky_60, R.color.night_15, true)
    }

    private val onResetInitialStateButtons: () -> Unit = { resetInitialStateButtons() }

    private val onReviewMaterial: (materialId: Int) -> Unit = { materialId ->
        goToMaterialToReview(materialId)
    }

    private fun resetInitialStateButtons() {
        binding?.apply {
            relativeLayoutAnswerChecked.toggleVisibility(false)
            btnCheckQuizQuestion.toggleVisibility(true)
            btnNextQuizQuestion.toggleVisibility(false)
            btnSkipQuizQuestion.toggleVisibility(true)
        }
    }

    private fun restartQuiz() {
        binding?.btnRepeatQuiz?.toggleVisibility(false)
        val quiz = quizViewModel.quiz.value
        // The quiz is read before the view model's values are reset, and that reference is what
        // gets saved.
        quizViewModel.restartValuesOfQuiz()
        quiz?.let {
            quizViewModel.saveResultsQuiz(conceptId, Quiz(it.id, it.questions, true))
        }
        // The finish circle goes back to its unfinished tint so the new run can tint it again at
        // results.
        binding?.viewCircleQuizFinished?.background?.setColorFilter(
            Color.parseColor(resources.getString(R.color.night_15)),
            PorterDuff.Mode.SRC
        )
        quizViewModel.updateIndexCurrentQuizQuestion(0)
        setCurrentQuizQuestion(quizViewModel.indexCurrentQuizQuestion.value)
        setQuizQuestionFragment()
        resetInitialStateButtons()
    }

    private fun goToMaterialToReview(materialId: Int) {
        // The material is looked up in the course held in CourseFragment.currentCourse; if no
        // material has that id, nothing opens.
        val materials = CourseFragment.currentCourse?.listMaterials?.filterIsInstance<Material>()
        val material = materials?.firstOrNull { it.id == materialId }
        material?.let {
            // PlayerActivity reads these companion fields, so they are all set before the activity
            // is started, with the one material as the whole playlist.
            PlayerActivity.apply {
                materialTitle = it.name
                uriMaterial = it.selectTypeUriMaterial(
                    isOnline(),
                    false,
                    false
                )
                formatToPlayer = it.materialType.selectFormatPlayer(isOnline())
                this.materialId = material.id
                courseIdActivity = course?.id ?: 0
                verticalVideo = material.verifyIfIsVerticalVideo()
                courseTitle = course?.title
                imageCourse = course?.badge
                materialListPlaylist = listOf(it)
            }
            startActivity(Intent(this, PlayerActivity::class.java))
        }
    }

    /**
     * Retry hides the empty state and loads the quiz again through getQuiz.
     */
    private val emptyListener = object : EmptyListener {
        override fun onCheckAgainClicked() {
            binding?.emptyStateQuiz?.toggleVisibility(false)
            getQuiz()
        }
    }

    private fun showFeedbackError(isOnline: Boolean) {
        binding?.apply {
            emptyStateQuiz.emptyListener = emptyListener
            findViewById<ImageView>(R.id.img_empty_state_component)
                .setBackgroundResource(R.drawable.illustration_offline_mode)
            // Online chooses the general error texts and offline the offline-mode texts; the
            // illustration and button text are the same in both cases.
            val titleResId =
                if (isOnline) R.string.error_general_title else R.string.title_empty_state_offline_mode
            findViewById<TextView>(R.id.txv_title_empty_state).text =
                resources.getString(titleResId)
            val descriptionResId =
                if (isOnline) R.string.error_description_title else R.string.description_empty_state_offline_mode
            findViewById<TextView>(R.id.txv_description_empty_state).text =
                resources.getString(descriptionResId)
            findViewById<MaterialButton>(R.id.btn_action_empty_state).text =
                resources.getString(R.string.btn_empty_state_offline_mode)
            emptyStateQuiz.toggleVisibility(true)
            progressBarQuiz.toggleVisibility(false)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the binding makes the binding?. calls in callbacks that run later, such as the
        // delayed circle tint, do nothing.
        binding = null
    }
}
