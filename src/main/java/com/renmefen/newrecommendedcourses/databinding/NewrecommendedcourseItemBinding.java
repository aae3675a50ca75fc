/*
 * Binds the newrecommendedcourse_item layout, a ConstraintLayout holding one image view and two
 * text views, and exposes them as final fields. inflate creates the views and passes the root to
 * bind. bind looks up the three children in order and throws a NullPointerException naming the
 * first id it cannot find.
 */
package com.renmefen.newrecommendedcourses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.renmefen.newrecommendedcourses.R;

/**
 * Instances come only from bind through the private constructor, so the three view fields are
 * non-null whenever an instance exists.
 */
public final class NewrecommendedcourseItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView imageviewCourse;

  @NonNull
  public final TextView textviewDescriptionNewcourses;

  @NonNull
  public final TextView textviewTitleNewcourses;

  private NewrecommendedcourseItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imageviewCourse,
      @NonNull TextView textviewDescriptionNewcourses, @NonNull TextView textviewTitleNewcourses) {
    this.rootView = rootView;
    this.imageviewCourse = imageviewCourse;
    this.textviewDescriptionNewcourses = textviewDescriptionNewcourses;
    this.textviewTitleNewcourses = textviewTitleNewcourses;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewrecommendedcourseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewrecommendedcourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given it only lends its layout params here; the root joins the parent only
    // if attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.newrecommendedcourse_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewrecommendedcourseItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // If the image is present but both text views are missing, the error names
      // textview_description_newcourses, the first of the two to be checked.
      id = R.id.imageview_course;
      ShapeableImageView imageviewCourse = ViewBindings.findChildViewById(rootView, id);
      if (imageviewCourse == null) {
        break missingId;
      }

      id = R.id.textview_description_newcourses;
      TextView textviewDescriptionNewcourses = ViewBindings.findChildViewById(rootView, id);
      if (textviewDescriptionNewcourses == null) {
        break missingId;
      }

      id = R.id.textview_title_newcourses;
      TextView textviewTitleNewcourses = ViewBindings.findChildViewById(rootView, id);
      if (textviewTitleNewcourses == null) {
        break missingId;
      }

      // Only reached when all three lookups found views; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new NewrecommendedcourseItemBinding((ConstraintLayout) rootView, imageviewCourse,
          textviewDescriptionNewcourses, textviewTitleNewcourses);
    }
    // getResourceName turns the stored int into a package:type/entry name, so the message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
