/*
 * Robolectric tests that drive the app along the path a user takes. launch resolves the launcher
 * activity from the package manager. openSub touches the splash image and builds Sub from the
 * intent that touch started. openTab builds a tab's activity from its content intent, and
 * openWallView clicks a picture button in the first tab. Each helper reads the intent the previous
 * screen started through getNextStartedActivity and builds the next activity from it, so real
 * click and touch handlers run at every step. The wallpaper and pixel helpers compare images by
 * their top-left pixel only.
 */
package gms.hd.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * Each test runs from the app's start: the manifest's launcher activity, then the screens a user
 * reaches from it.
 */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

	/**
	 * These are the twenty picture buttons, in the same order as the keys array in
	 * wallpaperListShowsCurrentWallpaperAndOpensEachPicture. setwallpaper21 is left out because it
	 * opens the store instead.
	 */
	static final int[] BUTTONS = { R.id.setwallpaper01, R.id.setwallpaper02, R.id.setwallpaper03,
			R.id.setwallpaper04, R.id.setwallpaper05, R.id.setwallpaper06, R.id.setwallpaper07,
			R.id.setwallpaper08, R.id.setwallpaper09, R.id.setwallpaper10, R.id.setwallpaper11,
			R.id.setwallpaper12, R.id.setwallpaper13, R.id.setwallpaper14, R.id.setwallpaper15,
			R.id.setwallpaper16, R.id.setwallpaper17, R.id.setwallpaper18, R.id.setwallpaper19,
			R.id.setwallpaper20 };

	/** Starts the activity that the manifest names as launcher, as the host does. */
	static Activity launch() throws Exception {
		// If the package has no launcher activity, the intent is null and the next line fails with
		// a NullPointerException; asSubclass throws if the named class is not an Activity.
		Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("gms.hd.wallpaper");
		Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		// setup() takes the activity through create, start and resume, so its views exist and are
		// attached before the test touches them.
		return Robolectric.buildActivity(cls, intent).setup().get();
	}

	static MotionEvent touch(int action) {
		// The event is at point (10,10) with zero down and event times and no meta state; only the
		// action differs between calls.
		return MotionEvent.obtain(0, 0, action, 10, 10, 0);
	}

	static Sub openSub() throws Exception {
		Activity main = launch();
		// A down event is the one that starts Sub; splashOpensTabsOnTouchDownOnly shows that a
		// move starts nothing.
		main.findViewById(R.id.mainimage).dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN));
		return Robolectric.buildActivity(Sub.class, shadowOf(main).getNextStartedActivity()).setup().get();
	}

	static <T extends Activity> T openTab(String tag, Class<T> cls) throws Exception {
		// The tab activity is built on its own from the spec's intent, not hosted inside the
		// TabHost.
		TabHost.TabSpec spec = shadowOf(openSub().getTabHost()).getSpecByTag(tag);
		return Robolectric.buildActivity(cls, shadowOf(spec).getContentAsIntent()).setup().get();
	}

	static WallView openWallView(int button) throws Exception {
		HDWallpaper list = openTab("tab1", HDWallpaper.class);
		list.findViewById(button).performClick();
		return Robolectric.buildActivity(WallView.class, shadowOf(list).getNextStartedActivity()).setup().get();
	}

	static int pixelOf(int drawableId) {
		// The resource is decoded fresh so its first pixel can be compared with a bitmap that went
		// through WallpaperManager or an ImageView.
		return BitmapFactory.decodeResource(RuntimeEnvironment.getApplication().getResources(), drawableId)
				.getPixel(0, 0);
	}

	static int pixelOf(Drawable drawable) {
		// This assumes a BitmapDrawable and throws ClassCastException for any other kind.
		return ((BitmapDrawable) drawable).getBitmap().getPixel(0, 0);
	}

	static Bitmap systemWallpaper() {
		// Returns null while nothing has been set in the current test, which
		// dialogsNoChangeNothing relies on.
		return shadowOf(WallpaperManager.getInstance(RuntimeEnvironment.getApplication()))
				.getBitmap(WallpaperManager.FLAG_SYSTEM);
	}

	static void setSystemWallpaper(int drawableId) throws Exception {
		WallpaperManager.getInstance(RuntimeEnvironment.getApplication()).setBitmap(
				BitmapFactory.decodeResource(RuntimeEnvironment.getApplication().getResources(), drawableId));
	}

	static AlertDialog press(AlertDialog dialog, int which) {
		dialog.getButton(which).performClick();
		// Idling the main looper runs the work the click posted, such as handler effects and
		// dialog dismissal, before the asserts.
		ShadowLooper.idleMainLooper();
		return dialog;
	}

	static int backgroundResource(View view) {
		Drawable background = view.getBackground();
		// Gives 0 for no background; otherwise it gives the resource id the background was loaded
		// from.
		return background == null ? 0 : shadowOf(background).getCreatedFromResId();
	}

	@Test
	public void splashOpensTabsOnTouchDownOnly() throws Exception {
		Activity main = launch();
		assertTrue(main instanceof MainActivity);
		ImageView image = (ImageView) main.findViewById(R.id.mainimage);
		assertEquals(View.VISIBLE, image.getVisibility());
		assertNotNull(image.getDrawable());

		// A move alone must neither start an activity nor finish the splash.
		image.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE));
		assertNull(shadowOf(main).getNextStartedActivity());
		assertFalse(main.isFinishing());

		image.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN));
		assertEquals(Sub.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		assertTrue(main.isFinishing());
	}

	@Test
	public void tabsOpenTheirScreensWithIcons() throws Exception {
		Sub sub = openSub();
		String[] labels = { "Wallpaper", "Custom", "Help" };
		Class<?>[] screens = { HDWallpaper.class, Save.class, Help.class };
		int[] icons = { R.drawable.icon01, R.drawable.icon02, R.drawable.icon03 };
		for (int i = 0; i < 3; i++) {
			TabHost.TabSpec spec = shadowOf(sub.getTabHost()).getSpecByTag("tab" + (i + 1));
			assertEquals(labels[i], shadowOf(spec).getIndicatorLabel());
			assertEquals(screens[i].getName(), shadowOf(spec).getContentAsIntent().getComponent().getClassName());
			assertEquals(icons[i], shadowOf(shadowOf(spec).getIndicatorIcon()).getCreatedFromResId());
		}
		assertEquals("tab1", sub.getTabHost().getCurrentTabTag());
	}

	@Test
	public void wallpaperListShowsCurrentWallpaperAndOpensEachPicture() throws Exception {
		// Setting the wallpaper before the list opens means the list reads it when it is created.
		setSystemWallpaper(R.drawable.g05);
		HDWallpaper list = openTab("tab1", HDWallpaper.class);
		assertEquals(pixelOf(R.drawable.g05), pixelOf(((ImageView) list.findViewById(R.id.imageview01)).getDrawable()));

		// The keys skip 8 and 9. For example, BUTTONS[7] (setwallpaper08) must send 10, and
		// BUTTONS[19] (setwallpaper20) sends 22.
		int[] keys = { 1, 2, 3, 4, 5, 6, 7, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22 };
		for (int i = 0; i < BUTTONS.length; i++) {
			list.findViewById(BUTTONS[i]).performClick();
			Intent intent = shadowOf(list).getNextStartedActivity();
			assertEquals(WallView.class.getName(), intent.getComponent().getClassName());
			assertEquals(keys[i], intent.getIntExtra("main_key", 0));
		}
	}

	@Test
	public void moreOpensStorePage() throws Exception {
		HDWallpaper list = openTab("tab1", HDWallpaper.class);
		list.findViewById(R.id.setwallpaper21).performClick();
		Intent intent = shadowOf(list).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(Uri.parse("market://details?id=gms.car.wallpaper"), intent.getData());

		// With no app for the market: scheme the screen stays and says so.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		list.findViewById(R.id.setwallpaper21).performClick();
		assertFalse(list.isFinishing());
		assertNotNull(ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void backAsksBeforeExit() throws Exception {
		HDWallpaper list = openTab("tab1", HDWallpaper.class);
		// A full press (down then up) is sent because the dialog is expected only after the key is
		// released.
		list.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		list.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Do you want exit?", shadowOf(dialog).getMessage());
		assertFalse(list.isFinishing());
		press(dialog, AlertDialog.BUTTON_POSITIVE);
		assertTrue(list.isFinishing());
	}

	@Test
	public void wallViewShowsPictureBesideCurrentWallpaper() throws Exception {
		setSystemWallpaper(R.drawable.g03);
		WallView view = openWallView(R.id.setwallpaper10);
		// setwallpaper10 sends key 12, and the screen must map that key to picture g10.
		assertEquals(R.drawable.g10, backgroundResource(view.findViewById(R.id.imageview02)));
		assertEquals(pixelOf(R.drawable.g03), pixelOf(((ImageView) view.findViewById(R.id.imageview03)).getDrawable()));
	}

	@Test
	public void wallViewKeysSkipEightAndNine() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), WallView.class);
		WallView view = Robolectric.buildActivity(WallView.class, intent).setup().get();
		// With no main_key extra the screen shows no picture background.
		assertEquals(0, backgroundResource(view.findViewById(R.id.imageview02)));
		for (int key : new int[] { 8, 9 }) {
			view = Robolectric.buildActivity(WallView.class, new Intent(intent).putExtra("main_key", key)).setup().get();
			assertEquals(0, backgroundResource(view.findViewById(R.id.imageview02)));
		}
		view = Robolectric.buildActivity(WallView.class, new Intent(intent).putExtra("main_key", 10)).setup().get();
		// Key 10 maps to g08, so keys 8 and 9 map to no picture and numbering resumes one step
		// behind.
		assertEquals(R.drawable.g08, backgroundResource(view.findViewById(R.id.imageview02)));
	}

	@Test
	public void okSetsPictureAsWallpaper() throws Exception {
		WallView view = openWallView(R.id.setwallpaper10);
		view.findViewById(R.id.button).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Do you want this Wallpaper?", shadowOf(dialog).getMessage());
		press(dialog, AlertDialog.BUTTON_POSITIVE);
		assertEquals(pixelOf(R.drawable.g10), systemWallpaper().getPixel(0, 0));
		assertEquals("Setting Wallpaper", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void dialogsNoChangeNothing() throws Exception {
		WallView view = openWallView(R.id.setwallpaper10);
		view.findViewById(R.id.button).performClick();
		press(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_NEGATIVE);
		// Each test starts with no wallpaper, so null shows that No set nothing; no toast shows
		// that no message was raised either.
		assertNull(systemWallpaper());
		assertNull(ShadowToast.getTextOfLatestToast());

		HDWallpaper list = openTab("tab1", HDWallpaper.class);
		// Calls onBackPressed directly, unlike the key events in backAsksBeforeExit, so both
		// routes to the exit dialog are covered.
		list.onBackPressed();
		press(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_NEGATIVE);
		assertFalse(list.isFinishing());
	}

	@Test
	public void helpTabShowsHelp() throws Exception {
		Help help = openTab("tab3", Help.class);
		View view = ((ViewGroup) help.findViewById(android.R.id.content)).getChildAt(0);
		// Follows first children down until it reaches a TextView; a non-group view met on the way
		// would throw ClassCastException.
		while (!(view instanceof TextView)) {
			view = ((ViewGroup) view).getChildAt(0);
		}
		assertTrue(((TextView) view).getText().toString().contains("Set Wallpaper"));
	}
}
