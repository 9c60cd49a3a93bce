/*
 * Follows the user from screen to screen under Robolectric. A click is made, the intent it started
 * is read from the clicking activity's shadow, and the named activity is built from that intent
 * and set up. Screens are reached from a home screen stopped at resume(), so no loaded ad gets in
 * the way. Wallpaper changes are checked through WallpaperManager by resource id.
 */
package com.melnovo.samsung.galaxy.a80.theme.launcher.android.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Intent;
import android.view.ViewGroup;

import com.melnovo.samsung.galaxy.a80.theme.launcher.android.wallpaper.Start_Splash_Activity.Start_Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /** Starts the activity that a click on the view opens, as Android would. */
    private static Activity open(Activity from, int viewId) throws Exception {
        from.findViewById(viewId).performClick();
        Intent intent = shadowOf(from).getNextStartedActivity();
        Class<?> opened = Class.forName(intent.getComponent().getClassName());
        // Passing the intent on lets the opened activity read its extras, such as check.
        return Robolectric.buildActivity(opened.asSubclass(Activity.class), intent).setup().get();
    }

    /** Opens a screen from the home screen before its ad has loaded. */
    private static Activity fromHome(int buttonId) throws Exception {
        MainAcitivty home = Robolectric.buildActivity(MainAcitivty.class).create().start().resume().get();
        // Drops whatever the home screen started during creation, so open() reads the intent from
        // the click.
        shadowOf(home).clearNextStartedActivities();
        return open(home, buttonId);
    }

    private static ViewGroup previews(Activity activity) {
        return activity.findViewById(R.id.previews);
    }

    private static boolean isWallpaper(Activity activity, int drawableId) {
        // True only if the current wallpaper was set from that resource, which tells which of
        // several drawables was chosen.
        return WallpaperManager.getInstance(activity).hasResourceWallpaper(drawableId);
    }

    @Test
    public void startButtonOpensTheHomeScreen() throws Exception {
        Activity start = Robolectric.buildActivity(Start_Activity.class).setup().get();
        assertTrue(open(start, R.id.btnstart) instanceof MainAcitivty);
    }

    @Test
    public void applySetsTheThemesWallpaperAndGoesHome() throws Exception {
        Activity apply = fromHome(R.id.btnapplytheme);
        // Asserted first, so the true below can only come from the click.
        assertFalse(isWallpaper(apply, R.drawable.wallpaper1));
        apply.findViewById(R.id.btnapply).performClick();
        assertTrue(isWallpaper(apply, R.drawable.wallpaper1));
        assertEquals("Theme applied", ShadowToast.getTextOfLatestToast());
        assertTrue(shadowOf(apply).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
    }

    @Test
    public void previewsShowTheThemeOrTheWallpapersByTheCheckExtra() throws Exception {
        ViewGroup themePreviews = previews(fromHome(R.id.btnthemepreview));
        // The counts 2 and 3 are the lengths of the theme_previews and wallpapers arrays. The tags
        // are the drawable ids that showImages stored, in array order.
        assertEquals(2, themePreviews.getChildCount());
        assertEquals(R.drawable.preview1, themePreviews.getChildAt(0).getTag());
        ViewGroup wallpapers = previews(fromHome(R.id.btnwallpaperpreview));
        assertEquals(3, wallpapers.getChildCount());
        assertEquals(R.drawable.wallpaper3, wallpapers.getChildAt(2).getTag());
    }

    @Test
    public void tappingAWallpaperSetsThatOne() throws Exception {
        Activity wallpapers = fromHome(R.id.btnwallpaper);
        // Child 1 is the second entry of the wallpapers array.
        previews(wallpapers).getChildAt(1).performClick();
        assertTrue(isWallpaper(wallpapers, R.drawable.wallpaper2));
        // Shows that the tapped image's own tag was used, not the drawable the apply screen always
        // sets.
        assertFalse(isWallpaper(wallpapers, R.drawable.wallpaper1));
        assertEquals("Wallpaper set", ShadowToast.getTextOfLatestToast());
    }
}
