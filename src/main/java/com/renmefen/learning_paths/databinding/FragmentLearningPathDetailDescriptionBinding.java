/*
 * Binds the learning path detail description layout: a NestedScrollView root holding a
 * RecyclerView of related paths and a WebView for the description. inflate creates the tree and
 * calls bind, which finds both children by id, stores them in final fields through the private
 * constructor, and throws a NullPointerException naming the first id it cannot find.
 */
package com.renmefen.learning_paths.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renmefen.learning_paths.R;

public final class FragmentLearningPathDetailDescriptionBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView relatedLearningPaths;

  @NonNull
  public final WebView webViewDescription;

  /**
   * Private; only bind constructs it, after confirming that both views exist.
   */
  private FragmentLearningPathDetailDescriptionBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView relatedLearningPaths, @NonNull WebView webViewDescription) {
    this.rootView = rootView;
    this.relatedLearningPaths = relatedLearningPaths;
    this.webViewDescription = webViewDescription;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLearningPathDetailDescriptionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLearningPathDetailDescriptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps inflate returning the inflated root, which bind needs; when
    // attachToParent is set, the root is added to parent afterwards, so parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_learning_path_detail_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLearningPathDetailDescriptionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // related_learning_paths is checked before web_view_description, so a tree missing both
    // reports related_learning_paths.
    missingId: {
      id = R.id.related_learning_paths;
      RecyclerView relatedLearningPaths = ViewBindings.findChildViewById(rootView, id);
      if (relatedLearningPaths == null) {
        break missingId;
      }

      id = R.id.web_view_description;
      WebView webViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (webViewDescription == null) {
        break missingId;
      }

      return new FragmentLearningPathDetailDescriptionBinding((NestedScrollView) rootView,
          relatedLearningPaths, webViewDescription);
    }
    // Only reached by a break, with id still holding the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
