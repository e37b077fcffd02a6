/*
 * Shows the slide_1 layout, which the constructor hands to Fragment to inflate.
 */
package com.lanbevex.introfrag;

import androidx.fragment.app.Fragment;

import com.lanbevex.R;

/** Intro slide 1 of IntroAct. */
public class Slide1Frag extends Fragment {

    public Slide1Frag() {
        super(R.layout.slide_1);
    }
}
