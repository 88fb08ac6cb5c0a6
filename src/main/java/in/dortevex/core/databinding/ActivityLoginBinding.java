/*
 * Binds the views of the activity_login layout to typed final fields, so callers reach them
 * without lookups of their own. Callers either inflate the layout through inflate, which ends in
 * bind, or pass an already inflated root straight to bind. bind checks every required id in a
 * fixed order, and the first one it cannot find stops construction, so a returned instance has
 * every field set. The root must be a RelativeLayout, and rlayoutLoginRoot holds that same root
 * object.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.dortevex.core.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityLoginBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot; the same object is also stored in
     * rlayoutLoginRoot.
     */
    private final RelativeLayout rootView;

    public final CheckBox activityLoginPrivacyCbx;

    public final TextView activityLoginPrivacyTv;

    public final AppCompatButton btnNext;

    public final TextInputEditText edtEmployeeId;

    public final TextInputEditText edtMobileNumber;

    public final RelativeLayout rlayoutLoginRoot;

    public final TextInputLayout txtInputEmployeeId;

    public final TextInputLayout txtInputMobileNumber;

    public final AppCompatTextView txtLogin;

    private ActivityLoginBinding(RelativeLayout rootView,
            CheckBox activityLoginPrivacyCbx, TextView activityLoginPrivacyTv,
            AppCompatButton btnNext, TextInputEditText edtEmployeeId,
            TextInputEditText edtMobileNumber, RelativeLayout rlayoutLoginRoot,
            TextInputLayout txtInputEmployeeId,
            TextInputLayout txtInputMobileNumber, AppCompatTextView txtLogin) {
        this.rootView = rootView;
        this.activityLoginPrivacyCbx = activityLoginPrivacyCbx;
        this.activityLoginPrivacyTv = activityLoginPrivacyTv;
        this.btnNext = btnNext;
        this.edtEmployeeId = edtEmployeeId;
        this.edtMobileNumber = edtMobileNumber;
        this.rlayoutLoginRoot = rlayoutLoginRoot;
        this.txtInputEmployeeId = txtInputEmployeeId;
        this.txtInputMobileNumber = txtInputMobileNumber;
        this.txtLogin = txtLogin;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a parent and is not attached
     * to anything.
     */
    public static ActivityLoginBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityLoginBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching the root; the parent only supplies
        // layout params, and any attaching happens below. When attachToParent is true, parent must
        // not be null, because addView is called on it.
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityLoginBinding bind(View rootView) {
        // On a missing view, break out with its id for the error message.
        int id;
        // id is assigned just before each lookup, so after a break it still holds the id that
        // failed. For example, if edt_mobile_number is absent, the block exits with id equal to
        // R.id.edt_mobile_number, and the views already found are dropped.
        missingId: {
            id = R.id.activity_login_privacy_cbx;
            // The result type is inferred from the variable, so a view with this id but of another
            // class fails with ClassCastException instead of yielding null.
            CheckBox activityLoginPrivacyCbx = ViewBindings.findChildViewById(rootView, id);
            if (activityLoginPrivacyCbx == null) {
                break missingId;
            }

            id = R.id.activity_login_privacy_tv;
            TextView activityLoginPrivacyTv = ViewBindings.findChildViewById(rootView, id);
            if (activityLoginPrivacyTv == null) {
                break missingId;
            }

            id = R.id.btn_next;
            AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.edt_employee_id;
            TextInputEditText edtEmployeeId = ViewBindings.findChildViewById(rootView, id);
            if (edtEmployeeId == null) {
                break missingId;
            }

            id = R.id.edt_mobile_number;
            TextInputEditText edtMobileNumber = ViewBindings.findChildViewById(rootView, id);
            if (edtMobileNumber == null) {
                break missingId;
            }

            // The root itself fills this field with no lookup, so id is not changed here. A root
            // that is not a RelativeLayout fails with ClassCastException.
            RelativeLayout rlayoutLoginRoot = (RelativeLayout) rootView;

            id = R.id.txt_input_employee_id;
            TextInputLayout txtInputEmployeeId = ViewBindings.findChildViewById(rootView, id);
            if (txtInputEmployeeId == null) {
                break missingId;
            }

            id = R.id.txt_input_mobile_number;
            TextInputLayout txtInputMobileNumber = ViewBindings.findChildViewById(rootView, id);
            if (txtInputMobileNumber == null) {
                break missingId;
            }

            id = R.id.txtLogin;
            AppCompatTextView txtLogin = ViewBindings.findChildViewById(rootView, id);
            if (txtLogin == null) {
                break missingId;
            }

            return new ActivityLoginBinding((RelativeLayout) rootView, activityLoginPrivacyCbx,
                    activityLoginPrivacyTv, btnNext, edtEmployeeId, edtMobileNumber,
                    rlayoutLoginRoot, txtInputEmployeeId, txtInputMobileNumber, txtLogin);
        }
        // Reached only through a break; the resource name of the last id tried goes into the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
