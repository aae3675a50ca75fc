/*
 * Shows a full-screen dialog that invites the user to sign in or create an account, with a title
 * and description supplied by the caller. The binding is created in onCreateView, used in
 * onViewCreated to set listeners and then the texts, and cleared in onDestroyView. It may only be
 * read between those callbacks.
 */
package com.renmefen.custom_ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.renmefen.custom_ui.databinding.DialogSuggestLoginBinding
import com.renmefen.shared.extensions.clickWithDebounce
import com.renmefen.shared.extensions.goToLogin
import com.renmefen.shared.extensions.goToOnboarding

/**
 * Title and description come in through the constructor, so a dialog recreated by the system after
 * a configuration change cannot rebuild them this way and shows them empty.
 */
class DialogSuggestLogin(private val title: String = "", private val description: String = "") : DialogFragment() {

    private var _binding: DialogSuggestLoginBinding? = null

    /**
     * Throws if read before onCreateView or after onDestroyView, when _binding is null.
     */
    private val binding get() = _binding!!

    override fun getTheme(): Int = com.renmefen.shared.R.style.FullScreenDialogStyle
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogSuggestLoginBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListeners()
        setViewData()
    }

    private fun initListeners() {
        with(binding) {
            btnCloseSuggestLogin.setOnClickListener {
                dismiss()
            }
            // Unlike the close button, both navigation buttons use clickWithDebounce. Neither of
            // them dismisses the dialog after starting its activity.
            btnCreateAccount.clickWithDebounce {
                startActivity(Intent().goToOnboarding(requireContext()))
            }
            btnSignIn.clickWithDebounce {
                startActivity(Intent().goToLogin(requireContext()))
            }
        }
    }

    private fun setViewData() {
        with(binding) {
            txvSuggestLoginTitle.text = title
            txvSuggestLoginDescription.text = description
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment keeps no reference to views that have been destroyed.
        _binding = null
    }
}
