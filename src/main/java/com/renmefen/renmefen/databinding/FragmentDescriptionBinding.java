/*
 * Binds the course description layout, rooted in a NestedScrollView, to typed fields, so callers
 * avoid repeated findViewById calls. Both inflate overloads end in bind, which looks up twelve
 * children by id in a fixed order. It stops at the first lookup that returns null and throws a
 * NullPointerException naming that id; otherwise it casts the root and builds the binding. The
 * root is reached only through getRoot.
 */
package com.renmefen.renmefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.renmefen.renmefen.R;

public final class FragmentDescriptionBinding implements ViewBinding {
  /**
   * Returned by getRoot as a NestedScrollView; it is not duplicated in any public field.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutTeacher;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imgAvatarTeacher;

  @NonNull
  public final TextView txvDescriptionCourse;

  @NonNull
  public final TextView txvJobTeacher;

  @NonNull
  public final TextView txvLabelLearn;

  @NonNull
  public final TextView txvLabelLearnWithExperts;

  @NonNull
  public final TextView txvLabelRanking;

  @NonNull
  public final TextView txvNameTeacher;

  @NonNull
  public final TextView txvRanking;

  /**
   * Typed as plain View, so only View methods are available on it without a cast; the same holds
   * for viewLineTwo.
   */
  @NonNull
  public final View viewLineOne;

  @NonNull
  public final View viewLineTwo;

  /**
   * Private, so construction happens only in bind after every one of the twelve lookups has
   * succeeded.
   */
  private FragmentDescriptionBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout constraintLayoutTeacher, @NonNull ImageView imageView10,
      @NonNull ImageView imgAvatarTeacher, @NonNull TextView txvDescriptionCourse,
      @NonNull TextView txvJobTeacher, @NonNull TextView txvLabelLearn,
      @NonNull TextView txvLabelLearnWithExperts, @NonNull TextView txvLabelRanking,
      @NonNull TextView txvNameTeacher, @NonNull TextView txvRanking, @NonNull View viewLineOne,
      @NonNull View viewLineTwo) {
    this.rootView = rootView;
    this.constraintLayoutTeacher = constraintLayoutTeacher;
    this.imageView10 = imageView10;
    this.imgAvatarTeacher = imgAvatarTeacher;
    this.txvDescriptionCourse = txvDescriptionCourse;
    this.txvJobTeacher = txvJobTeacher;
    this.txvLabelLearn = txvLabelLearn;
    this.txvLabelLearnWithExperts = txvLabelLearnWithExperts;
    this.txvLabelRanking = txvLabelRanking;
    this.txvNameTeacher = txvNameTeacher;
    this.txvRanking = txvRanking;
    this.viewLineOne = viewLineOne;
    this.viewLineTwo = viewLineTwo;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller is responsible for adding the
    // root to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params here. Attaching is done separately below, and
    // with attachToParent true a null parent makes addView throw.
    View root = inflater.inflate(R.layout.fragment_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Sends the inflated root through the same missing-view check used when bind is called
    // directly.
    return bind(root);
  }

  @NonNull
  public static FragmentDescriptionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A null result from any lookup leaves the block early with id set to that lookup's id. The
    // code after the block then reports that id.
    missingId: {
      // Nothing is cast before this first lookup, so a wrong root type only surfaces at the return
      // after all twelve lookups.
      id = R.id.constraintLayout_teacher;
      ConstraintLayout constraintLayoutTeacher = rootView.findViewById(id);
      if (constraintLayoutTeacher == null) {
        break missingId;
      }

      id = R.id.imageView10;
      ImageView imageView10 = rootView.findViewById(id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.img_avatar_teacher;
      ImageView imgAvatarTeacher = rootView.findViewById(id);
      if (imgAvatarTeacher == null) {
        break missingId;
      }

      id = R.id.txv_description_course;
      TextView txvDescriptionCourse = rootView.findViewById(id);
      if (txvDescriptionCourse == null) {
        break missingId;
      }

      id = R.id.txv_job_teacher;
      TextView txvJobTeacher = rootView.findViewById(id);
      if (txvJobTeacher == null) {
        break missingId;
      }

      id = R.id.txv_label_learn;
      TextView txvLabelLearn = rootView.findViewById(id);
      if (txvLabelLearn == null) {
        break missingId;
      }

      id = R.id.txv_label_learn_with_experts;
      TextView txvLabelLearnWithExperts = rootView.findViewById(id);
      if (txvLabelLearnWithExperts == null) {
        break missingId;
      }

      id = R.id.txv_label_ranking;
      TextView txvLabelRanking = rootView.findViewById(id);
      if (txvLabelRanking == null) {
        break missingId;
      }

      id = R.id.txv_name_teacher;
      TextView txvNameTeacher = rootView.findViewById(id);
      if (txvNameTeacher == null) {
        break missingId;
      }

      id = R.id.txv_ranking;
      TextView txvRanking = rootView.findViewById(id);
      if (txvRanking == null) {
        break missingId;
      }

      id = R.id.view_line_one;
      View viewLineOne = rootView.findViewById(id);
      if (viewLineOne == null) {
        break missingId;
      }

      id = R.id.view_line_two;
      View viewLineTwo = rootView.findViewById(id);
      if (viewLineTwo == null) {
        break missingId;
      }

      // Reached only if all twelve children were found; the cast can still throw if the root is
      // not a NestedScrollView.
      return new FragmentDescriptionBinding((NestedScrollView) rootView, constraintLayoutTeacher,
          imageView10, imgAvatarTeacher, txvDescriptionCourse, txvJobTeacher, txvLabelLearn,
          txvLabelLearnWithExperts, txvLabelRanking, txvNameTeacher, txvRanking, viewLineOne,
          viewLineTwo);
    }
    // Example: if txv_ranking is absent, the nine lookups before it succeed and the break leaves
    // id at R.id.txv_ranking. The message then names that id, and view_line_one and view_line_two
    // are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
