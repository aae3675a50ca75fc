/*
 * Binds the fragment_dialog_subscribe layout by looking up five descendant views by id and keeping
 * them, with the root, in public final fields. The two inflate overloads produce the view tree and
 * delegate to bind. bind either returns an instance whose fields are all non-null or throws
 * NullPointerException naming the first id it did not find. getRoot then exposes the root for the
 * caller to attach or display.
 */
package com.renmefen.downloads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.renmefen.downloads.R;

public final class FragmentDialogSubscribeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnConnect;

    @NonNull
    public final ImageView imgEmptyState;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvTitle;

    /**
     * Declared as View rather than a concrete widget, so this id may sit on a view of any type.
     */
    @NonNull
    public final View view2;

    /**
     * Reached only through bind, which has already rejected every null child.
     */
    private FragmentDialogSubscribeBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton btnConnect, @NonNull ImageView imgEmptyState,
            @NonNull TextView tvDescription, @NonNull TextView tvTitle, @NonNull View view2) {
        this.rootView = rootView;
        this.btnConnect = btnConnect;
        this.imgEmptyState = imgEmptyState;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
        this.view2 = view2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDialogSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and attachToParent false, so the root keeps no
        // container-derived LayoutParams and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDialogSubscribeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view as the layout's own root
        // rather than the parent, which bind relies on; addView then attaches it only when asked,
        // and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_dialog_subscribe, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDialogSubscribeBinding bind(@NonNull View rootView) {
        // The first view that is not found breaks out and is reported by its id.
        int id;
        // The order btn_connect, img_empty_state, tv_description, tv_title, view2 decides which id
        // the error names when several are absent: with img_empty_state and tv_title both missing,
        // img_empty_state is reported.
        missingId: {
            id = R.id.btn_connect;
            MaterialButton btnConnect = ViewBindings.findChildViewById(rootView, id);
            if (btnConnect == null) {
                break missingId;
            }

            id = R.id.img_empty_state;
            ImageView imgEmptyState = ViewBindings.findChildViewById(rootView, id);
            if (imgEmptyState == null) {
                break missingId;
            }

            id = R.id.tv_description;
            TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view2;
            View view2 = ViewBindings.findChildViewById(rootView, id);
            if (view2 == null) {
                break missingId;
            }

            // The ConstraintLayout cast is applied only once all five lookups have passed.
            return new FragmentDialogSubscribeBinding((ConstraintLayout) rootView, btnConnect,
                    imgEmptyState, tvDescription, tvTitle, view2);
        }
        // id still holds the value assigned just before the failing lookup, and getResourceName
        // makes it readable for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
