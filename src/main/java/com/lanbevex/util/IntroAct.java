/*
 * Shows a four-page onboarding carousel built on AppIntro, then hands off to the sign-up screen.
 * onCreate creates the slide fragments and sets up the carousel. The skip and done callbacks both
 * start SignUpAct and finish this activity.
 */
package com.lanbevex.util;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.github.appintro.AppIntro;
import com.github.appintro.AppIntroPageTransformerType;
import com.lanbevex.SignUpAct;
import com.lanbevex.fragments.FragmentB;
import com.lanbevex.introfrag.Slide1Frag;
import com.lanbevex.introfrag.Slide2Frag;
import com.lanbevex.introfrag.Slide3Frag;
import com.lanbevex.introfrag.SlideFrag4;

public class IntroAct extends AppIntro {

    Slide1Frag slide1Frag;
    Slide2Frag slide2Frag;
    Slide3Frag slide3Frag;
    SlideFrag4 slideFrag4;
    FragmentB fragmentB;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        fragmentB = new FragmentB();
        slide1Frag = new Slide1Frag();
        slide2Frag = new Slide2Frag();
        slide3Frag = new Slide3Frag();
        slideFrag4 = new SlideFrag4();

        // Slides appear in the order they are added here.
        addSlide(slide1Frag);
        addSlide(slide2Frag);
        addSlide(slide3Frag);
        addSlide(slideFrag4);

        setTransformer(AppIntroPageTransformerType.Fade.INSTANCE);
        showStatusBar(true);
        // With the system back button locked, skip and done are the ways out of the carousel.
        setSystemBackButtonLocked(true);
        setSkipButtonEnabled(true);
        setImmersiveMode();
        setIndicatorEnabled(true);
    }

    @Override
    protected void onSkipPressed(Fragment currentFragment) {
        super.onSkipPressed(currentFragment);
        Intent intent = new Intent(this, SignUpAct.class);
        startActivity(intent);
        // finish() removes the intro, so pressing back from sign-up does not return here.
        finish();

    }

    @Override
    protected void onDonePressed(Fragment currentFragment) {
        // Done leads to the same hand-off as skipping.
        super.onDonePressed(currentFragment);
        Intent intent = new Intent(this, SignUpAct.class);
        startActivity(intent);
        finish();
    }

}
