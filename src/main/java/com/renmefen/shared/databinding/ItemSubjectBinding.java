/*
 * Binds an item_subject tree: a ConstraintLayout root holding a dot image and a description text.
 * inflate builds the tree and passes it to bind, and bind finds both children by id or throws a
 * NullPointerException that names the first one missing.
 */
package com.renmefen.shared.databinding;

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

import com.renmefen.shared.R;

/**
 * View binding for layout {@code item_subject}.
 */
public final class ItemSubjectBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootParameters;

  @NonNull
  public final AppCompatImageView imgDotSubject;

  @NonNull
  public final AppCompatTextView subjectDescription;

  private ItemSubjectBinding(@NonNull ConstraintLayout rootParameters,
      @NonNull AppCompatImageView imgDotSubject,
      @NonNull AppCompatTextView subjectDescription) {
    this.rootParameters = rootParameters;
    this.imgDotSubject = imgDotSubject;
    this.subjectDescription = subjectDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootParameters;
  }

  @NonNull
  public static ItemSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached first and adds the view only when asked; attachToParent true requires a
    // non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.item_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubjectBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names the missing one.
    int id;
    missingId: {
      // The dot image is checked before the description, so if both are missing, the exception
      // names img_dot_subject.
      id = R.id.img_dot_subject;
      AppCompatImageView imgDotSubject = ViewBindings.findChildViewById(rootView, id);
      if (imgDotSubject == null) {
        break missingId;
      }

      id = R.id.subject_description;
      AppCompatTextView subjectDescription = ViewBindings.findChildViewById(rootView, id);
      if (subjectDescription == null) {
        break missingId;
      }

      // The cast runs last, so a non-ConstraintLayout root fails with ClassCastException only once
      // both children are found.
      return new ItemSubjectBinding((ConstraintLayout) rootView, imgDotSubject, subjectDescription);
    }
    // Example: a root lacking subject_description gives a message ending in its
    // package:id/subject_description resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
