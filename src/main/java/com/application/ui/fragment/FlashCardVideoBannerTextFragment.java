package com.application.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import unnamed.BaseFragment2;

public class FlashCardVideoBannerTextFragment extends BaseFragment2 {

    public String mParam1;
    public String mParam2;

    public FlashCardVideoBannerTextFragment() {
        // Required empty public constructor
    }

    @Override
    public void D0(Bundle savedInstanceState) {
        super.D0(savedInstanceState);
        // Both params stay null when no bundle is returned here; a bundle missing either key also
        // leaves that param null, with no default.
        if (u() != null) {
            mParam1 = u().getString("param1");
            mParam2 = u().getString("param2");
        }
    }

    @Override
    public View H0(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return layoutInflater.inflate(R.layout.full_screen_fragment_flash_card_video_banner_text, viewGroup, false);
    }
}
