/*
 * First step of a multi-screen signup. It takes a business name and keeps Continue enabled only
 * while the field holds text. On a click it hands the name to the next destination in a Bundle
 * under "businessname" and moves the activity's shared Stepper forward. The NavHostFragment with
 * id nav_host_fragment and the Stepper with id Stepper are both looked up in the hosting activity,
 * so this fragment works only inside that activity. Each time the view is created, it also records
 * an opened event with Flurry and Firebase Analytics.
 */
package com.lanbevex.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.flurry.android.FlurryAgent;
import com.google.android.material.button.MaterialButton;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.lanbevex.R;
import com.tayfuncesur.stepper.Stepper;

import java.util.HashMap;
import java.util.Map;

public class FragmentA extends Fragment{

    MaterialButton mContinueButton;
    EditText mBusinessNameTxt;
    Stepper mStepper;

    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        final View v = inflater.inflate(R.layout.fragment_a, container, false);

        // Any exception from getInstance is printed and not rethrown, so mFirebaseAnalytics keeps
        // whatever value it had before.
        try {
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
        } catch (Exception e){
            e.printStackTrace();
        }

        mContinueButton = v.findViewById(R.id.FragA_ContinueBtn);
        mBusinessNameTxt = v.findViewById(R.id.FragA_BusinessNameTxt);

        // Focus goes to the name field and the soft keyboard is requested for it. SHOW_IMPLICIT
        // marks the request as not made directly by the user, so the system may choose not to show
        // the keyboard.
        mBusinessNameTxt.requestFocus();
        InputMethodManager imgr = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imgr.showSoftInput(mBusinessNameTxt,InputMethodManager.SHOW_IMPLICIT);

        // Starts disabled because the field begins empty; the watcher below turns it on as soon as
        // one character is typed.
        mContinueButton.setEnabled(false);
        mBusinessNameTxt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The whole text's length counts, so a deletion that leaves text keeps the button
                // enabled.
                if (charSequence.length() >= 1){
                    mContinueButton.setEnabled(true);
                }else {
                    mContinueButton.setEnabled(false);
                }
            }
            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        mContinueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String businessname = mBusinessNameTxt.getText().toString();

                // Rechecks the whole text before moving on.
                if (!TextUtils.isEmpty(businessname)){

                    // The NavController comes from the activity's NavHostFragment, not from this
                    // fragment, so the fragment found under that id must be a NavHostFragment for
                    // the cast to hold.
                    NavHostFragment fNavHostFragment = (NavHostFragment)
                            getActivity().getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);

                    Bundle b = new Bundle();
                    // The key must match what the next screen reads: FragmentD takes
                    // "businessname" from its arguments and forwards it.
                    b.putString("businessname",businessname);

                    fNavHostFragment.getNavController().navigate(R.id.fragmentAtoD,b);
                    // The Stepper is fetched from the activity on each click rather than kept from
                    // view creation, and it moves one step only after navigate has been called.
                    mStepper = getActivity().findViewById(R.id.Stepper);
                    mStepper.forward();

                }else {
                    Toast.makeText(getContext(), "Please enter the details", Toast.LENGTH_SHORT).show();
                }
            }
        });


        // logEvent with true starts a timed Flurry event carrying fragA=Opened, and endTimedEvent
        // closes it straight away, so the timed span covers almost nothing.
        Map<String, String> mapFragAOpened = new HashMap<String, String>();
        mapFragAOpened.put("fragA", "Opened");

        FlurryAgent.logEvent("fragA", mapFragAOpened, true);
        FlurryAgent.endTimedEvent("fragA");

        // The Firebase event "fragA" carries the single parameter activity=Signup.
        Bundle bundle = new Bundle();
        bundle.putString("activity","Signup");
        mFirebaseAnalytics.logEvent("fragA",bundle);


        return v;
    }
}
