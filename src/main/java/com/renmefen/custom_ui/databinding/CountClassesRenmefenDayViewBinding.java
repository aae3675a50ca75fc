/*
 * Binds the count_classes_renmefen_day_view layout. inflate builds the view tree and passes its
 * root to bind, which looks up a button, an image, a progress bar and a title text by id. The
 * private constructor then stores the four views along with the root, and getRoot returns that
 * root ConstraintLayout.
 */
package com.renmefen.custom_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.renmefen.custom_ui.R;

/**
 * Holds the views of count_classes_renmefen_day_view. Every field is resolved once in bind and never
 * reassigned.
 */
public final class CountClassesRenmefenDayViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnKeepLearning;

  @NonNull
  public final ImageView imgProgressBarRenmefenDay;

  @NonNull
  public final ProgressBar progressBarRenmefenDay;

  @NonNull
  public final TextView txvTitleProgressPlaziDay;

  private CountClassesRenmefenDayViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnKeepLearning, @NonNull ImageView imgProgressBarRenmefenDay,
      @NonNull ProgressBar progressBarRenmefenDay, @NonNull TextView txvTitleProgressPlaziDay) {
    this.rootView = rootView;
    this.btnKeepLearning = btnKeepLearning;
    this.imgProgressBarRenmefenDay = imgProgressBarRenmefenDay;
    this.progressBarRenmefenDay = progressBarRenmefenDay;
    this.txvTitleProgressPlaziDay = txvTitleProgressPlaziDay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountClassesRenmefenDayViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment, so the root is left
    // without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountClassesRenmefenDayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so inflate returns the layout root itself. A
    // true flag then adds that root to parent, which must not be null in that case.
    View root = inflater.inflate(R.layout.count_classes_renmefen_day_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountClassesRenmefenDayViewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // id is updated before each lookup, so the code after a break knows which view was missing;
      // if the button is absent, the error names btn_keep_learning.
      id = R.id.btn_keep_learning;
      MaterialButton btnKeepLearning = rootView.findViewById(id);
      if (btnKeepLearning == null) {
        break missingId;
      }

      id = R.id.img_progress_bar_renmefen_day;
      ImageView imgProgressBarRenmefenDay = rootView.findViewById(id);
      if (imgProgressBarRenmefenDay == null) {
        break missingId;
      }

      id = R.id.progressBar_renmefen_day;
      ProgressBar progressBarRenmefenDay = rootView.findViewById(id);
      if (progressBarRenmefenDay == null) {
        break missingId;
      }

      id = R.id.txv_title_progress_plazi_day;
      TextView txvTitleProgressPlaziDay = rootView.findViewById(id);
      if (txvTitleProgressPlaziDay == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here, even when all four views were found.
      return new CountClassesRenmefenDayViewBinding((ConstraintLayout) rootView, btnKeepLearning,
          imgProgressBarRenmefenDay, progressBarRenmefenDay, txvTitleProgressPlaziDay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break. The message carries the resource name looked up from id, not
    // the raw integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
