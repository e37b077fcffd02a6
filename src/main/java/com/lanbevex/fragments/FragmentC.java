/*
 * Hosting step of the signup flow. It carries the business name, user name, phone number and
 * website type over from its arguments and lets the user pick an entry in a Spinner. On Continue
 * it passes all five values to the next destination and moves the activity's Stepper forward.
 * Continue is enabled by the Spinner's position and confirmed on click by the chosen entry's text.
 */
package com.lanbevex.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.button.MaterialButton;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.lanbevex.R;
import com.tayfuncesur.stepper.Stepper;

public class FragmentC extends Fragment{

    private static final String TAG = "FragC";

    MaterialButton mContinueButton;
    Spinner mBusinessLocTxt;
    Stepper mStepper;
    String mBusinessname;
    String mPhoneNumber;
    String mUsername;
    String mWebsiteType;
    Bundle bundle;

    DatabaseReference mRootRef;
    FirebaseAuth mAuth;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_c, container, false);


        // Without arguments the four carried fields stay null and are forwarded as they are.
        bundle = getArguments();
        if (bundle!=null){
            mBusinessname = bundle.getString("businessname");
            mPhoneNumber = bundle.getString("phonenumber");
            mUsername = bundle.getString("username");
            mWebsiteType = bundle.getString("websitetype");

        }

        mRootRef = FirebaseDatabase.getInstance().getReference();
        mAuth = FirebaseAuth.getInstance();

        mContinueButton = v.findViewById(R.id.FragC_ContinueBtn);
        mBusinessLocTxt = v.findViewById(R.id.FragC_BusinessLocTxt);

        // Stays disabled until the Spinner reports a position other than 0.
        mContinueButton.setEnabled(false);

        mBusinessLocTxt.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // position 0 is the "Select" placeholder
                if (i==0){
                    mContinueButton.setEnabled(false);
                }else {
                    mContinueButton.setEnabled(true);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        mContinueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The selected item's text becomes the "hosting" value. It is compared to "Select"
                // ignoring case, so the click has its own check apart from the position-based
                // enabling; an entry reading "select" at position 3 would still be refused here.
                String hosting = mBusinessLocTxt.getSelectedItem().toString();

                if (!hosting.equalsIgnoreCase("Select")){

                    NavHostFragment fNavHostFragment = (NavHostFragment)
                            getActivity().getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);

                    // The Bundle repeats every carried key and adds "hosting"; FragmentE reads
                    // exactly these five keys.
                    Bundle b = new Bundle();
                    b.putString("businessname",mBusinessname);
                    b.putString("username",mUsername);
                    b.putString("phonenumber",mPhoneNumber);
                    b.putString("websitetype",mWebsiteType);
                    b.putString("hosting",hosting);

                    fNavHostFragment.getNavController().navigate(R.id.fragmentCtoE,b);
                    mStepper = getActivity().findViewById(R.id.Stepper);
                    mStepper.forward();

                }else {
                    // Reached only when the chosen entry's text equals "Select", ignoring case.
                    Toast.makeText(getContext(), "Please enter the details", Toast.LENGTH_SHORT).show();
                }
            }
        });

        return v;
    }
}
