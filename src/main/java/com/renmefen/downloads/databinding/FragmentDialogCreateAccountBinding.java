/*
 * Binds a dialog layout rooted in a ConstraintLayout with two MaterialButtons, an image, a title,
 * a description and a plain view2. Its first five ids match those of the empty-state binding, but
 * it inflates R.layout.fragment_dialog_create_account and requires view2 as the sixth child in
 * place of a screen title. Inflating and binding work as in the other bindings: all six children
 * must be found or bind throws.
 */
package com.renmefen.downloads.databinding;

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

import com.google.android.material.button.MaterialButton;
import com.renmefen.downloads.R;

public final class FragmentDialogCreateAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnPrimary;

  @NonNull
  public final MaterialButton btnSecondary;

  @NonNull
  public final ImageView imgEmptyState;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as a plain View, so any widget class that carries the view2 id satisfies the lookup.
   */
  @NonNull
  public final View view2;

  private FragmentDialogCreateAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnPrimary, @NonNull MaterialButton btnSecondary,
      @NonNull ImageView imgEmptyState, @NonNull TextView tvDescription, @NonNull TextView tvTitle,
      @NonNull View view2) {
    this.rootView = rootView;
    this.btnPrimary = btnPrimary;
    this.btnSecondary = btnSecondary;
    this.imgEmptyState = imgEmptyState;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogCreateAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent decides only whether addView runs. In both cases the returned binding wraps
    // the inflated root.
    View root = inflater.inflate(R.layout.fragment_dialog_create_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogCreateAccountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_primary;
      MaterialButton btnPrimary = ViewBindings.findChildViewById(rootView, id);
      if (btnPrimary == null) {
        break missingId;
      }

      id = R.id.btn_secondary;
      MaterialButton btnSecondary = ViewBindings.findChildViewById(rootView, id);
      if (btnSecondary == null) {
        break missingId;
      }

      id = R.id.img_empty_state;
      ImageView imgEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (imgEmptyState == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // view2 is checked last, so for a layout missing both tv_title and view2 the message names
      // tv_title.
      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout, and getRoot returns it with that
      // type.
      return new FragmentDialogCreateAccountBinding((ConstraintLayout) rootView, btnPrimary,
          btnSecondary, imgEmptyState, tvDescription, tvTitle, view2);
    }
    // The numeric id is turned into its resource name so the message shows which view is absent
    // instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
