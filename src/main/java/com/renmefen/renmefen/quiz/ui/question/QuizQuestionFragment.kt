/*
 * Shows the current question held by the shared QuizViewModel and collects the user's answer. The
 * answer comes from tapping a listed answer or, for audio questions with no listed answers, from
 * holding a microphone button for speech recognition. onViewCreated must build the adapter before
 * setDataQuestion runs, because loading the answers writes into it. Both answer paths end in
 * onItemQuizAnswered, and onResetInitialStateButtons runs when a new recording starts. The
 * companion holds callbacks that other code can invoke to grey out the microphone or redraw the
 * answer list.
 */
package com.renmefen.renmefen.quiz.ui.question

import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.renmefen.renmefen.R
import com.renmefen.renmefen.Utils.SpeechToText
import com.renmefen.renmefen.Utils.SpeechToTextResult
import com.renmefen.renmefen.Utils.TextToSpeech
import com.renmefen.renmefen.Utils.extension.toggleVisibility
import com.renmefen.renmefen.databinding.FragmentQuizQuestionBinding
import com.renmefen.renmefen.quiz.QuizViewModel
import com.renmefen.renmefen.quiz.models.QuizAnswer
import com.renmefen.renmefen.quiz.models.QuizQuestion
import com.renmefen.renmefen.quiz.utils.QuestionQuizType
import java.util.Locale
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

private const val SIZE_COLUMN_TWO = 2


