/*
 * Binds fragment_learning_paths, a RelativeLayout root holding a scrolling content area, two lists
 * with their titles, an empty-state view, a progress bar, an extended floating button, a
 * CountClassesRenmefenDayView and an included layout exposed as ItemCreateLearningPathBinding.
 * inflate builds the tree and passes it to bind. bind resolves each child by id in a fixed order
 * and throws on the first one absent; otherwise the private constructor stores the references. The
 * root serves twice, as rootView and as clContainerLearningPaths.
 */
package com.renmefen.renmefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.renmefen.custom_ui.CountClassesRenmefenDayView;
import com.renmefen.renmefen.R;
import com.renmefen.renmefen.Utils.widget.EmptyStateView;

public final class FragmentLearningPathsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The root view itself, so this field and getRoot return the same object.
   */
  @NonNull
  public final RelativeLayout clContainerLearningPaths;

  @NonNull
  public final NestedScrollView contentLearningPaths;

  @NonNull
  public final CountClassesRenmefenDayView countClassesRenmefenView;

  @NonNull
  public final EmptyStateView emptyStateComponentLearningPaths;

  @NonNull
  public final ExtendedFloatingActionButton fabCreateLearningPath;

  /**
   * Wraps the included layout_create_learning_path view; its inner views were resolved by
   * ItemCreateLearningPathBinding.bind while this class's bind ran.
   */
  @NonNull
  public final ItemCreateLearningPathBinding layoutCreateLearningPath;

  @NonNull
  public final LinearLayout lyContentLearningPaths;

  @NonNull
  public final ProgressBar pbLearningPathsUser;

  @NonNull
  public final RecyclerView rvContinueWatching;

  @NonNull
  public final RecyclerView rvLearningPaths;

  @NonNull
  public final TextView txvTitleContinueLearningPath;

  @NonNull
  public final TextView txvTitleListLearningPath;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private FragmentLearningPathsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout clContainerLearningPaths,
      @NonNull NestedScrollView contentLearningPaths,
      @NonNull CountClassesRenmefenDayView countClassesRenmefenView,
      @NonNull EmptyStateView emptyStateComponentLearningPaths,
      @NonNull ExtendedFloatingActionButton fabCreateLearningPath,
      @NonNull ItemCreateLearningPathBinding layoutCreateLearningPath,
      @NonNull LinearLayout lyContentLearningPaths, @NonNull ProgressBar pbLearningPathsUser,
      @NonNull RecyclerView rvContinueWatching, @NonNull RecyclerView rvLearningPaths,
      @NonNull TextView txvTitleContinueLearningPath,
      @NonNull TextView txvTitleListLearningPath) {
    this.rootView = rootView;
    this.clContainerLearningPaths = clContainerLearningPaths;
    this.contentLearningPaths = contentLearningPaths;
    this.countClassesRenmefenView = countClassesRenmefenView;
    this.emptyStateComponentLearningPaths = emptyStateComponentLearningPaths;
    this.fabCreateLearningPath = fabCreateLearningPath;
    this.layoutCreateLearningPath = layoutCreateLearningPath;
    this.lyContentLearningPaths = lyContentLearningPaths;
    this.pbLearningPathsUser = pbLearningPathsUser;
    this.rvContinueWatching = rvContinueWatching;
    this.rvLearningPaths = rvLearningPaths;
    this.txvTitleContinueLearningPath = txvTitleContinueLearningPath;
    this.txvTitleListLearningPath = txvTitleListLearningPath;
  }

  /**
   * Narrows ViewBinding.getRoot's return type to RelativeLayout so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root's XML layout params are not applied against a container.
   */
  @NonNull
  public static FragmentLearningPathsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, if any, is handed to the inflater only for layout params. Attaching is done
   * afterwards by addView, so bind still gets this layout's root. attachToParent true with a null
   * parent throws NullPointerException there.
   */
  @NonNull
  public static FragmentLearningPathsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_learning_paths, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLearningPathsBinding bind(@NonNull View rootView) {
    // id is read only after a break, and every break follows an assignment, so it always names the
    // lookup that failed.
    int id;
    missingId: {
      // This step casts the root before any id is set, so a root that is not a RelativeLayout
      // throws ClassCastException rather than the missing-view exception.
      RelativeLayout clContainerLearningPaths = (RelativeLayout) rootView;

      id = R.id.content_learning_paths;
      NestedScrollView contentLearningPaths = rootView.findViewById(R.id.content_learning_paths);
      if (contentLearningPaths == null) {
        break missingId;
      }

      id = R.id.count_classes_renmefen_view;
      CountClassesRenmefenDayView countClassesRenmefenView = rootView.findViewById(R.id.count_classes_renmefen_view);
      if (countClassesRenmefenView == null) {
        break missingId;
      }

      id = R.id.empty_state_component_learning_paths;
      EmptyStateView emptyStateComponentLearningPaths = rootView.findViewById(R.id.empty_state_component_learning_paths);
      if (emptyStateComponentLearningPaths == null) {
        break missingId;
      }

      id = R.id.fab_create_learning_path;
      ExtendedFloatingActionButton fabCreateLearningPath = rootView.findViewById(R.id.fab_create_learning_path);
      if (fabCreateLearningPath == null) {
        break missingId;
      }

      id = R.id.layout_create_learning_path;
      // Found as a plain View and then wrapped. The nested bind checks the include's own children
      // and may throw, naming one of them.
      View layoutCreateLearningPath = rootView.findViewById(R.id.layout_create_learning_path);
      if (layoutCreateLearningPath == null) {
        break missingId;
      }
      ItemCreateLearningPathBinding binding_layoutCreateLearningPath = ItemCreateLearningPathBinding.bind(layoutCreateLearningPath);

      id = R.id.ly_content_learning_paths;
      LinearLayout lyContentLearningPaths = rootView.findViewById(R.id.ly_content_learning_paths);
      if (lyContentLearningPaths == null) {
        break missingId;
      }

      id = R.id.pb_learning_paths_user;
      ProgressBar pbLearningPathsUser = rootView.findViewById(R.id.pb_learning_paths_user);
      if (pbLearningPathsUser == null) {
        break missingId;
      }

      id = R.id.rv_continue_watching;
      RecyclerView rvContinueWatching = rootView.findViewById(R.id.rv_continue_watching);
      if (rvContinueWatching == null) {
        break missingId;
      }

      id = R.id.rv_learning_paths;
      RecyclerView rvLearningPaths = rootView.findViewById(R.id.rv_learning_paths);
      if (rvLearningPaths == null) {
        break missingId;
      }

      id = R.id.txv_title_continue_learning_path;
      TextView txvTitleContinueLearningPath = rootView.findViewById(R.id.txv_title_continue_learning_path);
      if (txvTitleContinueLearningPath == null) {
        break missingId;
      }

      id = R.id.txv_title_list_learning_path;
      TextView txvTitleListLearningPath = rootView.findViewById(R.id.txv_title_list_learning_path);
      if (txvTitleListLearningPath == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null; the root passed here is the same
      // object as clContainerLearningPaths.
      return new FragmentLearningPathsBinding((RelativeLayout) rootView, clContainerLearningPaths,
          contentLearningPaths, countClassesRenmefenView, emptyStateComponentLearningPaths,
          fabCreateLearningPath, binding_layoutCreateLearningPath, lyContentLearningPaths,
          pbLearningPathsUser, rvContinueWatching, rvLearningPaths, txvTitleContinueLearningPath,
          txvTitleListLearningPath);
    }
    // getResourceName gives the full package:id/entry name; if rv_learning_paths is absent while
    // every view looked up before it exists, the message ends with id/rv_learning_paths.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
