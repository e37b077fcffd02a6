/*
 * Shows the slide_4 layout, which the constructor hands to Fragment to inflate.
 */
package com.lanbevex.introfrag;

import androidx.fragment.app.Fragment;

import com.lanbevex.R;

/** Intro slide 4 of IntroAct. */
public class SlideFrag4 extends Fragment {

    public SlideFrag4() {
        super(R.layout.slide_4);
    }
}
