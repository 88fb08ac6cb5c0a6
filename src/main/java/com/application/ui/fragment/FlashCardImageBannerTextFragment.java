package com.application.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.application.R;

import unnamed.BaseFragment2;

/**
 * Banner card with text and a static layout. It reads param1 and param2 from its arguments.
 */
public class FlashCardImageBannerTextFragment extends BaseFragment2 {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";


    public String firstParam, secondParam;

    public FlashCardImageBannerTextFragment() {

    }
    @Override
    public View H0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_flash_card_banner_text, container, false);
    }

    /**
     * Arguments are optional. With none, both fields stay null, and a missing key also leaves its
     * own field null.
     */
    @Override
    public void D0(Bundle savedInstanceState) {
        super.D0(savedInstanceState);
        if (u() != null) {
            firstParam = u().getString(ARG_PARAM1);
            secondParam = u().getString(ARG_PARAM2);
        }
    }


}
