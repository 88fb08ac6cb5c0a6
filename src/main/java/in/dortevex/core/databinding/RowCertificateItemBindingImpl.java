/*
 * Fills the certificate row from its CertificateShareItem and routes the row's two clicks back to
 * that item. setVm and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the lock, reads the share text, title and formatted date
 * from the item, and pushes them to the views. Click listeners are attached only on a full
 * invalidation. Both listeners forward to _internalCallbackOnClick, which tells them apart by
 * source id 1 or 2.
 */
package in.dortevex.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.application.utils.shadow.ShadowView;

import in.dortevex.core.R;
import in.dortevex.core.generated.callback.OnClickListener;
import unnamed.CertificateData2;
import unnamed.CertificateShareItem;

public class RowCertificateItemBindingImpl extends RowCertificateItemBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Only views found by id are listed here: icCertificate goes to slot 5 and divider to slot 6
    // of the bindings array.
    sViewsWithIds = new SparseIntArray();
    // icCertificate
    sViewsWithIds.put(2131363512, 5);
    sViewsWithIds.put(R.id.divider, 6);
  }
  // views
  @NonNull
  private final ShadowView mboundView0;
  @NonNull
  private final CardView mboundView1;
  @NonNull
  private final AppCompatTextView mboundView2;

  // OnClickListener
  @Nullable
  private final android.view.View.OnClickListener openCertificateListener;
  @Nullable
  private final android.view.View.OnClickListener shareListener;

  public RowCertificateItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 7 is the size of the bindings array, slots 0 to 6, which the private constructor reads
    // by index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private RowCertificateItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatButton) bindings[4]
        , (View) bindings[6]
        , (FrameLayout) bindings[5]
        , (AppCompatTextView) bindings[3]
        );
    this.btnScan.setTag(null);
    this.mboundView0 = (ShadowView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (CardView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (AppCompatTextView) bindings[2];
    this.mboundView2.setTag(null);
    this.txtMessageCount.setTag(null);
    setRootTag(root);
    // listeners
    openCertificateListener = new OnClickListener(this, 1);
    shareListener = new OnClickListener(this, 2);
    // Sets the dirty bits so the first executeBindings both fills the texts and attaches the
    // listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns 0x2 rather than OR-ing it in, which replaces the all-ones initial value. 0x2
        // hits both the 0x3 text mask and the 0x2 listener mask, so a full pass does everything.
        mDirtyFlags = 0x2L;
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
    // Only variable id 3, the same id setVm notifies, is accepted, and any other id returns false
    // without touching mVm. An object of the wrong type for id 3 throws ClassCastException.
    if (3 == variableId) {
      setVm((CertificateShareItem) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setVm(@Nullable CertificateShareItem Vm) {
    this.mVm = Vm;
    synchronized(this) {
      // Sets only bit 0x1, so the next pass refreshes the texts but does not reattach the
      // listeners.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // executeBindings
  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the flags in one locked step. A setVm arriving during this pass therefore
    // marks fresh bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String vmShareText = null;
    CertificateData2 vmCertificateData = null;
    java.lang.String vmCertificateDataDate = null;
    java.lang.String vmCertificateDataTitle = null;
    CertificateShareItem vm = mVm;
    java.lang.String vmFormatDateCertificateDataDate = null;

    if ((dirtyFlags & 0x3L) != 0) {

        // With a null vm every value stays null and all three views get null text.
        if (vm != null) {
          // read vm.shareText
          vmShareText = vm.getShareTxt();
          // read vm.getCertificateData()
          vmCertificateData = vm.getCertificateData();
        }

        if (vmCertificateData != null) {
          // read vm.certificateData.date
          vmCertificateDataDate = vmCertificateData.getDate();
          // read vm.certificateData.title
          vmCertificateDataTitle = vmCertificateData.getTitle();
        }

        // formatDate is still called when the certificate data is null, and then it receives a
        // null date.
        if (vm != null) {
          // read vm.formatDate(vm.certificateData.date)
          vmFormatDateCertificateDataDate = vm.formatDate(vmCertificateDataDate);
        }
    }

    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnScan, vmShareText);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmCertificateDataTitle);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtMessageCount, vmFormatDateCertificateDataDate);
    }
    // Example: after setVm alone the flags are 0x1. Then 0x1 & 0x3 refreshes the texts, while 0x1
    // & 0x2 is 0 and the listeners already set are kept.
    if ((dirtyFlags & 0x2L) != 0) {
      this.btnScan.setOnClickListener(this.shareListener);
      this.mboundView1.setOnClickListener(this.openCertificateListener);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // vm
    CertificateShareItem vm = mVm;
    // vm.getCertificateData()
    CertificateData2 vmCertificateData = null;
    // vm.certificateData.fileUrl
    java.lang.String vmCertificateDataFileUrl = null;
    // vm.certificateData
    CertificateData2 vmCertificateData2 = null;
    // vm != null
    boolean vmJavaLangObjectNull = false;

    // mVm is read once into a local, so a concurrent setVm cannot swap the item in the middle of a
    // click. A null item makes every click do nothing.
    vmJavaLangObjectNull = (vm) != (null);
    if (vmJavaLangObjectNull) {

      switch(sourceId) {
        // Card click: the certificate data is passed on even when it is null.
        case 1: {
          // vm.certificateData
          vmCertificateData2 = vm.getCertificateData();

          vm.openCertificate(callbackArg_0, vmCertificateData2);
          break;
        }
        case 2: {
          // vm.getCertificateData()
          vmCertificateData = vm.getCertificateData();

          // Share click: nothing happens when the item has no certificate data.
          if (vmCertificateData != null) {
            // read vm.certificateData.fileUrl
            vmCertificateDataFileUrl = vmCertificateData.getFileUrl();

            vm.shareFile(callbackArg_0, vmCertificateDataFileUrl);
          }
          break;
        }
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vm
      flag 1 (0x2L): null
    flag mapping end*/
}
