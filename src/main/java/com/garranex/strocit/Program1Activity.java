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
 * Overview page for program 1. Handlers go1 to go8 open Program1Exercise1Activity to
 * Program1Exercise8Activity; previous leads to MovementActivity.
 */
public class Program1Activity extends Activity {
	
	RelativeLayout menuArea;
	ScrollView contentAreaScroll;	
	
	/**
	 * Null until hidemenuArea runs in onCreate; menuClick unboxes it, so that call must come
	 * first.
	 */
	Boolean menuShown;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Utility.applyChosenLanguage(Program1Activity.this);
		// Set the program 1 activity layout
		setContentView(R.layout.activity_program1);
		
		// Get menu area layout in local object
		menuArea = (RelativeLayout) findViewById(R.id.menuArea);
		
		// Hide the menu
		hidemenuArea();
		
		// Bind content area scroll view in local object
		contentAreaScroll = (ScrollView) findViewById(R.id.contentAreaScroll);
		
		// Assign touch listener on scroll view
		contentAreaScroll.setOnTouchListener(touchListener);
		
		// Each listed id must exist in activity_program1, or findViewById adds a null. Here there
		// are 5 menu buttons, 1 heading and 8 numbered links, 14 in all.
		ArrayList<TextView> textViews = new ArrayList<TextView>();
		
		textViews.add((Button) findViewById(R.id.Menu01));
		textViews.add((Button) findViewById(R.id.Menu02));
		textViews.add((Button) findViewById(R.id.Menu03));
		textViews.add((Button) findViewById(R.id.Menu04));
		textViews.add((Button) findViewById(R.id.Menu05));	
		
		// The unnumbered Link2TextView is listed separately from the eight numbered ones that
		// follow.
		textViews.add((TextView) findViewById(R.id.Link2TextView));
		
		textViews.add((TextView) findViewById(R.id.Link2TextView01));
		textViews.add((TextView) findViewById(R.id.Link2TextView02));
		textViews.add((TextView) findViewById(R.id.Link2TextView03));
		textViews.add((TextView) findViewById(R.id.Link2TextView04));
		textViews.add((TextView) findViewById(R.id.Link2TextView05));
		textViews.add((TextView) findViewById(R.id.Link2TextView06));
		textViews.add((TextView) findViewById(R.id.Link2TextView07));
		textViews.add((TextView) findViewById(R.id.Link2TextView08));
		
		Utility.setLayoutFont(Program1Activity.this, textViews);
	}
	
	// Show the app exit dialog on back press
	@Override
	public void onBackPressed() {
		// Back only asks to exit; it never navigates to an earlier page, and No leaves the
		// activity open.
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
		// INVISIBLE keeps the menu's layout space, unlike GONE.
		menuArea.setVisibility(View.INVISIBLE);
		menuShown = false;
	}
	
	// Touch Listener object to listen to touches on the content area
	View.OnTouchListener touchListener = new View.OnTouchListener() {
		
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			hidemenuArea();
			// False lets the scroll view go on handling the touch.
			return false;
		}
    };
	
	// Called when clicked on Home button
	public void homeClick(View v) {
		Utility.gotoActivity(Program1Activity.this, HomeActivity.class);
	}
	
	// Called when clicked on Movement button in menu
	public void goMovement(View v) {
		Utility.gotoActivity(Program1Activity.this, MovementActivity.class);
	}
	
	// Called when clicked on Program 1 button in menu
	public void goProgram1(View v) {
		// Same class as this one, so the menu entry works from its own page.
		Utility.gotoActivity(Program1Activity.this, Program1Activity.class);
	}
	
	// Called when clicked on Program 2 button in menu
	public void goProgram2(View v) {
		Utility.gotoActivity(Program1Activity.this, Program2Activity.class);
	}
	
	// Called when clicked on Getting Up button in menu
	public void goGettingUp(View v) {
		Utility.gotoActivity(Program1Activity.this, GettingUpActivity.class);
	}
	
	// Called when clicked on Language button in menu
	public void goLanguage(View v) {
		Utility.gotoActivity(Program1Activity.this, MainActivity.class);
	}
	
	// Called to go to specified exercise
	public void go1(View v) {
		Utility.gotoActivity(Program1Activity.this, Program1Exercise1Activity.class);
	}
	
	/**
	 * go2 to go8 follow go1: the digit in the method name matches the exercise class it opens.
	 */
	public void go2(View v) {
		Utility.gotoActivity(Program1Activity.this, Program1Exercise2Activity.class);
	}
	
	public void go3(View v) {
		Utility.gotoActivity(Program1Activity.this, Program1Exercise3Activity.class);
	}
	
	public void go4(View v) {
		Utility.gotoActivity(Program1Activity.this, Program1Exercise4Activity.class);
	}
	
	public void go5(View v) {
		Utility.gotoActivity(Program1Activity.this, Program1Exercise5Activity.class);
	}
	
	public void go6(View v) {
		Utility.gotoActivity(Program1Activity.this, Program1Exercise6Activity.class);
	}
	
	public void go7(View v) {
		Utility.gotoActivity(Program1Activity.this, Program1Exercise7Activity.class);
	}
	
	public void go8(View v) {
		Utility.gotoActivity(Program1Activity.this, Program1Exercise8Activity.class);
	}

	// Called to go to previous
	public void goPrevious(View v) {
		Utility.gotoActivity(Program1Activity.this, MovementActivity.class);
	}
	
	// Called to go to Next Activity
	public void goNext(View v) {
		// Opens the same exercise as go1.
		Utility.gotoActivity(Program1Activity.this, Program1Exercise1Activity.class);
	}
}
