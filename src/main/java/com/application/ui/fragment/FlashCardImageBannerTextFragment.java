/*
 * Only inflates the flash-card banner-with-text layout; when arguments exist, it copies the
 * "param1" and "param2" strings into public fields that nothing else in this class reads.
 */
package com.application.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.application.R;

import androidx.fragment.app.Fragment;

public class FlashCardImageBannerTextFragment extends Fragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";


    public String firstParam, secondParam;

    /**
     * Android needs this public no-argument constructor to recreate the fragment.
     */
    public FlashCardImageBannerTextFragment() {

    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_flash_card_banner_text, container, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, both fields stay null.
        if (getArguments() != null) {
            firstParam = getArguments().getString(ARG_PARAM1);
            secondParam = getArguments().getString(ARG_PARAM2);
        }
    }


}
