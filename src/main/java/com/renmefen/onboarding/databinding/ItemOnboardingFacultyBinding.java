/*
 * Holds the single faculty name text of a faculty row, found by id in bind after either inflate
 * overload has built the view tree.
 */
package com.renmefen.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.renmefen.onboarding.R;

/**
 * Binds the item_onboarding_faculty layout (view binding for the ids it declares).
 */
public final class ItemOnboardingFacultyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView facultyName;

  private ItemOnboardingFacultyBinding(@NonNull ConstraintLayout rootView, @NonNull TextView facultyName) {
    this.rootView = rootView;
    this.facultyName = facultyName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOnboardingFacultyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnboardingFacultyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent to inflate without attaching lets the root take layout params from it.
    // Attaching then goes through addView, so a null parent with attachToParent true fails.
    View root = inflater.inflate(R.layout.item_onboarding_faculty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnboardingFacultyBinding bind(@NonNull View rootView) {
    // With a single child the block only checks faculty_name. When it is absent, the break reaches
    // the throw with that id, and the NullPointerException names it.
    int id;
    missingId: {
      id = R.id.faculty_name;
      TextView facultyName = ViewBindings.findChildViewById(rootView, id);
      if (facultyName == null) {
        break missingId;
      }

      // The layout root has to be a ConstraintLayout for this cast to succeed.
      return new ItemOnboardingFacultyBinding((ConstraintLayout) rootView, facultyName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
