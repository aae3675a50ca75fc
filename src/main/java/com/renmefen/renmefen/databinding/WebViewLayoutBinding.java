/*
 * Binds the web_view_layout, exposing a close ImageView and a WebView under a ConstraintLayout
 * root. inflate hands the inflated root to bind. bind looks up both children and throws
 * NullPointerException with the resource name of the first one missing.
 */
package com.renmefen.renmefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renmefen.renmefen.R;

/**
 * Its ids come from com.renmefen.conf.R while the layout comes from com.renmefen.renmefen.R, so both
 * resource sets have to be present.
 */
public final class WebViewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgCloseWebView;

  /**
   * This is a plain WebView reference; no settings or client are applied to it in this class.
   */
  @NonNull
  public final WebView webView;

  private WebViewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgCloseWebView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.imgCloseWebView = imgCloseWebView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so that the layout root, not parent, reaches bind; addView
    // follows only when attachToParent is true.
    View root = inflater.inflate(R.layout.web_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebViewLayoutBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the first missing view is reported by name.
    int id;
    missingId: {
      // The id constant comes from the conf module's R, so it must match the id that the inflated
      // layout assigned to the close image.
      id = com.renmefen.conf.R.id.img_close_webView;
      ImageView imgCloseWebView = (ImageView) rootView.findViewById(id);
      if (imgCloseWebView == null) {
        break missingId;
      }

      id = com.renmefen.conf.R.id.web_view;
      WebView webView = (WebView) rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      return new WebViewLayoutBinding((ConstraintLayout) rootView, imgCloseWebView, webView);
    }
    // If neither lookup succeeded, id holds img_close_webView, because that id is checked first
    // and the lookup stops there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
