/*
 * Shows a fixed text flash-card layout as a fragment; onCreate copies the optional "param1" and
 * "param2" string arguments into public fields, and onCreateView inflates the layout without
 * attaching it, since the fragment manager adds the returned view to the container itself.
 */
package com.application.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public class FlashCardTextFragment extends Fragment {

    public String mParam1;
    public String mParam2;

    public FlashCardTextFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments set, both fields stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString("param1");
            mParam2 = getArguments().getString("param2");
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return layoutInflater.inflate(R.layout.full_screen_fragment_flash_card_text, viewGroup, false);
    }
}
