/*
 * Wraps one referral row layout with typed references to its applied and status texts, avatar and
 * check images, name text, separator view and guideline. inflate builds the row and passes its
 * root to bind, and bind also accepts a root inflated elsewhere. bind looks up all seven children
 * in a fixed order and only builds the binding if every one is found. Otherwise it throws, naming
 * the first missing ID, and the root must be a ConstraintLayout for the cast to succeed.
 */
package com.renmefen.referrals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.renmefen.referrals.R;

public final class ReferralItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView applied;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView check;

  /**
   * The guideline is a layout helper that draws nothing, yet it is still required. Removing its ID
   * from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView name;

  /**
   * Typed as plain View, so any widget type can carry this ID without the lookup failing on a
   * cast.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextView status;

  private ReferralItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView applied,
      @NonNull ImageView avatar, @NonNull ImageView check, @NonNull Guideline guideline,
      @NonNull TextView name, @NonNull View separator, @NonNull TextView status) {
    this.rootView = rootView;
    this.applied = applied;
    this.avatar = avatar;
    this.check = check;
    this.guideline = guideline;
    this.name = name;
    this.separator = separator;
    this.status = status;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReferralItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReferralItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater read layout parameters from parent
    // without adding the row to it yet.
    View root = inflater.inflate(R.layout.referral_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReferralItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and the first null breaks out. The constructor call at the end is
    // therefore reached only when all seven views exist.
    missingId: {
      id = R.id.applied;
      TextView applied = rootView.findViewById(id);
      if (applied == null) {
        break missingId;
      }

      id = R.id.avatar;
      ImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.check;
      // A view that exists with this ID but is not an ImageView causes a ClassCastException at
      // this assignment instead of a break, so the missing-view message is not produced.
      ImageView check = rootView.findViewById(id);
      if (check == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = rootView.findViewById(id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      return new ReferralItemBinding((ConstraintLayout) rootView, applied, avatar, check, guideline,
          name, separator, status);
    }
    // For example, with applied, avatar and check present but guideline absent, id is
    // R.id.guideline and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
