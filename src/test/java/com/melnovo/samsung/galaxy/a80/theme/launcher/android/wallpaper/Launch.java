/*
 * Resolves the app's launcher activity from the manifest through the package manager, builds it
 * with Robolectric and walks its decor view depth-first, printing the text of every TextView it
 * meets. It asserts nothing, so it passes whenever that activity can be created and shown.
 */
package com.melnovo.samsung.galaxy.a80.theme.launcher.android.wallpaper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the manifest's launcher activity and prints its screen's texts: mvn -q test -Dtest=Launch */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Class.forName needs the fully qualified name, and asSubclass throws at once if the
        // manifest names a class that is not an Activity.
        Class<?> activityClass = Class.forName(launcher.getComponent().getClassName());
        print(Robolectric.buildActivity(activityClass.asSubclass(Activity.class), launcher).setup().get().getWindow().getDecorView());
    }

    private static void print(View view) {
        if (view instanceof TextView) {
            System.out.println(((TextView) view).getText());
        }
        // The instanceof test sits in the loop condition, so a leaf view ends the loop before any
        // cast is tried.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            print(((ViewGroup) view).getChildAt(i));
        }
    }
}
