/*
 * Holds the badge image, the switch and the title text of one school row. Both inflate overloads
 * build the row and call bind, which resolves the three children by id in that order. It builds
 * the binding only when every one is present.
 */
package com.renmefen.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renmefen.onboarding.R;

/**
 * Binds the item_onboarding_school layout (view binding for the ids it declares).
 */
public final class ItemOnboardingSchoolBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView badge;

  @NonNull
  public final SwitchCompat check;

  @NonNull
  public final TextView title;

  private ItemOnboardingSchoolBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView badge, @NonNull SwitchCompat check, @NonNull TextView title) {
    this.rootView = rootView;
    this.badge = badge;
    this.check = check;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOnboardingSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnboardingSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with parent only for its layout params and attached afterwards through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_onboarding_school, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnboardingSchoolBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with id set to the missing view, and that id's resource
    // name goes into the exception message. A row lacking both check and title reports check,
    // since the lookups stop at the first miss.
    int id;
    missingId: {
      id = R.id.badge;
      ImageView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.check;
      SwitchCompat check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new ItemOnboardingSchoolBinding((ConstraintLayout) rootView, badge, check, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
