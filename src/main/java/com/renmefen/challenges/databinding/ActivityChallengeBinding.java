/*
 * Connects the activity_challenge layout to typed references for its views. Callers either inflate
 * the layout through one of the inflate overloads or hand an already inflated root to bind. Both
 * paths end in bind, which looks up each required child by id and builds the instance through the
 * private constructor. The countdown box is found as a plain view and then wrapped by
 * BoxCountdownChallengeBinding.bind, so this class also depends on that class's id checks. Once
 * built, an instance holds fixed references and no other state. If any required view is absent,
 * bind throws instead of returning a partial object.
 */
package com.renmefen.challenges.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.renmefen.challenges.R;
import com.renmefen.custom_ui.EmptyPatternView;

/**
 * Holds one final reference per required view of the layout, plus the root. All are assigned once
 * in the constructor and never change, so they stay tied to the hierarchy that was passed to bind.
 */
public final class ActivityChallengeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which meets the ViewBinding contract with a
   * ConstraintLayout return type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton actionChallengeDetail;

  @NonNull
  public final AppCompatImageView badgeChallengeDetail;

  @NonNull
  public final EmptyPatternView challengeErrorView;

  /**
   * This is a nested binding over the countdown box, not a view, so its text views are reached as
   * countDownChallengeDetail.daysCountDownDetail and the like.
   */
  @NonNull
  public final BoxCountdownChallengeBinding countDownChallengeDetail;

  @NonNull
  public final AppCompatTextView descriptionActionChallengeDetail;

  @NonNull
  public final AppCompatTextView descriptionChallengeDetail;

  @NonNull
  public final View firstLineSeparatorChallengeDetail;

  @NonNull
  public final AppCompatImageView iconInfoChallengeDetail;

  @NonNull
  public final AppCompatImageView imageChallengeDetail;

  @NonNull
  public final AppCompatTextView infoIconChallengeDetail;

  @NonNull
  public final AppCompatTextView labelChallengeDetail;

  @NonNull
  public final ContentLoadingProgressBar loadingChallengeDetail;

  @NonNull
  public final ContentLoadingProgressBar loadingJoinChallengeDetail;

  @NonNull
  public final View overlayGradientChallengeDetail;

  @NonNull
  public final NestedScrollView scrollContentChallengeDetail;

  @NonNull
  public final View secondLineSeparatorChallengeDetail;

  @NonNull
  public final AppCompatTextView titleChallengeDetail;

  @NonNull
  public final Toolbar toolbarChallengeDetail;

  @NonNull
  public final WebView webViewDescriptionChallengeDetail;

  /**
   * Private, so bind is the only way to get an instance, and bind calls this only after every
   * lookup has returned non-null.
   */
  private ActivityChallengeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton actionChallengeDetail,
      @NonNull AppCompatImageView badgeChallengeDetail,
      @NonNull EmptyPatternView challengeErrorView,
      @NonNull BoxCountdownChallengeBinding countDownChallengeDetail,
      @NonNull AppCompatTextView descriptionActionChallengeDetail,
      @NonNull AppCompatTextView descriptionChallengeDetail,
      @NonNull View firstLineSeparatorChallengeDetail,
      @NonNull AppCompatImageView iconInfoChallengeDetail,
      @NonNull AppCompatImageView imageChallengeDetail,
      @NonNull AppCompatTextView infoIconChallengeDetail,
      @NonNull AppCompatTextView labelChallengeDetail,
      @NonNull ContentLoadingProgressBar loadingChallengeDetail,
      @NonNull ContentLoadingProgressBar loadingJoinChallengeDetail,
      @NonNull View overlayGradientChallengeDetail,
      @NonNull NestedScrollView scrollContentChallengeDetail,
      @NonNull View secondLineSeparatorChallengeDetail,
      @NonNull AppCompatTextView titleChallengeDetail, @NonNull Toolbar toolbarChallengeDetail,
      @NonNull WebView webViewDescriptionChallengeDetail) {
    this.rootView = rootView;
    this.actionChallengeDetail = actionChallengeDetail;
    this.badgeChallengeDetail = badgeChallengeDetail;
    this.challengeErrorView = challengeErrorView;
    this.countDownChallengeDetail = countDownChallengeDetail;
    this.descriptionActionChallengeDetail = descriptionActionChallengeDetail;
    this.descriptionChallengeDetail = descriptionChallengeDetail;
    this.firstLineSeparatorChallengeDetail = firstLineSeparatorChallengeDetail;
    this.iconInfoChallengeDetail = iconInfoChallengeDetail;
    this.imageChallengeDetail = imageChallengeDetail;
    this.infoIconChallengeDetail = infoIconChallengeDetail;
    this.labelChallengeDetail = labelChallengeDetail;
    this.loadingChallengeDetail = loadingChallengeDetail;
    this.loadingJoinChallengeDetail = loadingJoinChallengeDetail;
    this.overlayGradientChallengeDetail = overlayGradientChallengeDetail;
    this.scrollContentChallengeDetail = scrollContentChallengeDetail;
    this.secondLineSeparatorChallengeDetail = secondLineSeparatorChallengeDetail;
    this.titleChallengeDetail = titleChallengeDetail;
    this.toolbarChallengeDetail = toolbarChallengeDetail;
    this.webViewDescriptionChallengeDetail = webViewDescriptionChallengeDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * container; the caller must place getRoot() in a hierarchy itself.
   */
  @NonNull
  public static ActivityChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // always false here and is done by addView below, so both cases run through the same bind.
    View root = inflater.inflate(R.layout.activity_challenge, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any exception from bind reaches the caller, and when attaching, the root has already been
    // added to the parent by then.
    return bind(root);
  }

  /**
   * Works on any view whose subtree carries the expected ids, not only one made by inflate.
   * Lookups run in a fixed order and stop at the first miss, so if two views are missing, only the
   * earlier one in this sequence is named.
   */
  @NonNull
  public static ActivityChallengeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    // id is set before every lookup, so when control breaks out it still holds the id that failed.
    missingId: {
      id = R.id.action_challenge_detail;
      MaterialButton actionChallengeDetail = ViewBindings.findChildViewById(rootView, id);
      if (actionChallengeDetail == null) {
        break missingId;
      }

      id = R.id.badge_challenge_detail;
      AppCompatImageView badgeChallengeDetail = ViewBindings.findChildViewById(rootView, id);
      if (badgeChallengeDetail == null) {
        break missingId;
      }

      id = R.id.challenge_error_view;
      EmptyPatternView challengeErrorView = ViewBindings.findChildViewById(rootView, id);
      if (challengeErrorView == null) {
        break missingId;
      }

      id = R.id.count_down_challenge_detail;
      // Looked up as a plain View because its children are resolved by the nested binding, not
      // here.
      View countDownChallengeDetail = ViewBindings.findChildViewById(rootView, id);
      if (countDownChallengeDetail == null) {
        break missingId;
      }
      // This call can throw for a missing days, hours, minutes or second view; that message names
      // the inner id, and the lookups below it never run.
      BoxCountdownChallengeBinding binding_countDownChallengeDetail = BoxCountdownChallengeBinding.bind(countDownChallengeDetail);

      id = R.id.description_action_challenge_detail;
      AppCompatTextView descriptionActionChallengeDetail = ViewBindings.findChildViewById(rootView, id);
      if (descriptionActionChallengeDetail == null) {
        break missingId;
      }

      id = R.id.description_challenge_detail;
      AppCompatTextView descriptionChallengeDetail = ViewBindings.findChildViewById(rootView, id);
      if (descriptionChallengeDetail == null) {
        break missingId;
      }

      id = R.id.first_line_separator_challenge_detail;
      View firstLineSeparatorChallengeDetail = ViewBindings.findChildViewById(rootView, id);
      if (firstLineSeparatorChallengeDetail == null) {
        break missingId;
      }

      id = R.id.icon_info_challenge_detail;
      AppCompatImageView iconInfoChallengeDetail = ViewBindings.findChildViewById(rootView, id);
      if (iconInfoChallengeDetail == null) {
        break missingId;
      }

      id = R.id.image_challenge_detail;
      AppCompatImageView imageChallengeDetail = ViewBindings.findChildViewById(rootView, id);
      if (imageChallengeDetail == null) {
        break missingId;
      }

      id = R.id.info_icon_challenge_detail;
      AppCompatTextView infoIconChallengeDetail = ViewBindings.findChildViewById(rootView, id);
      if (infoIconChallengeDetail == null) {
        break missingId;
      }

      id = R.id.label_challenge_detail;
      AppCompatTextView labelChallengeDetail = ViewBindings.findChildViewById(rootView, id);
      if (labelChallengeDetail == null) {
        break missingId;
      }

      id = R.id.loading_challenge_detail;
      ContentLoadingProgressBar loadingChallengeDetail = ViewBindings.findChildViewById(rootView, id);
      if (loadingChallengeDetail == null) {
        break missingId;
      }

      id = R.id.loading_join_challenge_detail;
      ContentLoadingProgressBar loadingJoinChallengeDetail = ViewBindings.findChildViewById(rootView, id);
      if (loadingJoinChallengeDetail == null) {
        break missingId;
      }

      id = R.id.overlay_gradient_challenge_detail;
      View overlayGradientChallengeDetail = ViewBindings.findChildViewById(rootView, id);
      if (overlayGradientChallengeDetail == null) {
        break missingId;
      }

      id = R.id.scroll_content_challenge_detail;
      NestedScrollView scrollContentChallengeDetail = ViewBindings.findChildViewById(rootView, id);
      if (scrollContentChallengeDetail == null) {
        break missingId;
      }

      id = R.id.second_line_separator_challenge_detail;
      View secondLineSeparatorChallengeDetail = ViewBindings.findChildViewById(rootView, id);
      if (secondLineSeparatorChallengeDetail == null) {
        break missingId;
      }

      id = R.id.title_challenge_detail;
      AppCompatTextView titleChallengeDetail = ViewBindings.findChildViewById(rootView, id);
      if (titleChallengeDetail == null) {
        break missingId;
      }

      id = R.id.toolbar_challenge_detail;
      Toolbar toolbarChallengeDetail = ViewBindings.findChildViewById(rootView, id);
      if (toolbarChallengeDetail == null) {
        break missingId;
      }

      id = R.id.web_view_description_challenge_detail;
      WebView webViewDescriptionChallengeDetail = ViewBindings.findChildViewById(rootView, id);
      if (webViewDescriptionChallengeDetail == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds, so a root that has all the children but is
      // not a ConstraintLayout fails with ClassCastException rather than the missing-view message.
      return new ActivityChallengeBinding((ConstraintLayout) rootView, actionChallengeDetail,
          badgeChallengeDetail, challengeErrorView, binding_countDownChallengeDetail,
          descriptionActionChallengeDetail, descriptionChallengeDetail,
          firstLineSeparatorChallengeDetail, iconInfoChallengeDetail, imageChallengeDetail,
          infoIconChallengeDetail, labelChallengeDetail, loadingChallengeDetail,
          loadingJoinChallengeDetail, overlayGradientChallengeDetail, scrollContentChallengeDetail,
          secondLineSeparatorChallengeDetail, titleChallengeDetail, toolbarChallengeDetail,
          webViewDescriptionChallengeDetail);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if title_challenge_detail is absent but every view before it in the sequence is
    // present, the message ends with that id's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
