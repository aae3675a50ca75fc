/*
 * Binds fragment_learning_path_public_description, a LinearLayout root with a title TextView, a
 * WebView and a RecyclerView. bind looks the three up by id in a fixed order and throws, naming
 * the first one missing. Otherwise the private constructor stores the references, which do not
 * change afterwards.
 */
package com.renmefen.renmefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renmefen.renmefen.R;

public final class FragmentLearningPathPublicDescriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvRelatedLearningPaths;

  @NonNull
  public final TextView txvTitleDescription;

  @NonNull
  public final WebView webViewDescription;

  /**
   * Private; bind is the only caller and passes only views it has checked for null.
   */
  private FragmentLearningPathPublicDescriptionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvRelatedLearningPaths, @NonNull TextView txvTitleDescription,
      @NonNull WebView webViewDescription) {
    this.rootView = rootView;
    this.rvRelatedLearningPaths = rvRelatedLearningPaths;
    this.txvTitleDescription = txvTitleDescription;
    this.webViewDescription = webViewDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLearningPathPublicDescriptionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, only supplies layout params during inflation; attaching is a separate
   * addView step that requires a non-null parent.
   */
  @NonNull
  public static FragmentLearningPathPublicDescriptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_learning_path_public_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLearningPathPublicDescriptionBinding bind(@NonNull View rootView) {
    // Set before each lookup so that after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.rv_related_learning_paths;
      RecyclerView rvRelatedLearningPaths = rootView.findViewById(R.id.rv_related_learning_paths);
      if (rvRelatedLearningPaths == null) {
        break missingId;
      }

      id = R.id.txv_title_description;
      TextView txvTitleDescription = rootView.findViewById(R.id.txv_title_description);
      if (txvTitleDescription == null) {
        break missingId;
      }

      id = R.id.web_view_description;
      WebView webViewDescription = rootView.findViewById(R.id.web_view_description);
      if (webViewDescription == null) {
        break missingId;
      }

      // All three lookups succeeded; the root is cast to LinearLayout here, so a root of another
      // type throws ClassCastException instead of the missing-view message.
      return new FragmentLearningPathPublicDescriptionBinding((LinearLayout) rootView,
          rvRelatedLearningPaths, txvTitleDescription, webViewDescription);
    }
    // For example, with no WebView in the tree the first two lookups succeed and id still holds
    // web_view_description, so the message ends with id/web_view_description.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
