/*
 * Binds the activity_sign_up layout, whose ConstraintLayout root contains a FrameLayout and a
 * Toolbar looked up by ID. Both inflate overloads end in bind, which throws a NullPointerException
 * naming the first ID it cannot find.
 */
package com.renmefen.renmefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renmefen.renmefen.R;

public final class ActivitySignUpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainerView;

  @NonNull
  public final Toolbar toolbarSignUp;

  private ActivitySignUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentContainerView, @NonNull Toolbar toolbarSignUp) {
    this.rootView = rootView;
    this.fragmentContainerView = fragmentContainerView;
    this.toolbarSignUp = toolbarSignUp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind receives the layout root rather than the parent.
    // Attaching, if asked for, is done just after and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignUpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The FrameLayout is looked up first, so if both views are absent the message names
    // fragment_container_view.
    missingId: {
      id = R.id.fragment_container_view;
      FrameLayout fragmentContainerView = rootView.findViewById(id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      id = R.id.toolbar_sign_up;
      Toolbar toolbarSignUp = rootView.findViewById(id);
      if (toolbarSignUp == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after both lookups succeed, so a wrong root type
      // surfaces as ClassCastException.
      return new ActivitySignUpBinding((ConstraintLayout) rootView, fragmentContainerView,
          toolbarSignUp);
    }
    // getResourceName expands id, which still holds the ID of the failed lookup, into its full
    // package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
