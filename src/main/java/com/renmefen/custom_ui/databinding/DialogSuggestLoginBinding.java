/*
 * Gives typed access to the suggest-login dialog layout: a constraint root with a close image, two
 * buttons, an illustration and title and description texts. inflate builds the tree from
 * R.layout.dialog_suggest_login and passes it to bind. bind resolves the six children by id in a
 * fixed order, returning a fully populated binding or throwing on the first one absent. The close
 * control is typed as an image view rather than a button, so callers attach click handling to it
 * as a plain view.
 */
package com.renmefen.custom_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.renmefen.custom_ui.R;

public final class DialogSuggestLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnCloseSuggestLogin;

  @NonNull
  public final MaterialButton btnCreateAccount;

  @NonNull
  public final MaterialButton btnSignIn;

  @NonNull
  public final AppCompatImageView imvSuggestLogin;

  @NonNull
  public final AppCompatTextView txvSuggestLoginDescription;

  @NonNull
  public final AppCompatTextView txvSuggestLoginTitle;

  private DialogSuggestLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnCloseSuggestLogin, @NonNull MaterialButton btnCreateAccount,
      @NonNull MaterialButton btnSignIn, @NonNull AppCompatImageView imvSuggestLogin,
      @NonNull AppCompatTextView txvSuggestLoginDescription,
      @NonNull AppCompatTextView txvSuggestLoginTitle) {
    this.rootView = rootView;
    this.btnCloseSuggestLogin = btnCloseSuggestLogin;
    this.btnCreateAccount = btnCreateAccount;
    this.btnSignIn = btnSignIn;
    this.imvSuggestLogin = imvSuggestLogin;
    this.txvSuggestLoginDescription = txvSuggestLoginDescription;
    this.txvSuggestLoginTitle = txvSuggestLoginTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSuggestLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the dialog content without a parent, so it carries no container layout parameters
    // and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSuggestLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding afterwards keeps the returned view as the dialog's own root
    // for bind. With attachToParent true, a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.dialog_suggest_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSuggestLoginBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup can name it.
    int id;
    // Lookups stop at the first null: btn_close_suggest_login, then btn_create_account,
    // btn_sign_in, imv_suggest_login, txv_suggest_login_description and txv_suggest_login_title.
    // Only the first missing one is ever reported.
    missingId: {
      id = R.id.btn_close_suggest_login;
      AppCompatImageView btnCloseSuggestLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseSuggestLogin == null) {
        break missingId;
      }

      id = R.id.btn_create_account;
      MaterialButton btnCreateAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateAccount == null) {
        break missingId;
      }

      id = R.id.btn_sign_in;
      MaterialButton btnSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btnSignIn == null) {
        break missingId;
      }

      id = R.id.imv_suggest_login;
      AppCompatImageView imvSuggestLogin = ViewBindings.findChildViewById(rootView, id);
      if (imvSuggestLogin == null) {
        break missingId;
      }

      id = R.id.txv_suggest_login_description;
      AppCompatTextView txvSuggestLoginDescription = ViewBindings.findChildViewById(rootView, id);
      if (txvSuggestLoginDescription == null) {
        break missingId;
      }

      id = R.id.txv_suggest_login_title;
      AppCompatTextView txvSuggestLoginTitle = ViewBindings.findChildViewById(rootView, id);
      if (txvSuggestLoginTitle == null) {
        break missingId;
      }

      // All six children were found. A root that is not a ConstraintLayout still fails here with
      // ClassCastException.
      return new DialogSuggestLoginBinding((ConstraintLayout) rootView, btnCloseSuggestLogin,
          btnCreateAccount, btnSignIn, imvSuggestLogin, txvSuggestLoginDescription,
          txvSuggestLoginTitle);
    }
    // Example: if both buttons are missing, the block is left at btn_create_account. The message
    // names only that id, not btn_sign_in.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
