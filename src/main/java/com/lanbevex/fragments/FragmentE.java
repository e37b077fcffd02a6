/*
 * Last signup step. It reads the five values gathered by the earlier screens, adds the category
 * picked in a Spinner, and on Continue writes all six as children of Users/<phone number> in the
 * Firebase Realtime Database. The write's completion listener stops the Stepper's progress state.
 * On success it sends a purchase event, opens ThankyouAct and finishes the current activity; on
 * failure it re-enables Continue and shows a toast. A new write can start only after a failed one
 * has re-enabled the button.
 */
package com.lanbevex.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.material.button.MaterialButton;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.lanbevex.R;
import com.lanbevex.ThankyouAct;
import com.kochava.tracker.events.Event;
import com.kochava.tracker.events.EventType;
import com.tayfuncesur.stepper.Stepper;

import java.util.HashMap;
import java.util.Map;

public class FragmentE extends Fragment{

    private static final String TAG = "FragE";

    MaterialButton mContinueButton;
    Spinner mCategoryTxt;
    Stepper mStepper;
    String mBusinessname;
    String mPhoneNumber;
    String mUsername;
    String mWebsiteType;
    String mHosting;

    Bundle bundle;

    DatabaseReference mRootRef;
    FirebaseAuth mAuth;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_e, container, false);

        // Every value stored below except the category comes from here; any key missing from the
        // arguments leaves its field null.
        bundle = getArguments();
        if (bundle!=null){
            mBusinessname = bundle.getString("businessname");
            mPhoneNumber = bundle.getString("phonenumber");
            mUsername = bundle.getString("username");
            mWebsiteType = bundle.getString("websitetype");
            mHosting = bundle.getString("hosting");
        }

        mRootRef = FirebaseDatabase.getInstance().getReference();
        mAuth = FirebaseAuth.getInstance();

        // Continue starts in whatever state the layout gives it, and no listener ties it to the
        // category Spinner.
        mContinueButton = v.findViewById(R.id.FragE_ContinueBtn);
        mCategoryTxt = v.findViewById(R.id.FragE_WebsiteTypeTxt);

        mContinueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                        // One write at a time: the button stays off unless the write fails.
                        mContinueButton.setEnabled(false);

                        // The category is read at click time, so it is whatever the Spinner shows
                        // when Continue is pressed.
                        String category = mCategoryTxt.getSelectedItem().toString();

                        mStepper = getActivity().findViewById(R.id.Stepper);
                        // The Stepper is put into its progress state with 50 before the write
                        // starts; the completion listener calls stop in both outcomes.
                        mStepper.progress(50);


                        // These keys become the database child names, so the website type is
                        // stored as "AppType", not as "websitetype".
                        Map<String, Object> userMap = new HashMap<>();
                        userMap.put("businessname",mBusinessname);
                        userMap.put("hosting",mHosting);
                        userMap.put("AppType",mWebsiteType);
                        userMap.put("username",mUsername);
                        userMap.put("phonenumber",mPhoneNumber);
                        userMap.put("category",category);

                        // The record's key is the phone number, so signing up again with the same
                        // number writes to the same node. updateChildren sets only the six listed
                        // children and leaves any other children under that node as they are.
                        mRootRef.child("Users").child(mPhoneNumber).updateChildren(userMap, new DatabaseReference.CompletionListener() {
                            @Override
                            public void onComplete(@Nullable DatabaseError databaseError, @NonNull DatabaseReference databaseReference) {
                                // Either way the stepper leaves its progress state; on error the user
                                // stays on this screen to try again.
                                mStepper.stop();
                                if (databaseError==null){

                                    // Sent only after the write succeeds, with a fixed price of
                                    // 125, currency usd and the name Website.
                                    Event.buildWithEventType(EventType.PURCHASE)
                                            .setPrice(125d)
                                            .setName("Website")
                                            .setCurrency("usd")
                                            .send();

                                    // The user may have left this screen while the write ran; the
                                    // record and the event stand, with no screen to move on from.
                                    if (getActivity() == null) {
                                        return;
                                    }

                                    // NEW_TASK with CLEAR_TOP starts the thank-you screen, and
                                    // finishing the current activity takes the signup activity off
                                    // the back stack.
                                    Intent intent = new Intent(getContext(), ThankyouAct.class);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK   | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    startActivity(intent);
                                    getActivity().finish();

                                }else {
                                    // Re-enabled so the user can retry; the toast is skipped when
                                    // the fragment no longer has a context.
                                    mContinueButton.setEnabled(true);
                                    if (getContext() != null) {
                                        Toast.makeText(getContext(), "Could not save the details, please try again", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }
                        });

            }
        });

        return v;
    }
}
