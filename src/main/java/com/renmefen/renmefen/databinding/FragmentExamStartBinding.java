/*
 * Holds the eight child views of the fragment_exam_start layout under its RelativeLayout root: two
 * MaterialButtons, an ImageView, a LinearLayout and four TextViews. Both inflate overloads lead to
 * bind, which resolves each child by id and is the only caller of the private constructor, so a
 * returned instance has every field set. Binding ends at the first missing child with a
 * NullPointerException carrying that id's resource name.
 */
package com.renmefen.renmefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.renmefen.renmefen.R;

public final class FragmentExamStartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnContinueStudy;

  @NonNull
  public final MaterialButton btnStartExam;

  @NonNull
  public final ImageView imgBadgeCourse;

  @NonNull
  public final LinearLayout linearLayoutLoadingStartExam;

  @NonNull
  public final TextView txvInfoExamOne;

  @NonNull
  public final TextView txvInfoExamThree;

  @NonNull
  public final TextView txvInfoExamTwo;

  @NonNull
  public final TextView txvTitleExam;

  private FragmentExamStartBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnContinueStudy, @NonNull MaterialButton btnStartExam,
      @NonNull ImageView imgBadgeCourse, @NonNull LinearLayout linearLayoutLoadingStartExam,
      @NonNull TextView txvInfoExamOne, @NonNull TextView txvInfoExamThree,
      @NonNull TextView txvInfoExamTwo, @NonNull TextView txvTitleExam) {
    this.rootView = rootView;
    this.btnContinueStudy = btnContinueStudy;
    this.btnStartExam = btnStartExam;
    this.imgBadgeCourse = imgBadgeCourse;
    this.linearLayoutLoadingStartExam = linearLayoutLoadingStartExam;
    this.txvInfoExamOne = txvInfoExamOne;
    this.txvInfoExamThree = txvInfoExamThree;
    this.txvInfoExamTwo = txvInfoExamTwo;
    this.txvTitleExam = txvTitleExam;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExamStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExamStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps root as the inflated layout by never letting inflate attach. Attaching is done by
    // addView below, which throws on a null parent when the flag is true.
    View root = inflater.inflate(R.layout.fragment_exam_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExamStartBinding bind(@NonNull View rootView) {
    int id;
    // Each step records id before searching, so when the block is left early, id holds the first
    // missing view and the views after it are not searched.
    missingId: {
      id = R.id.btn_continue_study;
      MaterialButton btnContinueStudy = rootView.findViewById(id);
      if (btnContinueStudy == null) {
        break missingId;
      }

      id = R.id.btn_start_exam;
      MaterialButton btnStartExam = rootView.findViewById(id);
      if (btnStartExam == null) {
        break missingId;
      }

      id = R.id.img_badge_course;
      ImageView imgBadgeCourse = rootView.findViewById(id);
      if (imgBadgeCourse == null) {
        break missingId;
      }

      id = R.id.linear_layout_loading_start_exam;
      LinearLayout linearLayoutLoadingStartExam = rootView.findViewById(id);
      if (linearLayoutLoadingStartExam == null) {
        break missingId;
      }

      id = R.id.txv_info_exam_one;
      TextView txvInfoExamOne = rootView.findViewById(id);
      if (txvInfoExamOne == null) {
        break missingId;
      }

      // Lookups follow the ids' alphabetical order, so txv_info_exam_three is checked before
      // txv_info_exam_two. This order only decides which missing id is reported; each view still
      // lands in its own field.
      id = R.id.txv_info_exam_three;
      TextView txvInfoExamThree = rootView.findViewById(id);
      if (txvInfoExamThree == null) {
        break missingId;
      }

      id = R.id.txv_info_exam_two;
      TextView txvInfoExamTwo = rootView.findViewById(id);
      if (txvInfoExamTwo == null) {
        break missingId;
      }

      id = R.id.txv_title_exam;
      TextView txvTitleExam = rootView.findViewById(id);
      if (txvTitleExam == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all eight children are found, so another
      // root type throws ClassCastException here.
      return new FragmentExamStartBinding((RelativeLayout) rootView, btnContinueStudy, btnStartExam,
          imgBadgeCourse, linearLayoutLoadingStartExam, txvInfoExamOne, txvInfoExamThree,
          txvInfoExamTwo, txvTitleExam);
    }
    // The message carries the package:id/entry name of the id left by the break, for example one
    // ending in id/btn_start_exam if that button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
