/*
 * Gives typed access to a challenge item's five views: a participation label, an image, a status
 * text, a title and a check icon, all under a ConstraintLayout root. inflate builds the layout
 * without attaching it, adds it to a parent only on request, and then hands the root to bind. bind
 * finds the five views in a fixed order, and any missing one aborts with an exception naming it.
 */
package com.renmefen.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renmefen.study.R;

public final class ItemChallengeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView challengeAlreadyParticipating;

  @NonNull
  public final AppCompatImageView challengeImage;

  @NonNull
  public final AppCompatTextView challengeStatus;

  @NonNull
  public final AppCompatTextView challengeTitle;

  @NonNull
  public final AppCompatImageView icCheckChallenge;

  private ItemChallengeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView challengeAlreadyParticipating,
      @NonNull AppCompatImageView challengeImage, @NonNull AppCompatTextView challengeStatus,
      @NonNull AppCompatTextView challengeTitle, @NonNull AppCompatImageView icCheckChallenge) {
    this.rootView = rootView;
    this.challengeAlreadyParticipating = challengeAlreadyParticipating;
    this.challengeImage = challengeImage;
    this.challengeStatus = challengeStatus;
    this.challengeTitle = challengeTitle;
    this.icCheckChallenge = icCheckChallenge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the returned root has no container yet and the caller must add
    // getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the root from parent
    // while leaving attachment to the explicit addView below.
    View root = inflater.inflate(R.layout.item_challenge, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChallengeBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so when a break leaves the block, id names
    // exactly the view that was not found.
    missingId: {
      id = R.id.challenge_already_participating;
      AppCompatTextView challengeAlreadyParticipating = ViewBindings.findChildViewById(rootView, id);
      if (challengeAlreadyParticipating == null) {
        break missingId;
      }

      id = R.id.challenge_image;
      AppCompatImageView challengeImage = ViewBindings.findChildViewById(rootView, id);
      if (challengeImage == null) {
        break missingId;
      }

      id = R.id.challenge_status;
      AppCompatTextView challengeStatus = ViewBindings.findChildViewById(rootView, id);
      if (challengeStatus == null) {
        break missingId;
      }

      id = R.id.challenge_title;
      AppCompatTextView challengeTitle = ViewBindings.findChildViewById(rootView, id);
      if (challengeTitle == null) {
        break missingId;
      }

      id = R.id.ic_check_challenge;
      AppCompatImageView icCheckChallenge = ViewBindings.findChildViewById(rootView, id);
      if (icCheckChallenge == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; it is reached only after all five
      // lookups have succeeded.
      return new ItemChallengeBinding((ConstraintLayout) rootView, challengeAlreadyParticipating,
          challengeImage, challengeStatus, challengeTitle, icCheckChallenge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
