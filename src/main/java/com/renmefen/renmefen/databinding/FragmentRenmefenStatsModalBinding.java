/*
 * Inflates or binds the stats modal layout and holds typed references to twelve views under its
 * ScrollView root. They are a share button, a close icon, an image, a progress bar, a LinearLayout
 * under toolbar_modal_renmefen_stats and a title. The rest are three LinearLayouts and three
 * matching TextViews for courses seen, materials seen and minutes of study. Both inflate overloads
 * end in bind, which searches for each view by ID in field order; it either builds a binding with
 * all twelve set or throws, naming the first absent ID. Fields are final and assigned only in the
 * private constructor.
 */
package com.renmefen.renmefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.renmefen.renmefen.R;

public final class FragmentRenmefenStatsModalBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton btnShareRenmefenStats;

  @NonNull
  public final ImageView imgIconCloseModal;

  @NonNull
  public final ImageView imgRenmefenStats2020;

  @NonNull
  public final LinearLayout linearLayoutCoursesSeen;

  @NonNull
  public final LinearLayout linearLayoutMaterialsSeen;

  @NonNull
  public final LinearLayout linearLayoutMinutesStudy;

  @NonNull
  public final ProgressBar progressBarRenmefenStats;

  /**
   * Typed as LinearLayout despite the toolbar name, so the view with this ID must be a
   * LinearLayout or a subclass.
   */
  @NonNull
  public final LinearLayout toolbarModalRenmefenStats;

  @NonNull
  public final TextView txvCoursesSeenRenmefenStats;

  @NonNull
  public final TextView txvMaterialsSeenRenmefenStats;

  @NonNull
  public final TextView txvMinutesStudyRenmefenStats;

  @NonNull
  public final TextView txvTitleRenmefenStats;

  /**
   * Private; bind is the only caller, so a binding exists only when all twelve lookups returned
   * non-null views.
   */
  private FragmentRenmefenStatsModalBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton btnShareRenmefenStats, @NonNull ImageView imgIconCloseModal,
      @NonNull ImageView imgRenmefenStats2020, @NonNull LinearLayout linearLayoutCoursesSeen,
      @NonNull LinearLayout linearLayoutMaterialsSeen, @NonNull LinearLayout linearLayoutMinutesStudy,
      @NonNull ProgressBar progressBarRenmefenStats, @NonNull LinearLayout toolbarModalRenmefenStats,
      @NonNull TextView txvCoursesSeenRenmefenStats,
      @NonNull TextView txvMaterialsSeenRenmefenStats,
      @NonNull TextView txvMinutesStudyRenmefenStats, @NonNull TextView txvTitleRenmefenStats) {
    this.rootView = rootView;
    this.btnShareRenmefenStats = btnShareRenmefenStats;
    this.imgIconCloseModal = imgIconCloseModal;
    this.imgRenmefenStats2020 = imgRenmefenStats2020;
    this.linearLayoutCoursesSeen = linearLayoutCoursesSeen;
    this.linearLayoutMaterialsSeen = linearLayoutMaterialsSeen;
    this.linearLayoutMinutesStudy = linearLayoutMinutesStudy;
    this.progressBarRenmefenStats = progressBarRenmefenStats;
    this.toolbarModalRenmefenStats = toolbarModalRenmefenStats;
    this.txvCoursesSeenRenmefenStats = txvCoursesSeenRenmefenStats;
    this.txvMaterialsSeenRenmefenStats = txvMaterialsSeenRenmefenStats;
    this.txvMinutesStudyRenmefenStats = txvMinutesStudyRenmefenStats;
    this.txvTitleRenmefenStats = txvTitleRenmefenStats;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRenmefenStatsModalBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRenmefenStatsModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, supplies layout parameters, and attachToRoot stays false so the
    // ScrollView itself is returned. addView attaches it only if requested, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_renmefen_stats_modal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRenmefenStatsModalBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so a break leaves the missing ID in id for the message
    // below. For example, a layout that lacks txv_materials_seen_renmefen_stats passes the first
    // nine lookups and exits on the tenth. The remaining two IDs are never searched.
    missingId: {
      id = R.id.btn_share_renmefen_stats;
      MaterialButton btnShareRenmefenStats = rootView.findViewById(id);
      if (btnShareRenmefenStats == null) {
        break missingId;
      }

      id = R.id.img_icon_close_modal;
      ImageView imgIconCloseModal = rootView.findViewById(id);
      if (imgIconCloseModal == null) {
        break missingId;
      }

      // Must resolve to an ImageView; a different class under this ID throws ClassCastException at
      // the assignment instead of breaking out.
      id = R.id.img_renmefen_stats_2020;
      ImageView imgRenmefenStats2020 = rootView.findViewById(id);
      if (imgRenmefenStats2020 == null) {
        break missingId;
      }

      id = R.id.linear_layout_courses_seen;
      LinearLayout linearLayoutCoursesSeen = rootView.findViewById(id);
      if (linearLayoutCoursesSeen == null) {
        break missingId;
      }

      id = R.id.linear_layout_materials_seen;
      LinearLayout linearLayoutMaterialsSeen = rootView.findViewById(id);
      if (linearLayoutMaterialsSeen == null) {
        break missingId;
      }

      id = R.id.linear_layout_minutes_study;
      LinearLayout linearLayoutMinutesStudy = rootView.findViewById(id);
      if (linearLayoutMinutesStudy == null) {
        break missingId;
      }

      id = R.id.progress_bar_renmefen_stats;
      ProgressBar progressBarRenmefenStats = rootView.findViewById(id);
      if (progressBarRenmefenStats == null) {
        break missingId;
      }

      id = R.id.toolbar_modal_renmefen_stats;
      // The assignment casts to LinearLayout, matching the field type rather than a Toolbar class.
      LinearLayout toolbarModalRenmefenStats = rootView.findViewById(id);
      if (toolbarModalRenmefenStats == null) {
        break missingId;
      }

      id = R.id.txv_courses_seen_renmefen_stats;
      TextView txvCoursesSeenRenmefenStats = rootView.findViewById(id);
      if (txvCoursesSeenRenmefenStats == null) {
        break missingId;
      }

      id = R.id.txv_materials_seen_renmefen_stats;
      TextView txvMaterialsSeenRenmefenStats = rootView.findViewById(id);
      if (txvMaterialsSeenRenmefenStats == null) {
        break missingId;
      }

      id = R.id.txv_minutes_study_renmefen_stats;
      TextView txvMinutesStudyRenmefenStats = rootView.findViewById(id);
      if (txvMinutesStudyRenmefenStats == null) {
        break missingId;
      }

      id = R.id.txv_title_renmefen_stats;
      TextView txvTitleRenmefenStats = rootView.findViewById(id);
      if (txvTitleRenmefenStats == null) {
        break missingId;
      }

      // Casting the root requires the layout's top view to be a ScrollView.
      return new FragmentRenmefenStatsModalBinding((ScrollView) rootView, btnShareRenmefenStats,
          imgIconCloseModal, imgRenmefenStats2020, linearLayoutCoursesSeen, linearLayoutMaterialsSeen,
          linearLayoutMinutesStudy, progressBarRenmefenStats, toolbarModalRenmefenStats,
          txvCoursesSeenRenmefenStats, txvMaterialsSeenRenmefenStats, txvMinutesStudyRenmefenStats,
          txvTitleRenmefenStats);
    }
    // Reached only through a break; getResourceName yields the package:id/entry name of the ID
    // that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
