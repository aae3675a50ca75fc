/*
 * Binds the newrecommendedcourse_slide_item layout, giving typed, final access to a card view, an
 * image view and four text views under a ConstraintLayout root. Both inflate methods end in bind.
 * bind finds the six children in a fixed order and throws a NullPointerException that names the
 * first missing id. If all six are found, one instance holds them all.
 */
package com.renmefen.newrecommendedcourses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renmefen.newrecommendedcourses.R;

/**
 * The private constructor means instances come only from bind, so every field is non-null once an
 * instance exists.
 */
public final class NewrecommendedcourseSlideItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardviewCourse;

  @NonNull
  public final ImageView imageviewCourseSlider;

  @NonNull
  public final TextView textviewCategoriesNewcoursesSlider;

  /**
   * Uses the same R.id.textview_tag as the fragment binding in this package; lookups only search
   * under the root passed to bind, so each layout resolves its own view.
   */
  @NonNull
  public final TextView textviewTag;

  @NonNull
  public final TextView textviewTitleNewcoursesSlider;

  @NonNull
  public final TextView textviewTitleSlider;

  private NewrecommendedcourseSlideItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardviewCourse, @NonNull ImageView imageviewCourseSlider,
      @NonNull TextView textviewCategoriesNewcoursesSlider, @NonNull TextView textviewTag,
      @NonNull TextView textviewTitleNewcoursesSlider, @NonNull TextView textviewTitleSlider) {
    this.rootView = rootView;
    this.cardviewCourse = cardviewCourse;
    this.imageviewCourseSlider = imageviewCourseSlider;
    this.textviewCategoriesNewcoursesSlider = textviewCategoriesNewcoursesSlider;
    this.textviewTag = textviewTag;
    this.textviewTitleNewcoursesSlider = textviewTitleNewcoursesSlider;
    this.textviewTitleSlider = textviewTitleSlider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewrecommendedcourseSlideItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params on the layout's root are ignored and the root stays unattached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewrecommendedcourseSlideItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the root is added to parent afterward only when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.newrecommendedcourse_slide_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewrecommendedcourseSlideItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.cardview_course;
      CardView cardviewCourse = ViewBindings.findChildViewById(rootView, id);
      if (cardviewCourse == null) {
        break missingId;
      }

      id = R.id.imageview_course_slider;
      ImageView imageviewCourseSlider = ViewBindings.findChildViewById(rootView, id);
      if (imageviewCourseSlider == null) {
        break missingId;
      }

      id = R.id.textview_categories_newcourses_slider;
      TextView textviewCategoriesNewcoursesSlider = ViewBindings.findChildViewById(rootView, id);
      if (textviewCategoriesNewcoursesSlider == null) {
        break missingId;
      }

      // The lookup order fixes which id is reported: with both textview_tag and
      // textview_title_slider missing, id still holds R.id.textview_tag at the break.
      id = R.id.textview_tag;
      TextView textviewTag = ViewBindings.findChildViewById(rootView, id);
      if (textviewTag == null) {
        break missingId;
      }

      id = R.id.textview_title_newcourses_slider;
      TextView textviewTitleNewcoursesSlider = ViewBindings.findChildViewById(rootView, id);
      if (textviewTitleNewcoursesSlider == null) {
        break missingId;
      }

      id = R.id.textview_title_slider;
      TextView textviewTitleSlider = ViewBindings.findChildViewById(rootView, id);
      if (textviewTitleSlider == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; another type throws ClassCastException here, after
      // all six children were found.
      return new NewrecommendedcourseSlideItemBinding((ConstraintLayout) rootView, cardviewCourse,
          imageviewCourseSlider, textviewCategoriesNewcoursesSlider, textviewTag,
          textviewTitleNewcoursesSlider, textviewTitleSlider);
    }
    // getResourceName turns the stored int into a package:type/entry name, so the message
    // identifies the missing view rather than showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
