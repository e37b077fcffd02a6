package com.lanbevex;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Holds the sign-up steps: the Stepper and the nav host whose graph runs FragmentA, FragmentD,
 * FragmentB, FragmentC and FragmentE; the fragments find both by id.
 */
public class MarketingInfoAct extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Nothing else is set up here: the nav graph opens on its start destination, FragmentA.
        setContentView(R.layout.activity_marketing_info);
    }
}
