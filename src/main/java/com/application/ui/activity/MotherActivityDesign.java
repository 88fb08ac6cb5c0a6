/*
 * Shows the activity_mother_design layout and does nothing else.
 */
package com.application.ui.activity;

import android.os.Bundle;

import com.application.R;

import androidx.appcompat.app.AppCompatActivity;

public class MotherActivityDesign extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mother_design);
    }
}
