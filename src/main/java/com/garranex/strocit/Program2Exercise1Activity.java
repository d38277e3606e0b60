/*
 * Shows the first exercise of the second program. onCreate sets the language, inflates the layout,
 * hides the menu, loads the exercise animation into a WebView and passes four heading and four
 * bullet-pair text views, plus the menu buttons, to Utility.setLayoutFont. The menu's visibility
 * and the menuShown flag change only together, through showmenuArea and hidemenuArea. Touching the
 * content scroll closes the menu, and back asks before finishing. goPrevious goes back to the
 * program 2 overview and goNext goes to exercise 2.
 */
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

public class Program2Exercise1Activity extends Activity {
	
	RelativeLayout menuArea;
	/**
	 * This stays null until the hidemenuArea call in onCreate; menuClick unboxes it, so it needs
	 * that call to have run.
	 */
	Boolean menuShown;
	ScrollView contentAreaScroll;
	
	/**
	 * The listener returns false so the touch is not consumed, and the ScrollView still gets it
	 * for scrolling.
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
		// This must run before setContentView so that it applies to the inflated layout.
		Utility.applyChosenLanguage(this);
		setContentView(R.layout.activity_program2_exercise1);
		
		menuArea = (RelativeLayout) findViewById(R.id.menuArea);
		// The menu starts invisible, with the flag set to false.
		hidemenuArea();
		
		contentAreaScroll = (ScrollView)findViewById(R.id.contentAreaScroll);
		contentAreaScroll.setOnTouchListener(touchListener);
		
        String htmlData = Utility.getProgramAnimationHtml("program2_exercise1.gif");
        WebView animationWebView = (WebView)findViewById(R.id.webView1);
        // The HTML's relative references resolve against the app's assets directory; passing null
        // means no history URL.
        animationWebView.loadDataWithBaseURL("file:///android_asset/", htmlData, "text/html", "UTF-8", null);
        
        // Buttons and plain TextViews share this list because Button extends TextView; any view
        // missing from it is skipped by setLayoutFont.
        ArrayList<TextView> textViews = new ArrayList<TextView>(); 
        textViews.add((Button)findViewById(R.id.Menu01));
        textViews.add((Button)findViewById(R.id.Menu02));
        textViews.add((Button)findViewById(R.id.Menu03));
        textViews.add((Button)findViewById(R.id.Menu04));
        textViews.add((Button)findViewById(R.id.Menu05));
        
        textViews.add((TextView)findViewById(R.id.ProgramTextView01));
        textViews.add((TextView)findViewById(R.id.ProgramTextView02));
        textViews.add((TextView)findViewById(R.id.ProgramTextView03));
        textViews.add((TextView)findViewById(R.id.ProgramTextView04));
        
        textViews.add((TextView)findViewById(R.id.bulletNoTextView1));
        textViews.add((TextView)findViewById(R.id.bulletNoTextView2));
        textViews.add((TextView)findViewById(R.id.bulletNoTextView3));
        textViews.add((TextView)findViewById(R.id.bulletNoTextView4));
        
        textViews.add((TextView)findViewById(R.id.bulletPointTextView1));
        textViews.add((TextView)findViewById(R.id.bulletPointTextView2));
        textViews.add((TextView)findViewById(R.id.bulletPointTextView3));
        textViews.add((TextView)findViewById(R.id.bulletPointTextView4));
        
        Utility.setLayoutFont(this, textViews);
	}
	
	@Override
	public void onBackPressed() {
	    // Without a super call, back only opens the dialog. Yes calls finish, and No has no
	    // listener, so it only dismisses the dialog.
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
		// The branch depends on the flag, which stays correct only while visibility changes go
		// through showmenuArea and hidemenuArea.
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
		// INVISIBLE keeps the hidden menu's space in the layout.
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
		Utility.gotoActivity(this, Program2Activity.class);
	}
	
	public void goGettingUp(View view) {
		Utility.gotoActivity(this, GettingUpActivity.class);
	}
	
	public void goLanguage(View view) {
		Utility.gotoActivity(this, MainActivity.class);
	}	
	
	public void goPrevious(View view) {
		// As the first exercise, this screen goes back to the program 2 overview rather than to
		// another exercise.
		Utility.gotoActivity(this, Program2Activity.class);
	}
	
	public void goNext(View view) {
		Utility.gotoActivity(this, Program2Exercise2Activity.class);
	}
}
