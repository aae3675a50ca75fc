/*
 * Binds the views of the R.layout.activity_learning_path_edit layout to typed final fields so
 * callers reach them without their own lookups. Either inflate overload builds the view tree and
 * passes its root to bind, which looks up eleven views by ID under that root and hands them, with
 * the root, to the private constructor. bind can also be called directly on a tree inflated
 * elsewhere, as long as it holds these IDs. A binding is only built when every lookup succeeds, so
 * every field is non-null for its whole lifetime, and the root must be a RelativeLayout because
 * bind casts it.
 */
package com.renmefen.renmefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class ActivityLearningPathEditBinding implements ViewBinding {
  /**
   * Root of the tree the views were found under, kept private and returned through getRoot to meet
   * the ViewBinding contract.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnSaveEditCustomLearningPath;

  @NonNull
  public final EditText edtNameLearningPath;

  @NonNull
  public final ImageView imgClearNameLearningPath;

  @NonNull
  public final ImageView imgIconClose;

  @NonNull
  public final ProgressBar pbEditCustomLearningPath;

  @NonNull
  public final RecyclerView rvEditCoursesLearningPath;

  @NonNull
  public final ConstraintLayout toolbarModalEditLearningPath;

  @NonNull
  public final TextView txvErrorNameLearningPath;

  @NonNull
  public final TextView txvInputNameLearningPath;

  @NonNull
  public final TextView txvLabelEditCourses;

  @NonNull
  public final TextView txvNumberCharactersName;

  /**
   * Private so instances come only from bind, after every reference has been checked against null.
   */
  private ActivityLearningPathEditBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnSaveEditCustomLearningPath, @NonNull EditText edtNameLearningPath,
      @NonNull ImageView imgClearNameLearningPath, @NonNull ImageView imgIconClose,
      @NonNull ProgressBar pbEditCustomLearningPath, @NonNull RecyclerView rvEditCoursesLearningPath,
      @NonNull ConstraintLayout toolbarModalEditLearningPath,
      @NonNull TextView txvErrorNameLearningPath, @NonNull TextView txvInputNameLearningPath,
      @NonNull TextView txvLabelEditCourses, @NonNull TextView txvNumberCharactersName) {
    this.rootView = rootView;
    this.btnSaveEditCustomLearningPath = btnSaveEditCustomLearningPath;
    this.edtNameLearningPath = edtNameLearningPath;
    this.imgClearNameLearningPath = imgClearNameLearningPath;
    this.imgIconClose = imgIconClose;
    this.pbEditCustomLearningPath = pbEditCustomLearningPath;
    this.rvEditCoursesLearningPath = rvEditCoursesLearningPath;
    this.toolbarModalEditLearningPath = toolbarModalEditLearningPath;
    this.txvErrorNameLearningPath = txvErrorNameLearningPath;
    this.txvInputNameLearningPath = txvInputNameLearningPath;
    this.txvLabelEditCourses = txvLabelEditCourses;
    this.txvNumberCharactersName = txvNumberCharactersName;
  }

  /**
   * Returns the root that inflate created or that was passed to bind; it is an ancestor of every
   * bound view.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLearningPathEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached, and the layout parameters written on the root in
    // XML are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLearningPathEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout root itself rather than
    // parent, which bind needs; passing parent still lets the inflater build LayoutParams that
    // suit it.
    View root = inflater.inflate(R.layout.activity_learning_path_edit, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing the exception is thrown while the root
    // is already inside parent.
    return bind(root);
  }

  /**
   * findViewById searches rootView and all its descendants, so the IDs may sit at any depth under
   * the root.
   */
  @NonNull
  public static ActivityLearningPathEditBinding bind(@NonNull View rootView) {
    // Every view below is required; the first missing one breaks out and its ID is reported.
    int id;
    // The labeled block lets each failed check jump past the constructor call straight to the
    // throw below; only a run with no failures reaches the return.
    missingId: {
      // id is overwritten before each lookup, so after a break it names exactly the view that was
      // not found; for example, if img_icon_close is absent, id holds R.id.img_icon_close when the
      // throw runs, and the later lookups never happen.
      id = R.id.btn_save_edit_custom_learning_path;
      MaterialButton btnSaveEditCustomLearningPath = rootView.findViewById(id);
      if (btnSaveEditCustomLearningPath == null) {
        break missingId;
      }

      id = R.id.edt_name_learning_path;
      EditText edtNameLearningPath = rootView.findViewById(id);
      if (edtNameLearningPath == null) {
        break missingId;
      }

      id = R.id.img_clear_name_learning_path;
      ImageView imgClearNameLearningPath = rootView.findViewById(id);
      if (imgClearNameLearningPath == null) {
        break missingId;
      }

      id = R.id.img_icon_close;
      ImageView imgIconClose = rootView.findViewById(id);
      if (imgIconClose == null) {
        break missingId;
      }

      id = R.id.pb_edit_custom_learning_path;
      ProgressBar pbEditCustomLearningPath = rootView.findViewById(id);
      if (pbEditCustomLearningPath == null) {
        break missingId;
      }

      id = R.id.rv_edit_courses_learning_path;
      RecyclerView rvEditCoursesLearningPath = rootView.findViewById(id);
      if (rvEditCoursesLearningPath == null) {
        break missingId;
      }

      id = R.id.toolbar_modal_edit_learning_path;
      ConstraintLayout toolbarModalEditLearningPath = rootView.findViewById(id);
      if (toolbarModalEditLearningPath == null) {
        break missingId;
      }

      id = R.id.txv_error_name_learning_path;
      TextView txvErrorNameLearningPath = rootView.findViewById(id);
      if (txvErrorNameLearningPath == null) {
        break missingId;
      }

      id = R.id.txv_input_name_learning_path;
      TextView txvInputNameLearningPath = rootView.findViewById(id);
      if (txvInputNameLearningPath == null) {
        break missingId;
      }

      id = R.id.txv_label_edit_courses;
      TextView txvLabelEditCourses = rootView.findViewById(id);
      if (txvLabelEditCourses == null) {
        break missingId;
      }

      id = R.id.txv_number_characters_name;
      TextView txvNumberCharactersName = rootView.findViewById(id);
      if (txvNumberCharactersName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, even when all
      // eleven views were found.
      return new ActivityLearningPathEditBinding((RelativeLayout) rootView,
          btnSaveEditCustomLearningPath, edtNameLearningPath, imgClearNameLearningPath,
          imgIconClose, pbEditCustomLearningPath, rvEditCoursesLearningPath,
          toolbarModalEditLearningPath, txvErrorNameLearningPath, txvInputNameLearningPath,
          txvLabelEditCourses, txvNumberCharactersName);
    }
    // getResourceName turns the integer id into the full package:type/entry name, so the message
    // points to the XML ID rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means bind never yields a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
