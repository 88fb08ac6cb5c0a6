/*
 * Gives typed access to the R.layout.dialog_qrcode_scan tree: two ImageView fields, a
 * ProgressWheel and an AppCompatTextView under a FrameLayout root. The inflate overloads build the
 * tree and hand it to bind, and a caller with an existing tree can call bind directly. bind
 * resolves the four children in a fixed order, and the private constructor runs only when all are
 * present.
 */
package in.dortevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pnikosis.materialishprogress.ProgressWheel;

import in.dortevex.core.R;

public final class DialogQrcodeScanBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView dialogQRCodeIv;

  @NonNull
  public final ProgressWheel dialogQRCodeProgress;

  @NonNull
  public final ImageView dialogQRCodeScanCloseIv;

  @NonNull
  public final AppCompatTextView qrCodeInfo;

  private DialogQrcodeScanBinding(@NonNull FrameLayout rootView, @NonNull ImageView dialogQRCodeIv,
      @NonNull ProgressWheel dialogQRCodeProgress, @NonNull ImageView dialogQRCodeScanCloseIv,
      @NonNull AppCompatTextView qrCodeInfo) {
    this.rootView = rootView;
    this.dialogQRCodeIv = dialogQRCodeIv;
    this.dialogQRCodeProgress = dialogQRCodeProgress;
    this.dialogQRCodeScanCloseIv = dialogQRCodeScanCloseIv;
    this.qrCodeInfo = qrCodeInfo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQrcodeScanBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root stays detached and its XML layout params are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQrcodeScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even for attaching, so root is the layout root passed on to bind
    // rather than parent.
    View root = inflater.inflate(R.layout.dialog_qrcode_scan, parent, false);
    if (attachToParent) {
      // attachToParent set to true requires a non-null parent. A null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQrcodeScanBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The first missing id in this sequence is the one reported. For example, if both
      // dialog_QRCode_iv and qr_code_info are absent, the message names dialog_QRCode_iv.
      id = R.id.dialog_QRCode_iv;
      ImageView dialogQRCodeIv = ViewBindings.findChildViewById(rootView, id);
      if (dialogQRCodeIv == null) {
        break missingId;
      }

      id = R.id.dialog_QRCode_progress;
      ProgressWheel dialogQRCodeProgress = ViewBindings.findChildViewById(rootView, id);
      if (dialogQRCodeProgress == null) {
        break missingId;
      }

      id = R.id.dialog_QRCode_scan_close_iv;
      ImageView dialogQRCodeScanCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (dialogQRCodeScanCloseIv == null) {
        break missingId;
      }

      id = R.id.qr_code_info;
      AppCompatTextView qrCodeInfo = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeInfo == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root, and any other type throws ClassCastException.
      return new DialogQrcodeScanBinding((FrameLayout) rootView, dialogQRCodeIv,
          dialogQRCodeProgress, dialogQRCodeScanCloseIv, qrCodeInfo);
    }
    // id still holds the id whose lookup returned null. Its full resource name is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
