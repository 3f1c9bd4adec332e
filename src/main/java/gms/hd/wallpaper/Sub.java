/*
 * Builds a three-tab screen in which each tab hosts a whole activity: HDWallpaper, Save and Help,
 * labelled Wallpaper, Custom and Help, each with its own icon. The intent field is reused as
 * scratch, and each tab gets a fresh Intent before the field is reassigned for the next one.
 */
package gms.hd.wallpaper;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TabHost;

public class Sub extends TabActivity {
	Intent intent;
   @Override
   protected void onCreate(Bundle savedInstanceState) {
       super.onCreate(savedInstanceState);
       setContentView(R.layout.sub);
       
       // getTabHost needs the layout set first, and the sub layout must contain the TabHost that
       // TabActivity looks up.
       TabHost tabHost = getTabHost();  
       intent = new Intent().setClass(this, HDWallpaper.class);
       tabHost.addTab(tabHost.newTabSpec("tab1").setIndicator("Wallpaper", getResources().getDrawable(R.drawable.icon01))
                      .setContent(intent));

       intent = new Intent().setClass(this, Save.class);
       tabHost.addTab(tabHost.newTabSpec("tab2").setIndicator("Custom", getResources().getDrawable(R.drawable.icon02))
                      .setContent(intent));
       
       intent = new Intent().setClass(this, Help.class);
       tabHost.addTab(tabHost.newTabSpec("tab3").setIndicator("Help", getResources().getDrawable(R.drawable.icon03))
                      .setContent(intent));
  
       // Opens on the Wallpaper tab, since index 0 is the first tab added.
       tabHost.setCurrentTab(0); 
}
   
  
}
