/*
 * Holds references to the course row of the learning path detail list: a ConstraintLayout root
 * with a badge image, an approval LinearLayout and two texts. Both inflate overloads delegate to
 * bind, which resolves the four children by id in a fixed order. bind throws on the first absent
 * one, so every returned holder has all four fields set.
 */
package com.renmefen.learning_paths.databinding;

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

import com.renmefen.learning_paths.R;

public final class ItemCourseLearningPathDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView badge;

  @NonNull
  public final LinearLayout checkApproved;

  @NonNull
  public final TextView nameCourse;

  @NonNull
  public final TextView stateProgress;

  private ItemCourseLearningPathDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView badge, @NonNull LinearLayout checkApproved, @NonNull TextView nameCourse,
      @NonNull TextView stateProgress) {
    this.rootView = rootView;
    this.badge = badge;
    this.checkApproved = checkApproved;
    this.nameCourse = nameCourse;
    this.stateProgress = stateProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseLearningPathDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseLearningPathDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the result is the row root, and the parent, when non-null, only
    // supplies layout parameters. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_course_learning_path_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseLearningPathDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so after a break it names exactly the view that
    // returned null.
    missingId: {
      id = R.id.badge;
      ImageView badge = rootView.findViewById(id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.check_approved;
      // The view with this id must be a LinearLayout, or the assignment throws ClassCastException.
      LinearLayout checkApproved = rootView.findViewById(id);
      if (checkApproved == null) {
        break missingId;
      }

      id = R.id.name_course;
      TextView nameCourse = rootView.findViewById(id);
      if (nameCourse == null) {
        break missingId;
      }

      id = R.id.state_progress;
      TextView stateProgress = rootView.findViewById(id);
      if (stateProgress == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout requires the layout root to be of that type.
      return new ItemCourseLearningPathDetailBinding((ConstraintLayout) rootView, badge,
          checkApproved, nameCourse, stateProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
