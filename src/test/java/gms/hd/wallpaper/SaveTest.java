/*
 * Tests for the Custom tab. Each test opens the tab through AppTest.openTab, sets spinners by item
 * text, clicks the buttons, and reads pixels from the layout background or the system wallpaper.
 * Native graphics mode draws real pixels, so the colour read from the bitmap is the one the
 * drawable painted.
 */
package gms.hd.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.widget.Spinner;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** The Custom tab, started from Sub's tab intent; native graphics so that drawn pixels can be read. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SaveTest {

	static void choose(Save save, int spinner, int array, String item) {
		// The array must be the one that fills the spinner, or the index picks a different item;
		// indexOf gives -1 for text not in the array.
		String[] items = save.getResources().getStringArray(array);
		((Spinner) save.findViewById(spinner)).setSelection(Arrays.asList(items).indexOf(item));
	}

	static void assertNear(int expected, int actual) {
		// Each colour channel may differ by up to 15, because gradient edge pixels are
		// interpolated; alpha is not compared, and the failure message shows the actual colour in
		// hex.
		assertTrue(Integer.toHexString(actual), Math.abs(Color.red(expected) - Color.red(actual)) < 16
				&& Math.abs(Color.green(expected) - Color.green(actual)) < 16
				&& Math.abs(Color.blue(expected) - Color.blue(actual)) < 16);
	}

	@Test
	public void solidPreviewsAndSetsOneColourOfScreenSize() throws Exception {
		Save save = AppTest.openTab("tab2", Save.class);
		choose(save, R.id.colorspinner1, R.array.colors, "red");
		choose(save, R.id.colorspinner2, R.array.colors, "green");
		save.findViewById(R.id.preview).performClick();
		// No type is clicked, so the solid type is in effect and only colour 1 shows; the green in
		// spinner 2 is ignored.
		assertEquals(Color.RED, ((ColorDrawable) save.findViewById(R.id.layout).getBackground()).getColor());

		save.findViewById(R.id.btnsolid).performClick();
		Bitmap wallpaper = AppTest.systemWallpaper();
		DisplayMetrics dm = save.getResources().getDisplayMetrics();
		// The wallpaper matches the display size, so Save took its display-metrics fallback.
		assertEquals(dm.widthPixels, wallpaper.getWidth());
		assertEquals(dm.heightPixels, wallpaper.getHeight());
		assertEquals(Color.RED, wallpaper.getPixel(0, 0));
		// Checking the opposite corner shows that the drawable's bounds covered the whole bitmap.
		assertEquals(Color.RED, wallpaper.getPixel(wallpaper.getWidth() - 1, wallpaper.getHeight() - 1));
		assertEquals("Setting Wallpaper", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void gradientRunsFromFirstToSecondColour() throws Exception {
		Save save = AppTest.openTab("tab2", Save.class);
		save.findViewById(R.id.type2).performClick();
		choose(save, R.id.colorspinner1, R.array.colors, "blue");
		choose(save, R.id.colorspinner2, R.array.colors, "red");
		choose(save, R.id.dirspinner, R.array.gradientdir, "LEFT_RIGHT");
		save.findViewById(R.id.btnsolid).performClick();
		Bitmap wallpaper = AppTest.systemWallpaper();
		// Sampling the middle row at both edges tests the horizontal run of LEFT_RIGHT, from blue
		// at x=0 to red at the last column.
		int middle = wallpaper.getHeight() / 2;
		assertNear(Color.BLUE, wallpaper.getPixel(0, middle));
		assertNear(Color.RED, wallpaper.getPixel(wallpaper.getWidth() - 1, middle));
	}
}
