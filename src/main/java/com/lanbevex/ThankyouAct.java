/*
 * Shows a screen of contact numbers, website links, store listings and web products, and connects
 * every view to an action or a show-more toggle in onCreate. Tapping a contact opens the dialer
 * with a number already filled in; ACTION_DIAL needs no call permission because the user still
 * places the call. Website and product images open their pages inside the app through
 * FinestWebView. Store-listing images send an ACTION_VIEW intent to whichever app handles the
 * link. Three flags record whether each section is expanded, and each show-more button flips its
 * flag, changes its own label and shows or hides that section's extra images.
 */
package com.lanbevex;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.button.MaterialButton;
import com.thefinestartist.finestwebview.FinestWebView;

public class ThankyouAct extends AppCompatActivity {
    MaterialButton mAppShowMore, mProdShowMore, mWebsiteShowMore;
    /**
     * Each flag starts false, so the first tap on a show-more button takes the expand branch and
     * makes the extra images visible.
     */
    Boolean mIsWebsiteExpanded = false, mIsAppExpanded = false, mIsProdExpanded = false;
    Button mContactBtn;
    ImageView mRobust,mOlten,mNitya,mSweets;
    ImageView mNityaApp,mLakshyaApp,mJelliesApp;
    ImageView mBillingApp,mHRMApp,mTaskyApp;

    TextView mJeffNum,mRajiniNum;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_thankyou);
        // Every view is looked up before any listener is attached below, because a
        // setOnClickListener call on a field that is still null would throw.
        mContactBtn = findViewById(R.id.Thankyou_ContactBtn);

        mRobust = findViewById(R.id.ThankyouAct_Robust);
        mOlten = findViewById(R.id.ThankyouAct_Olten);
        mNitya = findViewById(R.id.ThankyouAct_Nitya);
        mSweets = findViewById(R.id.ThankyouAct_sweets);

        mNityaApp = findViewById(R.id.ThankyouAct_AppNitya);
        mLakshyaApp = findViewById(R.id.ThankyouAct_AppLakshya);
        mJelliesApp = findViewById(R.id.ThankyouAct_AppJellies);

        mBillingApp = findViewById(R.id.ThankyouAct_ProdBilling);
        mHRMApp = findViewById(R.id.ThankyouAct_ProdHRM);
        mTaskyApp = findViewById(R.id.ThankyouAct_ProdTasky);

        mJeffNum = findViewById(R.id.ThankyouAct_JeffNum);
        mRajiniNum = findViewById(R.id.ThankyouAct_RajiniNum);
        mProdShowMore = findViewById(R.id.ThankyouAct_ProdShowMoreBtn);
        mAppShowMore = findViewById(R.id.ThankyouAct_AppShowMoreBtn);
        mWebsiteShowMore = findViewById(R.id.ThankyouAct_WebsiteShowMoreBtn);
        mContactBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uri.fromParts builds a tel: URI from the scheme and the plain number, and the
                // dialer opens with that number ready but not yet called.
                Intent  callIntent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", "+910000000001", null));
                startActivity(callIntent);
            }
        });
        mJeffNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dials the same number as the contact button, so both views reach the same
                // person.
                Intent  callIntent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", "+910000000001", null));
                startActivity(callIntent);
            }
        });
        mRajiniNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This number view dials a different number from the other two dial targets.
                Intent  callIntent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", "+910000000002", null));
                startActivity(callIntent);
            }
        });
        mRobust.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // FinestWebView shows the page in a browser screen inside the app instead of
                // handing it to another app.
                new FinestWebView.Builder(ThankyouAct.this).show("http://site-one.example/");
            }
        });
        mOlten.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new FinestWebView.Builder(ThankyouAct.this).show("https://site-two.example/");
            }
        });
        mNitya.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new FinestWebView.Builder(ThankyouAct.this).show("https://site-three.example/");
            }
        });
        mSweets.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new FinestWebView.Builder(ThankyouAct.this).show("https://site-four.example/");
            }
        });
        mNityaApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                // ACTION_VIEW with a web store link lets the system pick an app that can open it,
                // such as the store app or a browser; startActivity throws
                // ActivityNotFoundException if no app can.
                browserIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.appone"));
                startActivity(browserIntent);
            }
        });
        mLakshyaApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                browserIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.apptwo"));
                startActivity(browserIntent);
            }
        });
        mJelliesApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                browserIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.appthree"));
                startActivity(browserIntent);
            }
        });
        mAppShowMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Expanding shows the second and third app images. Collapsing sets them to GONE,
                // which, unlike INVISIBLE, also gives up their space in the layout. The first app
                // image is not touched, so it stays as the layout sets it in both states.
                if(mIsAppExpanded == false){
                    mIsAppExpanded =true;
                    mAppShowMore.setText("Show Less");
                    mLakshyaApp.setVisibility(View.VISIBLE);
                    mJelliesApp.setVisibility(View.VISIBLE);
                }
                else{
                    mIsAppExpanded = false;
                    mAppShowMore.setText("Show More");
                    mLakshyaApp.setVisibility(View.GONE);
                    mJelliesApp.setVisibility(View.GONE);
                }
            }
        });
        mWebsiteShowMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This toggle changes three of the four website images. The image tied to the
                // second website link is never changed here, so it keeps its layout visibility in
                // both states.
                if(mIsWebsiteExpanded == false){
                    mIsWebsiteExpanded =true;
                    mWebsiteShowMore.setText("Show Less");
                    mRobust.setVisibility(View.VISIBLE);
                    mNitya.setVisibility(View.VISIBLE);
                    mSweets.setVisibility(View.VISIBLE);
                }
                else{
                    mIsWebsiteExpanded = false;
                    mWebsiteShowMore.setText("Show More");
                    mRobust.setVisibility(View.GONE);
                    mNitya.setVisibility(View.GONE);
                    mSweets.setVisibility(View.GONE);
                }
            }
        });
        mBillingApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each product image opens its admin page inside the app, the same way the website
                // images do.
                new FinestWebView.Builder(ThankyouAct.this).show("https://product-one.example/admin/");
            }
        });
        mHRMApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new FinestWebView.Builder(ThankyouAct.this).show("https://product-two.example/admin/hrm");
            }
        });
        mTaskyApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new FinestWebView.Builder(ThankyouAct.this).show("https://product-three.example/admin/tasks");
            }
        });
        mProdShowMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Works like the other toggles: mBillingApp is never changed, and mHRMApp and
                // mTaskyApp are the pair that is shown and hidden together.
                if(mIsProdExpanded == false){
                    mIsProdExpanded =true;
                    mProdShowMore.setText("Show Less");
                    mHRMApp.setVisibility(View.VISIBLE);
                    mTaskyApp.setVisibility(View.VISIBLE);
                }
                else{
                    mIsProdExpanded = false;
                    mProdShowMore.setText("Show More");
                    mHRMApp.setVisibility(View.GONE);
                    mTaskyApp.setVisibility(View.GONE);
                }
            }
        });
    }
}
