/*
 * Shows a bottom sheet whose two buttons each start an activity through an implicit intent that
 * carries only an action string, login for the primary button and account creation for the
 * secondary one. The sheet does not dismiss itself after either launch.
 */
package com.renmefen.downloads.ui.dialogs

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.renmefen.downloads.databinding.FragmentDialogCreateAccountBinding

private const val OPEN_LOGIN = "action.LoginActivity.open"
private const val OPEN_CREATE_ACCOUNT = "action.OnboardingActivity.open"

class CreateAccountBottomSheet: BottomSheetDialogFragment() {

    private lateinit var binding: FragmentDialogCreateAccountBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The listeners are attached to the newly inflated binding inside apply, so they are in
        // place before the binding is stored and its root view is returned.
        binding = FragmentDialogCreateAccountBinding.inflate(inflater, container, false).apply {
            btnPrimary.setOnClickListener {
                // With no component or package set, Android matches the action against installed
                // intent filters to find the activity. If nothing matches, startActivity throws
                // ActivityNotFoundException.
                Intent().apply {
                    action = OPEN_LOGIN
                    startActivity(this)
                }
            }
            btnSecondary.setOnClickListener {
                Intent().apply {
                    action = OPEN_CREATE_ACCOUNT
                    startActivity(this)
                }
            }
        }
        return binding.root
    }

    companion object {
        val TAG: String = CreateAccountBottomSheet::class.java.simpleName
    }
}
