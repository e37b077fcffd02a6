/*
 * Contact step of the signup flow. It collects a user name and a phone number, carries
 * "businessname" and "websitetype" over from its arguments, and on Continue passes all four
 * strings to the next destination while moving the activity's Stepper forward. Whether Continue is
 * enabled follows the phone field alone; the name is checked only when the button is clicked.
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
import android.widget.Spinner;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.button.MaterialButton;
import com.lanbevex.R;
import com.tayfuncesur.stepper.Stepper;

public class FragmentB extends Fragment{

    MaterialButton mContinueButton;
    EditText mUsername;
    EditText mPhoneNumber;
    Spinner mLeadsNeedSelect;
    Stepper mStepper;
    String mBusinessname;
    Bundle bundle;
    String mWebsiteType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_b, container, false);

        // Arguments are read once per view creation; with no arguments both carried values stay
        // null and are passed on as null.
        bundle = getArguments();
        if (bundle!=null){
            mBusinessname = bundle.getString("businessname");
            mWebsiteType = bundle.getString("websitetype");
        }

        mContinueButton = v.findViewById(R.id.FragB_ContinueBtn);
        mUsername = v.findViewById(R.id.FragB_UserNameTxt);
        mPhoneNumber = v.findViewById(R.id.FragB_UserPhoneTxt);

        // Disabled until the phone field reaches ten characters; only the phone field has a
        // watcher.
        mContinueButton.setEnabled(false);
        // Focus and the keyboard request go to the name field, the first one to fill in.
        mUsername.requestFocus();
        InputMethodManager imgr = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imgr.showSoftInput(mUsername,InputMethodManager.SHOW_IMPLICIT);

        mPhoneNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The whole number's length counts: ten characters or more enable the button,
                // a shorter, partial number disables it.
                if (charSequence.length() >= 10){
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
                String username = mUsername.getText().toString();
                String phonenumber = mPhoneNumber.getText().toString();

                // Both fields must be non-empty. For example, a blank name with a ten-character
                // number enables the button, but the click ends in the toast instead of
                // navigation.
                if (!TextUtils.isEmpty(username) && !TextUtils.isEmpty(phonenumber)){

                    NavHostFragment fNavHostFragment = (NavHostFragment)
                            getActivity().getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);

                    // A fresh Bundle carries the business name and website type on together with
                    // the two new values; FragmentC reads these same four keys.
                    Bundle b = new Bundle();
                    b.putString("businessname",mBusinessname);
                    b.putString("username",username);
                    b.putString("phonenumber",phonenumber);
                    b.putString("websitetype",mWebsiteType);

                    // Navigation goes through the activity's NavHostFragment, then the activity's
                    // Stepper moves forward one step.
                    fNavHostFragment.getNavController().navigate(R.id.fragmentBtoC,b);
                    mStepper = getActivity().findViewById(R.id.Stepper);
                    mStepper.forward();

                }else {
                    Toast.makeText(getContext(), "Please enter the details", Toast.LENGTH_SHORT).show();
                }
            }
        });


        return v;
    }
}
