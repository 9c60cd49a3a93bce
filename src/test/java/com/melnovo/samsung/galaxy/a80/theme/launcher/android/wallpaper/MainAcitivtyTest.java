/*
 * Drives the home screen activity under Robolectric and checks its buttons, its four interstitial
 * ads and its native ad, clicks with and without a loaded ad, cleanup on destroy, the storage
 * permission flow, the options menu and Back. The helpers build the activity, drop the intents it
 * started while being set up, and then read the next started intent from the activity's shadow.
 * The ad classes used here post their callbacks to the main looper. After setup() the ads are
 * loaded, while create().start().resume() leaves them unloaded, and the click tests rely on both.
 */
package com.melnovo.samsung.galaxy.a80.theme.launcher.android.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainAcitivtyTest {
    /**
     * This must equal the application id, because the share text, both store links and the
     * settings intent's data are all built from it.
     */
    private static final String PACKAGE = "com.melnovo.samsung.galaxy.a80.theme.launcher.android.wallpaper";
    /**
     * This link uses http, and the share extra and the rate-us fallback are compared to it as
     * exact strings.
     */
    private static final String STORE_LINK = "http://play.google.com/store/apps/details?id=" + PACKAGE;

    /** The home screen once shown and its ads loaded; the permission request it started is dropped. */
    private static MainAcitivty shown() {
        // setup() runs the lifecycle through to visible, and the ad assertions show that every ad
        // has loaded by the time it returns.
        MainAcitivty activity = Robolectric.buildActivity(MainAcitivty.class).setup().get();
        // Without this, the next started-activity read would return that setup intent instead of
        // the one a test's action starts.
        shadowOf(activity).clearNextStartedActivities();
        return activity;
    }

    /** The class that the activity started next and the intent's check extra, as "Class check". */
    private static String started(MainAcitivty activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Gives null when nothing was started. Otherwise the class name is relative to the
        // package, so ThemesApply with no extra gives ".ThemesApply 0", because 0 is the default
        // read here.
        return intent == null ? null : intent.getComponent().getShortClassName() + " " + intent.getIntExtra("check", 0);
    }

    /**
     * Returns null when the click started nothing, which is how a click that first shows an ad is
     * detected.
     */
    private static String click(MainAcitivty activity, int viewId) {
        activity.findViewById(viewId).performClick();
        return started(activity);
    }

    /**
     * Feeds a fake menu item to the activity and returns the data Uri of the intent it started. It
     * throws NullPointerException if the item started nothing.
     */
    private static Uri select(MainAcitivty activity, int itemId) {
        activity.onOptionsItemSelected(new RoboMenuItem(itemId));
        return shadowOf(activity).getNextStartedActivity().getData();
    }

    /**
     * Runs every task due now on the paused main looper, which is where ad load, open and close
     * callbacks arrive.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void homeScreenShowsItsButtonsAndLoadsItsAds() {
        MainAcitivty activity = shown();
        // isShown needs the view and every ancestor to be visible and attached to a window, so
        // this also proves setup() made the activity visible.
        for (int id : new int[]{R.id.btnapplytheme, R.id.btnthemepreview, R.id.btnwallpaper, R.id.btnwallpaperpreview}) {
            assertTrue(activity.findViewById(id).isShown());
        }
        // Each interstitial's load is posted to the main looper, so true here means those posts
        // have already run.
        assertTrue(activity.applyThemeAd.isLoaded() && activity.themePreviewAd.isLoaded() && activity.wallpaperAd.isLoaded() && activity.wallpaperPreviewAd.isLoaded());
        View frame = activity.findViewById(R.id.ads_framelayout1);
        assertTrue(frame.isShown());
        // "Test Ad" is the headline of AdLoader's test ad, so this shows that the loaded native ad
        // was bound into this frame.
        assertEquals("Test Ad", ((TextView) frame.findViewById(R.id.ad_headline)).getText().toString());
    }

    @Test
    public void homeScreenLeavesNothingRunningOnceDestroyed() {
        Robolectric.buildActivity(MainAcitivty.class).setup().destroy();
        // Advances three seconds of fake time, so any delayed callback due by then runs, and any
        // callback that reschedules itself leaves a later task behind.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // The next task time is ZERO only when nothing remains queued, so any post or timer left
        // behind after destroy fails this check.
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
    }

    @Test
    public void buttonsOpenTheirScreensAtOnceWhileNoAdIsLoaded() {
        // Stopping at resume() leaves the interstitials unloaded, as the test's name requires, so
        // each click must start its screen without showing an ad first.
        MainAcitivty activity = Robolectric.buildActivity(MainAcitivty.class).create().start().resume().get();
        shadowOf(activity).clearNextStartedActivities();
        // The check extra tells AllPreviewsActivity what to show: 1 gives the theme previews and 2
        // the wallpapers. Screens that get no extra read as 0, the helper's default.
        assertEquals(".ThemesApply 0", click(activity, R.id.btnapplytheme));
        assertEquals(".gallery.AllPreviewsActivity 1", click(activity, R.id.btnthemepreview));
        assertEquals(".gallery.SetAsWallpaper 0", click(activity, R.id.btnwallpaper));
        assertEquals(".gallery.AllPreviewsActivity 2", click(activity, R.id.btnwallpaperpreview));
    }

    @Test
    public void loadedAdIsShownFirstAndTheScreenOpensWhenItCloses() {
        MainAcitivty activity = shown();
        // With the ad loaded, the click only shows it, so nothing has been started yet.
        assertNull(click(activity, R.id.btnwallpaperpreview));
        // Idling runs the ad's posted open and close callbacks, after which the preview screen has
        // been started.
        idle();
        assertEquals(".gallery.AllPreviewsActivity 2", started(activity));
        // show() clears an interstitial's loaded flag, so true here means the activity asked for a
        // fresh ad, and that load also ran during idle().
        assertTrue("a new ad loads for the next click", activity.wallpaperPreviewAd.isLoaded());
    }

    @Test
    public void nativeAdShowsTheAssetsItHasAndHidesTheOthers() {
        MainAcitivty activity = shown();
        // Inflating with no parent gives a detached view, so visibility is checked per view rather
        // than with isShown.
        UnifiedNativeAdView view = (UnifiedNativeAdView) activity.getLayoutInflater().inflate(R.layout.native_ads, null);
        // The ad has a headline, a body and a star rating, and null for every other asset, so both
        // the shown and the hidden paths are taken.
        activity.populateAdView(new UnifiedNativeAd() {
            public void destroy() {
            }

            public String getAdvertiser() {
                return null;
            }

            public String getBody() {
                return "Body";
            }

            public String getCallToAction() {
                return null;
            }

            public String getHeadline() {
                return "Headline";
            }

            public Image getIcon() {
                return null;
            }

            public String getPrice() {
                return null;
            }

            public Double getStarRating() {
                return 4.5;
            }

            public String getStore() {
                return null;
            }

            public VideoController getVideoController() {
                // The ad reports video content, unlike AdLoader's own test ad.
                return new VideoController(true);
            }
        }, view);
        assertEquals("Headline", ((TextView) view.getHeadlineView()).getText().toString());
        assertEquals("Body", ((TextView) view.getBodyView()).getText().toString());
        assertEquals(View.VISIBLE, view.getBodyView().getVisibility());
        assertEquals(4.5f, ((RatingBar) view.getStarRatingView()).getRating(), 0f);
        assertEquals(View.VISIBLE, view.getStarRatingView().getVisibility());
        // A missing icon is GONE while the other missing assets are INVISIBLE, so the icon gives
        // up its space and the others keep theirs.
        assertEquals(View.GONE, view.getIconView().getVisibility());
        for (View missing : new View[]{view.getCallToActionView(), view.getPriceView(), view.getStoreView(), view.getAdvertiserView()}) {
            assertEquals(View.INVISIBLE, missing.getVisibility());
        }
    }

    @Test
    public void storagePermissionRefusedForGoodLeadsToTheAppsOwnDialog() {
        MainAcitivty first = shown();
        // The activity makes a storage permission request with code 100 when it is created.
        assertEquals(100, shadowOf(first).getLastRequestedPermission().requestCode);
        assertNull(ShadowDialog.getLatestDialog());
        // Before this denial no dialog existed, and after it the next home screen shows the app's
        // AlertDialog.
        first.onRequestPermissionsResult(100, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, new int[]{PackageManager.PERMISSION_DENIED});

        MainAcitivty second = shown();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The negative button only dismisses the dialog: after idling it is gone and no activity
        // has been started.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(second).getNextStartedActivity());

        MainAcitivty third = shown();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        // The positive button opens this app's details page in the system settings, where the
        // permission can be granted by hand.
        Intent settings = shadowOf(third).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        assertEquals("package:" + PACKAGE, settings.getDataString());
    }

    @Test
    public void menuSharesRatesAndShowsMoreApps() {
        MainAcitivty activity = shown();
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_share));
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals("Share Via", chooser.getStringExtra(Intent.EXTRA_TITLE));
        // The chooser carries the real ACTION_SEND intent as its EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(STORE_LINK, send.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("market://details?id=" + PACKAGE, select(activity, R.id.action_rateus).toString());
        assertEquals("https://play.google.com/store/apps/developer?id=Example+Studio", select(activity, R.id.action_more).toString());

        // Without an app for market: links, rate us falls back to the web link.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        // Registers a resolver for the exact web store link only, so the market: link still
        // resolves to nothing.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(STORE_LINK)), browser);
        // With checkActivities(true), startActivity throws when no activity resolves an intent, so
        // the market: intent fails and the activity falls back to the web link.
        shadowOf(activity.getApplication()).checkActivities(true);
        assertEquals(STORE_LINK, select(activity, R.id.action_rateus).toString());
    }

    @Test
    public void backFinishesAndOpensTheStartScreen() {
        MainAcitivty activity = shown();
        activity.onBackPressed();
        // Back both finishes this activity and starts the start screen as a new instance.
        assertTrue(activity.isFinishing());
        assertEquals(".Start_Splash_Activity.Start_Activity 0", started(activity));
    }
}
