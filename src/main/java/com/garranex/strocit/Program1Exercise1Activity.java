package com.garranex.strocit;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * First exercise of program 1, showing an animation in a WebView. Previous returns to
 * Program1Activity and next opens exercise 2.
 */
public class Program1Exercise1Activity extends Activity {
	
	RelativeLayout menuArea;
	ScrollView contentAreaScroll;	
	
	/**
	 * Boxed and null until hidemenuArea runs in onCreate; menuClick unboxes it and would throw
	 * before that.
	 */
	Boolean menuShown;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Utility.applyChosenLanguage(Program1Exercise1Activity.this);
		// Set the program 1 exercise 1 activity layout
		setContentView(R.layout.activity_program1_exercise1);
		
		// Get menu area layout in local object
		menuArea = (RelativeLayout) findViewById(R.id.menuArea);
		
		// Hide the menu
		hidemenuArea();
		
		// Bind content area scroll view in local object
		contentAreaScroll = (ScrollView) findViewById(R.id.contentAreaScroll);
		
		// Assign touch listener on scroll view
		contentAreaScroll.setOnTouchListener(touchListener);
		
		// Get the animation html data as string
		String animationData = Utility.getProgramAnimationHtml("program1_exercise1.gif");
		
		// Bind the animation web view
		WebView webView1 = (WebView) findViewById(R.id.webView1);
		
		// Set the webview content
		webView1.loadDataWithBaseURL("file:///android_asset/", animationData, "text/html", "UTF-8", null);
		
		// Holds 21 views: 5 menu buttons, 4 program texts, 6 bullet numbers and 6 bullet points.
		// Each id must exist in activity_program1_exercise1, or findViewById adds a null to the
		// list.
		ArrayList<TextView> textViews = new ArrayList<TextView>();
		
		textViews.add((Button) findViewById(R.id.Menu01));
		textViews.add((Button) findViewById(R.id.Menu02));
		textViews.add((Button) findViewById(R.id.Menu03));
		textViews.add((Button) findViewById(R.id.Menu04));
		textViews.add((Button) findViewById(R.id.Menu05));
		
		textViews.add((TextView) findViewById(R.id.ProgramTextView01));
		textViews.add((TextView) findViewById(R.id.ProgramTextView02));
		textViews.add((TextView) findViewById(R.id.ProgramTextView03));
		textViews.add((TextView) findViewById(R.id.ProgramTextView04));
		
		textViews.add((TextView) findViewById(R.id.bulletNoTextView1));
		textViews.add((TextView) findViewById(R.id.bulletNoTextView2));
		textViews.add((TextView) findViewById(R.id.bulletNoTextView3));
		textViews.add((TextView) findViewById(R.id.bulletNoTextView4));
		textViews.add((TextView) findViewById(R.id.bulletNoTextView5));
		textViews.add((TextView) findViewById(R.id.bulletNoTextView6));
		
		textViews.add((TextView) findViewById(R.id.bulletPointTextView1));
		textViews.add((TextView) findViewById(R.id.bulletPointTextView2));
		textViews.add((TextView) findViewById(R.id.bulletPointTextView3));
		textViews.add((TextView) findViewById(R.id.bulletPointTextView4));
		textViews.add((TextView) findViewById(R.id.bulletPointTextView5));
		textViews.add((TextView) findViewById(R.id.bulletPointTextView6));
		
		Utility.setLayoutFont(Program1Exercise1Activity.this, textViews);
	}
	
	// Show the app exit dialog on back press
	@Override
	public void onBackPressed() {
		// Back shows the exit prompt instead of returning to the overview; only Yes finishes the
		// activity.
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
		// INVISIBLE keeps the menu's space reserved so the content does not shift when it toggles.
		menuArea.setVisibility(View.INVISIBLE);
		menuShown = false;
	}
	
	// Touch Listener object to listen to touches on the content area
	View.OnTouchListener touchListener = new View.OnTouchListener() {
		
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			hidemenuArea();
			// The touch is not consumed, so scrolling continues after the menu is hidden.
			return false;
		}
    };
	
	// Called when clicked on Home button
	public void homeClick(View v) {
		Utility.gotoActivity(Program1Exercise1Activity.this, HomeActivity.class);
	}
	
	// Called when clicked on Movement button in menu
	public void goMovement(View v) {
		Utility.gotoActivity(Program1Exercise1Activity.this, MovementActivity.class);
	}
	
	// Called when clicked on Program 1 button in menu
	public void goProgram1(View v) {
		Utility.gotoActivity(Program1Exercise1Activity.this, Program1Activity.class);
	}
	
	// Called when clicked on Program 2 button in menu
	public void goProgram2(View v) {
		Utility.gotoActivity(Program1Exercise1Activity.this, Program2Activity.class);
	}
	
	// Called when clicked on Getting Up button in menu
	public void goGettingUp(View v) {
		Utility.gotoActivity(Program1Exercise1Activity.this, GettingUpActivity.class);
	}
	
	// Called when clicked on Language button in menu
	public void goLanguage(View v) {
		Utility.gotoActivity(Program1Exercise1Activity.this, MainActivity.class);
	}
	
	// Called to go to previous
	public void goPrevious(View v) {
		// Previous goes to the program 1 overview, not an earlier exercise, since this is the
		// first one.
		Utility.gotoActivity(Program1Exercise1Activity.this, Program1Activity.class);
	}
	
	// Called to go to Next Activity
	public void goNext(View v) {
		Utility.gotoActivity(Program1Exercise1Activity.this, Program1Exercise2Activity.class);
	}
}
