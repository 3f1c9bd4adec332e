/*
 * Previews one bundled picture chosen by an int extra and shows the device's current wallpaper
 * beside it, and its button passes the choice on to a Dialog. onCreate turns the main_key extra
 * into a drawable for the preview and a zero-based selectedIndex. The click listener reads
 * selectedIndex to pick which of the twenty pickWallpaperN helpers runs. Each helper creates a
 * fresh Dialog on this activity and calls its matching setWallpaperN method.
 */
package gms.hd.wallpaper;

import android.app.Activity;
import android.app.WallpaperManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

public class WallView extends Activity {

	WallpaperManager mWm;
	/**
	 * Zero-based index 0 to 19 of the previewed picture, set in onCreate and read by the button's
	 * listener. It stays 0 when the extra matches no branch.
	 */
	int selectedIndex;
	/**
	 * img3 shows the current system wallpaper and iv shows the bundled candidate.
	 */
	ImageView img3,iv;
	Button btn;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.wallview); 
		img3 = (ImageView)findViewById(R.id.imageview03);

		// WallpaperManager.getDrawable returns the wallpaper currently set on the device, which
		// img3 displays next to the candidate in iv.
		mWm = WallpaperManager.getInstance(this);
		img3.setImageDrawable(mWm.getDrawable());

		btn = (Button)findViewById(R.id.button);

		iv = (ImageView)findViewById(R.id.imageview02);

		// A missing extra yields 0, which matches none of the branches below.
		int position = getIntent().getIntExtra("main_key",0);
		// Positions 1 to 7 map to drawables g01 to g07 and indexes 0 to 6. For example, position 3
		// shows g03 and sets selectedIndex 2.
		if(position==1){
			iv.setBackgroundResource(R.drawable.g01);
			selectedIndex = 0;
		}else if(position ==2){
			iv.setBackgroundResource(R.drawable.g02);
			selectedIndex = 1;
		}else if(position == 3){
			iv.setBackgroundResource(R.drawable.g03);
			selectedIndex = 2;
		}else if(position == 4){
			iv.setBackgroundResource(R.drawable.g04);
			selectedIndex = 3;
		}else if(position == 5){
			iv.setBackgroundResource(R.drawable.g05);
			selectedIndex = 4;
		}else if(position == 6){
			iv.setBackgroundResource(R.drawable.g06);
			selectedIndex = 5;
		}else if(position == 7){
			iv.setBackgroundResource(R.drawable.g07);
			selectedIndex = 6;
		}else if(position == 10){
			iv.setBackgroundResource(R.drawable.g08);
			selectedIndex = 7;
		}else if(position == 11){
			iv.setBackgroundResource(R.drawable.g09);
			selectedIndex = 8;
		}else if(position == 12){
			iv.setBackgroundResource(R.drawable.g10);
			selectedIndex = 9;
		}else if(position == 13){
			iv.setBackgroundResource(R.drawable.g11);
			selectedIndex = 10;
		}else if(position == 14){
			iv.setBackgroundResource(R.drawable.g12);
			selectedIndex = 11;
		}else if(position == 15){
			iv.setBackgroundResource(R.drawable.g13);
			selectedIndex = 12;
		}else if(position == 16){
			iv.setBackgroundResource(R.drawable.g14);
			selectedIndex = 13;
		}else if(position == 17){
			iv.setBackgroundResource(R.drawable.g15);
			selectedIndex = 14;
		}else if(position == 18){
			iv.setBackgroundResource(R.drawable.g16);
			selectedIndex = 15;
		}else if(position == 19){
			iv.setBackgroundResource(R.drawable.g17);
			selectedIndex = 16;
		}else if(position == 20){
			iv.setBackgroundResource(R.drawable.g18);
			selectedIndex = 17;
		}else if(position == 21){
			iv.setBackgroundResource(R.drawable.g19);
			selectedIndex = 18;
		}else if(position == 22){
			iv.setBackgroundResource(R.drawable.g20);
			selectedIndex = 19;
		}
		

		// The listener reads the field at click time rather than copying it here, and index n runs
		// pickWallpaper(n+1). Index 0 left by an unmatched position therefore runs pickWallpaper1.
		View.OnClickListener listen = new View.OnClickListener(){
			public void onClick(View v) {
				switch(selectedIndex){
				case 0: pickWallpaper1();
				break;
				case 1: pickWallpaper2();
				break;
				case 2: pickWallpaper3();
				break;
				case 3: pickWallpaper4();
				break;
				case 4: pickWallpaper5();
				break;
				case 5: pickWallpaper6();
				break;
				case 6: pickWallpaper7();
				break;
				case 7: pickWallpaper8();
				break;
				case 8: pickWallpaper9();
				break;
				case 9: pickWallpaper10();
				break;
				case 10: pickWallpaper11();
				break;
				case 11: pickWallpaper12();
				break;
				case 12: pickWallpaper13();
				break;
				case 13: pickWallpaper14();
				break;
				case 14: pickWallpaper15();
				break;
				case 15: pickWallpaper16();
				break;
				case 16: pickWallpaper17();
				break;
				case 17: pickWallpaper18();
				break;
				case 18: pickWallpaper19();
				break;
				case 19: pickWallpaper20();
				break;
				}
				
			}
		};
		// Clicks can only arrive after onCreate returns, so selectedIndex is already settled when
		// the listener reads it.
		btn.setOnClickListener(listen);

	}


	/**
	 * Each pickWallpaperN creates a new Dialog bound to this activity and calls its setWallpaperN.
	 * No Dialog instance is kept between clicks.
	 */
	void pickWallpaper1(){

		new Dialog(this).setWallpaper1();

	}
	void pickWallpaper2(){

		new Dialog(this).setWallpaper2();

	}
	void pickWallpaper3(){

		new Dialog(this).setWallpaper3();

	}
	void pickWallpaper4(){

		new Dialog(this).setWallpaper4();

	}
	void pickWallpaper5(){

		new Dialog(this).setWallpaper5();

	}
	void pickWallpaper6(){

		new Dialog(this).setWallpaper6();

	}
	void pickWallpaper7(){

		new Dialog(this).setWallpaper7();

	}
	void pickWallpaper8(){

		new Dialog(this).setWallpaper8();

	}
	void pickWallpaper9(){

		new Dialog(this).setWallpaper9();

	}
	void pickWallpaper10(){

		new Dialog(this).setWallpaper10();

	}
	void pickWallpaper11(){

		new Dialog(this).setWallpaper11();

	}
	void pickWallpaper12(){

		new Dialog(this).setWallpaper12();

	}
	void pickWallpaper13(){

		new Dialog(this).setWallpaper13();

	}
	void pickWallpaper14(){

		new Dialog(this).setWallpaper14();

	}
	void pickWallpaper15(){

		new Dialog(this).setWallpaper15();

	}
	void pickWallpaper16(){

		new Dialog(this).setWallpaper16();

	}
	void pickWallpaper17(){

		new Dialog(this).setWallpaper17();

	}
	void pickWallpaper18(){

		new Dialog(this).setWallpaper18();

	}
	void pickWallpaper19(){

		new Dialog(this).setWallpaper19();

	}
	/**
	 * This is the last helper, reached from index 19, which only position 22 produces.
	 */
	void pickWallpaper20(){

		new Dialog(this).setWallpaper20();

	}

}
