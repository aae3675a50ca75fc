/*
 * Shows the outcome of a purchase. newInstance stores one boolean in the fragment's arguments, and
 * onViewCreated reads it back and passes it to three helpers. Those helpers pick the result image,
 * the title and description texts, and the button's label and click action. They find views
 * through requireView(), so they only work once the view exists. On the retry path, the plan in
 * BillingActivity.typePlanSelected is handed to the shared companion callback onClickTryPurchase.
 */
package com.renmefen.renmefen.billing.ui.billingresult

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.button.MaterialButton
import com.renmefen.renmefen.R
import com.renmefen.renmefen.billing.BillingActivity

/**
 * Shared by newInstance and onViewCreated, so both sides must use this same key.
 */
private const val IS_SUCCESSFUL_PURCHASE_KEY = "isSuccessfulPurchase"

class BillingResult : Fragment(R.layout.fragment_billing_result) {

    companion object {

        /**
         * Passing the flag through arguments rather than a constructor lets it survive when the
         * system recreates the fragment.
         */
        fun newInstance(
            isSuccessfulPurchase: Boolean
        ) = BillingResult().apply {
            arguments = Bundle().apply {
                putBoolean(IS_SUCCESSFUL_PURCHASE_KEY, isSuccessfulPurchase)
            }
        }

        // Se invoca con el plan seleccionado al pulsar reintentar tras una compra fallida
        var onClickTryPurchase : ((String)-> Unit)? = null

    }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
      super.onViewCreated(view, savedInstanceState)

      // No arguments gives null and a missing key gives false, so the helpers below treat both as
      // a failed purchase.
      val isSuccessfulPurchase = arguments?.getBoolean(IS_SUCCESSFUL_PURCHASE_KEY, false)

      validateShowImageResult(isSuccessfulPurchase)
      selectTextResult(isSuccessfulPurchase)
      selectTextButton(isSuccessfulPurchase)
  }

    private fun validateShowImageResult(isSuccessfulPurchase: Boolean?) {
            // Only the matching view is made visible, so the other keeps whatever visibility the
            // layout gives it.
            if (isSuccessfulPurchase == true) {
                requireView().findViewById<LinearLayout>(R.id.linear_layout_img_success_purchase).visibility = View.VISIBLE
            } else {
                requireView().findViewById<ImageView>(R.id.img_purchase_failed).visibility = View.VISIBLE
           }
    }

    private fun selectTextResult(isSuccessfulPurchase: Boolean?) {
        val texts : ResultBillingTexts = if (isSuccessfulPurchase == true) {
            ResultBillingTexts(R.string.pricing_purchase_succeed_title , R.string.pricing_purchase_succeed_text)
        }else{
            ResultBillingTexts(R.string.pricing_purchase_failed_title ,R.string.pricing_purchase_failed_text)
        }
        requireView().findViewById<TextView>(R.id.txv_title_billing_result).text = getString(texts.title)
        requireView().findViewById<TextView>(R.id.txv_description_billing_result).text = getString(texts.description)
    }

    private fun selectTextButton(isSuccessfulPurchase: Boolean?) {

        val textRes = if (isSuccessfulPurchase == true) {
            // On success the button closes the whole host activity, not just this fragment.
            requireView().findViewById<MaterialButton>(R.id.btn_billing_result).setOnClickListener {
                activity?.finish()
            }
           R.string.pricing_purchase_succeed_btn_study
        }else{
            requireView().findViewById<MaterialButton>(R.id.btn_billing_result).setOnClickListener {
                // The callback lives in the companion, so every instance shares it; if nothing has
                // set it, tapping retry does nothing.
                onClickTryPurchase?.invoke(BillingActivity.typePlanSelected)
            }
            R.string.pricing_purchase_failed_btn_retry
        }
        // Both branches attach a listener and then return a string id, which is used here for the
        // button label.
        requireView().findViewById<MaterialButton>(R.id.btn_billing_result).text = getString(textRes)
    }}
