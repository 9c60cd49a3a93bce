package android.app.wallpaper;

/**
 * Robolectric 4.18.1's shadow of WallpaperManager names this class of Android 16, which the
 * Android 15 (SDK 35) the tests run on lacks; without it WallpaperManager cannot load there.
 */
public final class WallpaperDescription {
}
