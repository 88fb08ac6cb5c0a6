/*
 * Pushes RefreshStateViewModel data into the error_screen_layout views and routes retry clicks
 * back to the model. setErrorViewModel, and a change in any of the three LiveData read from the
 * model, each set one bit in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears the flags under the lock and re-reads only the values whose bits, or the model or
 * invalidate-all bits, are set. It re-registers observers on those LiveData and writes text, image
 * and visibility. A retry click calls refresh on the current model and does nothing while none is
 * set.
 */
package in.dortevex.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.application.utils.shadow.ShadowView;

import in.dortevex.core.BR;

import pl.droidsonroids.gif.GifImageView;

import in.dortevex.core.generated.callback.OnClickListener;
import androidx.lifecycle.MutableLiveData;
import unnamed.RefreshStateViewModel;
import unnamed.ViewUtils;

public class ErrorScreenLayoutBindingImpl extends ErrorScreenLayoutBinding implements OnClickListener.Listener {

    /**
     * Both null: mapBindings gets no included layouts and no id-only view table for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ShadowView mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback1;

    // dirty flags
    private long mDirtyFlags = -1;

    /**
     * mapBindings returns 4 views: index 0 the ShadowView root, 1 the GIF image, 2 the message
     * text, 3 the retry button, matching the casts below.
     */
    public ErrorScreenLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ErrorScreenLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of LiveData slots observed, matching localFieldId 0 to 2 in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (AppCompatButton) bindings[3]
            , (GifImageView) bindings[1]
            , (AppCompatTextView) bindings[2]
            );
        this.btnRetryNow.setTag(null);
        this.icNoDataYet.setTag(null);
        this.mboundView0 = (ShadowView) bindings[0];
        this.mboundView0.setTag(null);
        this.txtErrorMessage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Replaces the initial -1 with the invalidate-all flag and schedules the first pass, so
        // the listener is attached even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 16L is 0x10, set only here; every mask in executeBindings includes it, so the next
            // pass re-reads all three values and attaches the click listener.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only id 1, the same id sent to notifyPropertyChanged in setErrorViewModel, is
            // accepted; any other id returns false and changes nothing.
            if (1 == variableId) {
                setErrorViewModel((RefreshStateViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setErrorViewModel(@Nullable RefreshStateViewModel ErrorViewModel) {
        this.mErrorViewModel = ErrorViewModel;
        synchronized(this) {
            // 0x8 marks the model itself and is in every value mask, so a new model, or null,
            // re-reads all three LiveData and moves the observers to the new ones.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 title data, 1 padding
        // data, 2 icon resource data; other slots return false. Each handler sets its bit only for
        // BR._all and returns true to ask for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeErrorViewModelErrorMessage((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeErrorViewModelIsErrorScreenVisible((LiveData) object, fieldId);
            case 2 :
                return onChangeErrorViewModelImageResource((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorViewModelErrorMessage(MutableLiveData ErrorViewModelErrorMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorViewModelIsErrorScreenVisible(LiveData ErrorViewModelIsErrorScreenVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorViewModelImageResource(LiveData ErrorViewModelImageResource, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear in one locked step, so a bit set while this pass runs survives for
        // the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RefreshStateViewModel errorViewModel = mErrorViewModel;
        java.lang.Integer errorViewModelImageResourceGetValue = null;
        java.lang.String errorViewModelErrorMessageGet = null;
        java.lang.Integer javaLangObjectNullGroundErrorLayoutPadding = null;
        int errorViewModelImageResourceInt = 0;
        LiveData errorViewModelIsErrorScreenVisible = null;
        int errorLayoutPadding = 0;
        LiveData errorViewModelImageResource = null;
        LiveData errorViewModelErrorMessage = null;

        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 = 0x10 | 0x8 | 0x1. E.g. when only slot 2 has changed, dirtyFlags is 0x4, so
            // this block and the 0x1a block are skipped and only the icon is re-read and
            // re-applied.
            if ((dirtyFlags & 0x19L) != 0) {

                if (errorViewModel != null) {
                    // read errorViewModel.errorMessage
                    errorViewModelErrorMessage = errorViewModel.getTitleData();
                }
                // Runs even with null, so a LiveData from an earlier model is no longer observed
                // in slot 0.
                updateLiveDataRegistration(0, errorViewModelErrorMessage);


                if (errorViewModelErrorMessage != null) {
                    // read errorViewModel.errorMessage.getValue()
                    errorViewModelErrorMessageGet = (String) errorViewModelErrorMessage.getValue();
                }
            }
            // 0x1a = 0x10 | 0x8 | 0x2; the LiveData comes from getPadding, and a missing model,
            // LiveData or value unboxes to 0 through safeUnbox.
            if ((dirtyFlags & 0x1aL) != 0) {

                // read errorViewModel.isErrorScreenVisible
                errorViewModelIsErrorScreenVisible = errorViewModel != null ? errorViewModel.getPadding() : null;
                updateLiveDataRegistration(1, errorViewModelIsErrorScreenVisible);


                // read errorViewModel.isErrorScreenVisible.getValue()
                javaLangObjectNullGroundErrorLayoutPadding = errorViewModelIsErrorScreenVisible != null ? (Integer) errorViewModelIsErrorScreenVisible.getValue() : null;


                // read androidx.databinding.ViewDataBinding.safeUnbox(errorViewModel.isErrorScreenVisible.getValue())
                errorLayoutPadding = ViewDataBinding.safeUnbox(javaLangObjectNullGroundErrorLayoutPadding);
            }
            // 0x1c = 0x10 | 0x8 | 0x4; likewise a missing model, LiveData or value gives resource
            // 0.
            if ((dirtyFlags & 0x1cL) != 0) {

                // read errorViewModel.imageResource
                errorViewModelImageResource = errorViewModel != null ? errorViewModel.getIconResource() : null;
                updateLiveDataRegistration(2, errorViewModelImageResource);


                // read errorViewModel.imageResource.getValue()
                errorViewModelImageResourceGetValue = errorViewModelImageResource != null ? (Integer) errorViewModelImageResource.getValue() : null;


                // read androidx.databinding.ViewDataBinding.safeUnbox(errorViewModel.imageResource.getValue())
                errorViewModelImageResourceInt = ViewDataBinding.safeUnbox(errorViewModelImageResourceGetValue);
            }
        }
        // The listener object never changes, so only invalidateAll's bit attaches it.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnRetryNow.setOnClickListener(mCallback1);
        }
        // Each write below is guarded by the same mask as its read above, so a value left at its
        // default because its block was skipped is never written.
        if ((dirtyFlags & 0x1cL) != 0) {

            ViewUtils.setImageResourceIfNonZero(this.icNoDataYet, errorViewModelImageResourceInt);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.mboundView0.setVisibility(errorLayoutPadding);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.txtErrorMessage, errorViewModelErrorMessageGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // errorViewModel
        RefreshStateViewModel errorViewModel = mErrorViewModel;
        // errorViewModel != null
        boolean errorViewModelJavaLangObjectNull = false;



        // With no model set the click is dropped; otherwise refresh runs on the model read above.
        errorViewModelJavaLangObjectNull = (errorViewModel) != (null);
        if (errorViewModelJavaLangObjectNull) {




            errorViewModel.refresh();
        }
    }

    // dirty flag
    /* flag mapping
        flag 0 (0x1L): errorViewModel.errorMessage
        flag 1 (0x2L): errorViewModel.isErrorScreenVisible
        flag 2 (0x4L): errorViewModel.imageResource
        flag 3 (0x8L): errorViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
