/*
 * Stand-in for the FinestWebView library (com.thefinestartist.finestwebview), which no registry
 * here serves: Builder(activity).show(url) opens the stand-in's FinestWebViewActivity on that URL.
 */
package com.thefinestartist.finestwebview;

import android.app.Activity;
import android.content.Intent;

public class FinestWebView {

    public static class Builder {
        private final Activity activity;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public void show(String url) {
            Intent intent = new Intent(activity, FinestWebViewActivity.class);
            intent.putExtra(FinestWebViewActivity.EXTRA_URL, url);
            activity.startActivity(intent);
        }
    }
}
