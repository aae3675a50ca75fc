/*
 * Binds the web-view screen layout to typed view references. inflate builds the tree from
 * R.layout.activity_web_view and passes its root to bind. bind looks up the four required views by
 * id and wraps them together with the root in an immutable holder, so callers read fields such as
 * webView or wrapperLoading instead of searching the tree again.
 */
package com.renmefen.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renmefen.shared.R;

public final class ActivityWebViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imgCloseWebView;

  @NonNull
  public final WebView webView;

  @NonNull
  public final LinearLayout wrapperLoading;

  private ActivityWebViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView imgCloseWebView,
      @NonNull WebView webView, @NonNull LinearLayout wrapperLoading) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.imgCloseWebView = imgCloseWebView;
    this.webView = webView;
    this.wrapperLoading = wrapperLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater creates no layout params for the root, so the root's XML
    // width and height take effect only once some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: the parent only supplies layout params, and attaching
    // happens by hand below. This keeps the returned view the layout root rather than the parent.
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View rootView) {
    // id always holds the last id searched for, so breaking out of the labeled block reports
    // exactly the view that was not found.
    int id;
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.img_close_webView;
      ImageView imgCloseWebView = rootView.findViewById(id);
      if (imgCloseWebView == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.wrapper_loading;
      LinearLayout wrapperLoading = rootView.findViewById(id);
      if (wrapperLoading == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout. It
      // runs only after all four lookups have succeeded.
      return new ActivityWebViewBinding((ConstraintLayout) rootView, constraintLayout,
          imgCloseWebView, webView, wrapperLoading);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
