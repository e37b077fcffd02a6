/*
 * Robolectric tests of the two ways out of SignUpAct. The phone route checks the video's size and
 * source, then that the click stops the video, starts MarketingInfoAct and finishes SignUpAct, and
 * that the steps open on fragmentA; a second test sizes the video on a tall screen. The Google
 * route starts the sign-in screen for a result and feeds it a cancelled result, then an account
 * without a token, then one with a token. It follows that last result to PhoneAuthAct and its
 * field check. Each test builds its own SignUpAct through open().
 */
package com.lanbevex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.VideoView;

import androidx.navigation.fragment.NavHostFragment;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes;
import com.google.android.gms.common.api.Status;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class SignUpActTest {

    private static SignUpAct open() {
        // setup() takes the activity through create, start and resume, so its views are laid out
        // and respond to performClick.
        return Robolectric.buildActivity(SignUpAct.class).setup().get();
    }

    /** A sign-in result as the Google library returns it, for an account with the given token. */
    private static Intent signInResult(String idToken) throws Exception {
        // The tokenId field is appended only for a non-null token, so signInResult(null) yields an
        // account without an ID token.
        String json = "{\"id\":\"1\",\"email\":\"owner@example.com\",\"expirationTime\":\"4102444800\","
                + "\"obfuscatedIdentifier\":\"owner\",\"grantedScopes\":[]"
                + (idToken == null ? "" : ",\"tokenId\":\"" + idToken + "\"") + "}";
        return new Intent().putExtra("googleSignInAccount", GoogleSignInAccount.zab(json));
    }

    @Test
    public void phoneRouteStopsVideoAndOpensStepsOnFragmentA() {
        SignUpAct signUp = open();
        VideoView video = signUp.findViewById(R.id.SignUpAct_VideoView);
        // The default 320x470 screen is wider than the 1.5 video: full width, height 320 * 1.5.
        assertEquals(320, video.getLayoutParams().width);
        assertEquals(480, video.getLayoutParams().height);
        // The video URI ends in the numeric id of the raw resource video5, so this checks which
        // clip is played.
        assertTrue(shadowOf(video).getVideoURIString().endsWith("/" + R.raw.video5));

        signUp.findViewById(R.id.SignUp_PhoneNumBtn).performClick();
        assertEquals(ShadowVideoView.STOP, shadowOf(video).getCurrentVideoState());
        Intent next = shadowOf(signUp).getNextStartedActivity();
        assertEquals(MarketingInfoAct.class.getName(), next.getComponent().getClassName());
        // isFinishing shows that SignUpAct closed itself, so Back from the steps cannot return to
        // it.
        assertTrue(signUp.isFinishing());

        MarketingInfoAct steps = Robolectric.buildActivity(MarketingInfoAct.class, next).setup().get();
        NavHostFragment host = (NavHostFragment) steps.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment);
        // The steps start on fragmentA, the first destination of the nav graph.
        assertEquals(R.id.fragmentA, host.getNavController().getCurrentDestination().getId());
    }

    @Test
    public void tallScreenFillsHeight() {
        // Qualifiers must be set before open() builds the activity. Here 780 / 360 is about 2.17,
        // taller than the 1.5 ratio, so the height fills at 780 and the width becomes 780 / 1.5 =
        // 520, wider than the 360 screen.
        RuntimeEnvironment.setQualifiers("w360dp-h780dp-mdpi");
        VideoView video = open().findViewById(R.id.SignUpAct_VideoView);
        assertEquals(520, video.getLayoutParams().width);
        assertEquals(780, video.getLayoutParams().height);
    }

    @Test
    public void googleRouteSignsInAndOpensPhoneAuth() throws Exception {
        SignUpAct signUp = open();
        signUp.findViewById(R.id.SignUp_GoogleBtn).performClick();
        // The Google button starts the library's SignInHubActivity for a result with request code
        // 9001; the results below are delivered back against that same intent.
        ShadowActivity.IntentForResult signIn = shadowOf(signUp).getNextStartedActivityForResult();
        assertEquals(9001, signIn.requestCode);
        assertTrue(signIn.intent.getComponent().getClassName().endsWith(".SignInHubActivity"));
        // The start for a result is also recorded in the plain started-activity queue; draining it
        // here lets the assertNull below see only starts caused by the results.
        shadowOf(signUp).getNextStartedActivity();

        // Cancelled picker: nothing happens.
        shadowOf(signUp).receiveResult(signIn.intent, Activity.RESULT_CANCELED, new Intent()
                .putExtra("googleSignInStatus", new Status(GoogleSignInStatusCodes.SIGN_IN_CANCELLED)));
        // An account without an ID token: Firebase refuses it, nothing happens.
        shadowOf(signUp).receiveResult(signIn.intent, Activity.RESULT_OK, signInResult(null));
        // Idling runs the main-thread listeners of the sign-in Tasks before anything is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(signUp).getNextStartedActivity());
        // Neither the cancelled result nor the account without a token moves on or closes the
        // screen.
        assertFalse(signUp.isFinishing());

        // With a token, the Firebase sign-in in the stubs succeeds and the flow continues to
        // PhoneAuthAct.
        shadowOf(signUp).receiveResult(signIn.intent, Activity.RESULT_OK, signInResult("google-id-token"));
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(signUp).getNextStartedActivity();
        assertEquals(PhoneAuthAct.class.getName(), next.getComponent().getClassName());
        assertEquals("google", next.getStringExtra("act"));
        assertTrue(signUp.isFinishing());

        PhoneAuthAct phone = Robolectric.buildActivity(PhoneAuthAct.class, next).setup().get();
        phone.findViewById(R.id.PhoneAuth_ContinueBtn).performClick();
        assertEquals("Please enter the details", ShadowToast.getTextOfLatestToast());
        // An empty phone field only gives the toast; the screen stays open.
        assertFalse(phone.isFinishing());
        ((EditText) phone.findViewById(R.id.PhoneAuth_PhoneNumTxt)).setText("5550100");
        // Any non-empty text is accepted, here "5550100", and the phone screen hands over to the
        // steps.
        phone.findViewById(R.id.PhoneAuth_ContinueBtn).performClick();
        assertEquals(MarketingInfoAct.class.getName(),
                shadowOf(phone).getNextStartedActivity().getComponent().getClassName());
        assertTrue(phone.isFinishing());
    }
}
