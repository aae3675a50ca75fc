/*
 * Holds direct references to the learning path detail layout, whose CoordinatorLayout root is
 * exposed both by getRoot and by the container field. inflate builds the tree and hands it to
 * bind. bind resolves eleven children by id in a fixed order and throws on the first one absent,
 * so a holder exists only when all are present.
 */
package com.renmefen.learning_paths.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.renmefen.learning_paths.R;

public final class ActivityLearningPathDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton addCourses;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView badge;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Same object as rootView, not a separate child; bind assigns it from the root without a lookup.
   */
  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final LinearLayout emptyState;

  @NonNull
  public final ImageView iconOpenMenu;

  @NonNull
  public final ImageView iconRemove;

  @NonNull
  public final RecyclerView listLearningPathDetail;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TextView percentageProgress;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityLearningPathDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton addCourses, @NonNull AppBarLayout appbar,
      @NonNull ImageView badge, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull CoordinatorLayout container, @NonNull LinearLayout emptyState,
      @NonNull ImageView iconOpenMenu, @NonNull ImageView iconRemove,
      @NonNull RecyclerView listLearningPathDetail, @NonNull ProgressBar loading,
      @NonNull TextView percentageProgress, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.addCourses = addCourses;
    this.appbar = appbar;
    this.badge = badge;
    this.collapsingToolbar = collapsingToolbar;
    this.container = container;
    this.emptyState = emptyState;
    this.iconOpenMenu = iconOpenMenu;
    this.iconRemove = iconRemove;
    this.listLearningPathDetail = listLearningPathDetail;
    this.loading = loading;
    this.percentageProgress = percentageProgress;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLearningPathDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached form: with no parent the inflater cannot apply the root's container layout
    // parameters, so the caller attaches the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLearningPathDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned View is the layout root, not the parent;
    // the parent only provides layout parameters.
    View root = inflater.inflate(R.layout.activity_learning_path_detail, parent, false);
    // A true flag with a null parent reaches parent.addView and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLearningPathDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each step records the id it is about to search for, so when a lookup returns null and breaks
    // out, id identifies that view in the error built below.
    missingId: {
      id = R.id.add_courses;
      // findViewById infers its type from the target. If the view with this id is some other
      // class, the assignment throws ClassCastException instead of reaching the missing-id path.
      FloatingActionButton addCourses = rootView.findViewById(id);
      if (addCourses == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.badge;
      ImageView badge = rootView.findViewById(id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      // The container is the root itself, so it has no lookup and cannot trigger a break. id keeps
      // the collapsing toolbar id until the next assignment, which is harmless because that view
      // was already found.
      CoordinatorLayout container = (CoordinatorLayout) rootView;

      id = R.id.empty_state;
      LinearLayout emptyState = rootView.findViewById(id);
      if (emptyState == null) {
        break missingId;
      }

      id = R.id.icon_open_menu;
      ImageView iconOpenMenu = rootView.findViewById(id);
      if (iconOpenMenu == null) {
        break missingId;
      }

      id = R.id.icon_remove;
      ImageView iconRemove = rootView.findViewById(id);
      if (iconRemove == null) {
        break missingId;
      }

      id = R.id.list_learning_path_detail;
      RecyclerView listLearningPathDetail = rootView.findViewById(id);
      if (listLearningPathDetail == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.percentage_progress;
      TextView percentageProgress = rootView.findViewById(id);
      if (percentageProgress == null) {
        break missingId;
      }

      // Last lookup; only when toolbar is found does control fall through to the constructor
      // below.
      id = R.id.toolbar;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Requires a CoordinatorLayout root, otherwise the cast throws ClassCastException. The same
      // root is passed twice, once as rootView and once as container.
      return new ActivityLearningPathDetailBinding((CoordinatorLayout) rootView, addCourses, appbar,
          badge, collapsingToolbar, container, emptyState, iconOpenMenu, iconRemove,
          listLearningPathDetail, loading, percentageProgress, toolbar);
    }
    // getResourceName converts the numeric id left in id to its package:type/name form, so the
    // message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
