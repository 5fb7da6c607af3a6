/*
 * Shows the homemain layout and nothing more; it keeps no state and handles no input of its own.
 */
package com.fenredor.drum;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * The screen that the pad screen's tenth button opens.
 */
public class homemain extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.homemain);
    }
}
