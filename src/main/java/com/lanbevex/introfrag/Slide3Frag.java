/*
 * Shows the slide_3 layout, which the constructor hands to Fragment to inflate.
 */
package com.lanbevex.introfrag;

import androidx.fragment.app.Fragment;

import com.lanbevex.R;

/** Intro slide 3 of IntroAct. */
public class Slide3Frag extends Fragment {

    public Slide3Frag() {
        super(R.layout.slide_3);
    }
}
