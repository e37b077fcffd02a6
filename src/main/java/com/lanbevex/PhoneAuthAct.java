/*
 * Asks for a phone number on a single screen: a click on Continue with any text in the field
 * starts MarketingInfoAct and finishes this activity, while an empty field shows a toast and
 * leaves the screen as it is.
 */
package com.lanbevex;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.button.MaterialButton;

/**
 * Phone step of the Google route: once a number is entered it leads to the sign-up steps, as the
 * phone route of SignUpAct does.
 */
public class PhoneAuthAct extends AppCompatActivity {
    EditText mPhoneNumber;
    MaterialButton mContinueButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_auth);
        mPhoneNumber = findViewById(R.id.PhoneAuth_PhoneNumTxt);
        mContinueButton = findViewById(R.id.PhoneAuth_ContinueBtn);

        mContinueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only emptiness is checked, so any text, such as "5550100", passes, and the
                // number is not put into the intent for the next screen.
                if (!TextUtils.isEmpty(mPhoneNumber.getText().toString())){
                    Intent i = new Intent(PhoneAuthAct.this, MarketingInfoAct.class);
                    startActivity(i);
                    PhoneAuthAct.this.finish();
                }else {
                    Toast.makeText(PhoneAuthAct.this, "Please enter the details", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
