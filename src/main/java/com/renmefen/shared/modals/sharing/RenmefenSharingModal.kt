/*
 * Shows a full-height bottom sheet that previews a share image and sends it to Instagram Stories,
 * Facebook Stories or the system share chooser. The view model's states come back through
 * handleViewState, which either fills the preview or launches a share intent. The preview loads
 * with Coil, while each share button loads the same URL as a bitmap with Glide and turns it into a
 * Uri. That Uri goes to viwModel.shareImage, and a share state carrying a Uri then picks the
 * intent to start. The binding is read null-safely throughout.
 */
package com.renmefen.shared.modals.sharing

import android.content.ClipData
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import coil.load
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.renmefen.shared.R
import com.renmefen.shared.databinding.RenmefenSharingModalBinding
import com.renmefen.shared.extensions.getImageToShare
import com.renmefen.shared.extensions.isOnline
import com.renmefen.shared.extensions.isPackageInstalled
import com.renmefen.shared.extensions.getOptimizeImageUrl
import com.renmefen.shared.extensions.clickWithDebounce
import com.renmefen.shared.extensions.toggleVisibility
import com.renmefen.shared.utils.CustomSnackbar
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Action and extra keys of the Instagram Stories intent; the interactive asset and colour keys are
 * also used by the Facebook intent.
 */
private const val ACTION_INTENT_INSTAGRAM_STORY = "com.instagram.share.ADD_TO_STORY"
private const val INSTAGRAM_PACKAGE_NAME = "com.instagram.android"
private const val INTENT_EXTRA_SOURCE_APPLICATION = "source_application"
private const val INTENT_EXTRA_INTERACTIVE_ASSET_URI = "interactive_asset_uri"
private const val INTENT_EXTRA_TOP_BACKGROUND_COLOR = "top_background_color"
private const val INTENT_EXTRA_BOTTOM_BACKGROUND_COLOR = "bottom_background_color"
private const val FACEBOOK_PACKAGE_NAME = "com.facebook.katana"
private const val ACTION_INTENT_FACEBOOK_STORY = "com.facebook.stories.ADD_TO_STORY"
/**
 * Extra key under which the Facebook intent carries the host app's Facebook id rather than a
 * package name.
 */
private const val INTENT_EXTRA_SOURCE_APPLICATION_ID = "com.facebook.platform.extra.APPLICATION_ID"

@Suppress("Detekt.TooManyFunctions")
class RenmefenSharingModal(private val sharingInformation: SharingInformation) : BottomSheetDialogFragment() {

