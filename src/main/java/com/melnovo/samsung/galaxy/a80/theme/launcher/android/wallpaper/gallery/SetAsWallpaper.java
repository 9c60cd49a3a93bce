/*
 * Builds the same wallpaper list as the wallpaper preview screen through
 * AllPreviewsActivity.showImages. It then gives every image a click listener that sets the
 * drawable the image is tagged with as the device wallpaper and reports the outcome in a toast.
 * Unlike the apply screen, it stays open after a wallpaper is set.
 */
package com.melnovo.samsung.galaxy.a80.theme.launcher.android.wallpaper.gallery;

import android.app.WallpaperManager;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.melnovo.samsung.galaxy.a80.theme.launcher.android.wallpaper.R;

import java.io.IOException;

/**
 * Shows the wallpapers; tapping one sets it on the device.
 */
public class SetAsWallpaper extends AppCompatActivity {

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_previews);
        // This must run before the loop: showImages fills the previews container, and the loop
        // only reaches the children that exist by then.
        AllPreviewsActivity.showImages(this, R.array.wallpapers);
        ViewGroup previews = findViewById(R.id.previews);
        for (int i = 0; i < previews.getChildCount(); i++) {
            previews.getChildAt(i).setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    try {
                        // The tag is the drawable id that showImages stored, boxed as an Integer,
                        // so each image sets its own drawable rather than a fixed one.
                        WallpaperManager.getInstance(SetAsWallpaper.this).setResource((Integer) view.getTag());
                        Toast.makeText(SetAsWallpaper.this, "Wallpaper set", Toast.LENGTH_SHORT).show();
                    } catch (IOException e) {
                        Toast.makeText(SetAsWallpaper.this, "Wallpaper could not be set", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    }
}
