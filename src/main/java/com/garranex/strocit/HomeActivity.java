/*
 * Runs the home page: onCreate applies the chosen language, inflates the layout, hides the menu
 * area, hooks a touch listener on the content scroll view and sets the font on the menu buttons
 * and two texts. menuClick toggles the menu area through showmenuArea and hidemenuArea, which keep
 * menuShown in step with its visibility. Any touch on the content hides the menu again. The other
 * click handlers each start one page through Utility.gotoActivity, and back asks before finishing.
 */
package com.garranex.strocit;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Home page, opened after a language is chosen: next leads to MovementActivity.
 */
public class HomeActivity extends Activity {
	
	/**
	 * Looked up in onCreate before hidemenuArea runs, because that call sets its visibility.
	 */
	RelativeLayout menuArea;
	ScrollView contentAreaScroll;	
	
	/**
	 * Boxed and null until hidemenuArea runs in onCreate; menuClick before that would throw on
	 * unboxing.
	 */
	Boolean menuShown;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Comes before setContentView, so the layout is inflated only after the chosen language is
		// applied; LanguageTest expects this page's resources to carry that language's locale.
		Utility.applyChosenLanguage(HomeActivity.this);
		// Set the home activity layout
		setContentView(R.layout.activity_home);
		
		// Get menu area layout in local object
		menuArea = (RelativeLayout) findViewById(R.id.menuArea);
		
		// Hide the menu
		hidemenuArea();
		
		// Bind content area scroll view in local object
		contentAreaScroll = (ScrollView) findViewById(R.id.contentAreaScroll);
		
		// Assign touch listener on scroll view
		contentAreaScroll.setOnTouchListener(touchListener);
		
		// Holds the five menu buttons plus HomeTextView01 and HomeTextView02.
		ArrayList<TextView> textViews = new ArrayList<TextView>();
		
		// Buttons extend TextView, so the menu buttons and the plain texts share one list for the
		// font call.
		textViews.add((Button) findViewById(R.id.Menu01));
		textViews.add((Button) findViewById(R.id.Menu02));
		textViews.add((Button) findViewById(R.id.Menu03));
		textViews.add((Button) findViewById(R.id.Menu04));
		textViews.add((Button) findViewById(R.id.Menu05));
		
		textViews.add((TextView) findViewById(R.id.HomeTextView01));
		textViews.add((TextView) findViewById(R.id.HomeTextView02));
		
		// The tests expect HomeTextView02 to end up in SANS_SERIF for English and in another face
		// for every other language.
		Utility.setLayoutFont(HomeActivity.this, textViews);
	}
	
	// Show the app exit dialog on back press
	@Override
	public void onBackPressed() {
		// Replaces the default back behaviour; the activity ends only when Yes is chosen, and No
		// only closes the dialog.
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
	
	// Action when menu button is clicked
	public void menuClick(View v) {
		// menuShown is false after onCreate, so the first click shows the menu and the next one
		// hides it.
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
		// INVISIBLE, not GONE, so the menu's space stays reserved and the layout does not shift.
		menuArea.setVisibility(View.INVISIBLE);
		menuShown = false;
	}
	
	// Touch Listener object to listen to touches on the content area
	View.OnTouchListener touchListener = new View.OnTouchListener() {
		
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			// Runs for every touch event on the scroll view, including scroll moves, so starting
			// to scroll with the menu open also closes it.
			hidemenuArea();
			// The touch is not consumed, so the scroll view still receives it.
			return false;
		}
    };
	
	// Called when clicked on Home button
	public void homeClick(View v) {
		// Points at this same class so the shared menu works here too.
		Utility.gotoActivity(HomeActivity.this, HomeActivity.class);
	}
	
	// Called when clicked on Movement button in menu
	public void goMovement(View v) {
		Utility.gotoActivity(HomeActivity.this, MovementActivity.class);
	}
	
	// Called when clicked on Program 1 button in menu
	public void goProgram1(View v) {
		Utility.gotoActivity(HomeActivity.this, Program1Activity.class);
	}
	
	// Called when clicked on Program 2 button in menu
	public void goProgram2(View v) {
		Utility.gotoActivity(HomeActivity.this, Program2Activity.class);
	}
	
	// Called when clicked on Getting Up button in menu
	public void goGettingUp(View v) {
		Utility.gotoActivity(HomeActivity.this, GettingUpActivity.class);
	}
	
	// Called when clicked on Language button in menu
	public void goLanguage(View v) {
		// MainActivity is the launcher page where a language is picked, so this returns the user
		// to the language choice.
		Utility.gotoActivity(HomeActivity.this, MainActivity.class);
	}
	
	// Called to go to Next Activity
	public void goNext(View v) {
		// Next leads to the same page as the Movement menu entry, so goNext and goMovement start
		// the same activity.
		Utility.gotoActivity(HomeActivity.this, MovementActivity.class);
	}
}
