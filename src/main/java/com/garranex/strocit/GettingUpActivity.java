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
 * Content page whose previous step is the last exercise of program 2; the menu, back and
 * navigation handlers are the same as on the other pages.
 */
public class GettingUpActivity extends Activity {
	
	RelativeLayout menuArea;
	ScrollView contentAreaScroll;	
	
	/**
	 * Boxed Boolean that starts as null, so hidemenuArea in onCreate must run before any
	 * menuClick, or unboxing it in menuClick throws.
	 */
	Boolean menuShown;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Utility.applyChosenLanguage(GettingUpActivity.this);
		// Set the getting up activity layout
		setContentView(R.layout.activity_getting_up);
		
		// Get menu area layout in local object
		menuArea = (RelativeLayout) findViewById(R.id.menuArea);
		
		// Hide the menu
		hidemenuArea();
		
		// Bind content area scroll view in local object
		contentAreaScroll = (ScrollView) findViewById(R.id.contentAreaScroll);
		
		// Assign touch listener on scroll view
		contentAreaScroll.setOnTouchListener(touchListener);
		
		// Buttons go into this list because Button extends TextView. Every id must exist in
		// activity_getting_up, or findViewById returns null and that null is added to the list.
		ArrayList<TextView> textViews = new ArrayList<TextView>();
		
		textViews.add((Button) findViewById(R.id.Menu01));
		textViews.add((Button) findViewById(R.id.Menu02));
		textViews.add((Button) findViewById(R.id.Menu03));
		textViews.add((Button) findViewById(R.id.Menu04));
		textViews.add((Button) findViewById(R.id.Menu05));
		
		textViews.add((TextView) findViewById(R.id.Link4TextView01));
		textViews.add((TextView) findViewById(R.id.Link4TextView02));
		textViews.add((TextView) findViewById(R.id.Link4TextView03));
		textViews.add((TextView) findViewById(R.id.Link4TextView04));
		textViews.add((TextView) findViewById(R.id.Link4TextView05));
		textViews.add((TextView) findViewById(R.id.Link4TextView06));
		textViews.add((TextView) findViewById(R.id.Link4TextView07));
		textViews.add((TextView) findViewById(R.id.Link4TextView08));
		textViews.add((TextView) findViewById(R.id.Link4TextView09));
		textViews.add((TextView) findViewById(R.id.Link4TextView10));
		
		Utility.setLayoutFont(GettingUpActivity.this, textViews);
	}
	
	// Show the app exit dialog on back press
	@Override
	public void onBackPressed() {
		// Overrides the default back action, so back never returns to the previous page. The
		// activity finishes only on Yes; No just dismisses the dialog.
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
		// INVISIBLE keeps the menu's space in the layout, unlike GONE.
		menuArea.setVisibility(View.INVISIBLE);
		menuShown = false;
	}
	
	// Touch Listener object to listen to touches on the content area
	View.OnTouchListener touchListener = new View.OnTouchListener() {
		
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			hidemenuArea();
			// Returning false leaves the touch unconsumed, so the scroll view still scrolls after
			// the menu hides.
			return false;
		}
    };
	
	// Called when clicked on Home button
	public void homeClick(View v) {
		Utility.gotoActivity(GettingUpActivity.this, HomeActivity.class);
	}
	
	// Called when clicked on Movement button in menu
	public void goMovement(View v) {
		Utility.gotoActivity(GettingUpActivity.this, MovementActivity.class);
	}
	
	// Called when clicked on Program 1 button in menu
	public void goProgram1(View v) {
		Utility.gotoActivity(GettingUpActivity.this, Program1Activity.class);
	}
	
	// Called when clicked on Program 2 button in menu
	public void goProgram2(View v) {
		Utility.gotoActivity(GettingUpActivity.this, Program2Activity.class);
	}
	
	// Called when clicked on Getting Up button in menu
	public void goGettingUp(View v) {
		// Targets this same class, so this menu entry also works from the page it opens.
		Utility.gotoActivity(GettingUpActivity.this, GettingUpActivity.class);
	}
	
	// Called when clicked on Language button in menu
	public void goLanguage(View v) {
		Utility.gotoActivity(GettingUpActivity.this, MainActivity.class);
	}
	
	// Called to go to previous
	public void goPrevious(View v) {
		Utility.gotoActivity(GettingUpActivity.this, Program2Exercise8Activity.class);
	}
}
