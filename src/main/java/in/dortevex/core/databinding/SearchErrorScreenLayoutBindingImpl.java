/*
 * Binds a RefreshViewModel to the search error screen. Five LiveData values from the model drive
 * the visibility of the slot-0 view, the retry button's visibility, an image and two message
 * texts, and the retry button calls refresh on the model. A long of dirty flags, guarded by
 * synchronized(this), records what changed. setErrorViewModel, invalidateAll and the LiveData
 * observers set bits and request a rebind; executeBindings later clears them and rewrites only the
 * views whose bits were set. Local field ids 0 to 4 tie each observed LiveData to its bit.
 */
package in.dortevex.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.application.utils.shadow.ShadowView;

import in.dortevex.core.R;

import pl.droidsonroids.gif.GifImageView;

import in.dortevex.core.generated.callback.OnClickListener;
import androidx.lifecycle.MutableLiveData;
import unnamed.RefreshViewModel;
import unnamed.ViewUtils;

/**
 * Implements OnClickListener.Listener so the retry button's OnClickListener, created with source id 1,
 * calls back into _internalCallbackOnClick.
 */
public class SearchErrorScreenLayoutBindingImpl extends SearchErrorScreenLayoutBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the linear container is found by id, at slot 5 of the six-slot bindings array.
        // Slots 0 to 4 are views tagged in the layout, which is why the constructor clears their
        // tags.
        sViewsWithIds.put(R.id.linear, 5);
    }
    // views
    @NonNull
    private final ShadowView mboundView0;
    @NonNull
    private final GifImageView mboundView1;
    @Nullable
    private final View.OnClickListener mCallback1;

    public SearchErrorScreenLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six is the size of the bindings array: five tagged views plus the one id lookup.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SearchErrorScreenLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local fields, one for each LiveData read in
        // executeBindings.
        super(bindingComponent, root, 5
            , (AppCompatButton) bindings[4]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.btnRetryNow.setTag(null);
        this.mboundView0 = (ShadowView) bindings[0];
        mboundView0.setTag(null);
        this.mboundView1 = (GifImageView) bindings[1];
        mboundView1.setTag(null);
        this.txtErrorMessage.setTag(null);
        this.txtErrorMessage2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Replaces the initial all-ones flags with just 0x40, which still matches every mask in
        // executeBindings. The first pass therefore sets every view and installs the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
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
        // Id 1 is the same one passed to notifyPropertyChanged(1) in setErrorViewModel. Any other
        // id returns false, and a value of the wrong type fails the cast.
        if (1 == variableId) {
            setErrorViewModel((RefreshViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setErrorViewModel(@Nullable RefreshViewModel ErrorViewModel) {
        this.mErrorViewModel = ErrorViewModel;
        synchronized(this) {
            // Bit 0x20 is part of every read mask, so a new model makes executeBindings re-read
            // all five LiveData and move each registration onto the new model's instances.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observed LiveData emits; localFieldId is the slot passed to
        // updateLiveDataRegistration. For example, a change to the getIcon LiveData (slot 3) sets
        // 0x8, so the next pass matches only the 0x68 masks and updates only the image.
        switch (localFieldId) {
            case 0 :
                return onChangeErrorViewModelErrorMessage((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeErrorViewModelIsErrorScreenVisible((LiveData<?>) object, fieldId);
            case 2 :
                return onChangeErrorViewModelShowTryAgainButton((LiveData<?>) object, fieldId);
            case 3 :
                return onChangeErrorViewModelImageResource((LiveData<?>) object, fieldId);
            case 4 :
                return onChangeErrorViewModelErrorMessage2((MutableLiveData) object, fieldId);
        }
        // Unknown slots report no change, so no rebind is requested for them.
        return false;
    }
    private boolean onChangeErrorViewModelErrorMessage(MutableLiveData ErrorViewModelErrorMessage, int fieldId) {
        // Only fieldId 0, the value a LiveData observer reports, marks the flag, and returning
        // true asks the base class to schedule a rebind. The four handlers below follow the same
        // pattern with bits 0x2, 0x4, 0x8 and 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorViewModelIsErrorScreenVisible(LiveData<?> ErrorViewModelIsErrorScreenVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorViewModelShowTryAgainButton(LiveData<?> ErrorViewModelShowTryAgainButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorViewModelImageResource(LiveData<?> ErrorViewModelImageResource, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorViewModelErrorMessage2(MutableLiveData ErrorViewModelErrorMessage2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock before any view work. A change that arrives
        // during this pass sets fresh bits and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String errorViewModelErrorMessage2Get = null;
        int errorViewModelIsErrorScreenVisibleGetViewVisible = 0;
        int errorViewModelImageResourceGet = 0;
        String errorViewModelErrorMessageGet = null;
        LiveData<?> errorViewModelShowTryAgainButton = null;
        int errorViewModelShowTryAgainButtonGetViewVisible = 0;
        LiveData<?> errorViewModelErrorMessage2 = null;
        LiveData<?> errorViewModelErrorMessage = null;
        LiveData<?> errorViewModelImageResource = null;
        LiveData<?> errorViewModelIsErrorScreenVisible = null;
        RefreshViewModel errorViewModel = mErrorViewModel;

        // 0x7f covers all seven bits. Each block below uses a mask of its own bit plus 0x20 and
        // 0x40, for example 0x61 for the getTitle text.
        if ((dirtyFlags & 0x7fL) != 0) {


            if (((dirtyFlags & 0x61L) != 0)) {
                        // read errorViewModel != null ? errorViewModel.errorMessage : null
                        errorViewModelErrorMessage = (((errorViewModel) != null) ? errorViewModel.getTitle() : null);
                        // Registration points slot 0 at the current LiveData, or clears it when
                        // the model is null, so later emissions reach onFieldChange.
                        updateLiveDataRegistration(0, errorViewModelErrorMessage);


                        // read errorViewModel.errorMessage.getValue()
                        errorViewModelErrorMessageGet = ((errorViewModelErrorMessage) != null) ? (String) errorViewModelErrorMessage.getValue() : null;
            }
            // safeUnbox turns a null model or a null value into 0, which is View.VISIBLE, so the
            // slot-0 view is shown while no model is set.
            if (((dirtyFlags & 0x62L) != 0)) {

                        // read errorViewModel != null ? errorViewModel.isErrorScreenVisible : null
                        errorViewModelIsErrorScreenVisible = (((errorViewModel) != null) ? errorViewModel.getVisibility() : null);
                        updateLiveDataRegistration(1, errorViewModelIsErrorScreenVisible);


                        // read errorViewModel.isErrorScreenVisible.getValue()
                        errorViewModelIsErrorScreenVisibleGetViewVisible = safeUnbox(((errorViewModelIsErrorScreenVisible) != null) ? (Integer) errorViewModelIsErrorScreenVisible.getValue() : null);
            }
            // The getProgressVisibility value drives the retry button's visibility, with the same
            // null-to-0 fallback.
            if (((dirtyFlags & 0x64L) != 0)) {

                        // read errorViewModel != null ? errorViewModel.showTryAgainButton : null
                        errorViewModelShowTryAgainButton = (((errorViewModel) != null) ? errorViewModel.getProgressVisibility() : null);
                        updateLiveDataRegistration(2, errorViewModelShowTryAgainButton);


                        // read errorViewModel.showTryAgainButton.getValue()
                        errorViewModelShowTryAgainButtonGetViewVisible = safeUnbox(((errorViewModelShowTryAgainButton) != null) ? (Integer) errorViewModelShowTryAgainButton.getValue() : null);
            }
            // A null model or a null value yields resource id 0 for the image.
            if (((dirtyFlags & 0x68L) != 0)) {

                        // read errorViewModel != null ? errorViewModel.imageResource : null
                        errorViewModelImageResource = (((errorViewModel) != null) ? errorViewModel.getIcon() : null);
                        updateLiveDataRegistration(3, errorViewModelImageResource);


                        // read errorViewModel.imageResource.getValue()
                        errorViewModelImageResourceGet = safeUnbox(((errorViewModelImageResource) != null) ? (Integer) errorViewModelImageResource.getValue() : null);
            }
            if (((dirtyFlags & 0x70L) != 0)) {

                        // read errorViewModel != null ? errorViewModel.errorMessage2 : null
                        errorViewModelErrorMessage2 = (((errorViewModel) != null) ? errorViewModel.getSubtitle() : null);
                        updateLiveDataRegistration(4, errorViewModelErrorMessage2);


                        // read errorViewModel.errorMessage2.getValue()
                        errorViewModelErrorMessage2Get = ((errorViewModelErrorMessage2) != null) ? (String) errorViewModelErrorMessage2.getValue() : null;
            }
        }
        // The listener is attached only on a full invalidation, which the constructor always
        // triggers.
        if ((dirtyFlags & 0x40L) != 0) {

            this.btnRetryNow.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.btnRetryNow.setVisibility(errorViewModelShowTryAgainButtonGetViewVisible);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.mboundView0.setVisibility(errorViewModelIsErrorScreenVisibleGetViewVisible);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            ViewUtils.setImageResourceIfNonZero(this.mboundView1, errorViewModelImageResourceGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            TextViewBindingAdapter.setText(this.txtErrorMessage, errorViewModelErrorMessageGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            TextViewBindingAdapter.setText(this.txtErrorMessage2, errorViewModelErrorMessage2Get);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId is not checked because mCallback1 is the only callback; with no model set, a
        // click does nothing.
        RefreshViewModel errorViewModel = mErrorViewModel;
        boolean errorViewModelJavaLangObjectNull = false;



        errorViewModelJavaLangObjectNull = (errorViewModel) != (null);
        if (errorViewModelJavaLangObjectNull) {



            errorViewModel.refresh();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): errorViewModel.errorMessage
        flag 1 (0x2L): errorViewModel.isErrorScreenVisible
        flag 2 (0x4L): errorViewModel.showTryAgainButton
        flag 3 (0x8L): errorViewModel.imageResource
        flag 4 (0x10L): errorViewModel.errorMessage2
        flag 5 (0x20L): errorViewModel
        flag 6 (0x40L): invalidateAll
    flag mapping end*/
}
