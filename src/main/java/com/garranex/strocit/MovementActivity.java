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
 * First content page after Home: previous leads to HomeActivity and next to Program1Activity.
 */
public class MovementActivity extends Activity {
	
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
		Utility.applyChosenLanguage(MovementActivity.this);
		// Set the movement activity layout
		setContentView(R.layout.activity_movement);
		
		// Get menu area layout in local object
		menuArea = (RelativeLayout) findViewById(R.id.menuArea);
		
		// Hide the menu
		hidemenuArea();
		
		// Bind content area scroll view in local object
		contentAreaScroll = (ScrollView) findViewById(R.id.contentAreaScroll);
		
		// Assign touch listener on scroll view
		contentAreaScroll.setOnTouchListener(touchListener);
		
		// Holds the five menu buttons plus Link1TextView01 to Link1TextView13, eighteen views in
		// all. Each id must exist in activity_movement, or a null goes into the list.
		ArrayList<TextView> textViews = new ArrayList<TextView>();
		
		textViews.add((Button) findViewById(R.id.Menu01));
		textViews.add((Button) findViewById(R.id.Menu02));
		textViews.add((Button) findViewById(R.id.Menu03));
		textViews.add((Button) findViewById(R.id.Menu04));
		textViews.add((Button) findViewById(R.id.Menu05));
		
		textViews.add((TextView) findViewById(R.id.Link1TextView01));
		textViews.add((TextView) findViewById(R.id.Link1TextView02));
		textViews.add((TextView) findViewById(R.id.Link1TextView03));
		textViews.add((TextView) findViewById(R.id.Link1TextView04));
		textViews.add((TextView) findViewById(R.id.Link1TextView05));
		textViews.add((TextView) findViewById(R.id.Link1TextView06));
		textViews.add((TextView) findViewById(R.id.Link1TextView07));
		textViews.add((TextView) findViewById(R.id.Link1TextView08));
		textViews.add((TextView) findViewById(R.id.Link1TextView09));
		textViews.add((TextView) findViewById(R.id.Link1TextView10));
		textViews.add((TextView) findViewById(R.id.Link1TextView11));
		textViews.add((TextView) findViewById(R.id.Link1TextView12));
		textViews.add((TextView) findViewById(R.id.Link1TextView13));
		
		Utility.setLayoutFont(MovementActivity.this, textViews);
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
			hidemenuArea();
			// The touch is not consumed, so the scroll view still receives it.
			return false;
		}
    };
	
	// Called when clicked on Home button
	public void homeClick(View v) {
		Utility.gotoActivity(MovementActivity.this, HomeActivity.class);
	}
	
	// Called when clicked on Movement button in menu
	public void goMovement(View v) {
		// Points at this same class so the shared menu works here too.
		Utility.gotoActivity(MovementActivity.this, MovementActivity.class);
	}
	
	// Called when clicked on Program 1 button in menu
	public void goProgram1(View v) {
		Utility.gotoActivity(MovementActivity.this, Program1Activity.class);
	}
	
	// Called when clicked on Program 2 button in menu
	public void goProgram2(View v) {
		Utility.gotoActivity(MovementActivity.this, Program2Activity.class);
	}
	
	// Called when clicked on Getting Up button in menu
	public void goGettingUp(View v) {
		Utility.gotoActivity(MovementActivity.this, GettingUpActivity.class);
	}
	
	// Called when clicked on Language button in menu
	public void goLanguage(View v) {
		Utility.gotoActivity(MovementActivity.this, MainActivity.class);
	}
	
	// Called to go to previous
	public void goPrevious(View v) {
		// Previous and next define this page's place in the sequence: Home before it,
		// Program1Activity after it.
		Utility.gotoActivity(MovementActivity.this, HomeActivity.class);
	}
	
	// Called to go to Next Activity
	public void goNext(View v) {
		Utility.gotoActivity(MovementActivity.this, Program1Activity.class);
	}
}
