/*
 * Robolectric tests that walk MarketingInfoAct's sign-up steps in the order A, D, B, C, E. @Before
 * builds a fresh activity and keeps its controller. type, select and click act on views by id,
 * with click idling the main looper so posted work runs, and step() reads the current nav
 * destination. A full walk must store the record in the stub database under Users and the phone
 * number, log the purchase event, set the Stepper text and open ThankyouAct. Leaving early must
 * still keep the record, and each step must refuse missing input with a toast.
 */
package com.lanbevex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.navigation.fragment.NavHostFragment;

import com.google.firebase.database.FirebaseDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class SignUpStepsTest {
    private ActivityController<MarketingInfoAct> controller;
    private MarketingInfoAct steps;

    @Before
    public void open() {
        // The controller is kept so a test can push the lifecycle on after setup, as
        // leavingBeforeTheWriteEndsKeepsTheRecord does.
        controller = Robolectric.buildActivity(MarketingInfoAct.class).setup();
        steps = controller.get();
    }

    private void type(int id, String text) {
        ((EditText) steps.findViewById(id)).setText(text);
    }

    private void select(int id, int position) {
        ((Spinner) steps.findViewById(id)).setSelection(position);
    }

    private void click(int id) {
        steps.findViewById(id).performClick();
        // Idling runs work posted to the main thread, such as fragment transactions and the
        // database completion callback, before the next check.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private int step() {
        NavHostFragment host = (NavHostFragment) steps.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment);
        return host.getNavController().getCurrentDestination().getId();
    }

    private void walkToE() {
        type(R.id.FragA_BusinessNameTxt, "Acme Sweets");
        click(R.id.FragA_ContinueBtn);
        select(R.id.FragD_WebsiteTypeTxt, 1);
        click(R.id.FragD_ContinueBtn);
        type(R.id.FragB_UserNameTxt, "Jeff");
        type(R.id.FragB_UserPhoneTxt, "5550100123");
        click(R.id.FragB_ContinueBtn);
        select(R.id.FragC_BusinessLocTxt, 2);
        click(R.id.FragC_ContinueBtn);
        // Reaching fragmentE here confirms the step order A, D, B, C, E.
        assertEquals(R.id.fragmentE, step());
        select(R.id.FragE_WebsiteTypeTxt, 1);
    }

    private Object savedRecord() {
        // Reads the node straight from the in-memory stub database; the key is the phone number
        // typed on step B.
        return FirebaseDatabase.getInstance().getReference().child("Users").child("5550100123").getValue();
    }

    @Test
    public void walkSavesTheRecordAndOpensThankyou() {
        walkToE();
        click(R.id.FragE_ContinueBtn);

        Map<String, Object> expected = new HashMap<>();
        expected.put("businessname", "Acme Sweets");
        expected.put("AppType", "Website");
        expected.put("username", "Jeff");
        expected.put("phonenumber", "5550100123");
        expected.put("hosting", "I need hosting");
        expected.put("category", "Restaurant");
        // Map equality compares entries only, so this HashMap matches whatever Map the code wrote,
        // as long as it holds exactly these six fields.
        assertEquals(expected, savedRecord());
        assertEquals("Step 5 - stopped", ((TextView) steps.findViewById(R.id.Stepper)).getText().toString());
        // In the stubs, Event.send logs under the tag "Kochava" instead of sending, so the first
        // logged line shows the purchase: a Website at 125.0 usd.
        assertEquals("send PURCHASE name=Website price=125.0 currency=usd",
                ShadowLog.getLogsForTag("Kochava").get(0).msg);
        Intent thankyou = shadowOf(steps).getNextStartedActivity();
        assertEquals(ThankyouAct.class.getName(), thankyou.getComponent().getClassName());
        // Only the NEW_TASK bit is checked; other flags may be set too.
        assertTrue((thankyou.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertTrue(steps.isFinishing());
    }

    @Test
    public void leavingBeforeTheWriteEndsKeepsTheRecord() {
        walkToE();
        // Clicked without idling, so the write is done but its completion callback is still queued
        // when the activity is destroyed next.
        steps.findViewById(R.id.FragE_ContinueBtn).performClick();
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        // The stub writes the data at once and only posts the callback, so the record is there
        // even though the activity was destroyed first.
        assertEquals("5550100123", ((Map<?, ?>) savedRecord()).get("phonenumber"));
        // The late callback starts nothing.
        assertEquals(null, shadowOf(steps).getNextStartedActivity());
    }

    @Test
    public void eachStepRefusesMissingInput() {
        type(R.id.FragA_BusinessNameTxt, "Acme");
        ((EditText) steps.findViewById(R.id.FragA_BusinessNameTxt)).getText().delete(3, 4);
        assertTrue(steps.findViewById(R.id.FragA_ContinueBtn).isEnabled());
        type(R.id.FragA_BusinessNameTxt, "");
        assertFalse(steps.findViewById(R.id.FragA_ContinueBtn).isEnabled());
        // performClick calls the listener even on a disabled view, so the click still reaches the
        // check and gives the toast.
        click(R.id.FragA_ContinueBtn);
        assertEquals("Please enter the details", ShadowToast.getTextOfLatestToast());
        assertEquals(R.id.fragmentA, step());

        type(R.id.FragA_BusinessNameTxt, "Acme");
        click(R.id.FragA_ContinueBtn);
        click(R.id.FragD_ContinueBtn);
        // Step D with its default spinner selection counts as unselected and refuses to go on.
        assertEquals("Please select the details", ShadowToast.getTextOfLatestToast());
        assertEquals(R.id.fragmentD, step());

        select(R.id.FragD_WebsiteTypeTxt, 2);
        click(R.id.FragD_ContinueBtn);
        type(R.id.FragB_UserNameTxt, "Jeff");
        click(R.id.FragB_ContinueBtn);
        assertEquals("Please enter the details", ShadowToast.getTextOfLatestToast());
        assertEquals(R.id.fragmentB, step());

        type(R.id.FragB_UserPhoneTxt, "5");
        // A phone of "5" keeps Continue disabled, while "+915550101000" enables it.
        assertFalse(steps.findViewById(R.id.FragB_ContinueBtn).isEnabled());
        type(R.id.FragB_UserPhoneTxt, "+915550101000");
        assertTrue(steps.findViewById(R.id.FragB_ContinueBtn).isEnabled());
        click(R.id.FragB_ContinueBtn);
        // Clearing the toasts ensures the next toast seen comes from step C and not from the
        // earlier refusal on B, which has the same text.
        ShadowToast.reset();
        click(R.id.FragC_ContinueBtn);
        assertEquals("Please enter the details", ShadowToast.getTextOfLatestToast());
        assertEquals(R.id.fragmentC, step());
    }
}
