/*
 * Runs the main menu screen: four buttons lead to other screens, each behind its own interstitial
 * ad, while a native ad fills a frame and a storage permission is requested. onCreate creates the
 * four interstitials and starts loading them, calls loadNativeAd (which fills an inflated view
 * through populateAdView), wires each button, and then calls requestStoragePermission. The
 * "camera_pref" boolean "ALLOWED" is shared state: onRequestPermissionsResult sets it after a
 * refusal the system will not ask about again, and requestStoragePermission reads it through
 * isPrefEnabled to choose between its own settings dialog and the system prompt. onDestroy stops
 * the repeating handler task and destroys the native ad held in nativeAd.
 */
package com.melnovo.samsung.galaxy.a80.theme.launcher.android.wallpaper;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.melnovo.samsung.galaxy.a80.theme.launcher.android.wallpaper.Start_Splash_Activity.Start_Activity;
import com.melnovo.samsung.galaxy.a80.theme.launcher.android.wallpaper.gallery.AllPreviewsActivity;
import com.melnovo.samsung.galaxy.a80.theme.launcher.android.wallpaper.gallery.SetAsWallpaper;

public class MainAcitivty extends AppCompatActivity {
    /**
     * Each interstitial field is paired with the button below it: it is created and first loaded
     * in onCreate, then reused by that button's click handler, which reloads it after every show
     * or miss.
     */
    InterstitialAd applyThemeAd;
    Button applyThemeButton;
    InterstitialAd themePreviewAd;
    Button themePreviewButton;
    FrameLayout adFrameLayout;
    InterstitialAd wallpaperAd;
    Button wallpaperButton;
    InterstitialAd wallpaperPreviewAd;
    Button wallpaperPreviewButton;
    /**
     * The native ad now on screen, kept so it can be destroyed when a newer one replaces it or
     * when the activity is destroyed.
     */
    private UnifiedNativeAd nativeAd;
    /**
     * Created in onCreate and used both to post the repeating task and, in onDestroy, to cancel
     * it.
     */
    private Handler handler;

    /**
     * Reads from private "camera_pref" preferences; a key that was never written yields false, so
     * on a first run requestStoragePermission takes the system-prompt path. The boxed result is
     * unboxed where it is tested in an if.
     */
    public static Boolean isPrefEnabled(Context context, String key) {
        return context.getSharedPreferences("camera_pref", Context.MODE_PRIVATE).getBoolean(key, false);
    }

