/*
 * Gives typed access to the views of R.layout.fragment_learning_path_create_modal, rooted at a
 * RelativeLayout. inflate builds the layout and hands the root to bind, which looks up ten
 * children in declaration order. The first absent child stops the lookup and is named in a
 * NullPointerException. Only a full set reaches the private constructor, whose final fields then
 * hold those views for the life of the binding.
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
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.renmefen.renmefen.R;

public final class FragmentLearningPathCreateModalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The only MaterialButton in this binding; the other children are text fields, an image, a
   * progress bar and a ConstraintLayout.
   */
  @NonNull
  public final MaterialButton btnCreateLearningPath;

  @NonNull
  public final EditText edtNameLearningPath;

  @NonNull
  public final ImageView imgClearNameLearningPath;

  @NonNull
  public final ProgressBar progressBarCreateLearningPath;

  @NonNull
  public final ConstraintLayout toolbarModalCreateLearningPath;

  @NonNull
  public final TextView txvDescriptionCreateLearningPath;

  @NonNull
  public final TextView txvErrorNameLearningPath;

  @NonNull
  public final TextView txvInputNameLearningPath;

  /**
   * A plain TextView; nothing in this class links its text to edtNameLearningPath.
   */
  @NonNull
  public final TextView txvNumberCharactersName;

  @NonNull
  public final TextView txvTitleLearningPathCreate;

  /**
   * Reached only from bind once all ten lookups are non-null. Parameter order must match the
   * argument list in bind, since several parameters share the TextView type and would silently
   * swap.
   */
  private FragmentLearningPathCreateModalBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnCreateLearningPath, @NonNull EditText edtNameLearningPath,
      @NonNull ImageView imgClearNameLearningPath,
      @NonNull ProgressBar progressBarCreateLearningPath,
      @NonNull ConstraintLayout toolbarModalCreateLearningPath,
      @NonNull TextView txvDescriptionCreateLearningPath,
      @NonNull TextView txvErrorNameLearningPath, @NonNull TextView txvInputNameLearningPath,
      @NonNull TextView txvNumberCharactersName,
      @NonNull TextView txvTitleLearningPathCreate) {
    this.rootView = rootView;
    this.btnCreateLearningPath = btnCreateLearningPath;
    this.edtNameLearningPath = edtNameLearningPath;
    this.imgClearNameLearningPath = imgClearNameLearningPath;
    this.progressBarCreateLearningPath = progressBarCreateLearningPath;
    this.toolbarModalCreateLearningPath = toolbarModalCreateLearningPath;
    this.txvDescriptionCreateLearningPath = txvDescriptionCreateLearningPath;
    this.txvErrorNameLearningPath = txvErrorNameLearningPath;
    this.txvInputNameLearningPath = txvInputNameLearningPath;
    this.txvNumberCharactersName = txvNumberCharactersName;
    this.txvTitleLearningPathCreate = txvTitleLearningPathCreate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLearningPathCreateModalBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLearningPathCreateModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params to the root without attaching it; the explicit add follows.
    View root = inflater.inflate(R.layout.fragment_learning_path_create_modal, parent, false);
    // Calling addView requires parent to be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLearningPathCreateModalBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the error.
    int id;
    // A break from this block skips the return and reaches the throw, with id naming the lookup
    // that failed.
    missingId: {
      id = R.id.btnCreateLearningPath;
      MaterialButton btnCreateLearningPath = rootView.findViewById(R.id.btnCreateLearningPath);
      if (btnCreateLearningPath == null) {
        break missingId;
      }

      id = R.id.edtNameLearningPath;
      EditText edtNameLearningPath = rootView.findViewById(R.id.edtNameLearningPath);
      if (edtNameLearningPath == null) {
        break missingId;
      }

      id = R.id.imgClearNameLearningPath;
      ImageView imgClearNameLearningPath = rootView.findViewById(R.id.imgClearNameLearningPath);
      if (imgClearNameLearningPath == null) {
        break missingId;
      }

      id = R.id.progressBarCreateLearningPath;
      ProgressBar progressBarCreateLearningPath = rootView.findViewById(R.id.progressBarCreateLearningPath);
      if (progressBarCreateLearningPath == null) {
        break missingId;
      }

      // The ids mix styles: this one is snake case, while btnCreateLearningPath and
      // txvErrorNameLearningPath are camel case. The field names stay camel case either way.
      id = R.id.toolbar_modal_create_learning_path;
      ConstraintLayout toolbarModalCreateLearningPath = rootView.findViewById(R.id.toolbar_modal_create_learning_path);
      if (toolbarModalCreateLearningPath == null) {
        break missingId;
      }

      id = R.id.txv_description_create_learning_path;
      TextView txvDescriptionCreateLearningPath = rootView.findViewById(R.id.txv_description_create_learning_path);
      if (txvDescriptionCreateLearningPath == null) {
        break missingId;
      }

      id = R.id.txvErrorNameLearningPath;
      TextView txvErrorNameLearningPath = rootView.findViewById(R.id.txvErrorNameLearningPath);
      if (txvErrorNameLearningPath == null) {
        break missingId;
      }

      id = R.id.txv_input_name_learning_path;
      TextView txvInputNameLearningPath = rootView.findViewById(R.id.txv_input_name_learning_path);
      if (txvInputNameLearningPath == null) {
        break missingId;
      }

      id = R.id.txvNumberCharactersName;
      TextView txvNumberCharactersName = rootView.findViewById(R.id.txvNumberCharactersName);
      if (txvNumberCharactersName == null) {
        break missingId;
      }

      id = R.id.txv_title_learning_path_create;
      TextView txvTitleLearningPathCreate = rootView.findViewById(R.id.txv_title_learning_path_create);
      if (txvTitleLearningPathCreate == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here even after every child
      // was found.
      return new FragmentLearningPathCreateModalBinding((RelativeLayout) rootView,
          btnCreateLearningPath, edtNameLearningPath, imgClearNameLearningPath,
          progressBarCreateLearningPath, toolbarModalCreateLearningPath,
          txvDescriptionCreateLearningPath, txvErrorNameLearningPath, txvInputNameLearningPath,
          txvNumberCharactersName, txvTitleLearningPathCreate);
    }
    // If txvNumberCharactersName is missing, the eight earlier lookups succeeded. id holds
    // R.id.txvNumberCharactersName, so the message ends with id/txvNumberCharactersName, and
    // txv_title_learning_path_create is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
