/*
 * Shows the overview screen of the second program, which has no animation, only a list of links.
 * onCreate sets the language, inflates the layout, hides the menu and passes the menu buttons and
 * link text views to Utility.setLayoutFont. go1 to go8 each open the matching exercise of program
 * 2, while goPrevious returns to the last exercise of program 1. Menu visibility and the menuShown
 * flag change together, and touching the scrolling content hides the menu.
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

public class Program2Activity extends Activity {
	
	RelativeLayout menuArea;
	/**
	 * This is null until hidemenuArea runs in onCreate; menuClick unboxes it and so depends on
	 * that first call.
	 */
	Boolean menuShown;
	ScrollView contentAreaScroll;
	
	/**
	 * Each touch on the content hides the menu, and returning false passes the event on so the
	 * ScrollView still scrolls.
	 */
	View.OnTouchListener touchListener = new View.OnTouchListener() {
	    public boolean onTouch(View v, MotionEvent event) {
	    	hidemenuArea();
	        return false;
	    }
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// It comes before setContentView, so it takes effect for the views inflated from the
		// layout.
		Utility.applyChosenLanguage(this);
		setContentView(R.layout.activity_program2);
		
		menuArea = (RelativeLayout) findViewById(R.id.menuArea);
		// This starts the screen with the menu hidden and the flag false.
		hidemenuArea();
		
		contentAreaScroll = (ScrollView)findViewById(R.id.contentAreaScroll);
		contentAreaScroll.setOnTouchListener(touchListener);
		
        // The five menu buttons and nine link text views are collected together, because Button
        // extends TextView; only views in this list go to setLayoutFont.
        ArrayList<TextView> textViews = new ArrayList<TextView>(); 
        textViews.add((Button)findViewById(R.id.Menu01));
        textViews.add((Button)findViewById(R.id.Menu02));
        textViews.add((Button)findViewById(R.id.Menu03));
        textViews.add((Button)findViewById(R.id.Menu04));
        textViews.add((Button)findViewById(R.id.Menu05));
        
        textViews.add((TextView)findViewById(R.id.Link3TextView));
        textViews.add((TextView)findViewById(R.id.Link3TextView01));
        textViews.add((TextView)findViewById(R.id.Link3TextView02));
        textViews.add((TextView)findViewById(R.id.Link3TextView03));
        textViews.add((TextView)findViewById(R.id.Link3TextView04));
        textViews.add((TextView)findViewById(R.id.Link3TextView05));
        textViews.add((TextView)findViewById(R.id.Link3TextView06));
        textViews.add((TextView)findViewById(R.id.Link3TextView07));
        textViews.add((TextView)findViewById(R.id.Link3TextView08));
        
        Utility.setLayoutFont(this, textViews);
	}
	
	@Override
	public void onBackPressed() {
	    // This overrides back without calling super: only Yes finishes the activity, and No, with
	    // no listener, just closes the dialog.
	    new AlertDialog.Builder(this)
	        .setIcon(android.R.drawable.ic_dialog_alert)
	        .setTitle("Strocit")
	        .setMessage("Are you sure you want to exit?")
	        .setPositiveButton("Yes", new DialogInterface.OnClickListener()
	        {
	            @Override
	            public void onClick(DialogInterface dialog, int which) {
	                finish();    
	            }

	        })
	        .setNegativeButton("No", null)
	        .show();
	}
	
	public void menuClick(View view) {			
		// The flag, not the view, decides the branch, so show and hide must remain the only places
		// that change visibility.
		if(menuShown) {
			hidemenuArea();
		}
		else {
			showmenuArea();
		}
	}
	
	public void showmenuArea() {
		menuArea.setVisibility(View.VISIBLE);
		menuShown = true;
	}
	
	public void hidemenuArea() {
		// INVISIBLE keeps the menu's layout space while it is hidden.
		menuArea.setVisibility(View.INVISIBLE);
		menuShown = false;
	}
	
	public void homeClick(View view) {
		Utility.gotoActivity(this, HomeActivity.class);
	}
	
	public void goMovement(View view) {
		Utility.gotoActivity(this, MovementActivity.class);
	}
	
	public void goProgram1(View view) {
		Utility.gotoActivity(this, Program1Activity.class);
	}
	
	public void goProgram2(View view) {
		// The target here is this same class.
		Utility.gotoActivity(this, Program2Activity.class);
	}
	
	public void goGettingUp(View view) {
		Utility.gotoActivity(this, GettingUpActivity.class);
	}
	
	public void goLanguage(View view) {
		Utility.gotoActivity(this, MainActivity.class);
	}	
	
	public void go1(View view) {
		// go1 to go8 each map to the program 2 exercise with the same number.
		Utility.gotoActivity(this, Program2Exercise1Activity.class);
	}
	
	public void go2(View view) {
		Utility.gotoActivity(this, Program2Exercise2Activity.class);
	}
	
	public void go3(View view) {
		Utility.gotoActivity(this, Program2Exercise3Activity.class);
	}
	
	public void go4(View view) {
		Utility.gotoActivity(this, Program2Exercise4Activity.class);
	}
	
	public void go5(View view) {
		Utility.gotoActivity(this, Program2Exercise5Activity.class);
	}
	
	public void go6(View view) {
		Utility.gotoActivity(this, Program2Exercise6Activity.class);
	}
	
	public void go7(View view) {
		Utility.gotoActivity(this, Program2Exercise7Activity.class);
	}
	
	public void go8(View view) {
		Utility.gotoActivity(this, Program2Exercise8Activity.class);
	}
	
	public void goPrevious(View view) {
		// goPrevious steps back across programs to the last exercise of program 1.
		Utility.gotoActivity(this, Program1Exercise8Activity.class);
	}
	
	public void goNext(View view) {
		// goNext opens the same screen as go1, the first exercise.
		Utility.gotoActivity(this, Program2Exercise1Activity.class);
	}
}