class QuizQuestionFragment(
    private val onItemQuizAnswered: (QuizAnswer) -> Unit = {},
    private val onResetInitialStateButtons: () -> Unit = {},
) : Fragment() {

    // Set in onCreateView and cleared in onDestroyView, so each use goes through a null-safe call
    // and does nothing while no view exists.
    private var binding: FragmentQuizQuestionBinding? = null
    private lateinit var quizAnswersAdapter: QuizAnswersAdapter
    // Taps go to updateListQuizAnswers, which marks the chosen answer as checked before forwarding
    // it.
    private val onItemClickAnswer: (QuizAnswer) -> Unit = { quizAnswer ->
        updateListQuizAnswers(quizAnswer)
    }
    private val quizViewModel: QuizViewModel by sharedViewModel()
    private val textToSpeech: TextToSpeech by inject()
    private val speechToText: SpeechToText by inject()

    // These are stored on the class, not on the instance, so the fragment that most recently ran
    // handleClickListeners owns both lambdas.
    companion object {
        var onDisableMicrophone: (() -> Unit)? = null
        var onUpdateListAnswers: (() -> Unit)? = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentQuizQuestionBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Asks for microphone access up front; handleTouchToSpeech checks it again on each press
        // and shows an error if access is still missing.
        speechToText.requestVoiceCommandPermission(requireContext(), requireActivity())
        setupSpeechToText()
        // The question is read once here, so the adapter's row type stays fixed for this view.
        quizAnswersAdapter =
            QuizAnswersAdapter(quizViewModel.currentQuizQuestion.value, onItemClickAnswer)
        context?.let { textToSpeech.setup(it) }
        handleClickListeners()
        setDataQuestion(quizViewModel.currentQuizQuestion.value)
    }

    private fun handleClickListeners() {
        binding?.let { binding ->
            binding.linearLayoutVolume.setOnClickListener {
                speakTextQuestion()
            }
            // Returning true consumes the press, which lets the matching ACTION_UP reach this
            // listener too.
            binding.linearLayoutMicrophone.setOnTouchListener { view, event ->
                view.performClick()
                handleTouchToSpeech(event.action)
                true
            }
        }
        onDisableMicrophone = { disableMicrophone() }
        onUpdateListAnswers = { quizAnswersAdapter.notifyDataSetChanged() }
    }

    private fun handleTouchToSpeech(action: Int) {
        val question = quizViewModel.currentQuizQuestion.value
        // Recording is allowed only while the question has no verdict yet; a null question also
        // passes this check.
        if (question?.isCorrectAnswer == null) {
            when (action) {
                MotionEvent.ACTION_DOWN -> {
                    if (speechToText.checkVoiceCommandPermission(context)) {
                        speechToText.startListening()
                        changeBackgroundMicrophone(R.color.night_44)
                        // Clears the previous transcript and resets the answer buttons, so each
                        // attempt starts from an empty state.
                        binding?.edtSpeeched?.text?.clear()
                        onResetInitialStateButtons.invoke()
                    } else {
                        val errorMessage = requireContext().getString(R.string.microphone_permission_denied)
                        showError(errorMessage)
                    }
                }

                // Releasing the button stops recognition; any result is delivered through the
                // callback registered in setupSpeechToText.
                MotionEvent.ACTION_UP -> {
                    speechToText.stopListening()
                    changeBackgroundMicrophone(R.color.night_12)
                }
            }
        }
    }

    private fun showError(errorMessage: String) {
        Toast.makeText(
            requireContext(),
            errorMessage,
            Toast.LENGTH_LONG
        ).show()
    }

    private fun disableMicrophone() {
        val question = quizViewModel.currentQuizQuestion.value
        // Greys out the microphone only after a correct verdict; a wrong or missing verdict leaves
        // it unchanged.
        if (question?.isCorrectAnswer == true) {
            changeBackgroundMicrophone(R.color.night_12)
            binding?.imgIconMicrophone?.setColorFilter(Color.parseColor(resources.getString(R.color.night_25)))
        }
    }

    private fun setupSpeechToText() {
        // Recognition runs with the English locale, and an error result only shows a toast.
        speechToText.setup(getContext(), Locale.ENGLISH) { result ->
            if (result == SpeechToTextResult.Error) {
                val errorMessage = getString(R.string.speech_to_text_error_message)
                showError(errorMessage)
            } else if (result is SpeechToTextResult.Success) {
                binding?.edtSpeeched?.setText(result.results, TextView.BufferType.EDITABLE)
                // Recognised speech is sent back as an answer that has only its content field set.
                onItemQuizAnswered(QuizAnswer(content = result.results))
            }
        }
    }

    // Tints the existing background drawable in place; with PorterDuff SRC the colour replaces the
    // drawable's own pixels.
    private fun changeBackgroundMicrophone(background: Int) {
        binding?.run {
            linearLayoutMicrophone.background?.setColorFilter(
                Color.parseColor(resources.getString(background)), PorterDuff.Mode.SRC
            )
        }
    }

    private fun setUpRecycler(contentType: String?) {
        binding?.run {
            rvQuizAnswers.run {
                layoutManager = selectLayoutManager(contentType)
                adapter = quizAnswersAdapter
            }
        }

    }

    private fun selectLayoutManager(contentType: String?): RecyclerView.LayoutManager {
        // Image questions get a two-column grid; every other content type, null included, gets a
        // single vertical list.
        return when (contentType) {
            QuestionQuizType.IMAGE.type,
            -> GridLayoutManager(context, SIZE_COLUMN_TWO)

            else -> LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        }
    }

    private fun setDataQuestion(quizQuestion: QuizQuestion?) {
        // The answers are shuffled on every load, so their order changes each time the view is
        // created.
        val listAnswers = quizQuestion?.answers?.shuffled()
        setDataQuizAnswers(listAnswers)
        // Audio types reveal the speaking controls and TEXT_IMAGE loads the question picture;
        // other types change no visibility here.
        when (quizQuestion?.contentType) {
            QuestionQuizType.AUDIO.type,
            QuestionQuizType.TEXT_AUDIO.type,
            ->
                showItemsForQuestionAudio(quizQuestion.answers.isNotEmpty())

            QuestionQuizType.TEXT_IMAGE.type ->
                showItemsForQuestionImage(quizQuestion)

        }
        binding?.let { binding ->
            binding.txvQuestion.run {
                // Renders any HTML markup in the question text and trims the whitespace around it.
                text = Html.fromHtml(
                    quizQuestion?.content
                ).trim()
            }
        }
    }

    // With no listed answers the question is answered by voice, so the list is hidden and the
    // microphone, speech field and audio layout are shown. For example, an AUDIO question with an
    // empty answers list passes false and takes this branch. The volume button appears in both
    // cases.
    private fun showItemsForQuestionAudio(hasMultipleAnswers: Boolean) {
        binding?.run {
            if (hasMultipleAnswers.not()) {
                linearLayoutQuestionInfo.toggleVisibility(true)
                linearLayoutMicrophone.toggleVisibility(true)
                layoutAudioQuiz.toggleVisibility(true)
                rvQuizAnswers.toggleVisibility(false)
                edtSpeeched.toggleVisibility(true)
            }
            linearLayoutVolume.toggleVisibility(true)
        }
    }

    // Loads the question image asynchronously with Coil into imgQuestion, showing a placeholder
    // and cross-fading when the picture arrives.
    private fun showItemsForQuestionImage(quizQuestion: QuizQuestion) {
        binding?.run {
            imgQuestion.toggleVisibility(true)
            val imageUrl = quizQuestion.image
            imgQuestion.let { imageView ->
                val imageLoader = Coil.imageLoader(imageView.context)
                val imageRequest = ImageRequest.Builder(imageView.context)
                    .data(imageUrl)
                    .target(imageView)
                    .apply {
                        crossfade(true)
                        placeholder(R.drawable.load_image_thumbnail)
                    }.build()
                imageLoader.enqueue(imageRequest)
            }
        }
    }

    private fun setDataQuizAnswers(listAnswers: List<QuizAnswer>?) {
        val question = quizViewModel.currentQuizQuestion.value
        // An empty or null list leaves the recycler untouched, so earlier rows stay. Otherwise the
        // layout manager is set again on every call, including after each tap.
        if (listAnswers?.isNotEmpty() == true) {
            setUpRecycler(question?.contentType)
            quizAnswersAdapter.listAnswersQuizQuestion = listAnswers
            quizAnswersAdapter.notifyDataSetChanged()
        }
    }

    // Sets the checked flag on the same answer objects by id. For example, with ids 1, 2 and 3,
    // tapping 2 gives false, true, false.
    private fun updateListQuizAnswers(quizAnswer: QuizAnswer) {
        val listAnswersQuizQuestion = quizAnswersAdapter.listAnswersQuizQuestion
        val newListQuizAnswers = arrayListOf<QuizAnswer>()
        listAnswersQuizQuestion.forEach { answer ->
            answer.checked = answer.id == quizAnswer.id
            newListQuizAnswers.add(answer)
        }
        binding?.let { binding ->
            binding.rvQuizAnswers.post {
                setDataQuizAnswers(newListQuizAnswers)
            }
        }
        onItemQuizAnswered(quizAnswer)
    }

    // AUDIO questions speak the question text, and TEXT_AUDIO questions speak the answer whose id
    // equals correctAnswerId. Any other type, or a missing match, speaks nothing.
    private fun speakTextQuestion() {
        var text: String? = null
        val question = quizViewModel.currentQuizQuestion.value
        val answer = question?.answers?.firstOrNull { answer ->
            answer.id == question.correctAnswerId
        }
        when (question?.contentType) {
            QuestionQuizType.AUDIO.type -> text = question.content
            QuestionQuizType.TEXT_AUDIO.type -> answer?.let {
                text = it.content
            }
        }
        text?.let {
            textToSpeech.speak(it)
        }
    }

    // Stops speech when the fragment leaves the foreground; onDestroy later shuts the engine down.
    override fun onPause() {
        textToSpeech.stop()
        super.onPause()
    }

    override fun onDestroy() {
        textToSpeech.shutdown()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, each binding?. call is a no-op until onCreateView runs again.
        binding = null
    }

}
