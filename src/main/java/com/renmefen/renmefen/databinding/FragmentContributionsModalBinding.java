/*
 * Gives typed references to the views of the contributions modal layout, so callers use fields
 * instead of repeated id lookups. Both inflate overloads build the view tree and end in bind, and
 * a caller that already has an inflated root can call bind directly. bind looks up twenty-one
 * child ids in a fixed order, stops at the first one not found, and throws a NullPointerException
 * that names it. A binding object therefore exists only when every child was found. The root is
 * cast to ConstraintLayout and stored in two fields at once.
 */
package com.renmefen.renmefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.renmefen.renmefen.R;

public final class FragmentContributionsModalBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, returned by getRoot. It is the same object as
   * modalBottomSheetContributions, because bind passes the cast root for both parameters.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSaveComment;

  @NonNull
  public final ConstraintLayout constraintFooter;

  @NonNull
  public final ConstraintLayout constraintLayoutMainContribution;

  @NonNull
  public final ConstraintLayout constraintLayoutToolbarContributionsModal;

  @NonNull
  public final View divider;

  @NonNull
  public final EditText edtComment;

  @NonNull
  public final ImageView imgAvatarMainContribution;

  @NonNull
  public final ImageView imgIconClose;

  @NonNull
  public final ImageView imgLikeMainContribution;

  @NonNull
  public final LinearLayout linearLayoutCommentTo;

  @NonNull
  public final LinearLayout linearLayoutLikes;

  /**
   * Not found by id: bind assigns the root view itself here, so this field and getRoot always
   * return the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout modalBottomSheetContributions;

  @NonNull
  public final ProgressBar progressBarAnswers;

  @NonNull
  public final ProgressBar progressBarPublish;

  @NonNull
  public final RecyclerView recyclerViewAnswers;

  @NonNull
  public final NestedScrollView scrollViewContentContributionsModal;

  @NonNull
  public final TextView txvContentMainContribution;

  @NonNull
  public final TextView txvContributionUsername;

  @NonNull
  public final TextView txvCountLikesMainContribution;

  @NonNull
  public final TextView txvCreatedAtMainContribution;

  @NonNull
  public final TextView txvTitleContribution;

  @NonNull
  public final TextView txvUsernameMainContribution;

  /**
   * Private, so instances come only from bind, which has already null-checked every view it passes
   * in; the constructor just stores them.
   */
  private FragmentContributionsModalBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSaveComment, @NonNull ConstraintLayout constraintFooter,
      @NonNull ConstraintLayout constraintLayoutMainContribution,
      @NonNull ConstraintLayout constraintLayoutToolbarContributionsModal, @NonNull View divider,
      @NonNull EditText edtComment, @NonNull ImageView imgAvatarMainContribution,
      @NonNull ImageView imgIconClose, @NonNull ImageView imgLikeMainContribution,
      @NonNull LinearLayout linearLayoutCommentTo, @NonNull LinearLayout linearLayoutLikes,
      @NonNull ConstraintLayout modalBottomSheetContributions,
      @NonNull ProgressBar progressBarAnswers, @NonNull ProgressBar progressBarPublish,
      @NonNull RecyclerView recyclerViewAnswers,
      @NonNull NestedScrollView scrollViewContentContributionsModal,
      @NonNull TextView txvContentMainContribution, @NonNull TextView txvContributionUsername,
      @NonNull TextView txvCountLikesMainContribution,
      @NonNull TextView txvCreatedAtMainContribution, @NonNull TextView txvTitleContribution,
      @NonNull TextView txvUsernameMainContribution) {
    this.rootView = rootView;
    this.btnSaveComment = btnSaveComment;
    this.constraintFooter = constraintFooter;
    this.constraintLayoutMainContribution = constraintLayoutMainContribution;
    this.constraintLayoutToolbarContributionsModal = constraintLayoutToolbarContributionsModal;
    this.divider = divider;
    this.edtComment = edtComment;
    this.imgAvatarMainContribution = imgAvatarMainContribution;
    this.imgIconClose = imgIconClose;
    this.imgLikeMainContribution = imgLikeMainContribution;
    this.linearLayoutCommentTo = linearLayoutCommentTo;
    this.linearLayoutLikes = linearLayoutLikes;
    this.modalBottomSheetContributions = modalBottomSheetContributions;
    this.progressBarAnswers = progressBarAnswers;
    this.progressBarPublish = progressBarPublish;
    this.recyclerViewAnswers = recyclerViewAnswers;
    this.scrollViewContentContributionsModal = scrollViewContentContributionsModal;
    this.txvContentMainContribution = txvContentMainContribution;
    this.txvContributionUsername = txvContributionUsername;
    this.txvCountLikesMainContribution = txvCountLikesMainContribution;
    this.txvCreatedAtMainContribution = txvCreatedAtMainContribution;
    this.txvTitleContribution = txvTitleContribution;
    this.txvUsernameMainContribution = txvUsernameMainContribution;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers can use
   * constraint-specific methods on the root without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attachment, so the caller must add the returned root to a view
   * hierarchy itself.
   */
  @NonNull
  public static FragmentContributionsModalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContributionsModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent to the inflater while passing false lets it build layout params for parent
    // without attaching the view. Attachment happens below only on request, so attachToParent true
    // needs a non-null parent or addView fails.
    View root = inflater.inflate(R.layout.fragment_contributions_modal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path goes through bind, so a freshly inflated layout gets the same
    // missing-view check as a root bound directly.
    return bind(root);
  }

  /**
   * Fails fast. Each null lookup breaks out of the labeled block with id still holding that
   * lookup's id, which skips the constructor call and goes straight to the throw below.
   */
  @NonNull
  public static FragmentContributionsModalBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The block is left normally only through the return at its end. Reaching the code after the
    // block therefore always means some required view was missing.
    missingId: {
      id = R.id.btn_save_comment;
      MaterialButton btnSaveComment = rootView.findViewById(id);
      if (btnSaveComment == null) {
        break missingId;
      }

      id = R.id.constraint_footer;
      ConstraintLayout constraintFooter = rootView.findViewById(id);
      if (constraintFooter == null) {
        break missingId;
      }

      id = R.id.constraintLayout_main_contribution;
      ConstraintLayout constraintLayoutMainContribution = rootView.findViewById(id);
      if (constraintLayoutMainContribution == null) {
        break missingId;
      }

      id = R.id.constraintLayout_toolbar_contributions_modal;
      ConstraintLayout constraintLayoutToolbarContributionsModal = rootView.findViewById(id);
      if (constraintLayoutToolbarContributionsModal == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.edt_comment;
      EditText edtComment = rootView.findViewById(id);
      if (edtComment == null) {
        break missingId;
      }

      id = R.id.img_avatar_main_contribution;
      ImageView imgAvatarMainContribution = rootView.findViewById(id);
      if (imgAvatarMainContribution == null) {
        break missingId;
      }

      id = R.id.img_icon_close;
      ImageView imgIconClose = rootView.findViewById(id);
      if (imgIconClose == null) {
        break missingId;
      }

      id = R.id.img_like_main_contribution;
      ImageView imgLikeMainContribution = rootView.findViewById(id);
      if (imgLikeMainContribution == null) {
        break missingId;
      }

      id = R.id.linear_layout_comment_to;
      LinearLayout linearLayoutCommentTo = rootView.findViewById(id);
      if (linearLayoutCommentTo == null) {
        break missingId;
      }

      id = R.id.linear_layout_likes;
      LinearLayout linearLayoutLikes = rootView.findViewById(id);
      if (linearLayoutLikes == null) {
        break missingId;
      }

      // The root is taken without a lookup, so no id is set and no null check is needed. A root
      // that is not a ConstraintLayout throws ClassCastException here, and the remaining lookups
      // never run.
      ConstraintLayout modalBottomSheetContributions = (ConstraintLayout) rootView;

      id = R.id.progress_bar_answers;
      ProgressBar progressBarAnswers = rootView.findViewById(id);
      if (progressBarAnswers == null) {
        break missingId;
      }

      id = R.id.progress_bar_publish;
      ProgressBar progressBarPublish = rootView.findViewById(id);
      if (progressBarPublish == null) {
        break missingId;
      }

      id = R.id.recycler_view_answers;
      RecyclerView recyclerViewAnswers = rootView.findViewById(id);
      if (recyclerViewAnswers == null) {
        break missingId;
      }

      id = R.id.scroll_view_content_contributions_modal;
      NestedScrollView scrollViewContentContributionsModal = rootView.findViewById(id);
      if (scrollViewContentContributionsModal == null) {
        break missingId;
      }

      id = R.id.txv_content_main_contribution;
      TextView txvContentMainContribution = rootView.findViewById(id);
      if (txvContentMainContribution == null) {
        break missingId;
      }

      id = R.id.txv_contribution_username;
      TextView txvContributionUsername = rootView.findViewById(id);
      if (txvContributionUsername == null) {
        break missingId;
      }

      id = R.id.txv_count_likes_main_contribution;
      TextView txvCountLikesMainContribution = rootView.findViewById(id);
      if (txvCountLikesMainContribution == null) {
        break missingId;
      }

      id = R.id.txv_created_at_main_contribution;
      TextView txvCreatedAtMainContribution = rootView.findViewById(id);
      if (txvCreatedAtMainContribution == null) {
        break missingId;
      }

      id = R.id.txv_title_contribution;
      TextView txvTitleContribution = rootView.findViewById(id);
      if (txvTitleContribution == null) {
        break missingId;
      }

      id = R.id.txv_username_main_contribution;
      TextView txvUsernameMainContribution = rootView.findViewById(id);
      if (txvUsernameMainContribution == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups found a view. The root is cast again here for the
      // rootView parameter.
      return new FragmentContributionsModalBinding((ConstraintLayout) rootView, btnSaveComment,
          constraintFooter, constraintLayoutMainContribution,
          constraintLayoutToolbarContributionsModal, divider, edtComment,
          imgAvatarMainContribution, imgIconClose, imgLikeMainContribution, linearLayoutCommentTo,
          linearLayoutLikes, modalBottomSheetContributions, progressBarAnswers, progressBarPublish,
          recyclerViewAnswers, scrollViewContentContributionsModal, txvContentMainContribution,
          txvContributionUsername, txvCountLikesMainContribution, txvCreatedAtMainContribution,
          txvTitleContribution, txvUsernameMainContribution);
    }
    // Example: if edt_comment is absent, the break leaves id equal to R.id.edt_comment, and
    // getResourceName returns its full package:type/entry name. Lookups after that one never ran,
    // so only the first missing view is reported even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
