/*
 * Stand-in for the AppIntro library (com.github.appintro), which no registry here serves: a small
 * working replacement with only the members that IntroAct calls or overrides. It shows the added
 * slides one at a time in the order added, under a bar with Skip, a "n / total" indicator, Next
 * and, on the last slide, Done. Skip calls onSkipPressed and Done onDonePressed with the slide
 * shown.
 */
package com.github.appintro;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

public abstract class AppIntro extends AppCompatActivity {
    private final List<Fragment> slides = new ArrayList<>();
    private int current = -1;
    private AppIntroPageTransformerType transformer;
    private boolean backButtonLocked;
    /**
     * Slides are swapped in this FrameLayout by fragment transactions and change only through
     * Next, unlike the library's pager, which also lets the user swipe between them.
     */
    private FrameLayout pager;
    private Button skipButton, nextButton, doneButton;
    private TextView indicator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pager = new FrameLayout(this);
        pager.setId(View.generateViewId());
        skipButton = new Button(this);
        skipButton.setText("Skip");
        skipButton.setOnClickListener(v -> onSkipPressed(slides.get(current)));
        nextButton = new Button(this);
        nextButton.setText("Next");
        nextButton.setOnClickListener(v -> showSlide(current + 1));
        doneButton = new Button(this);
        doneButton.setText("Done");
        doneButton.setOnClickListener(v -> onDonePressed(slides.get(current)));
        indicator = new TextView(this);
        indicator.setGravity(Gravity.CENTER);

        LinearLayout bar = new LinearLayout(this);
        bar.addView(skipButton);
        bar.addView(indicator, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        bar.addView(nextButton);
        bar.addView(doneButton);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(pager, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        root.addView(bar);
        setContentView(root);
    }

    public void addSlide(Fragment fragment) {
        slides.add(fragment);
        if (current < 0) {
            showSlide(0);
        } else {
            updateBar();
        }
    }

    private void showSlide(int index) {
        current = index;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Only Fade has an effect here, as a fragment fade when the slide is swapped; the library
        // applies the chosen transformer to its pager's page scrolling.
        if (transformer instanceof AppIntroPageTransformerType.Fade) {
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        }
        transaction.replace(pager.getId(), slides.get(index)).commit();
        updateBar();
    }

    private void updateBar() {
        boolean last = current == slides.size() - 1;
        nextButton.setVisibility(last ? View.GONE : View.VISIBLE);
        doneButton.setVisibility(last ? View.VISIBLE : View.GONE);
        indicator.setText((current + 1) + " / " + slides.size());
    }

    public void setTransformer(AppIntroPageTransformerType transformer) {
        this.transformer = transformer;
    }

    public void showStatusBar(boolean show) {
        if (show) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    public void setSystemBackButtonLocked(boolean locked) {
        backButtonLocked = locked;
    }

    public void setSkipButtonEnabled(boolean enabled) {
        skipButton.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    /** Hides the navigation bar until the user swipes it back in. */
    public void setImmersiveMode() {
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }

    public void setIndicatorEnabled(boolean enabled) {
        indicator.setVisibility(enabled ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void onBackPressed() {
        if (!backButtonLocked) {
            super.onBackPressed();
        }
    }

    protected void onSkipPressed(Fragment currentFragment) {
    }

    protected void onDonePressed(Fragment currentFragment) {
    }
}
