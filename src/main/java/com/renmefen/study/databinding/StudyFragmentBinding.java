/*
 * Binds the study_fragment layout, whose root is a CoordinatorLayout, to typed fields for its
 * views. The fields cover a scroll container, three RecyclerView lists, section titles, a welcome
 * text, a loading bar, a floating action button and a promo view. Two children are included
 * layouts. bind wraps each of them in its own binding class rather than storing the bare view.
 * Both inflate overloads end in bind, which resolves each child in order and builds the binding
 * only when all are present. The root itself also appears as the study field.
 */
package com.renmefen.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.renmefen.shared.banners.PromoView;
import com.renmefen.shared.databinding.ReferralsBannerBinding;
import com.renmefen.study.R;
import com.renmefen.teacher_dashboard.databinding.TeacherBannerBinding;

public final class StudyFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Holds the binding of the included referral banner layout rather than a View; the banner's
   * children are reached through this binding's own fields.
   */
  @NonNull
  public final ReferralsBannerBinding bannerReferral;

  /**
   * Same pattern as bannerReferral, for the included teacher banner layout.
   */
  @NonNull
  public final TeacherBannerBinding bannerTeacher;

  @NonNull
  public final ExtendedFloatingActionButton fabCreateLearningPath;

  @NonNull
  public final RecyclerView listLastMaterialsViewed;

  @NonNull
  public final RecyclerView listStats;

  @NonNull
  public final RecyclerView listUserLearningPaths;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final PromoView promoView;

  @NonNull
  public final NestedScrollView scrollContent;

  /**
   * The same object as rootView, so this field and getRoot return the same instance.
   */
  @NonNull
  public final CoordinatorLayout study;

  @NonNull
  public final TextView titleContinueLearning;

  @NonNull
  public final TextView titleGoals;

  @NonNull
  public final TextView titleUserLearningPaths;

  @NonNull
  public final TextView welcomeText;

  /**
   * Private; built only by bind once all fourteen lookups, both nested binds and the root cast
   * have succeeded.
   */
  private StudyFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ReferralsBannerBinding bannerReferral, @NonNull TeacherBannerBinding bannerTeacher,
      @NonNull ExtendedFloatingActionButton fabCreateLearningPath,
      @NonNull RecyclerView listLastMaterialsViewed, @NonNull RecyclerView listStats,
      @NonNull RecyclerView listUserLearningPaths, @NonNull ProgressBar loading,
      @NonNull PromoView promoView, @NonNull NestedScrollView scrollContent,
      @NonNull CoordinatorLayout study, @NonNull TextView titleContinueLearning,
      @NonNull TextView titleGoals, @NonNull TextView titleUserLearningPaths,
      @NonNull TextView welcomeText) {
    this.rootView = rootView;
    this.bannerReferral = bannerReferral;
    this.bannerTeacher = bannerTeacher;
    this.fabCreateLearningPath = fabCreateLearningPath;
    this.listLastMaterialsViewed = listLastMaterialsViewed;
    this.listStats = listStats;
    this.listUserLearningPaths = listUserLearningPaths;
    this.loading = loading;
    this.promoView = promoView;
    this.scrollContent = scrollContent;
    this.study = study;
    this.titleContinueLearning = titleContinueLearning;
    this.titleGoals = titleGoals;
    this.titleUserLearningPaths = titleUserLearningPaths;
    this.welcomeText = welcomeText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the CoordinatorLayout root gets no
    // container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the fragment root itself; when
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.study_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudyFragmentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // This resource name contains an uppercase R, so the layout must use the same spelling for
      // the lookup to succeed.
      id = R.id.banner_Referral;
      View bannerReferral = rootView.findViewById(id);
      if (bannerReferral == null) {
        break missingId;
      }
      // The nested bind runs right away, before later views are checked; if the banner lacks one
      // of its own views, that class throws with its own message, and this method never reaches
      // its own error path.
      ReferralsBannerBinding bannerReferralBinding = ReferralsBannerBinding.bind(bannerReferral);

      id = R.id.banner_teacher;
      View bannerTeacher = rootView.findViewById(id);
      if (bannerTeacher == null) {
        break missingId;
      }
      // As with the referral banner, a failure inside the teacher banner is reported by
      // TeacherBannerBinding, not by this method.
      TeacherBannerBinding bannerTeacherBinding = TeacherBannerBinding.bind(bannerTeacher);

      id = R.id.fab_create_learning_path;
      // The cast throws ClassCastException if the layout declares another view class under this
      // id.
      ExtendedFloatingActionButton fabCreateLearningPath = (ExtendedFloatingActionButton) rootView.findViewById(id);
      if (fabCreateLearningPath == null) {
        break missingId;
      }

      id = R.id.list_last_materials_viewed;
      RecyclerView listLastMaterialsViewed = (RecyclerView) rootView.findViewById(id);
      if (listLastMaterialsViewed == null) {
        break missingId;
      }

      id = R.id.list_stats;
      RecyclerView listStats = (RecyclerView) rootView.findViewById(id);
      if (listStats == null) {
        break missingId;
      }

      id = R.id.list_user_learning_paths;
      RecyclerView listUserLearningPaths = (RecyclerView) rootView.findViewById(id);
      if (listUserLearningPaths == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = (ProgressBar) rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.promo_view;
      // PromoView is a custom view class, and the cast requires the layout to declare that exact
      // class or a subclass under this id.
      PromoView promoView = (PromoView) rootView.findViewById(id);
      if (promoView == null) {
        break missingId;
      }

      id = R.id.scroll_content;
      NestedScrollView scrollContent = (NestedScrollView) rootView.findViewById(id);
      if (scrollContent == null) {
        break missingId;
      }

      // Not looked up: the root is the study view, so this step cannot fail. id keeps
      // R.id.scroll_content, but no break happens before it is reassigned.
      CoordinatorLayout study = (CoordinatorLayout) rootView;

      id = R.id.title_continue_learning;
      TextView titleContinueLearning = (TextView) rootView.findViewById(id);
      if (titleContinueLearning == null) {
        break missingId;
      }

      id = R.id.title_goals;
      TextView titleGoals = (TextView) rootView.findViewById(id);
      if (titleGoals == null) {
        break missingId;
      }

      id = R.id.title_user_learning_paths;
      TextView titleUserLearningPaths = (TextView) rootView.findViewById(id);
      if (titleUserLearningPaths == null) {
        break missingId;
      }

      id = R.id.welcome_text;
      TextView welcomeText = (TextView) rootView.findViewById(id);
      if (welcomeText == null) {
        break missingId;
      }

      // The root cast assumes the layout's top-level element is a CoordinatorLayout.
      return new StudyFragmentBinding((CoordinatorLayout) rootView, bannerReferralBinding,
          bannerTeacherBinding, fabCreateLearningPath, listLastMaterialsViewed, listStats,
          listUserLearningPaths, loading, promoView, scrollContent, study, titleContinueLearning,
          titleGoals, titleUserLearningPaths, welcomeText);
    }
    // id holds the last id assigned before the break; for example, a missing welcome_text, the
    // final lookup, is reported by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
