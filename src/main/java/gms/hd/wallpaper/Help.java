/*
 * Shows the static help screen from the help layout and nothing else.
 */
package gms.hd.wallpaper;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;

public class Help extends Activity{
	ImageView iv;
	
   @Override
   public void onCreate(Bundle savedInstanceState) {
       super.onCreate(savedInstanceState);

      
       setContentView(R.layout.help);
     
	 }
}
