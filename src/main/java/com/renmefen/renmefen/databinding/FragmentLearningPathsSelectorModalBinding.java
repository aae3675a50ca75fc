/*
 * Inflates or wraps the learning-paths selector modal layout and holds typed references to seven
 * of its views, plus the RelativeLayout root. Both inflate overloads end in bind, which looks up
 * each child by ID in a fixed order. It either returns a fully populated binding or throws, naming
 * the first ID it could not find. All fields are final and set once in the private constructor, so
 * a binding never changes which views it points at.
 */
package com.renmefen.renmefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.renmefen.renmefen.R;

public final class FragmentLearningPathsSelectorModalBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnAddCourseToLearningPath;

  @NonNull
  public final ConstraintLayout clToolbarLearningPathsSelector;

  /**
   * Refers to the same object as rootView, because bind assigns the root itself here instead of
   * searching for a child.
   */
  @NonNull
  public final RelativeLayout constraintLayoutContainer;

  @NonNull
  public final ImageView imgIconClose;

  @NonNull
  public final ProgressBar pbAddCourseToLearningPath;

  @NonNull
  public final RecyclerView rvLearningPaths;

  @NonNull
  public final TextView txvTitleContribution;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private FragmentLearningPathsSelectorModalBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnAddCourseToLearningPath,
      @NonNull ConstraintLayout clToolbarLearningPathsSelector,
      @NonNull RelativeLayout constraintLayoutContainer, @NonNull ImageView imgIconClose,
      @NonNull ProgressBar pbAddCourseToLearningPath, @NonNull RecyclerView rvLearningPaths,
      @NonNull TextView txvTitleContribution) {
    this.rootView = rootView;
    this.btnAddCourseToLearningPath = btnAddCourseToLearningPath;
    this.clToolbarLearningPathsSelector = clToolbarLearningPathsSelector;
    this.constraintLayoutContainer = constraintLayoutContainer;
    this.imgIconClose = imgIconClose;
    this.pbAddCourseToLearningPath = pbAddCourseToLearningPath;
    this.rvLearningPaths = rvLearningPaths;
    this.txvTitleContribution = txvTitleContribution;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLearningPathsSelectorModalBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view gets no container layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLearningPathsSelectorModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root rather than
    // parent, while a non-null parent still supplies LayoutParams. A true attachToParent with a
    // null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_learning_paths_selector_modal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLearningPathsSelectorModalBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id on the first view not
    // found. For example, if img_icon_close is absent, the first two lookups succeed, id holds
    // R.id.img_icon_close, and the exception names it. A view with the right ID but the wrong
    // class throws ClassCastException at the assignment instead of reaching the null check.
    missingId: {
      id = R.id.btn_add_course_to_learning_path;
      MaterialButton btnAddCourseToLearningPath = rootView.findViewById(id);
      if (btnAddCourseToLearningPath == null) {
        break missingId;
      }

      id = R.id.cl_toolbar_learning_paths_selector;
      ConstraintLayout clToolbarLearningPathsSelector = rootView.findViewById(id);
      if (clToolbarLearningPathsSelector == null) {
        break missingId;
      }

      // No lookup here: this cast throws ClassCastException if the layout's root is not a
      // RelativeLayout.
      RelativeLayout constraintLayoutContainer = (RelativeLayout) rootView;

      id = R.id.img_icon_close;
      ImageView imgIconClose = rootView.findViewById(id);
      if (imgIconClose == null) {
        break missingId;
      }

      id = R.id.pb_add_course_to_learning_path;
      ProgressBar pbAddCourseToLearningPath = rootView.findViewById(id);
      if (pbAddCourseToLearningPath == null) {
        break missingId;
      }

      id = R.id.rv_learning_paths;
      RecyclerView rvLearningPaths = rootView.findViewById(id);
      if (rvLearningPaths == null) {
        break missingId;
      }

      id = R.id.txv_title_contribution;
      TextView txvTitleContribution = rootView.findViewById(id);
      if (txvTitleContribution == null) {
        break missingId;
      }

      return new FragmentLearningPathsSelectorModalBinding((RelativeLayout) rootView,
          btnAddCourseToLearningPath, clToolbarLearningPathsSelector, constraintLayoutContainer,
          imgIconClose, pbAddCourseToLearningPath, rvLearningPaths, txvTitleContribution);
    }
    // Reached only through a break; getResourceName gives the package:id/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
