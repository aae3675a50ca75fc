/*
 * Gives typed access to the views of the commitment onboarding screen: three check boxes, two
 * commitment containers, an hours list, several text labels, an icon container and a progress bar.
 * inflate turns the layout resource into a view tree and passes its root to bind. bind resolves
 * the twelve required ids in a fixed order and constructs the holder only when every one is
 * present. Otherwise it throws, naming the first absent id. Callers read the public fields
 * directly; nothing here changes them after construction.
 */
package com.renmefen.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renmefen.onboarding.R;

/**
 * Instances come only from inflate or bind, because the constructor is private and all fields are
 * final.
 */
public final class FragmentOnboardingCommitmentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; every public field below refers to a view found by
   * searching inside this root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkCommitmentOne;

  @NonNull
  public final CheckBox checkCommitmentThree;

  @NonNull
  public final CheckBox checkCommitmentTwo;

  @NonNull
  public final LinearLayout circleIcon;

  @NonNull
  public final ConstraintLayout commitmentOne;

  @NonNull
  public final ConstraintLayout commitmentTwo;

  @NonNull
  public final TextView descriptionCommitment;

  @NonNull
  public final RecyclerView hours;

  @NonNull
  public final TextView labelCommitmentTo;

  @NonNull
  public final TextView labelDescriptionStudyHours;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TextView titleCommitment;

  private FragmentOnboardingCommitmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkCommitmentOne, @NonNull CheckBox checkCommitmentThree,
      @NonNull CheckBox checkCommitmentTwo, @NonNull LinearLayout circleIcon,
      @NonNull ConstraintLayout commitmentOne, @NonNull ConstraintLayout commitmentTwo,
      @NonNull TextView descriptionCommitment, @NonNull RecyclerView hours,
      @NonNull TextView labelCommitmentTo, @NonNull TextView labelDescriptionStudyHours,
      @NonNull ProgressBar loading, @NonNull TextView titleCommitment) {
    this.rootView = rootView;
    this.checkCommitmentOne = checkCommitmentOne;
    this.checkCommitmentThree = checkCommitmentThree;
    this.checkCommitmentTwo = checkCommitmentTwo;
    this.circleIcon = circleIcon;
    this.commitmentOne = commitmentOne;
    this.commitmentTwo = commitmentTwo;
    this.descriptionCommitment = descriptionCommitment;
    this.hours = hours;
    this.labelCommitmentTo = labelCommitmentTo;
    this.labelDescriptionStudyHours = labelDescriptionStudyHours;
    this.loading = loading;
    this.titleCommitment = titleCommitment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no container layout params.
   */
  @NonNull
  public static FragmentOnboardingCommitmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingCommitmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed here stays false, so the returned view is the layout root itself,
    // which is what bind needs, even when a parent is given for layout params.
    View root = inflater.inflate(R.layout.fragment_onboarding_commitment, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingCommitmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // Leaving this labelled block by break skips the constructor and reaches the throw with id set
    // to the failing lookup. For example, if check_commitment_two is missing, check_commitment_one
    // and check_commitment_three are already found, and the message names check_commitment_two.
    missingId: {
      // The lookups follow alphabetical order of field name, which is why check_commitment_three
      // is tested before check_commitment_two; this order only affects which absent id is reported
      // first.
      id = R.id.check_commitment_one;
      CheckBox checkCommitmentOne = rootView.findViewById(id);
      if (checkCommitmentOne == null) {
        break missingId;
      }

      id = R.id.check_commitment_three;
      CheckBox checkCommitmentThree = rootView.findViewById(id);
      if (checkCommitmentThree == null) {
        break missingId;
      }

      id = R.id.check_commitment_two;
      CheckBox checkCommitmentTwo = rootView.findViewById(id);
      if (checkCommitmentTwo == null) {
        break missingId;
      }

      id = R.id.circle_icon;
      LinearLayout circleIcon = rootView.findViewById(id);
      if (circleIcon == null) {
        break missingId;
      }

      id = R.id.commitment_one;
      ConstraintLayout commitmentOne = rootView.findViewById(id);
      if (commitmentOne == null) {
        break missingId;
      }

      id = R.id.commitment_two;
      ConstraintLayout commitmentTwo = rootView.findViewById(id);
      if (commitmentTwo == null) {
        break missingId;
      }

      id = R.id.description_commitment;
      TextView descriptionCommitment = rootView.findViewById(id);
      if (descriptionCommitment == null) {
        break missingId;
      }

      id = R.id.hours;
      RecyclerView hours = rootView.findViewById(id);
      if (hours == null) {
        break missingId;
      }

      id = R.id.label_commitment_to;
      TextView labelCommitmentTo = rootView.findViewById(id);
      if (labelCommitmentTo == null) {
        break missingId;
      }

      id = R.id.label_description_study_hours;
      TextView labelDescriptionStudyHours = rootView.findViewById(id);
      if (labelDescriptionStudyHours == null) {
        break missingId;
      }

      // Other holders in this package also look up R.id.loading, but each search is confined to
      // its own rootView, so the shared name never mixes views between layouts.
      id = R.id.loading;
      ProgressBar loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.title_commitment;
      TextView titleCommitment = rootView.findViewById(id);
      if (titleCommitment == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException at this
      // cast.
      return new FragmentOnboardingCommitmentBinding((ConstraintLayout) rootView,
          checkCommitmentOne, checkCommitmentThree, checkCommitmentTwo, circleIcon, commitmentOne,
          commitmentTwo, descriptionCommitment, hours, labelCommitmentTo,
          labelDescriptionStudyHours, loading, titleCommitment);
    }
    // The String and the block label share the name missingId legally, because Java keeps labels
    // in a separate namespace; getResourceName gives the id's package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
