/*
 * The one-argument inflate delegates with no parent. The three-argument one inflates detached,
 * optionally attaches by hand and calls bind. bind resolves the three children in order and builds
 * the binding only when every one is found; otherwise it throws naming the first absent id.
 */
package com.renmefen.renmefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renmefen.renmefen.R;

/**
 * Binding for item_renmefen_day_share_input; holds an email field, its label and an error text under
 * a RelativeLayout root.
 */
public final class ItemRenmefenDayShareInputBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The assignment in bind casts to EditText, so a plain TextView with this id throws
   * ClassCastException. The two TextView fields would also accept an EditText, since it extends
   * TextView.
   */
  @NonNull
  public final EditText edtInputShareEmail;

  @NonNull
  public final TextView txtEmailInputShareError;

  @NonNull
  public final TextView txtInputShareEmail;

  private ItemRenmefenDayShareInputBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edtInputShareEmail, @NonNull TextView txtEmailInputShareError,
      @NonNull TextView txtInputShareEmail) {
    this.rootView = rootView;
    this.edtInputShareEmail = edtInputShareEmail;
    this.txtEmailInputShareError = txtEmailInputShareError;
    this.txtInputShareEmail = txtInputShareEmail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRenmefenDayShareInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRenmefenDayShareInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root is the item rather than the parent. A true attachToParent
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_renmefen_day_share_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRenmefenDayShareInputBinding bind(@NonNull View rootView) {
    int id;
    // Every null lookup breaks to the throw below with id still set to the id that failed. For
    // example, if txt_email_input_share_error is absent, the message names that id.
    missingId: {
      id = R.id.edt_input_share_email;
      EditText edtInputShareEmail = rootView.findViewById(id);
      if (edtInputShareEmail == null) {
        break missingId;
      }

      id = R.id.txt_email_input_share_error;
      TextView txtEmailInputShareError = rootView.findViewById(id);
      if (txtEmailInputShareError == null) {
        break missingId;
      }

      id = R.id.txt_input_share_email;
      TextView txtInputShareEmail = rootView.findViewById(id);
      if (txtInputShareEmail == null) {
        break missingId;
      }

      // The root is cast only after the three lookups succeed, so a root that is not a
      // RelativeLayout throws ClassCastException here.
      return new ItemRenmefenDayShareInputBinding((RelativeLayout) rootView, edtInputShareEmail,
          txtEmailInputShareError, txtInputShareEmail);
    }
    // getResourceName converts the failed numeric id into its resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
