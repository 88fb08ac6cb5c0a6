package com.application.ui.activity;

import android.os.Bundle;

import com.application.R;

import unnamed.g0;

/**
 * Only inflates activity_mother_design and adds no behaviour of its own.
 */
public class MotherActivityDesign extends g0 {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mother_design);
    }
}
