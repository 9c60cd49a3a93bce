/*
 * Sets one fixed drawable as the device wallpaper when the apply button is clicked, then, only on
 * success, opens whichever activity handles the home category.
 */
package com.melnovo.samsung.galaxy.a80.theme.launcher.android.wallpaper;

import android.app.WallpaperManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.io.IOException;

/**
 * Applies the theme: sets its wallpaper on the device and goes to the device's home screen.
 */
public class ThemesApply extends AppCompatActivity {

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_themes_apply);
        findViewById(R.id.btnapply).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                try {
                    // setResource writes the wallpaper before it returns, here on the main thread,
                    // and an IOException is the only failure caught.
                    WallpaperManager.getInstance(ThemesApply.this).setResource(R.drawable.wallpaper1);
                } catch (IOException e) {
                    Toast.makeText(ThemesApply.this, "Theme could not be applied", Toast.LENGTH_SHORT).show();
                    // Returning skips the success toast and the home intent, so the user stays on
                    // this screen after a failure.
                    return;
                }
                Toast.makeText(ThemesApply.this, "Theme applied", Toast.LENGTH_SHORT).show();
                // ACTION_MAIN with CATEGORY_HOME resolves to the device's launcher, so the user
                // lands on a screen showing the newly set wallpaper.
                Intent home = new Intent(Intent.ACTION_MAIN);
                home.addCategory(Intent.CATEGORY_HOME);
                startActivity(home);
            }
        });
    }
}
