/*
 * Runs the sign-up screen: it logs that the screen opened to Flurry and Firebase Analytics, plays
 * a looping background video sized to cover the display, and offers two routes onward. The phone
 * button stops the video and goes straight to MarketingInfoAct. The Google button launches the
 * Google Sign-In intent, and its result comes back through onActivityResult, matched by
 * RC_SIGN_IN. The returned ID token is exchanged for a Firebase credential, and only a successful
 * Firebase sign-in moves on to PhoneAuthAct. Both forward paths finish this activity, so pressing
 * back does not return here.
 */
package com.lanbevex;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.flurry.android.FlurryAgent;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.button.MaterialButton;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthProvider;

import java.util.HashMap;
import java.util.Map;

public class SignUpAct extends AppCompatActivity {
    private FirebaseAnalytics mFirebaseAnalytics;
    private MaterialButton mPhoneBtn;
    private Button mGoogleSignBtn;

    private static final String TAG = "GoogleActivity";
    /**
     * Request code that links the intent started in signIn to its result in onActivityResult, so
     * both places must use this same value.
     */
    private static final int RC_SIGN_IN = 9001;

    VideoView mVideoview;

    private GoogleSignInClient mGoogleSignInClient;
    private FirebaseAuth mAuth;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_up);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        Map<String, String> mapSignupOpened = new HashMap<String, String>();
        mapSignupOpened.put("Signup", "Opened");
        // The event is opened as a timed event and ended on the next line, so Flurry records it
        // with an almost zero duration.
        FlurryAgent.logEvent("SignupAct", mapSignupOpened, true);
        FlurryAgent.endTimedEvent("SignupAct");

        Bundle bundleSignup = new Bundle();
        bundleSignup.putString("activity", "Signup");
        mFirebaseAnalytics.logEvent("installed",bundleSignup);
        mPhoneBtn = findViewById(R.id.SignUp_PhoneNumBtn);
        mAuth = FirebaseAuth.getInstance();
        mVideoview = findViewById(R.id.SignUpAct_VideoView);
        // This must run after mVideoview is assigned, because setDimension reads and replaces that
        // view's layout params.
        setDimension();
        // Builds an android.resource URI from the package name and the raw resource id, so the
        // VideoView plays the clip bundled with the app.
        String videoPath="android.resource://"+getPackageName()+"/"+ R.raw.video5;
        Uri uri = Uri.parse(videoPath);
        mVideoview.setVideoURI(uri);
        mVideoview.start();

        // Looping can only be set on the MediaPlayer, which the VideoView hands over once the clip
        // is prepared.
        mVideoview.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                mediaPlayer.setLooping(true);
            }
        });

        mGoogleSignBtn = findViewById(R.id.SignUp_GoogleBtn);

        // Requesting the ID token is what lets account.getIdToken() return a token later, and
        // firebaseAuthWithGoogle needs that token to build the Firebase credential.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com")
                .requestEmail()
                .build();

        mGoogleSignInClient = GoogleSignIn.getClient(this, gso);

        mGoogleSignBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                signIn();
            }
        });
        mPhoneBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Playback is stopped before navigating, and finish() removes this screen from the
                // back stack.
                mVideoview.stopPlayback();
                Intent i  = new Intent(SignUpAct.this, MarketingInfoAct.class);
                startActivity(i);
                SignUpAct.this.finish();
            }
        });
    }

    /**
     * Sizes the video view to cover the whole display while keeping the clip's height-to-width
     * ratio, so one side may extend past the screen. On a 1080×2340 display the container ratio is
     * about 2.17, and because 1.5 is smaller, the height becomes 2340 and the width becomes 2340 /
     * 1.5 = 1560, which is wider than the screen. On a 1080×1440 display (ratio 1.33) the else
     * branch runs instead, giving a width of 1080 and a height of 1620.
     */
    private void setDimension(){
        float aspectRatio = getVideoProportion();   // aspect ratio
        int videoViewContainerWidth = getResources().getDisplayMetrics().widthPixels;
        int videoViewContainerHeight = getResources().getDisplayMetrics().heightPixels; // full height
        float containerAspectRatio = (float) videoViewContainerHeight / videoViewContainerWidth;
        ViewGroup.LayoutParams layoutParams = mVideoview.getLayoutParams();
        // Match ratio of video view container
        if (aspectRatio < containerAspectRatio) {
            // Match videos vertical edges to those of the container
            layoutParams.height = videoViewContainerHeight;
            layoutParams.width = (int) (videoViewContainerHeight / aspectRatio);
        } else {
            // Match video horizontal edges to those of the container
            layoutParams.width = videoViewContainerWidth;
            layoutParams.height = (int) (videoViewContainerWidth * aspectRatio);
        }
        mVideoview.setLayoutParams(layoutParams);
    }

    /**
     * Returns the clip's height divided by its width as a fixed value, which setDimension compares
     * with the display's ratio, so a different clip needs a matching value here.
     */
    private float getVideoProportion(){
        return 1.5f;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with any other request code are passed to the superclass and then ignored here.
        if (requestCode == RC_SIGN_IN) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            try {
                // getResult throws ApiException when sign-in fails or is cancelled, and the catch
                // only logs it, so the user stays on this screen.
                GoogleSignInAccount account = task.getResult(ApiException.class);
                Log.d(TAG, "firebaseAuthWithGoogle:" + account.getId());
                firebaseAuthWithGoogle(account.getIdToken());
            } catch (ApiException e) {
                // Google Sign In failed
                Log.w(TAG, "Google sign in failed", e);
            }
        }
    }
    private void signIn() {
        Intent signInIntent = mGoogleSignInClient.getSignInIntent();
        startActivityForResult(signInIntent, RC_SIGN_IN);
    }

    private void firebaseAuthWithGoogle(String idToken) {
        // The second argument is the access token, passed as null because only the ID token is
        // used.
        AuthCredential credential = GoogleAuthProvider.getCredential(idToken, null);
        mAuth.signInWithCredential(credential)
                .addOnCompleteListener(this, new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(@NonNull Task<AuthResult> task) {
                        if (task.isSuccessful()) {
                            // Sign in success, continue to phone verification
                            Log.d(TAG, "signInWithCredential:success");
                            mAuth.getCurrentUser();
                            mVideoview.stopPlayback();
                            Intent intent = new Intent(SignUpAct.this, PhoneAuthAct.class);
                            Bundle extras = new Bundle();
                            // Records under the key "act" that this user arrived through Google,
                            // so the next screen can read the route from its extras.
                            extras.putString("act","google");
                            intent.putExtras(extras);
                            startActivity(intent);
                            SignUpAct.this.finish();
                        } else {
                            // Sign in failed; only log the error
                            Log.w(TAG, "signInWithCredential:failure", task.getException());
                        }
                    }
                });
    }
}
