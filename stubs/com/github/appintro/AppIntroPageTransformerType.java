/*
 * Stand-in for the AppIntro library (com.github.appintro), which no registry here serves: the page
 * transition that AppIntro.setTransformer takes. Only Fade, the one IntroAct uses, is given.
 */
package com.github.appintro;

public abstract class AppIntroPageTransformerType {

    private AppIntroPageTransformerType() {
    }

    /** Slides fade into each other. */
    public static final class Fade extends AppIntroPageTransformerType {
        public static final Fade INSTANCE = new Fade();

        private Fade() {
        }
    }
}
