/*
 * Binds an error screen layout to a RefreshHelper view model. Five LiveData values from the model
 * drive the root's visibility, the image, the second message text, and the retry button's text and
 * visibility. A click on the button calls the model's onRetryClicked. setErrorViewModel,
 * invalidateAll and onFieldChange each record what changed as bits in mDirtyFlags and ask for a
 * rebind. executeBindings later snapshots and clears those bits, then re-reads and applies only
 * the values the set bits cover. updateLiveDataRegistration ties each LiveData to a local field
 * id, and onFieldChange switches on that id to choose the bit.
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
import unnamed.RefreshHelper;
import unnamed.ViewUtils;

public class CertificatesErrorScreenLayoutBindingImpl extends CertificatesErrorScreenLayoutBinding implements OnClickListener.Listener {

    /**
     * No included sub-layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no bound values are mapped to slots 4 and 5 of the bindings
        // array; the constructor takes slots 0 to 3 for the views it later un-tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.containerLayoutBottom, 4);
        sViewsWithIds.put(R.id.txtErrorMessage1, 5);
    }
    // views
    @NonNull
    private final ShadowView errorScreenView;
    @NonNull
    private final GifImageView errorImageView;
    /**
     * Created once in the constructor with source id 1, and attached to the retry button only on a
     * pass where bit 0x40 is set.
     */
    @Nullable
    private final View.OnClickListener callback;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x40. That
     * bit alone still makes every block in executeBindings run, because each block's mask includes
     * 0x40.
     */
    private long mDirtyFlags = -1L;

    public CertificatesErrorScreenLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views are mapped in total, slots 0 to 5 of the array handed to the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CertificatesErrorScreenLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed local fields, matching ids 0 to 4 used by
        // updateLiveDataRegistration and onFieldChange. bindings[3] is the retry button,
        // bindings[4] and bindings[5] are the id-only views, and bindings[2] is the second message
        // text.
        super(bindingComponent, root, 5
            , (AppCompatButton) bindings[3]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            );
        // Tags are cleared once each view has been collected from the array; setRootTag then tags
        // the root.
        this.btnRetryNow.setTag(null);
        this.errorScreenView = (ShadowView) bindings[0];
        this.errorScreenView.setTag(null);
        this.errorImageView = (GifImageView) bindings[1];
        this.errorImageView.setTag(null);
        this.txtErrorMessage2.setTag(null);
        setRootTag(root);
        // listeners
        callback = new OnClickListener(this, 1);
        // Schedules the first binding pass; until it runs, no LiveData is observed and the button
        // has no listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, which is enough because 0x40 is in every mask executeBindings
        // tests.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any change recorded since the last executeBindings is still unapplied.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Only variable id 1 is handled; any other id leaves the binding untouched and returns
            // false, so the caller learns the variable does not belong here.
            if (1 == variableId) {
                setErrorViewModel((RefreshHelper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setErrorViewModel(@Nullable RefreshHelper ErrorViewModel) {
        // The field is written outside the lock; only the dirty bit is synchronized.
        this.mErrorViewModel = ErrorViewModel;
        synchronized(this) {
            // Bit 0x20 is in every read mask (0x61, 0x62, 0x64, 0x68, 0x70), so a new model
            // re-reads and re-registers all five LiveData values. It leaves the click listener
            // alone, since that needs 0x40.
            mDirtyFlags |= 0x20L;
        }
        // Same id 1 that setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers must match the ids given to updateLiveDataRegistration in
        // executeBindings. An unknown id returns false and changes no flag.
        switch (localFieldId) {
            case 0 :
                return onChangeErrorViewModelIsErrorScreenVisible((LiveData) object, fieldId);
            case 1 :
                return onChangeErrorViewModelButtonText((LiveData) object, fieldId);
            case 2 :
                return onChangeErrorViewModelShowTryAgainButton((LiveData) object, fieldId);
            case 3 :
                return onChangeErrorViewModelImageResource((LiveData) object, fieldId);
            case 4 :
                return onChangeErrorViewModelErrorMessage2((MutableLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets the bit; returning true reports that a rebind is needed, and any other
     * fieldId is ignored.
     */
    private boolean onChangeErrorViewModelIsErrorScreenVisible(LiveData ErrorViewModelIsErrorScreenVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is covered only by mask 0x62, so a text change reapplies the button text and nothing
     * else.
     */
    private boolean onChangeErrorViewModelButtonText(LiveData ErrorViewModelButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorViewModelShowTryAgainButton(LiveData ErrorViewModelShowTryAgainButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorViewModelImageResource(LiveData ErrorViewModelImageResource, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Takes MutableLiveData because getErrorMessage2's value is registered under local field 4;
     * bit 0x10 reapplies only the second message.
     */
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
        // Flags are copied and cleared in one locked step. A change that arrives while views are
        // being updated then sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData errorViewModelIsErrorScreenVisible = null;
        LiveData errorViewModelButtonText = null;
        LiveData errorViewModelShowTryAgainButton = null;
        RefreshHelper errorViewModel = mErrorViewModel;
        java.lang.String errorViewModelButtonTextGetValue = null;
        java.lang.String errorViewModelErrorMessage2GetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxErrorViewModelShowTryAgainButtonGetValue = 0;
        LiveData errorViewModelErrorMessage2 = null;
        LiveData errorViewModelImageResource = null;
        int androidxDatabindingViewDataBindingSafeUnboxErrorViewModelIsErrorScreenVisibleGetValue = 0;
        int androidxDatabindingViewDataBindingSafeUnboxErrorViewModelImageResourceGetValue = 0;

        // 0x7f covers all seven bits. When nothing is dirty, no LiveData is read, and every apply
        // step below is skipped too, because each of their masks lies within 0x7f.
        if ((dirtyFlags & 0x7fL) != 0) {

            // Mask 0x61 is bit 0 plus the model bit and the full-rebind bit. For example, flags
            // 0x1 from a visibility change read only this value, since 0x1 appears in none of
            // 0x62, 0x64, 0x68 or 0x70.
            if ((dirtyFlags & 0x61L) != 0) {

                        // read ErrorViewModel != null ? ErrorViewModel.isErrorScreenVisible : null
                        errorViewModelIsErrorScreenVisible = ((errorViewModel != null) ? errorViewModel.isErrorScreenVisible() : null);
                        // Re-registering with the LiveData the model now returns (or null when
                        // there is no model) keeps local field 0 observing the current object. A
                        // null model, LiveData or value then unboxes to 0.
                        updateLiveDataRegistration(0, errorViewModelIsErrorScreenVisible);

                        // read safeUnbox(ErrorViewModel.isErrorScreenVisible.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxErrorViewModelIsErrorScreenVisibleGetValue = ViewDataBinding.safeUnbox(errorViewModelIsErrorScreenVisible != null ? (java.lang.Integer) errorViewModelIsErrorScreenVisible.getValue() : null);
            }
            // Text is not unboxed, so a missing model, LiveData or value leaves the text as null.
            if ((dirtyFlags & 0x62L) != 0) {

                        // read ErrorViewModel != null ? ErrorViewModel.buttonText : null
                        errorViewModelButtonText = ((errorViewModel != null) ? errorViewModel.getButtonText() : null);
                        updateLiveDataRegistration(1, errorViewModelButtonText);

                        // read ErrorViewModel.buttonText.getValue()
                        errorViewModelButtonTextGetValue = errorViewModelButtonText != null ? (java.lang.String) errorViewModelButtonText.getValue() : null;
            }
            // Same read-and-register step for the button's visibility under local field 2; a
            // missing value unboxes to 0.
            if ((dirtyFlags & 0x64L) != 0) {

                        // read ErrorViewModel != null ? ErrorViewModel.showTryAgainButton : null
                        errorViewModelShowTryAgainButton = ((errorViewModel != null) ? errorViewModel.getShowTryAgainButton() : null);
                        updateLiveDataRegistration(2, errorViewModelShowTryAgainButton);

                        // read safeUnbox(ErrorViewModel.showTryAgainButton.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxErrorViewModelShowTryAgainButtonGetValue = ViewDataBinding.safeUnbox(errorViewModelShowTryAgainButton != null ? (java.lang.Integer) errorViewModelShowTryAgainButton.getValue() : null);
            }
            // Image resource under local field 3; a missing value becomes 0 through safeUnbox.
            if ((dirtyFlags & 0x68L) != 0) {

                        // read ErrorViewModel != null ? ErrorViewModel.imageResource : null
                        errorViewModelImageResource = ((errorViewModel != null) ? errorViewModel.getImageResource() : null);
                        updateLiveDataRegistration(3, errorViewModelImageResource);

                        // read safeUnbox(ErrorViewModel.imageResource.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxErrorViewModelImageResourceGetValue = ViewDataBinding.safeUnbox(errorViewModelImageResource != null ? (java.lang.Integer) errorViewModelImageResource.getValue() : null);
            }
            // Second message under local field 4, read as a String with null when missing.
            if ((dirtyFlags & 0x70L) != 0) {

                        // read ErrorViewModel != null ? ErrorViewModel.errorMessage2 : null
                        errorViewModelErrorMessage2 = ((errorViewModel != null) ? errorViewModel.getErrorMessage2() : null);
                        updateLiveDataRegistration(4, errorViewModelErrorMessage2);

                        // read ErrorViewModel.errorMessage2.getValue()
                        errorViewModelErrorMessage2GetValue = errorViewModelErrorMessage2 != null ? (java.lang.String) errorViewModelErrorMessage2.getValue() : null;
            }
        }
        // The listener is set only on a full rebind, since the callback object never changes.
        if ((dirtyFlags & 0x40L) != 0) {

            this.btnRetryNow.setOnClickListener(callback);
        }
        // Each apply mask equals its read mask, so a view is written only in a pass where its
        // value was just read. Otherwise the null and 0 defaults declared above would overwrite
        // it.
        if ((dirtyFlags & 0x62L) != 0) {

            TextViewBindingAdapter.setText(this.btnRetryNow, errorViewModelButtonTextGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The Integer is used directly as a View visibility constant. A missing value becomes
            // 0, which is View.VISIBLE, so the button shows.
            this.btnRetryNow.setVisibility(androidxDatabindingViewDataBindingSafeUnboxErrorViewModelShowTryAgainButtonGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Same rule for the whole screen: with no model or no value, 0 makes the root visible.
            this.errorScreenView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxErrorViewModelIsErrorScreenVisibleGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Receives 0 whenever the image LiveData or its value is missing.
            ViewUtils.setImageResourceIfNonZero(this.errorImageView, androidxDatabindingViewDataBindingSafeUnboxErrorViewModelImageResourceGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            TextViewBindingAdapter.setText(this.txtErrorMessage2, errorViewModelErrorMessage2GetValue);
        }
    }

    /**
     * Called through callback when the retry button is clicked; sourceId is not checked because
     * only the one callback, id 1, is created. mErrorViewModel is read at click time, so a model
     * set later handles the click, and with no model the click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // ErrorViewModel != null
        boolean errorViewModelJavaLangObjectNull = false;
        // ErrorViewModel
        RefreshHelper errorViewModel = mErrorViewModel;



        errorViewModelJavaLangObjectNull = (errorViewModel) != (null);
        if (errorViewModelJavaLangObjectNull) {


            errorViewModel.onRetryClicked();
        }
    }
    /* flag mapping
        flag 0 (0x1L): ErrorViewModel.isErrorScreenVisible
        flag 1 (0x2L): ErrorViewModel.buttonText
        flag 2 (0x4L): ErrorViewModel.showTryAgainButton
        flag 3 (0x8L): ErrorViewModel.imageResource
        flag 4 (0x10L): ErrorViewModel.errorMessage2
        flag 5 (0x20L): ErrorViewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
