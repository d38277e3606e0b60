package com.garranex.strocit;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

/**
 * Language selection page. English is set on every creation, so reopening this page resets the
 * language before the user chooses again.
 */
public class MainActivity extends Activity {
	
	RelativeLayout menuArea;
	ScrollView contentAreaScroll;
	
	/**
	 * Starts as null; hidemenuArea in onCreate must set it before menuClick unboxes it.
	 */
	Boolean menuShown;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The language is set before setContentView so the layout is inflated after it is applied.
		super.onCreate(savedInstanceState);
		
		// Set the language to English by default
		Utility.setLanguage(MainActivity.this, "en");
		// Display the app main page
		setContentView(R.layout.activity_main);
		
		// Get menu area layout in local object
		menuArea = (RelativeLayout) findViewById(R.id.menuArea);
		
		// Hide the menu
		hidemenuArea();
		
		// Bind content area scroll view in local object
		contentAreaScroll = (ScrollView) findViewById(R.id.contentAreaScroll);
		
		// Assign touch listener on scroll view
		contentAreaScroll.setOnTouchListener(touchListener);
	}
	
	// Show the app exit dialog on back press
	@Override
	public void onBackPressed() {
		// Back never returns to an earlier page; only Yes finishes this activity.
		new AlertDialog.Builder(this)
	    	.setIcon(android.R.drawable.ic_dialog_alert)
	    	.setTitle("Strocit")
	    	.setMessage("Are you sure you want to exit?")
	    	.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
	        	@Override
	        	public void onClick(DialogInterface dialog, int which) {
	            	finish();
	        	}
	    	})
	    	.setNegativeButton("No", null)
	    	.show();
	}
	
	// Action to change language
	public void setLanguage(View v) {
		// A resource name has the form package:type/entry. For example, an id named lang_hi gives
		// "<package>:id/lang_hi", and splitting on "_" leaves "hi" at index 1.
		String resName = getResources().getResourceName(v.getId());
		// An underscore in the package shifts the index. A name with no underscore makes index 1
		// throw ArrayIndexOutOfBoundsException, and any third part is dropped.
		String[] splitString = resName.split("_");
		
		// Get the language code from the part of the button's resource name after "_"
		String language = splitString[1];
		
		// Set the language
		Utility.setLanguage(MainActivity.this, language);
		// Go to Home Activity
		Utility.gotoActivity(MainActivity.this, HomeActivity.class);
	}
	
	// Action when menu button is clicked
	public void menuClick(View v) {
		if (menuShown) {
			hidemenuArea();
		} else {
			showmenuArea();
		}
	}
	
	// Show the menu area
	public void showmenuArea() {
		menuArea.setVisibility(View.VISIBLE);
		menuShown = true;
	}
	
	// Hide the menu area
	public void hidemenuArea() {
		menuArea.setVisibility(View.INVISIBLE);
		menuShown = false;
	}
	
	// Touch Listener object to listen to touches on the content area
	View.OnTouchListener touchListener = new View.OnTouchListener() {
		
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			hidemenuArea();
			// False keeps scrolling working after the menu hides.
			return false;
		}
    };
	
	// Called when clicked on Home button
	public void homeClick(View v) {
		Utility.gotoActivity(MainActivity.this, HomeActivity.class);
	}
	
	// Called when clicked on Movement button in menu
	public void goMovement(View v) {
		Utility.gotoActivity(MainActivity.this, MovementActivity.class);
	}
	
	// Called when clicked on Program 1 button in menu
	public void goProgram1(View v) {
		Utility.gotoActivity(MainActivity.this, Program1Activity.class);
	}
	
	// Called when clicked on Program 2 button in menu
	public void goProgram2(View v) {
		Utility.gotoActivity(MainActivity.this, Program2Activity.class);
	}
	
	// Called when clicked on Getting Up button in menu
	public void goGettingUp(View v) {
		Utility.gotoActivity(MainActivity.this, GettingUpActivity.class);
	}
}
