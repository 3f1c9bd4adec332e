// Stand-in for a piece of the host: the device's wallpaper service hands the current system
// wallpaper to WallpaperManager.getDrawable(); under Robolectric that call always gives null. This
// shadow, on the test class path only and named in robolectric.properties, gives the bitmap that
// setBitmap stored, or null while none is set.
package host;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWallpaperManager;

@Implements(WallpaperManager.class)
public class WallpaperManagerShadow extends ShadowWallpaperManager {

	@Implementation
	protected Drawable getDrawable() {
		Bitmap bitmap = getBitmap(WallpaperManager.FLAG_SYSTEM);
		return bitmap == null ? null : new BitmapDrawable(RuntimeEnvironment.getApplication().getResources(), bitmap);
	}
}
