/*
 * Shows the slide_2 layout, which the constructor hands to Fragment to inflate.
 */
package com.lanbevex.introfrag;

import androidx.fragment.app.Fragment;

import com.lanbevex.R;

/** Intro slide 2 of IntroAct. */
public class Slide2Frag extends Fragment {

    public Slide2Frag() {
        super(R.layout.slide_2);
    }
}
