/*
 * Binds an error popup's title, body, image and action view under one root, so callers use typed
 * fields rather than looking views up. The inflate overloads inflate the popup layout and pass its
 * root to bind. bind finds each child by ID and stops at the first one missing, throwing an
 * exception that names that ID's resource. The public constructor takes views already found in
 * another popup layout and maps its different names onto the same four fields, so code reading
 * these fields works with either layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ixvelio.app.remove.R;

/** View binding of res/layout/dialog_error_popup.xml (written as view binding generates it). */
public final class DialogErrorPopupBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final View actionButton;
    @NonNull
    public final TextView body;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView title;

    /**
     * Used only by bind, with a LinearLayout root.
     */
    private DialogErrorPopupBinding(@NonNull LinearLayout rootView, @NonNull TextView actionButton,
            @NonNull TextView body, @NonNull ImageView image, @NonNull TextView title) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.body = body;
        this.image = image;
        this.title = title;
    }

    /** The same popup as res/layout/error_popup.xml names its views. */
    public DialogErrorPopupBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgMain,
            @NonNull TextView tvContent, @NonNull TextView tvTitle, @NonNull LinearLayout vGoSetting) {
        // The mapping is vGoSetting to actionButton, tvContent to body, imgMain to image and
        // tvTitle to title; the root here is a ConstraintLayout.
        this.rootView = rootView;
        this.actionButton = vGoSetting;
        this.body = tvContent;
        this.image = imgMain;
        this.title = tvTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogErrorPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogErrorPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // This always inflates detached so that the call returns the popup itself. addView then
        // attaches it by hand if asked, and bind runs on the popup rather than on the parent,
        // which inflate with attachToRoot true would return.
        View root = inflater.inflate(R.layout.dialog_error_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogErrorPopupBinding bind(@NonNull View rootView) {
        // id always holds the last ID looked up, so the message after the nested checks names the
        // first missing view. For example, if body is absent, id is still R.id.body when control
        // falls through.
        int id = R.id.actionButton;
        TextView actionButton = ViewBindings.findChildViewById(rootView, id);
        if (actionButton != null) {
            id = R.id.body;
            TextView body = ViewBindings.findChildViewById(rootView, id);
            if (body != null) {
                id = R.id.image;
                ImageView image = ViewBindings.findChildViewById(rootView, id);
                if (image != null) {
                    id = R.id.title;
                    TextView title = ViewBindings.findChildViewById(rootView, id);
                    if (title != null) {
                        // The cast needs the layout's root to be a LinearLayout; any other root
                        // type throws ClassCastException.
                        return new DialogErrorPopupBinding((LinearLayout) rootView, actionButton, body, image, title);
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry name of the missing ID for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