    /**
     * Builds an AdLoader for the unit id in R.string.Main_native, attaches one listener that swaps
     * each loaded ad into ads_framelayout1 and one that reveals the frame, then sends one request.
     * Both callbacks run after this method returns.
     */
    private void loadNativeAd() {

        AdLoader.Builder builder = new AdLoader.Builder(this, getResources().getString(R.string.Main_native));
        // Set before the request is sent, because the AdListener's onAdLoaded reads this field to
        // show the frame.
        adFrameLayout = findViewById(R.id.ads_framelayout1);
        builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                // Each new native ad replaces the one held in nativeAd. The old instance is handed
                // to destroy() before the field is overwritten.
                if (nativeAd != null) {
                    nativeAd.destroy();
                }
                nativeAd = unifiedNativeAd;
                FrameLayout frameLayout = findViewById(R.id.ads_framelayout1);
                // Inflated with no parent, so the view stays detached until addView below; it must
                // be a UnifiedNativeAdView at its root or this cast throws.
                UnifiedNativeAdView unifiedNativeAdView = (UnifiedNativeAdView) getLayoutInflater().inflate(R.layout.native_ads, null);
                // Assets are bound while the view is still detached, so it is filled before it
                // appears in the frame.
                populateAdView(unifiedNativeAd, unifiedNativeAdView);
                // Clearing the frame first keeps exactly one ad view in it across repeated loads.
                frameLayout.removeAllViews();
                frameLayout.addView(unifiedNativeAdView);
            }
        });
        NativeAdOptions.Builder nativeAdOptionsBuilder = new NativeAdOptions.Builder();
        VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
        // Video ads in the native slot start with sound off.
        videoOptionsBuilder.setStartMuted(true);
        nativeAdOptionsBuilder.setVideoOptions(videoOptionsBuilder.build());
        builder.withNativeAdOptions(nativeAdOptionsBuilder.build());
        // The listener is attached, the loader built and one request sent in a single chain;
        // unlike the interstitial requests, this request registers a test device id.
        builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int i) {
            }

            // The frame is made visible only from onAdLoaded(). A failed load leaves its
            // visibility unchanged.
            public void onAdLoaded() {
                super.onAdLoaded();
                adFrameLayout.setVisibility(View.VISIBLE);
            }
        }).build().loadAd(new AdRequest.Builder().addTestDevice("A834B2626EC8E999C12742D9B6FC3DEB").build());
    }

    /**
     * super handles back first (by default this finishes the screen), and a new Start_Activity is
     * then started from here.
     */
    public void onBackPressed() {
        super.onBackPressed();
        startActivity(new Intent(this, Start_Activity.class));
    }

    /**
     * setContentView must run before loadNativeAd and the findViewById calls below; the
     * interstitials start loading before the buttons are wired so a later click can find one
     * ready.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_main);

        // loadAd returns before loading ends, so the logging listener set just after it still
        // receives this load's result.
        this.applyThemeAd = new InterstitialAd(this);
        this.applyThemeAd.setAdUnitId(getResources().getString(R.string.Apply_Theme_Int));
        this.applyThemeAd.loadAd(new AdRequest.Builder().build());
        this.applyThemeAd.setAdListener(new AdListener() {
            public void onAdClosed() {
                // All four logging listeners share the "Ads" tag, so the log does not tell which
                // ad unit fired.
                Log.i("Ads", "onAdClosed");
            }

            @Override
            public void onAdFailedToLoad(int i) {
                Log.i("Ads", "onAdFailedToLoad");
            }

            public void onAdLeftApplication() {
                Log.i("Ads", "onAdLeftApplication");
            }

            public void onAdLoaded() {
                Log.i("Ads", "onAdLoaded");
            }

            public void onAdOpened() {
                Log.i("Ads", "onAdOpened");
            }
        });
        this.themePreviewAd = new InterstitialAd(this);
        this.themePreviewAd.setAdUnitId(getResources().getString(R.string.Theme_Preview_Int));
        this.themePreviewAd.loadAd(new AdRequest.Builder().build());
        this.themePreviewAd.setAdListener(new AdListener() {
            public void onAdClosed() {
                Log.i("Ads", "onAdClosed");
            }

            @Override
            public void onAdFailedToLoad(int i) {
                Log.i("Ads", "onAdFailedToLoad");
            }

            public void onAdLeftApplication() {
                Log.i("Ads", "onAdLeftApplication");
            }

            public void onAdLoaded() {
                Log.i("Ads", "onAdLoaded");
            }

            public void onAdOpened() {
                Log.i("Ads", "onAdOpened");
            }
        });
        this.wallpaperAd = new InterstitialAd(this);
        this.wallpaperAd.setAdUnitId(getResources().getString(R.string.Wallpaper_Int));
        this.wallpaperAd.loadAd(new AdRequest.Builder().build());
        this.wallpaperAd.setAdListener(new AdListener() {
            public void onAdClosed() {
                Log.i("Ads", "onAdClosed");
            }

            @Override
            public void onAdFailedToLoad(int i) {
                Log.i("Ads", "onAdFailedToLoad");
            }

            public void onAdLeftApplication() {
                Log.i("Ads", "onAdLeftApplication");
            }

            public void onAdLoaded() {
                Log.i("Ads", "onAdLoaded");
            }

            public void onAdOpened() {
                Log.i("Ads", "onAdOpened");
            }
        });
        this.wallpaperPreviewAd = new InterstitialAd(this);
        this.wallpaperPreviewAd.setAdUnitId(getResources().getString(R.string.Wallpaper_Preview_Int));
        this.wallpaperPreviewAd.loadAd(new AdRequest.Builder().build());
        this.wallpaperPreviewAd.setAdListener(new AdListener() {
            public void onAdClosed() {
                Log.i("Ads", "onAdClosed");
            }

            @Override
            public void onAdFailedToLoad(int i) {
                Log.i("Ads", "onAdFailedToLoad");
            }

            public void onAdLeftApplication() {
                Log.i("Ads", "onAdLeftApplication");
            }

            public void onAdLoaded() {
                Log.i("Ads", "onAdLoaded");
            }

            public void onAdOpened() {
                Log.i("Ads", "onAdOpened");
            }
        });
        // Needs the layout from setContentView, because it looks up ads_framelayout1.
        loadNativeAd();
        // A Handler made with no Looper argument is bound to the current thread's looper, here the
        // main thread's, so the task below runs on the UI thread.
        handler = new Handler();
        handler.postDelayed(new Runnable() {
            // These fields belong to the single Runnable instance, so each reposted run continues
            // from the previous count.
            int counter = 0;
            int maxCount = 6;

            // Counts 0 through 6 and then wraps to 0, one step every 2000 ms, so a full cycle is 7
            // ticks, or 14 s. Each run reposts itself, so the loop continues on this thread's
            // looper until onDestroy removes its callbacks.
            public void run() {
                if (this.counter == this.maxCount) {
                    this.counter = 0;
                } else {
                    this.counter++;
                }
                handler.postDelayed(this, 2000);
            }
        }, 2000);
        // Any exception while clearing the action bar background is caught and ignored, so
        // onCreate goes on to wire the buttons.
        try {
            getActionBar().setBackgroundDrawable(null);
        } catch (Exception e) {
        }
        this.applyThemeButton = findViewById(R.id.btnapplytheme);
        this.applyThemeButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // When isLoaded() is true, show() is called and navigation moves into the new
                // listener's onAdClosed(), so ThemesApply opens only when the ad closes. This
                // listener replaces the logging one set in onCreate rather than adding to it.
                if (applyThemeAd.isLoaded()) {
                    applyThemeAd.show();
                    // Set after show() but before the user can close the ad, so the close reaches
                    // this listener; the ad is reloaded before navigating because an interstitial
                    // is shown once per load.
                    applyThemeAd.setAdListener(new AdListener() {
                        public void onAdClosed() {
                            applyThemeAd.loadAd(new AdRequest.Builder().build());
                            Intent intent = new Intent(MainAcitivty.this, ThemesApply.class);
                            startActivity(intent);
                        }
                    });
                } else {
                    // When isLoaded() is false, another load is started and navigation happens at
                    // once, so a click is never blocked waiting on the ad.
                    applyThemeAd.loadAd(new AdRequest.Builder().build());
                    Intent intent = new Intent(MainAcitivty.this, ThemesApply.class);
                    startActivity(intent);
                }
            }
        });
        //theme preview button
        this.themePreviewButton = findViewById(R.id.btnthemepreview);
        // Same show-then-navigate pattern as the apply-theme button, opening AllPreviewsActivity
        // with the int extra "check" set to 1; the wallpaper-preview button differs only in its ad
        // and in passing 2.
        this.themePreviewButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (themePreviewAd.isLoaded()) {
                    themePreviewAd.show();
                    // After the first shown ad, this listener has replaced the logging one for
                    // good, and each later shown ad swaps in a fresh copy of it.
                    themePreviewAd.setAdListener(new AdListener() {
                        public void onAdClosed() {
                            themePreviewAd.loadAd(new AdRequest.Builder().build());
                            Intent intent = new Intent(MainAcitivty.this, AllPreviewsActivity.class);
                            intent.putExtra("check", 1);
                            startActivity(intent);
                        }
                    });
                } else {
                    themePreviewAd.loadAd(new AdRequest.Builder().build());
                    Intent intent = new Intent(MainAcitivty.this, AllPreviewsActivity.class);
                    intent.putExtra("check", 1);
                    startActivity(intent);
                }
            }
        });
        // Opens SetAsWallpaper with no extras, gated by wallpaperAd in the same way as the other
        // buttons.
        this.wallpaperButton = findViewById(R.id.btnwallpaper);
        this.wallpaperButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (wallpaperAd.isLoaded()) {
                    wallpaperAd.show();
                    wallpaperAd.setAdListener(new AdListener() {
                        public void onAdClosed() {
                            wallpaperAd.loadAd(new AdRequest.Builder().build());
                            Intent intent = new Intent(MainAcitivty.this, SetAsWallpaper.class);
                            startActivity(intent);
                        }
                    });
                } else {
                    wallpaperAd.loadAd(new AdRequest.Builder().build());
                    Intent intent = new Intent(MainAcitivty.this, SetAsWallpaper.class);
                    startActivity(intent);
                }
            }
        });
        this.wallpaperPreviewButton = findViewById(R.id.btnwallpaperpreview);
        this.wallpaperPreviewButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Same flow as the theme-preview button, with "check" set to 2 so the shared
                // AllPreviewsActivity is opened with a different value.
                if (wallpaperPreviewAd.isLoaded()) {
                    wallpaperPreviewAd.show();
                    wallpaperPreviewAd.setAdListener(new AdListener() {
                        public void onAdClosed() {
                            wallpaperPreviewAd.loadAd(new AdRequest.Builder().build());
                            Intent intent = new Intent(MainAcitivty.this, AllPreviewsActivity.class);
                            intent.putExtra("check", 2);
                            startActivity(intent);
                        }
                    });
                } else {

                    wallpaperPreviewAd.loadAd(new AdRequest.Builder().build());
                    Intent intent = new Intent(MainAcitivty.this, AllPreviewsActivity.class);
                    intent.putExtra("check", 2);
                    startActivity(intent);
                }
            }
        });
        // The strict greater-than limits the request to API 22 and later; on API 21 and earlier no
        // permission check runs at all.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            requestStoragePermission();
        }
    }


    /**
     * Three outcomes: if the permission is held, nothing happens; if the stored "ALLOWED" flag is
     * true, the app's own dialog points to settings; otherwise the system prompt is shown with
     * request code 100, whose answer arrives in onRequestPermissionsResult.
     */
    private void requestStoragePermission() {
        // A result other than PERMISSION_GRANTED means the permission is not held.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // The flag is written only by onRequestPermissionsResult, and this class never clears
            // it, so once set this dialog appears on each start while the permission is missing.
            if (isPrefEnabled(this, "ALLOWED")) {
                showPermissionDialog();
            } else if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    // Request code 100 must match the value tested in onRequestPermissionsResult,
                    // or a permanent refusal would never be recorded.
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
                } else {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
                }
            }
        }
    }

    /**
     * One permission is requested, so only index 0 is read; the length check covers an empty
     * result array, which Android delivers when the request is interrupted.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Refused for good: the system will no longer ask, so the next start shows the app's dialog.
        if (requestCode == 100 && grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED
                && !ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[0])) {
            getSharedPreferences("camera_pref", Context.MODE_PRIVATE).edit().putBoolean("ALLOWED", true).apply();
        }
    }

    private void rateApp() {

        String packageName = getPackageName();
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    /**
     * The dialog is created, given both buttons and only then shown. The negative button just
     * dismisses it; the positive one dismisses it and then opens this app's system settings page.
     */
    private void showPermissionDialog() {
        final androidx.appcompat.app.AlertDialog alertDialog = new androidx.appcompat.app.AlertDialog.Builder(this).create();
        alertDialog.setTitle("Alert");
        alertDialog.setMessage("App needs to access Permissions.");
        alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "DONT ALLOW", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, "SETTINGS", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                MainAcitivty.openAppSettings(MainAcitivty.this);
            }
        });
        alertDialog.show();
    }

    /**
     * A null activity makes this a no-op. The "package:" data URI with this app's name selects its
     * own details page; NEW_TASK runs settings in a separate task, NO_HISTORY drops that screen
     * from the stack once the user leaves it, and EXCLUDE_FROM_RECENTS keeps it off the recents
     * list.
     */
    public static void openAppSettings(Activity context) {
        if (context != null) {
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.setData(Uri.parse("package:" + context.getPackageName()));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            context.startActivity(intent);
        }
    }


    public void onPause() {
        super.onPause();
    }

    public void onStart() {
        super.onStart();
    }

    public void onStop() {
        super.onStop();
    }

    /**
     * removeCallbacksAndMessages(null) removes every pending post, which ends the self-reposting
     * 2000 ms loop; the held native ad is destroyed before super.onDestroy().
     */
    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.onDestroy();
    }

    /**
     * Returning true makes the inflated menu_main items show.
     */
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    /**
     * Every handled case breaks out of the switch, so all items, handled or not, end in super's
     * return value.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.action_share:
                // Create the intent and start the activity
                Intent sendIntent = new Intent();
                String url = "http://play.google.com/store/apps/details?id=" + getPackageName();
                String link = String.valueOf(Uri.parse(url));
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, "subject here");
                sendIntent.putExtra(Intent.EXTRA_TEXT, link);
                // The chooser lets the user pick any app that accepts plain-text sends.
                startActivity(Intent.createChooser(sendIntent, "Share Via"));
                break;

            case R.id.action_rateus:
                rateApp();
                break;

            case R.id.action_more:
                try {
                    // Opens a Google Play developer page in whatever app handles the https link.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Example+Studio")));
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Example+Studio")));
                }
                break;

            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Registers each asset view with adView by its id in the native_ads layout, fills each asset
     * or hides it when the ad has none, and only then hands the ad to the view. The casts require
     * that the headline, body, price, store and advertiser views be TextViews, the call to action
     * a Button, the icon an ImageView and the stars a RatingBar; a layout change to other types
     * throws ClassCastException.
     */
    public void populateAdView(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {

        adView.setMediaView(adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());


        // Hide each optional asset the ad does not provide.
        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        // A missing icon uses GONE, so it gives up its space in the layout; the other missing
        // assets use INVISIBLE and keep theirs.
        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }

        if (nativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
        }

        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // Called after every asset view is registered and filled, so the ad is bound to a complete
        // view.
        adView.setNativeAd(nativeAd);


        // The controller's hasVideoContent tells whether this ad carries video; an image-only ad
        // skips the callback setup below.
        VideoController vc = nativeAd.getVideoController();

        // The lifecycle callbacks are attached only when the ad has video content.
        if (vc.hasVideoContent()) {
            vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                @Override
                public void onVideoEnd() {
                    super.onVideoEnd();
                }
            });
        }
    }

}
