/*
 * Builds a wallpaper from the user's spinner choices and either previews it or sets it as the
 * system wallpaper. makeDrawable reads the radio group and spinners on every call, so each click
 * uses the current selection. The preview button puts that drawable on the layout's background.
 * The set button draws the same drawable into a bitmap and hands the bitmap to WallpaperManager.
 * The views and the manager are looked up once in onCreate and shared by both listeners, so they
 * must be assigned before any click can arrive.
 */
package gms.hd.wallpaper;

import android.app.Activity;
import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.Toast;

import java.io.IOException;

/**
 * Custom tab: a wallpaper of one colour or of a two-colour gradient, previewed on the layout's
 * background, then set as the system wallpaper.
 */
public class Save extends Activity {

	LinearLayout layout;
	RadioGroup radio;
	Spinner spin1, spin2, dirSpin;
	Button btnPreview, btnSolid;
	WallpaperManager mWm;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.c26_wallpaper);

		layout = (LinearLayout) findViewById(R.id.layout);
		radio = (RadioGroup) findViewById(R.id.radiotype);
		spin1 = (Spinner) findViewById(R.id.colorspinner1);
		spin2 = (Spinner) findViewById(R.id.colorspinner2);
		dirSpin = (Spinner) findViewById(R.id.dirspinner);
		btnPreview = (Button) findViewById(R.id.preview);
		btnSolid = (Button) findViewById(R.id.btnsolid);
		mWm = WallpaperManager.getInstance(this);

		btnPreview.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// A new drawable replaces whatever background the layout had, so repeated previews
				// do not stack.
				layout.setBackgroundDrawable(makeDrawable());
			}
		});

		btnSolid.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// The wallpaper's desired size, or the screen's where WallpaperManager gives none.
				int width = mWm.getDesiredMinimumWidth();
				int height = mWm.getDesiredMinimumHeight();
				// The fallback to display metrics is what SaveTest observes: there the wallpaper
				// comes out at exactly the display's width and height.
				if (width <= 0 || height <= 0) {
					DisplayMetrics dm = getResources().getDisplayMetrics();
					width = dm.widthPixels;
					height = dm.heightPixels;
				}
				// createBitmap needs positive sizes, which the check above aims to supply.
				Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
				Drawable drawable = makeDrawable();
				// A drawable's bounds start empty, and it draws only inside them; without this
				// call the bitmap would stay fully transparent.
				drawable.setBounds(0, 0, width, height);
				drawable.draw(new Canvas(bitmap));
				try {
					// If setBitmap throws, only the stack trace is printed and no toast is shown.
					mWm.setBitmap(bitmap);
					showMsg("Setting Wallpaper");
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Solid is colour 1 alone; gradient runs from colour 1 to colour 2 in the chosen direction.
	 */
	Drawable makeDrawable() {
		// The spinner's item text must be something Color.parseColor accepts, such as a colour
		// name or a "#RRGGBB" string; other text throws IllegalArgumentException.
		int color1 = Color.parseColor(spin1.getSelectedItem().toString());
		// Only type1 gives a solid colour; any other checked id, including -1 when nothing is
		// checked, falls through to the gradient.
		if (radio.getCheckedRadioButtonId() == R.id.type1) {
			return new ColorDrawable(color1);
		}
		int color2 = Color.parseColor(spin2.getSelectedItem().toString());
		// valueOf needs the item text to match an Orientation constant name exactly, such as
		// "LEFT_RIGHT"; any other text throws IllegalArgumentException.
		GradientDrawable.Orientation dir = GradientDrawable.Orientation.valueOf(dirSpin.getSelectedItem().toString());
		// Colour 1 sits at the start of the orientation and colour 2 at its end. For example,
		// LEFT_RIGHT with blue then red puts blue at x=0 and red at the right edge, which SaveTest
		// checks.
		return new GradientDrawable(dir, new int[] { color1, color2 });
	}

	void showMsg(String msg) {
		Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
	}
}
