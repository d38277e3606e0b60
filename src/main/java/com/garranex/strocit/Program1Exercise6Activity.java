/*
 * Builds an exercise screen: onCreate applies the chosen language, inflates
 * activity_program1_exercise6, plays program1_exercise6.gif in a WebView and passes 19 text views
 * to Utility.setLayoutFont. menuShown tracks whether the menu area is visible and changes only in
 * showmenuArea and hidemenuArea. menuClick toggles through those methods, and a touch on the
 * scroll content hides the menu. Back needs confirmation before finish(). The navigation handlers
 * pass activity classes to Utility.gotoActivity, with goPrevious and goNext linking
 * Program1Exercise5Activity and Program1Exercise7Activity.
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

public class Program1Exercise6Activity extends Activity {
	RelativeLayout menuArea;
	/**
	 * Boxed, so null until hidemenuArea runs in onCreate; menuClick unboxes it and needs that
	 * value.
	 */
	Boolean menuShown;
	ScrollView contentAreaScroll;
	/**
	 * Fires on down, move and up events alike; returning false leaves each one to the ScrollView,
	 * so scrolling still works.
	 */
	View.OnTouchListener touchListener = new View.OnTouchListener(){
	    @Override
	    public boolean onTouch(View v, MotionEvent event) {
	    	hidemenuArea();
	        return false;
	    }
	};
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Comes before setContentView, so its effect already applies when the layout is inflated.
		Utility.applyChosenLanguage(this);
		setContentView(R.layout.activity_program1_exercise6);
		menuArea = (RelativeLayout)findViewById(R.id.menuArea);
		hidemenuArea();
		contentAreaScroll = (ScrollView)findViewById(R.id.contentAreaScroll);
		// Attached after menuArea is found, so hidemenuArea has its view when the listener first
		// fires.
		contentAreaScroll.setOnTouchListener(this.touchListener);
		/*==== Code to play Animation Starts ===============*/
		String htmlData = Utility.getProgramAnimationHtml("program1_exercise6.gif");
		
		WebView animationWebView = (WebView) findViewById(R.id.webView1);
		// This base URL makes relative paths in the generated HTML resolve against the app's
		// assets folder.
		animationWebView.loadDataWithBaseURL("file:///android_asset/", htmlData, "text/html", "UTF-8", null);
		/*==== Code to play Animation Ends ===============*/
		ArrayList<TextView> textViews = new ArrayList<TextView>();
		// Each id has to exist in activity_program1_exercise6; a null from findViewById would go
		// into the list as is.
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
		textViews.add((TextView) findViewById(R.id.bulletPointTextView1));
		textViews.add((TextView) findViewById(R.id.bulletPointTextView2));
		textViews.add((TextView) findViewById(R.id.bulletPointTextView3));
		textViews.add((TextView) findViewById(R.id.bulletPointTextView4));
		textViews.add((TextView) findViewById(R.id.bulletPointTextView5));
		Utility.setLayoutFont(this, textViews);
	}
	
	
	@Override
    public void onBackPressed() {
        // Only the Yes button finishes this activity; No, with a null listener, closes the dialog
        // and the screen stays open.
        new AlertDialog.Builder(this)
            .setIcon(android.R.drawable.ic_dialog_alert)
            .setTitle("Strocit")
            .setMessage("Are you sure you want to exit?")
            .setPositiveButton("Yes", new DialogInterface.OnClickListener(){
				@Override
				public void onClick(DialogInterface dialog, int which) {
						finish();
				}
            })
            .setNegativeButton("No", null)
            .show();
    }
	
	public void menuClick(View view){
		if(menuShown)
		{
			hidemenuArea();
		}
		else{
			showmenuArea();
		}
	}
	public void showmenuArea(){
		menuArea.setVisibility(View.VISIBLE);
		menuShown = true;
	}
	
	public void hidemenuArea(){
		// INVISIBLE keeps the menu's space in the layout, unlike GONE.
		menuArea.setVisibility(View.INVISIBLE);
		menuShown = false;
	}
	public void homeClick(View v) {
		Utility.gotoActivity(this, HomeActivity.class);
	}
	public void goMovement(View v) {
		Utility.gotoActivity(this, MovementActivity.class);
	}

	public void goProgram1(View v) {
		Utility.gotoActivity(this, Program1Activity.class);
	}

	public void goProgram2(View v) {
		Utility.gotoActivity(this, Program2Activity.class);
	}

	public void goGettingUp(View v) {
		Utility.gotoActivity(this, GettingUpActivity.class); 
	}
	public void goLanguage(View v) {
		Utility.gotoActivity(this, MainActivity.class); 
	}
	public void goPrevious(View v) {
		Utility.gotoActivity(this, Program1Exercise5Activity.class);
	}
	public void goNext(View v) {
		Utility.gotoActivity(this, Program1Exercise7Activity.class); 
	}	

}
