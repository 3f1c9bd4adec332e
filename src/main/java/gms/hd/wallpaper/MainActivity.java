/*
 * Shows a single image, and pressing it opens the tabbed Sub activity. This activity then
 * finishes, so Back from Sub does not return to it.
 */
package gms.hd.wallpaper;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

public class MainActivity extends Activity implements View.OnTouchListener{
	 ImageView iv;
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mainactivity);
        iv = (ImageView)findViewById(R.id.mainimage);
        iv.setOnTouchListener(this);
    }
    
	public boolean onTouch(View v, MotionEvent event) {

		// Only the initial press on the registered image acts, so later move and up events of the
		// same gesture don't start Sub again.
		if(event.getAction()==MotionEvent.ACTION_DOWN && v == iv){
			startActivity(new Intent(MainActivity.this,Sub.class));
			finish();
		
	}
		// False reports the event as unconsumed, so the view's own touch handling still runs.
		return false;
	}
}
