/*
 * Binds the views of the new_contribution_bottomsheet layout, among them a toolbar, a close icon,
 * an editable content field and a publish button, into one object with final fields. The inflate
 * overloads build the tree and pass it to bind, which resolves every child by id in a fixed order.
 * If any lookup returns null, bind stops and throws a NullPointerException naming that id, so a
 * returned instance always has all eight children set.
 */
package com.renmefen.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.renmefen.community.R;

public final class NewContributionBottomsheetBinding implements ViewBinding {
  /**
   * Root of the bound tree; exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  /**
   * Typed as EditText, so callers can read and change the entered text without a cast.
   */
  @NonNull
  public final EditText contributionContent;

  @NonNull
  public final View contributionDivider;

  @NonNull
  public final ImageView courseIndicator;

  @NonNull
  public final TextView courseTitle;

  @NonNull
  public final TextView publishButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final MaterialToolbar toolbar;

  private NewContributionBottomsheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeIcon, @NonNull EditText contributionContent,
      @NonNull View contributionDivider, @NonNull ImageView courseIndicator,
      @NonNull TextView courseTitle, @NonNull TextView publishButton, @NonNull TextView title,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.contributionContent = contributionContent;
    this.contributionDivider = contributionDivider;
    this.courseIndicator = courseIndicator;
    this.courseTitle = courseTitle;
    this.publishButton = publishButton;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewContributionBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewContributionBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only to get matching layout params; the view is added to parent
    // below when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.new_contribution_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewContributionBottomsheetBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id set to the missing view, which the code
    // after the block turns into the exception.
    missingId: {
      id = R.id.close_icon;
      ImageView closeIcon = rootView.findViewById(id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.contribution_content;
      EditText contributionContent = rootView.findViewById(id);
      if (contributionContent == null) {
        break missingId;
      }

      id = R.id.contribution_divider;
      View contributionDivider = rootView.findViewById(id);
      if (contributionDivider == null) {
        break missingId;
      }

      id = R.id.course_indicator;
      ImageView courseIndicator = rootView.findViewById(id);
      if (courseIndicator == null) {
        break missingId;
      }

      id = R.id.course_title;
      TextView courseTitle = rootView.findViewById(id);
      if (courseTitle == null) {
        break missingId;
      }

      id = R.id.publish_button;
      TextView publishButton = rootView.findViewById(id);
      if (publishButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout unchecked; any other root type fails here with
      // ClassCastException.
      return new NewContributionBottomsheetBinding((ConstraintLayout) rootView, closeIcon,
          contributionContent, contributionDivider, courseIndicator, courseTitle, publishButton,
          title, toolbar);
    }
    // Converts the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
