/*
 * Binds the item_exam_learning_path layout, a RelativeLayout root with a text view and a
 * LinearLayout, to typed fields. inflate creates the tree from the layout resource and passes the
 * root to bind. bind finds both children by ID and returns the binding, or throws
 * NullPointerException naming the first missing ID.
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

public final class ItemExamLearningPathBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView txvFirstTextBannerExam;

  /**
   * Typed as LinearLayout, so the view under view_icon_library must be a LinearLayout or one of
   * its subclasses.
   */
  @NonNull
  public final LinearLayout viewIconLibrary;

  private ItemExamLearningPathBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView txvFirstTextBannerExam, @NonNull LinearLayout viewIconLibrary) {
    this.rootView = rootView;
    this.txvFirstTextBannerExam = txvFirstTextBannerExam;
    this.viewIconLibrary = viewIconLibrary;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExamLearningPathBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExamLearningPathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so it returns the layout's root for bind; if attachToParent is
    // true, addView attaches it afterwards.
    View root = inflater.inflate(R.layout.item_exam_learning_path, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExamLearningPathBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // ItemExamApprovedBinding looks up the same ID, txv_first_text_banner_exam.
      id = R.id.txv_first_text_banner_exam;
      TextView txvFirstTextBannerExam = rootView.findViewById(id);
      if (txvFirstTextBannerExam == null) {
        break missingId;
      }

      id = R.id.view_icon_library;
      LinearLayout viewIconLibrary = rootView.findViewById(id);
      if (viewIconLibrary == null) {
        break missingId;
      }

      // This cast is the only check on the root's class, so a root that is not a RelativeLayout
      // fails here only after both lookups have succeeded.
      return new ItemExamLearningPathBinding((RelativeLayout) rootView, txvFirstTextBannerExam,
          viewIconLibrary);
    }
    // id names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
