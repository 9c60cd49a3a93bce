package com.melnovo.samsung.galaxy.a80.theme.launcher.android.wallpaper.gallery;

import android.app.Activity;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.melnovo.samsung.galaxy.a80.theme.launcher.android.wallpaper.R;

/**
 * Shows images one under another: the wallpapers when the "check" extra is 2, else the theme's
 * previews.
 */
public class AllPreviewsActivity extends AppCompatActivity {

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_previews);
        boolean wallpapers = getIntent().getIntExtra("check", 1) == 2;
        showImages(this, wallpapers ? R.array.wallpapers : R.array.theme_previews);
    }

    /**
     * Adds an ImageView for each drawable of the array to the activity's "previews" list, each
     * tagged with its drawable's id.
     */
    static void showImages(Activity activity, int arrayId) {
        LinearLayout previews = activity.findViewById(R.id.previews);
        TypedArray images = activity.getResources().obtainTypedArray(arrayId);
        for (int i = 0; i < images.length(); i++) {
            ImageView image = new ImageView(activity);
            int drawableId = images.getResourceId(i, 0);
            image.setImageResource(drawableId);
            image.setTag(drawableId);
            previews.addView(image);
        }
        images.recycle();
    }
}
