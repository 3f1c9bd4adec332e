/*
 * Main screen of the wallpaper app. onCreate inflates the layout, shows the current system
 * wallpaper in an ImageView and wires 21 buttons to a single click listener that dispatches by
 * view id. Twenty of the buttons start WallView with an integer "main_key" extra, and the last
 * opens a store page via a market: URI. Pressing Back does not close the activity directly; it
 * opens Dialog's exit confirmation, which finishes the activity only on "Yes".
 */
package gms.hd.wallpaper;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

public class HDWallpaper extends Activity {
	
	/**
	 * Both bitmaps are decoded once, in onCreate, from drawables g01 and g02.
	 */
	Bitmap bm01, bm02;
	/**
	 * btn01–btn20 open the viewer; btn21 opens the store page.
	 */
	Button btn01, btn02, btn03, btn04, btn05, btn06, btn07, btn08, btn09, btn10; 
	Button btn11, btn12, btn13, btn14, btn15, btn16, btn17, btn18, btn19, btn20, btn21;
	ImageView img;
	WallpaperManager mWm;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// setContentView must run before the findViewById calls below, or every lookup returns
		// null.
		setContentView(R.layout.main);

		btn01 = (Button) findViewById(R.id.setwallpaper01);
		btn02 = (Button) findViewById(R.id.setwallpaper02);
		btn03 = (Button) findViewById(R.id.setwallpaper03);
		btn04 = (Button) findViewById(R.id.setwallpaper04);
		btn05 = (Button) findViewById(R.id.setwallpaper05);
		btn06 = (Button) findViewById(R.id.setwallpaper06);
		btn07 = (Button) findViewById(R.id.setwallpaper07);
		btn08 = (Button) findViewById(R.id.setwallpaper08);
		btn09 = (Button) findViewById(R.id.setwallpaper09);
		btn10 = (Button) findViewById(R.id.setwallpaper10);
		btn11 = (Button) findViewById(R.id.setwallpaper11);
		btn12 = (Button) findViewById(R.id.setwallpaper12);
		btn13 = (Button) findViewById(R.id.setwallpaper13);
		btn14 = (Button) findViewById(R.id.setwallpaper14);
		btn15 = (Button) findViewById(R.id.setwallpaper15);
		btn16 = (Button) findViewById(R.id.setwallpaper16);
		btn17 = (Button) findViewById(R.id.setwallpaper17);
		btn18 = (Button) findViewById(R.id.setwallpaper18);
		btn19 = (Button) findViewById(R.id.setwallpaper19);
		btn20 = (Button) findViewById(R.id.setwallpaper20);
		btn21 = (Button) findViewById(R.id.setwallpaper21);
		// img is the preview that shows the current system wallpaper.
		img = (ImageView) findViewById(R.id.imageview01);
		
		mWm = WallpaperManager.getInstance(this);
		// getDrawable returns the wallpaper that is in place when the activity is created. The
		// preview is not refreshed later in this class.
		img.setImageDrawable(mWm.getDrawable());
		// These decodes run eagerly on every creation, including after a configuration change
		// recreates the activity.
		bm01 = BitmapFactory.decodeResource(getResources(), R.drawable.g01);
		bm02 = BitmapFactory.decodeResource(getResources(), R.drawable.g02);				
		
		// One listener serves all 21 buttons. It switches on the clicked view's id, so each case
		// must match an id wired below.
		View.OnClickListener listener = new View.OnClickListener() {
			public void onClick(View v) {
				switch (v.getId()) {
				case R.id.setwallpaper01:
					openWallpaper1();
					break;
				case R.id.setwallpaper02:
					openWallpaper2();
					break;
				case R.id.setwallpaper03:
					openWallpaper3();
					break;
				case R.id.setwallpaper04:
					openWallpaper4();
					break;
				case R.id.setwallpaper05:
					openWallpaper5();
					break;
				case R.id.setwallpaper06:
					openWallpaper6();
					break;
				case R.id.setwallpaper07:
					openWallpaper7();
					break;
				case R.id.setwallpaper08:
					openWallpaper8();
					break;
				case R.id.setwallpaper09:
					openWallpaper9();
					break;
				case R.id.setwallpaper10:
					openWallpaper10();
					break;
				case R.id.setwallpaper11:
					openWallpaper11();
					break;
				case R.id.setwallpaper12:
					openWallpaper12();
					break;
				case R.id.setwallpaper13:
					openWallpaper13();
					break;
				case R.id.setwallpaper14:
					openWallpaper14();
					break;
				case R.id.setwallpaper15:
					openWallpaper15();
					break;
				case R.id.setwallpaper16:
					openWallpaper16();
					break;
				case R.id.setwallpaper17:
					openWallpaper17();
					break;
				case R.id.setwallpaper18:
					openWallpaper18();
					break;
				case R.id.setwallpaper19:
					openWallpaper19();
					break;
				case R.id.setwallpaper20:
					openWallpaper20();
					break;
				// The 21st button leaves the viewer flow and opens the store page instead.
				case R.id.setwallpaper21:
					openMarketPage();
					break;
					// Ids not listed above are ignored.
					default:
					break;
				}}	};		
		
