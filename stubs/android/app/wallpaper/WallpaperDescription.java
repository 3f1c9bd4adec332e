// Stand-in for a piece of the host: an empty copy of Android 16's (SDK 36) WallpaperDescription,
// which SDK 35 lacks and Robolectric 4.18.1's ShadowWallpaperManager names. On the test class path
// only; it lets WallpaperManager load under Robolectric.
package android.app.wallpaper;

public final class WallpaperDescription {
}