    /**
     * Stays null until onCreateView inflates it, so every access goes through a safe call.
     */
    private var binding: RenmefenSharingModalBinding? = null
    /**
     * Resolved lazily by Koin and scoped to this fragment.
     */
    private val viwModel: SharingViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = RenmefenSharingModalBinding.inflate(inflater, container, false)
        return binding?.root
    }

    /**
     * The sheet container exists only once the dialog is showing, so sizing is done here.
     * peekHeight is set to the display height (a 2340 px tall screen gives peekHeight 2340), so
     * the sheet opens fully expanded, and isHideable false stops a downward drag from hiding it.
     */
    override fun onStart() {
        super.onStart()
        if (dialog != null) {
            val bottomSheet = dialog?.findViewById<View>(R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                val behavior = BottomSheetBehavior.from(bottomSheet)
                val layoutParams = bottomSheet.layoutParams
                layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
                bottomSheet.resources.displayMetrics.heightPixels.also {
                    behavior.peekHeight = it
                }
                behavior.isHideable = false
                // Re-lays out with the MATCH_PARENT height applied above.
                view?.requestLayout()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viwModel.viewState.observe(this@RenmefenSharingModal, ::handleViewState)
        setClickListener()
        // The observer and click listeners are attached before setView runs, so the fragment is
        // already listening when it does.
        viwModel.setView(sharingInformation)
    }

    /**
     * All three share buttons take the same Glide path and differ only in SharingOption; the
     * debounce keeps a double tap from starting two shares.
     */
    private fun setClickListener() {
        binding?.shareFbStoryButton?.clickWithDebounce { createImageAndShare(SharingOption.FB) }
        binding?.shareIgStoryButton?.clickWithDebounce { createImageAndShare(SharingOption.IG) }
        binding?.shareMoreButton?.clickWithDebounce { createImageAndShare(SharingOption.DEFAULT) }
        binding?.closeSharingModal?.clickWithDebounce { dialog?.dismiss() }
    }

    /**
     * Loads the unmodified imageUrl and shows the overlay image only when showText is set; a
     * failed load shows the social-stats error.
     */
    private fun setOnlyImageView() {
        binding?.let { view ->
            view.sharingPreviewImage.apply {
                load(sharingInformation.sharingImage.imageUrl) {
                    crossfade(true)
                    // With a custom target, Coil hands the drawable to these callbacks instead of
                    // setting it, so onSuccess must set it on the view.
                    target(
                        onError = {
                            showErrorView(resources.getString(R.string.share_dialog_social_stats_error))
                        },
                        onSuccess = { result ->
                            view.sharingPreviewImage.setImageDrawable(result)
                            if (sharingInformation.showText)
                                view.sharingPreviewRenmefenImage.toggleVisibility(true)
                        }
                    )
                }
            }
        }
    }

    /**
     * Loads the optimized URL variant; a failed load shows the certificate error.
     */
    private fun setImagePlusTextView() {
        binding?.let { view ->
            view.sharingPreviewImage.apply {
                load(sharingInformation.sharingImage.imageUrl.getOptimizeImageUrl()) {
                    crossfade(true)
                    target(
                        onError = {
                            showErrorView(
                                this@RenmefenSharingModal.resources
                                    .getString(R.string.share_dialog_social_certificate_error)
                            )
                        },
                        onSuccess = { result ->
                            view.sharingPreviewImage.setImageDrawable(result)
                            if (sharingInformation.showText)
                                view.sharingPreviewRenmefenImage.toggleVisibility(true)
                        }
                    )
                }
            }
            // These run right after the load is queued, so the message and overlay are visible
            // while the image is still loading. If the load fails, showErrorView later hides the
            // overlay and replaces this text.
            view.shareMessage.text = sharingInformation.textMessage
            view.shareMessage.toggleVisibility(true)
            view.sharingPreviewRenmefenImage.toggleVisibility(true)
        }
    }

    /**
     * Hides the overlay and puts the error into shareMessage. When the device is offline, the
     * generic internet message is shown instead of errorMessage; if the fragment is detached, only
     * the overlay is hidden.
     */
    private fun showErrorView(errorMessage: String) {
        binding?.let { view ->
            view.sharingPreviewRenmefenImage.toggleVisibility(false)
            activity?.let {
                view.shareMessage.apply {
                    toggleVisibility(true)
                    text = if (it.isOnline()) errorMessage
                    else resources.getString(R.string.error_internet_message)
                }
            }
        }
    }

    /**
     * Each state is routed to exactly one handler, and the share states carry the Uri of the
     * prepared image.
     */
    private fun handleViewState(viewState: SharingViewStates) {
        when (viewState) {
            is SharingViewStates.SetOnlyImageView -> setImagePlusTextView()
            is SharingViewStates.SetOnlyImagePlusTextView -> setOnlyImageView()
            is SharingViewStates.ShareOnInstagramStories -> showInstagramIntentStory(viewState.stickerAssetUri)
            is SharingViewStates.ShareOnFacebookStories -> showFacebookIntentStory(viewState.stickerAssetUri)
            is SharingViewStates.ShareOnDefaultOS -> showShareDefaultIntent(viewState.imageUri)
        }
    }

    /**
     * DATA caching keeps the downloaded bytes on disk, so sharing the same URL again can skip the
     * network. If the activity is gone or getImageToShare returns null, nothing is passed on to
     * the view model.
     */
    private fun createImageAndShare(sharingOption: SharingOption) {
        Glide.with(this@RenmefenSharingModal)
            .asBitmap()
            .load(sharingInformation.sharingImage.imageUrl)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .into(object : CustomTarget<Bitmap>() {
                // The bitmap is used only inside onResourceReady and is not kept, so there is
                // nothing to release here.
                override fun onLoadCleared(placeholder: Drawable?) {}
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    activity?.getImageToShare(resource)?.let {
                        viwModel.shareImage(sharingOption, it, sharingInformation.sharingEvent)
                    }
                }
            })
    }

    /**
     * The non-local return leaves the whole method after the snackbar. The read grant lets
     * Instagram open the content Uri, and if resolveActivity finds no handler, the intent is
     * silently not started.
     */
    private fun showInstagramIntentStory(stickerAssetUri: Uri?) {
        activity?.let { baseActivity ->
            if (!baseActivity.isPackageInstalled(INSTAGRAM_PACKAGE_NAME)) {
                showNotInstalledApp(getString(R.string.instagram_share_title))
                return
            }
            // Create the Intent from our Instagram Stories constants.
            Intent(ACTION_INTENT_INSTAGRAM_STORY).apply {
                type = "image/*"
                putExtra(INTENT_EXTRA_SOURCE_APPLICATION, baseActivity.packageName)
                putExtra(INTENT_EXTRA_INTERACTIVE_ASSET_URI, stickerAssetUri)
                putExtra(INTENT_EXTRA_TOP_BACKGROUND_COLOR, sharingInformation.sharingImage.backgroundTop)
                putExtra(INTENT_EXTRA_BOTTOM_BACKGROUND_COLOR, sharingInformation.sharingImage.backgroundBottom)
                baseActivity.grantUriPermission(INSTAGRAM_PACKAGE_NAME, stickerAssetUri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
                baseActivity.packageManager?.resolveActivity(this, 0)?.let {
                    baseActivity.startActivityForResult(this, 0)
                }
            }
        }
    }

    /**
     * Mirrors the Instagram flow, but declares image/jpeg and identifies the sender by the
     * facebook_app_id string.
     */
    private fun showFacebookIntentStory(stickerAssetUri: Uri?) {
        activity?.let { baseActivity ->
            if (!baseActivity.isPackageInstalled(FACEBOOK_PACKAGE_NAME)) {
                showNotInstalledApp(getString(R.string.facebook_share_title))
                return
            }
            // Verify that the Intent will be resolved.
            Intent(ACTION_INTENT_FACEBOOK_STORY).apply {
                type = "image/jpeg"
                putExtra(INTENT_EXTRA_SOURCE_APPLICATION_ID, getString(R.string.facebook_app_id))
                putExtra(INTENT_EXTRA_INTERACTIVE_ASSET_URI, stickerAssetUri)
                putExtra(INTENT_EXTRA_TOP_BACKGROUND_COLOR, sharingInformation.sharingImage.backgroundTop)
                putExtra(INTENT_EXTRA_BOTTOM_BACKGROUND_COLOR, sharingInformation.sharingImage.backgroundBottom)
                baseActivity.grantUriPermission(FACEBOOK_PACKAGE_NAME, stickerAssetUri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
                baseActivity.packageManager?.resolveActivity(this, 0)?.let {
                    baseActivity.startActivityForResult(this, 0)
                }
            }
        }
    }

    /**
     * The grant flags reach the chooser's target only through the Uri placed in clipData as well
     * as in EXTRA_STREAM. The text and the image travel together, and nothing happens while the
     * fragment is detached.
     */
    private fun showShareDefaultIntent(stickerAssetUri: Uri?) {
        activity?.let {
            val whatsappIntent = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_TEXT, sharingInformation.textContent)
                putExtra(Intent.EXTRA_STREAM, stickerAssetUri)
                flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                clipData = ClipData.newRawUri(null, stickerAssetUri)
                type = "image/*"
            }
            startActivity(Intent.createChooser(whatsappIntent, ""))
        }
    }

    /**
     * Shows the not-installed message with the app name substituted, on the root view. It does
     * nothing when the fragment has no view.
     */
    private fun showNotInstalledApp(appName: String) {
        view?.let {
            CustomSnackbar.createSnackbar(
                it.rootView,
                getString(R.string.share_dialog_social_not_app_found_android, appName),
                R.color.white,
                R.color.night_6
            ).show()
        }
    }
}
