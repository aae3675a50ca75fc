/*
 * A bottom-sheet login wall whose illustration, title, description, optional user id and redirect
 * target all come through the constructor. onCreateView inflates the binding, onViewCreated fills
 * the views and then wires the buttons, and onStart applies full height once the dialog exists.
 * Both action buttons dismiss the sheet and start an intent built by goToLogin or goToOnboarding,
 * passing userId and redirectTo unchanged.
 */
package com.renmefen.shared.modals.loginwall

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.renmefen.domain.model.IntentRedirectTo
import com.renmefen.shared.databinding.LoginWallModalBinding
import com.renmefen.shared.extensions.goToLogin
import com.renmefen.shared.extensions.goToOnboarding
import com.renmefen.shared.extensions.setFullHeight

class LoginWallModal(
  @DrawableRes private val illustrationId: Int,
  private val title: String,
  private val description: String,
  private val userId: Int?,
  private val redirectTo: IntentRedirectTo
) : BottomSheetDialogFragment() {

  /**
   * Set in onCreateView; every use goes through ?. so calls made when it is null do nothing.
   */
  private var binding: LoginWallModalBinding? = null

  override fun onStart() {
    super.onStart()

    // Done in onStart rather than onCreateView because the dialog is not shown before onStart.
    dialog?.let { it.setFullHeight() }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    binding = LoginWallModalBinding.inflate(inflater, container, false)
    return binding?.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding?.apply {
      illustrationLoginWall.setImageResource(illustrationId)
      titleLoginWall.text = title
      descriptionLoginWall.text = description
    }
    // Called after the binding is filled, so the listeners attach to views that already show their
    // content.
    handleClicksListener()
  }

  private fun handleClicksListener() {
    binding?.apply {
      iconClose.setOnClickListener { dialog?.dismiss() }
      signIn.setOnClickListener {
        // The sheet is dismissed before the login screen starts; userId may be null and is
        // forwarded as is.
        dialog?.dismiss()
        startActivity(Intent().goToLogin(requireContext(), userId = userId, intentRedirectTo = redirectTo))
      }
      createAccount.setOnClickListener {
        dialog?.dismiss()
        startActivity(Intent().goToOnboarding(requireContext(), userId = userId, intentRedirectTo = redirectTo))
      }
    }
  }
}
