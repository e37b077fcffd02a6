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
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class SignUpStepsTest {
    private MarketingInfoAct steps;

    @Before
    public void open() {
        steps = Robolectric.buildActivity(MarketingInfoAct.class).setup().get();
    }

    private void type(int id, String text) {
        ((EditText) steps.findViewById(id)).setText(text);
    }

    private void select(int id, int position) {
        ((Spinner) steps.findViewById(id)).setSelection(position);
    }

    private void click(int id) {
        steps.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private int step() {
        NavHostFragment host = (NavHostFragment) steps.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment);
        return host.getNavController().getCurrentDestination().getId();
    }

    @Test
    public void walkSavesTheRecordAndOpensThankyou() {
        type(R.id.FragA_BusinessNameTxt, "Acme Sweets");
        click(R.id.FragA_ContinueBtn);
        select(R.id.FragD_WebsiteTypeTxt, 1);
        click(R.id.FragD_ContinueBtn);
        type(R.id.FragB_UserNameTxt, "Jeff");
        type(R.id.FragB_UserPhoneTxt, "5550100");
        click(R.id.FragB_ContinueBtn);
        select(R.id.FragC_BusinessLocTxt, 2);
        click(R.id.FragC_ContinueBtn);
        assertEquals(R.id.fragmentE, step());
        select(R.id.FragE_WebsiteTypeTxt, 1);
        click(R.id.FragE_ContinueBtn);

        Map<String, Object> expected = new HashMap<>();
        expected.put("businessname", "Acme Sweets");
        expected.put("AppType", "Website");
        expected.put("username", "Jeff");
        expected.put("phonenumber", "5550100");
        expected.put("hosting", "I need hosting");
        expected.put("category", "Restaurant");
        assertEquals(expected, FirebaseDatabase.getInstance().getReference()
                .child("Users").child("5550100").getValue());
        assertEquals("Step 5 - stopped", ((TextView) steps.findViewById(R.id.Stepper)).getText().toString());
        assertEquals("send PURCHASE name=Website price=125.0 currency=usd",
                ShadowLog.getLogsForTag("Kochava").get(0).msg);
        Intent thankyou = shadowOf(steps).getNextStartedActivity();
        assertEquals(ThankyouAct.class.getName(), thankyou.getComponent().getClassName());
        assertTrue((thankyou.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertTrue(steps.isFinishing());
    }

    @Test
    public void eachStepRefusesMissingInput() {
        type(R.id.FragA_BusinessNameTxt, "Acme");
        ((EditText) steps.findViewById(R.id.FragA_BusinessNameTxt)).getText().delete(3, 4);
        assertTrue(steps.findViewById(R.id.FragA_ContinueBtn).isEnabled());
        type(R.id.FragA_BusinessNameTxt, "");
        assertFalse(steps.findViewById(R.id.FragA_ContinueBtn).isEnabled());
        click(R.id.FragA_ContinueBtn);
        assertEquals("Please enter the details", ShadowToast.getTextOfLatestToast());
        assertEquals(R.id.fragmentA, step());

        type(R.id.FragA_BusinessNameTxt, "Acme");
        click(R.id.FragA_ContinueBtn);
        click(R.id.FragD_ContinueBtn);
        assertEquals("Please select the details", ShadowToast.getTextOfLatestToast());
        assertEquals(R.id.fragmentD, step());

        select(R.id.FragD_WebsiteTypeTxt, 2);
        click(R.id.FragD_ContinueBtn);
        type(R.id.FragB_UserNameTxt, "Jeff");
        click(R.id.FragB_ContinueBtn);
        assertEquals("Please enter the details", ShadowToast.getTextOfLatestToast());
        assertEquals(R.id.fragmentB, step());

        type(R.id.FragB_UserPhoneTxt, "5550101");
        click(R.id.FragB_ContinueBtn);
        ShadowToast.reset();
        click(R.id.FragC_ContinueBtn);
        assertEquals("Please enter the details", ShadowToast.getTextOfLatestToast());
        assertEquals(R.id.fragmentC, step());
    }
}
