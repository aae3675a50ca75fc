/*
 * Binds the item_exam_answer layout to typed fields: a LinearLayout root holding a radio button, a
 * text view and a web view. inflate creates the tree and passes its root to bind. bind takes the
 * root itself as linearLayoutExamAnswer, looks up the other three views by ID, and throws if any
 * of them is missing.
 */
package com.renmefen.renmefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renmefen.renmefen.R;

public final class ItemExamAnswerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind assigns the cast root to both.
   */
  @NonNull
  public final LinearLayout linearLayoutExamAnswer;

  @NonNull
  public final RadioButton radioButtonAnswer;

  @NonNull
  public final TextView txvItemContentAnswer;

  @NonNull
  public final WebView webViewItemContentAnswer;

  private ItemExamAnswerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayoutExamAnswer, @NonNull RadioButton radioButtonAnswer,
      @NonNull TextView txvItemContentAnswer, @NonNull WebView webViewItemContentAnswer) {
    this.rootView = rootView;
    this.linearLayoutExamAnswer = linearLayoutExamAnswer;
    this.radioButtonAnswer = radioButtonAnswer;
    this.txvItemContentAnswer = txvItemContentAnswer;
    this.webViewItemContentAnswer = webViewItemContentAnswer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExamAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExamAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root that bind needs. If
    // attachToParent is true, addView attaches the root, and a null parent then throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_exam_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExamAnswerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is used directly instead of being searched for. This cast runs before any lookup,
      // so a root that is not a LinearLayout fails with ClassCastException before any ID is
      // checked.
      LinearLayout linearLayoutExamAnswer = (LinearLayout) rootView;

      // The three lookups run in this order, and the first one that returns null decides which ID
      // the error names.
      id = R.id.radioButtonAnswer;
      RadioButton radioButtonAnswer = rootView.findViewById(id);
      if (radioButtonAnswer == null) {
        break missingId;
      }

      id = R.id.txv_item_content_answer;
      TextView txvItemContentAnswer = rootView.findViewById(id);
      if (txvItemContentAnswer == null) {
        break missingId;
      }

      id = R.id.web_view_item_content_answer;
      WebView webViewItemContentAnswer = rootView.findViewById(id);
      if (webViewItemContentAnswer == null) {
        break missingId;
      }

      return new ItemExamAnswerBinding((LinearLayout) rootView, linearLayoutExamAnswer,
          radioButtonAnswer, txvItemContentAnswer, webViewItemContentAnswer);
    }
    // Reached only through a break, with id holding the ID of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
