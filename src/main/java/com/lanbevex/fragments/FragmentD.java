/*
 * Website type step of the signup flow. It receives the business name, lets the user pick a type
 * from a Spinner, and passes "businessname" and "websitetype" to the next destination while moving
 * the activity's Stepper forward. Continue is enabled by the Spinner's position and confirmed on
 * click by the entry's text.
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

public class FragmentD extends Fragment{

    private static final String TAG = "FragmentD";
    Spinner mWebsiteTypeTxt;
    MaterialButton mContinueButton;
    Stepper mStepper;
    String mBusinessName;
    Bundle bundle;

    DatabaseReference mRootRef;
    FirebaseAuth mAuth;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        final View v = inflater.inflate(R.layout.fragment_d, container, false);


        // Only "businessname" is read from the arguments; without arguments it stays null and is
        // forwarded as null.
        bundle = getArguments();
        if (bundle!=null){
            mBusinessName = bundle.getString("businessname");
        }

        mContinueButton = v.findViewById(R.id.FragD_ContinueBtn);
        mWebsiteTypeTxt = v.findViewById(R.id.FragD_WebsiteTypeTxt);

        mRootRef = FirebaseDatabase.getInstance().getReference();
        mAuth = FirebaseAuth.getInstance();

        // Disabled until an entry other than position 0 is chosen.
        mContinueButton.setEnabled(false);

        mWebsiteTypeTxt.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position 0 is treated as the placeholder entry, as in the hosting step.
                if (i ==0){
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

                // This text is passed on as "websitetype", and FragmentE later stores it under
                // "AppType".
                String websitetype = mWebsiteTypeTxt.getSelectedItem().toString();
                // The Stepper is looked up before the check and again after navigating; only the
                // second lookup is used to move forward.
                mStepper = getActivity().findViewById(R.id.Stepper);

                if (!websitetype.equalsIgnoreCase("Select")){

                    NavHostFragment fNavHostFragment = (NavHostFragment)
                            getActivity().getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);

                    // FragmentB reads "businessname" and "websitetype" from this Bundle and
                    // carries both on.
                    Bundle b = new Bundle();
                    b.putString("businessname",mBusinessName);
                    b.putString("websitetype",websitetype);

                    fNavHostFragment.getNavController().navigate(R.id.fragmentDtoB,b);
                    mStepper = getActivity().findViewById(R.id.Stepper);
                    mStepper.forward();

                }else {
                    Toast.makeText(getContext(), "Please select the details", Toast.LENGTH_SHORT).show();
                }
            }
        });

        return v;
    }
}