				// Each button gets the shared listener. A button id missing from the layout makes
				// its field null, and the matching line throws NullPointerException.
				btn01.setOnClickListener(listener);
				btn02.setOnClickListener(listener);
				btn03.setOnClickListener(listener);
				btn04.setOnClickListener(listener);
				btn05.setOnClickListener(listener);
				btn06.setOnClickListener(listener);
				btn07.setOnClickListener(listener);
				btn08.setOnClickListener(listener);
				btn09.setOnClickListener(listener);
				btn10.setOnClickListener(listener);
				btn11.setOnClickListener(listener);
				btn12.setOnClickListener(listener);
				btn13.setOnClickListener(listener);
				btn14.setOnClickListener(listener);
				btn15.setOnClickListener(listener);
				btn16.setOnClickListener(listener);
				btn17.setOnClickListener(listener);
				btn18.setOnClickListener(listener);
				btn19.setOnClickListener(listener);
				btn20.setOnClickListener(listener);
				btn21.setOnClickListener(listener);
	}
	
	/**
	 * showMsg shows a short toast on this activity. It is used when the store cannot be opened.
	 */
	void showMsg(String msg) {
		Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
	}
	
    /**
     * Starts WallView with an int extra under "main_key". The receiving activity decides what each
     * key means.
     */
    void openWallpaper1() {
   		Intent i = new Intent (this, WallView.class); 
   		i.putExtra("main_key", 1);
   		startActivity(i);    
    }
    
    void openWallpaper2() {	
    	Intent i = new Intent (this, WallView.class); 
   		i.putExtra("main_key", 2);
   		startActivity(i); 
    }
    
    void openWallpaper3() {	
    	Intent i = new Intent (this, WallView.class); 
   		i.putExtra("main_key", 3);
   		startActivity(i); }
    
    void openWallpaper4() {	
    	Intent i = new Intent (this, WallView.class); 
   		i.putExtra("main_key", 4);
   		startActivity(i); }
    
    void openWallpaper5() {	
    	Intent i = new Intent (this, WallView.class); 
    	i.putExtra("main_key", 5);
   		startActivity(i); }
    
    void openWallpaper6() {	
    	Intent i = new Intent (this, WallView.class); 
   		i.putExtra("main_key", 6);
   		startActivity(i); }
    
    void openWallpaper7() {	
    	Intent i = new Intent (this, WallView.class); 
   		i.putExtra("main_key", 7);
   		startActivity(i); }
    
    /**
     * From here on, the key is the method number plus 2: openWallpaper8 sends 10, and
     * openWallpaper20 sends 22. Keys sent from this class are 1–7 and 10–22.
     */
    void openWallpaper8() {	
    	Intent i = new Intent (this, WallView.class); 
   		i.putExtra("main_key", 10);
   		startActivity(i); }
    
    void openWallpaper9() {	
    	Intent i = new Intent (this, WallView.class); 
   		i.putExtra("main_key", 11);
   		startActivity(i); }
    
    void openWallpaper10() {	
    	Intent i = new Intent (this, WallView.class); 
   		i.putExtra("main_key", 12);
   		startActivity(i); }
    
    void openWallpaper11() {	
    	Intent i = new Intent (this, WallView.class); 
   		i.putExtra("main_key", 13);
   		startActivity(i); }
    
    void openWallpaper12() {	
    	Intent i = new Intent (this, WallView.class); 
   		i.putExtra("main_key", 14);
   		startActivity(i); }
    
    void openWallpaper13() {	
    	Intent i = new Intent (this, WallView.class); 
   		i.putExtra("main_key", 15);
   		startActivity(i); }
    
    void openWallpaper14() {	
    	Intent i = new Intent (this, WallView.class); 
   		i.putExtra("main_key", 16);
   		startActivity(i); }
    
    void openWallpaper15() {	
    	Intent i = new Intent (this, WallView.class); 
   		i.putExtra("main_key", 17);
   		startActivity(i); }
    
    void openWallpaper16() {	
    	Intent i = new Intent (this, WallView.class); 
   		i.putExtra("main_key", 18);
   		startActivity(i); }
    
    void openWallpaper17() {	
    	Intent i = new Intent (this, WallView.class); 
   		i.putExtra("main_key", 19);
   		startActivity(i); }
    
    void openWallpaper18() {	
    	Intent i = new Intent (this, WallView.class); 
   		i.putExtra("main_key", 20);
   		startActivity(i); }
    
    void openWallpaper19() {	
    	Intent i = new Intent (this, WallView.class); 
   		i.putExtra("main_key", 21);
   		startActivity(i); }
    
    void openWallpaper20() {	
    	Intent i = new Intent (this, WallView.class); 
   		i.putExtra("main_key", 22);
   		startActivity(i); }
    
    /**
     * The market: scheme resolves only if an installed app handles it. With no handler,
     * startActivity throws ActivityNotFoundException, and a toast says so.
     */
    void openMarketPage() { 
    	// The URI asks a store app for the details page of the package named in its id parameter.
    	Uri uri = Uri.parse("market://details?id=gms.car.wallpaper");
		 Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		 try {
			 startActivity(intent);
		 } catch (ActivityNotFoundException e) {
			 showMsg("No app can open the store");
		 }
	 }

    public void appMove(String packageName){	 
    }
    
    /**
     * super.onBackPressed() is not called, so Back no longer finishes the activity by itself. Exit
     * happens only through the dialog's Yes button.
     */
    @Override
    public void onBackPressed() {        
    	// A new Dialog is built on each press. Passing this activity satisfies Dialog's cast to
    	// Activity and lets its Yes button call finish() here.
    	new Dialog(this).DiaEnd();      
    }
}
