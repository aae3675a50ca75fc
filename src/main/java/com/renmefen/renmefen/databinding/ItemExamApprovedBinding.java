/*
 * Binds the item_exam_approved layout, a RelativeLayout root with a text view and a LinearLayout,
 * to typed fields. inflate creates the tree from the layout resource and hands the root to bind.
 * bind finds both children by ID and builds the binding, or throws NullPointerException naming the
 * first missing ID.
 */
package com.renmefen.renmefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renmefen.renmefen.R;

public final class ItemExamApprovedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView txvFirstTextBannerExam;

  /**
   * Typed as LinearLayout, so a view of another class under view_icon_check_approved makes the
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final LinearLayout viewIconCheckApproved;

  private ItemExamApprovedBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView txvFirstTextBannerExam, @NonNull LinearLayout viewIconCheckApproved) {
    this.rootView = rootView;
    this.txvFirstTextBannerExam = txvFirstTextBannerExam;
    this.viewIconCheckApproved = viewIconCheckApproved;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExamApprovedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExamApprovedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns this layout's root and not the parent; addView
    // does any attaching afterwards.
    View root = inflater.inflate(R.layout.item_exam_approved, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExamApprovedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // ItemExamLearningPathBinding also looks up txv_first_text_banner_exam, so both layouts use
      // this ID.
      id = R.id.txv_first_text_banner_exam;
      TextView txvFirstTextBannerExam = rootView.findViewById(id);
      if (txvFirstTextBannerExam == null) {
        break missingId;
      }

      id = R.id.view_icon_check_approved;
      LinearLayout viewIconCheckApproved = rootView.findViewById(id);
      if (viewIconCheckApproved == null) {
        break missingId;
      }

      return new ItemExamApprovedBinding((RelativeLayout) rootView, txvFirstTextBannerExam,
          viewIconCheckApproved);
    }
    // id still holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
