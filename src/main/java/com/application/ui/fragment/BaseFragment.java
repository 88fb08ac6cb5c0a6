/*
 * Gives fragments a shared change callback, a helper that wraps a view in a ripple effect, and a
 * login-based access check.
 */
package com.application.ui.fragment;

import android.graphics.Color;
import android.view.View;

import com.balysv.materialripple.MaterialRippleLayout;
import com.application.utils.ApplicationLoader;

import androidx.fragment.app.Fragment;

public abstract class BaseFragment extends Fragment {
    public interface FragmentCallback {
        void onFragmentChanged(Fragment fragment);
    }

    /**
     * Holds whatever setCallback last received; it is null until a caller sets one.
     */
    public FragmentCallback callback = null;

    public void setCallback(FragmentCallback callback) {
        this.callback = callback;
    }

    public void applyRipple(View view){
        // Applies a persistent white ripple at 20% alpha, drawn as an overlay on a black
        // background.
        MaterialRippleLayout.on(view)
                .rippleColor(Color.parseColor("#ffffff")) // Ripple color
                .rippleAlpha(0.2f) // Ripple alpha
                .rippleOverlay(true)
                .ripplePersistent(true)
                .rippleBackground(Color.parseColor("#000000"))
                .create();
    }

    /**
     * Logged-in users always pass. Otherwise, true for allowWithToken returns false and false
     * returns true.
     */
    public final boolean isAllowed(final boolean allowWithToken) {
        if (ApplicationLoader.getInstance().getPreferences().isLoggedIn()) {
            return true;
        }

        if (allowWithToken){
            return false;
        }

        return true;
    }

    /**
     * Gives the same result as isAllowed for the same argument.
     */
    public final boolean canAccess(final boolean allowWithToken) {
        boolean allowed = isAllowed(allowWithToken);
        return allowed;
    }
}
