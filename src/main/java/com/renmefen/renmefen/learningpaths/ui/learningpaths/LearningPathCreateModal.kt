/*
 * Shows a form where the user names and creates a custom learning path. Each text change updates
 * the clear icon, the create button's enabled state and the remaining-character counter or error
 * state. Pressing create locks the form and asks the view model to create the path. The observed
 * result then shows the loading bar, navigates to the new path's detail, or shows an error toast
 * and unlocks the form.
 */
package com.renmefen.renmefen.learningpaths.ui.learningpaths

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.google.android.material.button.MaterialButton
import com.renmefen.renmefen.MainActivity
import com.renmefen.renmefen.R
import com.renmefen.renmefen.Utils.HandleStateRequest
import com.renmefen.renmefen.Utils.Navigation
import com.renmefen.renmefen.Utils.UserData
import com.renmefen.renmefen.analytics.EventManager
import com.renmefen.renmefen.learningpaths.LearningPathsViewModel
import com.renmefen.renmefen.learningpaths.models.UserLearningPath
import com.renmefen.shared.utils.HandleTextWatcher
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class LearningPathCreateModal : Fragment() {

    /**
     * Koin supplies this view model, which both starts the creation request and exposes the state
     * observed in observeLearningPathCreated.
     */
    private val learningPathViewModel: LearningPathsViewModel by viewModel()
    internal val handleStateRequest: HandleStateRequest by inject()
    /**
     * The UserData singleton is read only in sendEvent, to get the user type for analytics.
     */
    private var userData: UserData = UserData.getInstance()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_learning_path_create_modal, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The field is empty when the view opens, so the button starts disabled with muted colors
        // until handleToggleButton re-styles it.
        setStylesButton(
            resources.getColor(R.color.night_25),
            resources.getColor(R.color.night_15),
            false
        )

        // The input method manager is kept on MainActivity and fetched from the application
        // context only the first time; setFocusInput reads it from there.
        if (MainActivity.inputMethodManager == null) {
            MainActivity.inputMethodManager =
                view.context?.applicationContext?.getSystemService(
                    Context.INPUT_METHOD_SERVICE
                ) as InputMethodManager
        }
        // The field is focused and the keyboard requested so the user can type at once.
        // SHOW_IMPLICIT lets the system decide whether to actually show it.
        setFocusInput()

        val editText = requireView().findViewById<EditText>(R.id.edt_name_learning_path)

        // On every text change, the clear icon is shown only while text exists, then the button
        // state is recomputed, then the counter or error state is refreshed.
        editText.addTextChangedListener(HandleTextWatcher {
            if (requireView().findViewById<EditText>(R.id.edt_name_learning_path).text.isNotEmpty()) {
                requireView().findViewById<ImageView>(R.id.img_clear_name_learning_path).visibility =
                    View.VISIBLE
            } else {
                requireView().findViewById<ImageView>(R.id.img_clear_name_learning_path).visibility =
                    View.GONE
            }

            handleToggleButton()

            // The Boolean returned here is ignored; the button state comes from
            // handleToggleButton, which applies the same MAX_LENGTH_NAME limit.
            handleShowErrorName(
                requireView().findViewById(R.id.edt_name_learning_path),
                requireView().findViewById(R.id.txv_number_characters_name),
                requireView().findViewById(R.id.txv_error_name_learning_path),
                resources.getDrawable(R.drawable.input_background),
                resources.getDrawable(R.drawable.input_background_error)
            )
        })

        requireView().findViewById<ImageView>(R.id.img_clear_name_learning_path)
            .setOnClickListener {
                clearSearch(
                    requireView().findViewById(R.id.edt_name_learning_path),
                    requireView().findViewById(R.id.img_clear_name_learning_path)
                )
            }

        requireView().findViewById<MaterialButton>(R.id.btn_create_learning_path)
            .setOnClickListener {
                createCustomLearningPath()
            }

        observeLearningPathCreated()
    }

    private fun setFocusInput() {
        requireView().findViewById<EditText>(R.id.edt_name_learning_path).requestFocus()
        MainActivity.inputMethodManager?.showSoftInput(
            requireView().findViewById<EditText>(R.id.edt_name_learning_path),
            InputMethodManager.SHOW_IMPLICIT
        )
    }

    private fun observeLearningPathCreated() {
        // The observer is bound to viewLifecycleOwner, so updates stop once this view is
        // destroyed. A success payload is cast to UserLearningPath before navigating.
        learningPathViewModel.observeLearningPathCreated().observe(viewLifecycleOwner) { state ->
            handleStateRequest.handleState(
                response = state,
                loading = { toggleLoadingState(View.VISIBLE) },
                success = { goToLearningPathCreated(it as UserLearningPath) },
                error = { showFeedbackError() }
            )
        }
    }

    private fun handleToggleButton() {
        // The button is enabled for 1 to MAX_LENGTH_NAME characters: 0 characters disables it, 40
        // enables it, and 41 disables it again.
        if (requireView().findViewById<EditText>(R.id.edt_name_learning_path).text.toString().isNotEmpty() &&
            requireView().findViewById<EditText>(R.id.edt_name_learning_path).text.length <= MAX_LENGTH_NAME
        ) {
            setStylesButton(
                resources.getColor(R.color.sky_60),
                resources.getColor(R.color.night_15),
                true
            )
        } else {
            setStylesButton(
                resources.getColor(R.color.night_25),
                resources.getColor(R.color.night_15),
                false
            )
        }
    }

    /**
     * The enabled flag and both colors are always set together. Both callers pass night_15 as the
     * text color, so only the background and the enabled state differ.
     */
    private fun setStylesButton(bgColor: Int, textColor: Int, enable: Boolean) {
        requireView().findViewById<MaterialButton>(R.id.btn_create_learning_path).isEnabled = enable
        requireView().findViewById<MaterialButton>(R.id.btn_create_learning_path)
            .setBackgroundColor(bgColor)
        requireView().findViewById<MaterialButton>(R.id.btn_create_learning_path)
            .setTextColor(textColor)
    }

    /**
     * The button is hidden and the input disabled before the request, so the name cannot be
     * changed or sent again while it is pending. showFeedbackError reverses both.
     */
    private fun createCustomLearningPath() {
        val name = requireView().findViewById<EditText>(R.id.edt_name_learning_path).text.toString()
        requireView().findViewById<MaterialButton>(R.id.btn_create_learning_path).visibility = View.GONE
        requireView().findViewById<EditText>(R.id.edt_name_learning_path).isEnabled = false
        learningPathViewModel.createCustomLearningPath(name)
    }

    /**
     * The analytics event is sent first. Then this modal is popped, and the app navigates to the
     * detail graph with the new path's id, title and color in the bundle.
     */
    internal fun goToLearningPathCreated(learningPath: UserLearningPath) {
        sendEvent(learningPath)
        findNavController().popBackStack()
        val bundle = bundleOf(
            "learningPathId" to learningPath.id,
            "learningPathTitle" to learningPath.title,
            "learningPathColor" to learningPath.color
        )
        Navigation.safeNavigate(
            this,
            R.id.navigation_study,
            R.id.action_navigation_study_to_learning_path_detail_graph,
            bundle
        )
    }

    private fun sendEvent(learningPath: UserLearningPath) {
        // The event is tracked only when both the user data and its type are non-null; otherwise
        // nothing is sent.
        val user = userData.data
        user?.type?.let {
            EventManager.trackEventLearningPathCreated(
                learningPath.id,
                learningPath.title,
                it
            )
        }
    }

    /**
     * Takes a View visibility constant: VISIBLE while loading, GONE after an error.
     */
    internal fun toggleLoadingState(state: Int) {
        requireView().findViewById<ProgressBar>(R.id.progress_bar_create_learning_path).visibility =
            state
    }

    internal fun showFeedbackError() {
        Toast.makeText(
            context,
            resources.getString(R.string.text_error),
            Toast.LENGTH_LONG
        ).show()
        // On error the progress bar is hidden, and the create button and the input are restored,
        // so the user can edit the name and retry from this screen.
        toggleLoadingState(View.GONE)
        requireView().findViewById<MaterialButton>(R.id.btn_create_learning_path).visibility = View.VISIBLE
        requireView().findViewById<EditText>(R.id.edt_name_learning_path).isEnabled = true
    }

    companion object {

        const val MAX_LENGTH_NAME = 40

        /**
         * The companion helpers work only on the views passed in and touch no fragment state.
         */
        fun clearSearch(editText: EditText, buttonImageView: ImageView) {
            editText.text.clear()
            buttonImageView.visibility = View.GONE
        }

        fun handleShowErrorName(
            editText: EditText,
            numberCharacters: TextView,
            txtError: TextView,
            default: Drawable,
            error: Drawable
        ): Boolean {
            // Example: with 25 characters the counter shows 15, the normal background is set and
            // true is returned. With 45 characters the error background and message appear and
            // false is returned. The counter is not updated in that case, so it keeps its last
            // value, which is 0 when typing past 40.
            return if (editText.text.length <= MAX_LENGTH_NAME) {
                numberCharacters.text =
                    (MAX_LENGTH_NAME - editText.text.length).toString()
                editText.background = default
                txtError.visibility = View.GONE
                true
            } else {
                editText.background = error
                txtError.visibility = View.VISIBLE
                false
            }
        }
    }
}
