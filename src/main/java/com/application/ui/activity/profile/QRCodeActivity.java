package com.application.ui.activity.profile;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.application.beans.LanguagesKeySet;
import com.application.ui.activity.BaseActivity2;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import in.dortevex.core.databinding.ActivityQrcodeBinding;
import unnamed.ActivityNavigator;
import unnamed.FirestoreLogger;

/**
 * The user's visiting card as a QR code, drawn from the "visiting_qr_code" extra (the visiting
 * card URL the profile call saved). Without one the screen shows only its title.
 */
public class QRCodeActivity extends BaseActivity2 {
    public static final String TAG = QRCodeActivity.class.getSimpleName();
    public static final int QR_SIZE = 512;
    public ActivityQrcodeBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityQrcodeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.newToolbar.toolbarTitleTv.setText(LanguagesKeySet.getInstance().getApp_qrcode("QR Code"));
        binding.newToolbar.toolbarBackIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        String code = getIntent().getStringExtra("visiting_qr_code");
        if (!TextUtils.isEmpty(code)) {
            binding.qrCodeIv.setImageBitmap(encode(code));
            binding.profileQrBottomTv.setText(code);
        } else {
            binding.qrCodeIv.setVisibility(View.GONE);
        }
    }

    /**
     * A square black-on-white QR code of the text, or null when it can't be encoded.
     */
    public static Bitmap encode(String text) {
        try {
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, QR_SIZE, QR_SIZE);
            int[] pixels = new int[QR_SIZE * QR_SIZE];
            for (int y = 0; y < QR_SIZE; y++)
                for (int x = 0; x < QR_SIZE; x++)
                    pixels[y * QR_SIZE + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            return Bitmap.createBitmap(pixels, QR_SIZE, QR_SIZE, Bitmap.Config.ARGB_8888);
        } catch (Exception e) {
            FirestoreLogger.logException(TAG, e);
            return null;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        ActivityNavigator.closeTransition(this);
    }
}
