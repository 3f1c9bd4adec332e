/*
 * Confirmation dialogs built on AlertDialog.Builder. One asks before closing the host activity,
 * and twenty near-identical methods each ask before applying one fixed drawable (g01 through g20)
 * as the device wallpaper. Each public method sets a title, a message and a shared click listener
 * on this builder, then calls show(). The real work happens later in the listener, and only for
 * the positive button. A confirmed wallpaper choice decodes the drawable into bm01 and passes it
 * to SetWallpaper, which refreshes an ImageView from WallpaperManager and applies the bitmap;
 * showMsg then shows a toast.
 */
package gms.hd.wallpaper;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;
import android.widget.Toast;

import java.io.IOException;

/**
 * Because the class is the builder itself, every setTitle, setMessage and set*Button call changes
 * this one object's state, and a later call replaces an earlier one. show() creates a new
 * AlertDialog from whatever state the builder holds at that moment.
 */
public class Dialog extends AlertDialog.Builder {
	/**
	 * bm01 receives each decoded wallpaper bitmap. Every confirmed choice overwrites it, so it
	 * holds the most recently chosen image.
	 */
	Bitmap bm01, bm02, bm03, bm04, bm05, bm06, bm07, bm08, bm09, bm10, bm11, bm12, bm13, bm14, bm15, bm16;
	ImageView img, img2;	
	/**
	 * mWm is fetched again on every SetWallpaper call, so it needs no setup before a dialog is
	 * shown.
	 */
	WallpaperManager mWm;
	AlertDialog.Builder builder;
	DialogInterface dialog;
	{ builder = this;}
    /**
     * context is the activity this builder works against: it is finished on exit and supplies
     * resources, the preview view and the toast context.
     */
    private Activity context;
	/**
	 * The caller must pass an Activity, because the cast on the next line throws
	 * ClassCastException for any other Context. super(Cntx) gives the builder the context it uses
	 * to create its dialogs.
	 */
	public Dialog(Context Cntx) { super(Cntx);
 		context = (Activity) Cntx;
	}
	/**
	 * DiaEnd shows a Yes/No dialog and returns at once. The activity is closed later, only if the
	 * user taps Yes.
	 */
	public void DiaEnd() {
		setTitle("Exit");
		setMessage("Do you want exit?");
		// One listener serves both buttons, and the which argument tells them apart inside
		// onClick.
		DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
		public void onClick(DialogInterface dialog,int which) {
			switch (which) {
				// Only the positive button has a case. A tap on No matches nothing, so the dialog
				// simply closes through the standard button dismissal and the activity keeps
				// running.
				case DialogInterface.BUTTON_POSITIVE:
				context.finish();
				break;
			}
		}};
		setPositiveButton("Yes",listener);
		setNegativeButton("No",listener);
		// show() returns immediately. The user's answer arrives asynchronously through onClick,
		// after this method has already finished.
		show();
	}
	
	/**
	 * Decoding is deferred to the Ok click, so declining ("No") loads no bitmap and leaves the
	 * wallpaper unchanged.
	 */
	public void setWallpaper1(){
		setTitle("Wallpaper");
		setMessage("Do you want this Wallpaper?");
		DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
		public void onClick(DialogInterface dialog,int which) {
			switch (which) {
				case DialogInterface.BUTTON_POSITIVE:
					// decodeResource loads the whole drawable into memory at the density-scaled
					// size, on the thread that runs the click callback.
					bm01 = BitmapFactory.decodeResource(context.getResources(), R.drawable.g01);
					SetWallpaper(bm01);
					// The toast follows SetWallpaper and appears even when setBitmap failed,
					// because SetWallpaper catches the IOException itself.
					showMsg("Setting Wallpaper");
					break;
			}
		}};
		// Both buttons share the listener. Only Ok, which reports BUTTON_POSITIVE, causes any
		// action.
		setPositiveButton("Ok",listener);
		setNegativeButton("No",listener);
		show();
	}
	
	/**
	 * Same flow as setWallpaper1; the only difference is the drawable, g02.
	 */
	public void setWallpaper2(){
		setTitle("Wallpaper");
		setMessage("Do you want this Wallpaper?");
		DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
		public void onClick(DialogInterface dialog,int which) {
			switch (which) {
				case DialogInterface.BUTTON_POSITIVE:
					bm01 = BitmapFactory.decodeResource(context.getResources(), R.drawable.g02);
					SetWallpaper(bm01);
					showMsg("Setting Wallpaper");
					break;
			}
		}};
		setPositiveButton("Ok",listener);
		setNegativeButton("No",listener);
		show();
	}
	
	public void setWallpaper3(){
		setTitle("Wallpaper");
		setMessage("Do you want this Wallpaper?");
		DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
		public void onClick(DialogInterface dialog,int which) {
			switch (which) {
				case DialogInterface.BUTTON_POSITIVE:
					bm01 = BitmapFactory.decodeResource(context.getResources(), R.drawable.g03);
					SetWallpaper(bm01);
					showMsg("Setting Wallpaper");
					break;
			}
		}};
		setPositiveButton("Ok",listener);
		setNegativeButton("No",listener);
		show();
	}
	
	public void setWallpaper4(){
		setTitle("Wallpaper");
		setMessage("Do you want this Wallpaper?");
		DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
		public void onClick(DialogInterface dialog,int which) {
			switch (which) {
				case DialogInterface.BUTTON_POSITIVE:
					bm01 = BitmapFactory.decodeResource(context.getResources(), R.drawable.g04);
					SetWallpaper(bm01);
					showMsg("Setting Wallpaper");
					break;
			}
		}};
		setPositiveButton("Ok",listener);
		setNegativeButton("No",listener);
		show();
	}
	
	public void setWallpaper5(){
		setTitle("Wallpaper");
		setMessage("Do you want this Wallpaper?");
		DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
		public void onClick(DialogInterface dialog,int which) {
			switch (which) {
				case DialogInterface.BUTTON_POSITIVE:
					bm01 = BitmapFactory.decodeResource(context.getResources(), R.drawable.g05);
					SetWallpaper(bm01);
					showMsg("Setting Wallpaper");
					break;
			}
		}};
		setPositiveButton("Ok",listener);
		setNegativeButton("No",listener);
		show();
	}
	
	/**
	 * If two of these methods are called on one Dialog instance, the second call replaces the
	 * title, the message and both listeners. Each show() still produces a separate dialog.
	 */
	public void setWallpaper6(){
		setTitle("Wallpaper");
		setMessage("Do you want this Wallpaper?");
		DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
		public void onClick(DialogInterface dialog,int which) {
			switch (which) {
				case DialogInterface.BUTTON_POSITIVE:
					bm01 = BitmapFactory.decodeResource(context.getResources(), R.drawable.g06);
					SetWallpaper(bm01);
					showMsg("Setting Wallpaper");
					break;
			}
		}};
		setPositiveButton("Ok",listener);
		setNegativeButton("No",listener);
		show();
	}
	
	public void setWallpaper7(){
		setTitle("Wallpaper");
		setMessage("Do you want this Wallpaper?");
		DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
		public void onClick(DialogInterface dialog,int which) {
			switch (which) {
				case DialogInterface.BUTTON_POSITIVE:
					bm01 = BitmapFactory.decodeResource(context.getResources(), R.drawable.g07);
					SetWallpaper(bm01);
					showMsg("Setting Wallpaper");
					break;
			}
		}};
		setPositiveButton("Ok",listener);
		setNegativeButton("No",listener);
		show();
	}
	
	public void setWallpaper8(){
		setTitle("Wallpaper");
		setMessage("Do you want this Wallpaper?");
		DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
		public void onClick(DialogInterface dialog,int which) {
			switch (which) {
				case DialogInterface.BUTTON_POSITIVE:
					bm01 = BitmapFactory.decodeResource(context.getResources(), R.drawable.g08);
					SetWallpaper(bm01);
					showMsg("Setting Wallpaper");
					break;
			}
		}};
		setPositiveButton("Ok",listener);
		setNegativeButton("No",listener);
		show();
	}
	
	public void setWallpaper9(){
		setTitle("Wallpaper");
		setMessage("Do you want this Wallpaper?");
		DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
		public void onClick(DialogInterface dialog,int which) {
			switch (which) {
				case DialogInterface.BUTTON_POSITIVE:
					bm01 = BitmapFactory.decodeResource(context.getResources(), R.drawable.g09);
					SetWallpaper(bm01);
					showMsg("Setting Wallpaper");
					break;
			}
		}};
		setPositiveButton("Ok",listener);
		setNegativeButton("No",listener);
		show();
	}
	
	/**
	 * The decoded bitmap again goes into bm01, replacing whatever an earlier confirmation stored
	 * there.
	 */
	public void setWallpaper10(){
		setTitle("Wallpaper");
		setMessage("Do you want this Wallpaper?");
		DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
		public void onClick(DialogInterface dialog,int which) {
			switch (which) {
				case DialogInterface.BUTTON_POSITIVE:
					bm01 = BitmapFactory.decodeResource(context.getResources(), R.drawable.g10);
					SetWallpaper(bm01);
					showMsg("Setting Wallpaper");
					break;
			}
		}};
		setPositiveButton("Ok",listener);
		setNegativeButton("No",listener);
		show();
	}
	
	public void setWallpaper11(){
		setTitle("Wallpaper");
		setMessage("Do you want this Wallpaper?");
		DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
		public void onClick(DialogInterface dialog,int which) {
			switch (which) {
				case DialogInterface.BUTTON_POSITIVE:
					bm01 = BitmapFactory.decodeResource(context.getResources(), R.drawable.g11);
					SetWallpaper(bm01);
					showMsg("Setting Wallpaper");
					break;
			}
		}};
		setPositiveButton("Ok",listener);
		setNegativeButton("No",listener);
		show();
	}
	
	public void setWallpaper12(){
		setTitle("Wallpaper");
		setMessage("Do you want this Wallpaper?");
		DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
		public void onClick(DialogInterface dialog,int which) {
			switch (which) {
				case DialogInterface.BUTTON_POSITIVE:
					bm01 = BitmapFactory.decodeResource(context.getResources(), R.drawable.g12);
					SetWallpaper(bm01);
					showMsg("Setting Wallpaper");
					break;
			}
		}};
		setPositiveButton("Ok",listener);
		setNegativeButton("No",listener);
		show();
	}
	
	public void setWallpaper13(){
		setTitle("Wallpaper");
		setMessage("Do you want this Wallpaper?");
		DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
		public void onClick(DialogInterface dialog,int which) {
			switch (which) {
				case DialogInterface.BUTTON_POSITIVE:
					bm01 = BitmapFactory.decodeResource(context.getResources(), R.drawable.g13);
					SetWallpaper(bm01);
					showMsg("Setting Wallpaper");
					break;
			}
		}};
		setPositiveButton("Ok",listener);
		setNegativeButton("No",listener);
		show();
	}
	
	public void setWallpaper14(){
		setTitle("Wallpaper");
		setMessage("Do you want this Wallpaper?");
		DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
		public void onClick(DialogInterface dialog,int which) {
			switch (which) {
				case DialogInterface.BUTTON_POSITIVE:
					bm01 = BitmapFactory.decodeResource(context.getResources(), R.drawable.g14);
					SetWallpaper(bm01);
					showMsg("Setting Wallpaper");
					break;
			}
		}};
		setPositiveButton("Ok",listener);
		setNegativeButton("No",listener);
		show();
	}
	
	public void setWallpaper15(){
		setTitle("Wallpaper");
		setMessage("Do you want this Wallpaper?");
		DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
		public void onClick(DialogInterface dialog,int which) {
			switch (which) {
				case DialogInterface.BUTTON_POSITIVE:
					bm01 = BitmapFactory.decodeResource(context.getResources(), R.drawable.g15);
					SetWallpaper(bm01);
					showMsg("Setting Wallpaper");
					break;
			}
		}};
		setPositiveButton("Ok",listener);
		setNegativeButton("No",listener);
		show();
	}
	
	/**
	 * Up to here and beyond, the methods differ only in the drawable number, which matches the
	 * method's number: setWallpaper16 uses g16.
	 */
	public void setWallpaper16(){
		setTitle("Wallpaper");
		setMessage("Do you want this Wallpaper?");
		DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
		public void onClick(DialogInterface dialog,int which) {
			switch (which) {
				case DialogInterface.BUTTON_POSITIVE:
					bm01 = BitmapFactory.decodeResource(context.getResources(), R.drawable.g16);
					SetWallpaper(bm01);
					showMsg("Setting Wallpaper");
					break;
			}
		}};
		setPositiveButton("Ok",listener);
		setNegativeButton("No",listener);
		show();
	}
	
	public void setWallpaper17(){
		setTitle("Wallpaper");
		setMessage("Do you want this Wallpaper?");
		DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
		public void onClick(DialogInterface dialog,int which) {
			switch (which) {
				case DialogInterface.BUTTON_POSITIVE:
					bm01 = BitmapFactory.decodeResource(context.getResources(), R.drawable.g17);
					SetWallpaper(bm01);
					showMsg("Setting Wallpaper");
					break;
			}
		}};
		setPositiveButton("Ok",listener);
		setNegativeButton("No",listener);
		show();
	}
	
	public void setWallpaper18(){
		setTitle("Wallpaper");
		setMessage("Do you want this Wallpaper?");
		DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
		public void onClick(DialogInterface dialog,int which) {
			switch (which) {
				case DialogInterface.BUTTON_POSITIVE:
					bm01 = BitmapFactory.decodeResource(context.getResources(), R.drawable.g18);
					SetWallpaper(bm01);
					showMsg("Setting Wallpaper");
					break;
			}
		}};
		setPositiveButton("Ok",listener);
		setNegativeButton("No",listener);
		show();
	}
	
	public void setWallpaper19(){
		setTitle("Wallpaper");
		setMessage("Do you want this Wallpaper?");
		DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
		public void onClick(DialogInterface dialog,int which) {
			switch (which) {
				case DialogInterface.BUTTON_POSITIVE:
					bm01 = BitmapFactory.decodeResource(context.getResources(), R.drawable.g19);
					SetWallpaper(bm01);
					showMsg("Setting Wallpaper");
					break;
			}
		}};
		setPositiveButton("Ok",listener);
		setNegativeButton("No",listener);
		show();
	}
	
	/**
	 * The last of the twenty choices, applying drawable g20 by the same steps.
	 */
	public void setWallpaper20(){
		setTitle("Wallpaper");
		setMessage("Do you want this Wallpaper?");
		DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
		public void onClick(DialogInterface dialog,int which) {
			switch (which) {
				case DialogInterface.BUTTON_POSITIVE:
					bm01 = BitmapFactory.decodeResource(context.getResources(), R.drawable.g20);
					SetWallpaper(bm01);
					showMsg("Setting Wallpaper");
					break;
			}
		}};
		setPositiveButton("Ok",listener);
		setNegativeButton("No",listener);
		show();
	}
	
	/**
	 * SetWallpaper first updates the on-screen preview, then hands the bitmap to the system
	 * wallpaper service.
	 */
	void SetWallpaper(Bitmap bitmap){
		mWm = WallpaperManager.getInstance(context);
		// The activity's current layout must contain imageview03. Otherwise findViewById returns
		// null and the next line throws NullPointerException.
		img = (ImageView)context.findViewById(R.id.imageview03);
		// The preview is read from getDrawable before setBitmap runs, so it shows the wallpaper
		// that was in place when this method was called.
		img.setImageDrawable(mWm.getDrawable());
		try{
			// setBitmap writes the image synchronously. An IOException is only printed, and
			// callers get no signal of failure.
			mWm.setBitmap(bitmap);} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * showMsg shows a short toast against the stored activity. It is used only for the "Setting
	 * Wallpaper" notice.
	 */
	void showMsg(String msg) {
		Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
	}
}
