/*
 * Gives typed access to the views of the item_concept layout, so callers don't look each one up
 * again. Both inflate overloads build the view tree and pass its root to bind. bind finds every
 * required child by id and calls the private constructor only when all five were found, so a
 * binding never holds a null view. getRoot hands back the same root object that bind was given.
 */
package com.renmefen.renmefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renmefen.renmefen.R;

public final class ItemConceptBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dividerHeaderConcept;

  @NonNull
  public final ImageView imgCancelDownloadsConcept;

  @NonNull
  public final ImageView imgDownloadConcept;

  @NonNull
  public final LinearLayout linearLayoutContainerActionConcept;

  @NonNull
  public final TextView txvTitleConceptCourse;

  /**
   * Private, so bind is the only way to get an instance; it stores views that bind has already
   * checked and does no checks of its own.
   */
  private ItemConceptBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerHeaderConcept, @NonNull ImageView imgCancelDownloadsConcept,
      @NonNull ImageView imgDownloadConcept,
      @NonNull LinearLayout linearLayoutContainerActionConcept,
      @NonNull TextView txvTitleConceptCourse) {
    this.rootView = rootView;
    this.dividerHeaderConcept = dividerHeaderConcept;
    this.imgCancelDownloadsConcept = imgCancelDownloadsConcept;
    this.imgDownloadConcept = imgDownloadConcept;
    this.linearLayoutContainerActionConcept = linearLayoutContainerActionConcept;
    this.txvTitleConceptCourse = txvTitleConceptCourse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConceptBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent yields a detached tree whose root gets no layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConceptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the view is added by hand below. A non-null parent still lets the
    // inflater build the root's layout params. attachToParent true needs a non-null parent,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.item_concept, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ItemConceptBinding.bind(root);
  }

  @NonNull
  public static ItemConceptBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so when the block is left early it names
    // the first view that was not found.
    int id;
    missingId: {
      id = R.id.divider_header_concept;
      View dividerHeaderConcept = rootView.findViewById(id);
      if (dividerHeaderConcept == null) {
        break missingId;
      }

      id = R.id.img_cancel_downloads_concept;
      ImageView imgCancelDownloadsConcept = rootView.findViewById(id);
      if (imgCancelDownloadsConcept == null) {
        break missingId;
      }

      id = R.id.img_download_concept;
      ImageView imgDownloadConcept = rootView.findViewById(id);
      if (imgDownloadConcept == null) {
        break missingId;
      }

      id = R.id.linear_layout_container_action_concept;
      LinearLayout linearLayoutContainerActionConcept = rootView.findViewById(id);
      if (linearLayoutContainerActionConcept == null) {
        break missingId;
      }

      id = R.id.txv_title_concept_course;
      TextView txvTitleConceptCourse = rootView.findViewById(id);
      if (txvTitleConceptCourse == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root class throws
      // ClassCastException here.
      return new ItemConceptBinding((ConstraintLayout) rootView, dividerHeaderConcept,
          imgCancelDownloadsConcept, imgDownloadConcept, linearLayoutContainerActionConcept,
          txvTitleConceptCourse);
    }
    // Example: if img_download_concept is absent, the chain stops with id still set to it, and the
    // message ends with that view's full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
