/*
 * Holds the code name text and the flag image of one country code row. inflate builds the view
 * tree and defers to bind, which finds both children by id, codename first and then flag, and
 * throws if either is missing.
 */
package com.renmefen.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renmefen.onboarding.R;

/**
 * Binds the item_onboarding_country_code layout (view binding for the ids it declares).
 */
public final class ItemOnboardingCountryCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView codename;

  @NonNull
  public final ImageView flag;

  private ItemOnboardingCountryCodeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView codename, @NonNull ImageView flag) {
    this.rootView = rootView;
    this.codename = codename;
    this.flag = flag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOnboardingCountryCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnboardingCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent. The root is added with addView after an
    // unattached inflate, so it keeps layout params from parent either way.
    View root = inflater.inflate(R.layout.item_onboarding_country_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnboardingCountryCodeBinding bind(@NonNull View rootView) {
    // The labelled block is left with break at the first null lookup, while id still names that
    // view. For example, a layout without a flag view fails with the resource name of R.id.flag in
    // the message.
    int id;
    missingId: {
      id = R.id.codename;
      TextView codename = ViewBindings.findChildViewById(rootView, id);
      if (codename == null) {
        break missingId;
      }

      id = R.id.flag;
      ImageView flag = ViewBindings.findChildViewById(rootView, id);
      if (flag == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemOnboardingCountryCodeBinding((ConstraintLayout) rootView, codename, flag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
