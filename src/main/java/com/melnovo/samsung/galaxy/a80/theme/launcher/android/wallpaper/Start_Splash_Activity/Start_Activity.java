/*
 * Shows the start layout and opens the home screen activity each time its start button is clicked.
 */
package com.melnovo.samsung.galaxy.a80.theme.launcher.android.wallpaper.Start_Splash_Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.melnovo.samsung.galaxy.a80.theme.launcher.android.wallpaper.MainAcitivty;
import com.melnovo.samsung.galaxy.a80.theme.launcher.android.wallpaper.R;

/**
 * Start screen, the launcher activity: its one button opens the home screen.
 */
public class Start_Activity extends AppCompatActivity {

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        findViewById(R.id.btnstart).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // No flags are set and finish() is not called, so this screen stays on the back
                // stack beneath the home screen.
                startActivity(new Intent(Start_Activity.this, MainAcitivty.class));
            }
        });
    }
}
