/*
 * Shows one exercise page. It applies the chosen language and inflates the layout, then loads an
 * animation image into a web view and restyles the menu buttons and text views with a font for the
 * current language. menuClick shows or hides the menu area, and any touch on the scrolling content
 * hides it again. menuShown records the menu's state and is set only by showmenuArea and
 * hidemenuArea. The other handlers that take a View open other pages through Utility.gotoActivity,
 * and back asks for confirmation before it closes the page.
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

public class Program2Exercise8Activity extends Activity {
	RelativeLayout menuArea;
	/**
	 * Holds whether menuArea is visible. It is null until hidemenuArea runs in onCreate, so
	 * menuClick depends on that call happening first.
	 */
	Boolean menuShown;
	ScrollView contentAreaScroll;
	/**
	 * Returns false so the touch is not consumed and the scroll view still scrolls; its only
	 * effect is hiding the menu.
	 */
	View.OnTouchListener touchListener = new View.OnTouchListener() {
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			hidemenuArea();
			return false;
		}
	};


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);		
		Utility.applyChosenLanguage(this);
		setContentView(R.layout.activity_program2_exercise8);
		menuArea = (RelativeLayout)findViewById(R.id.menuArea);
		// Starts with the menu hidden, which also sets menuShown to false before menuClick unboxes
		// it.
		hidemenuArea();
		contentAreaScroll = (ScrollView)findViewById(R.id.contentAreaScroll);
		contentAreaScroll.setOnTouchListener(touchListener);
		String htmlData = Utility.getProgramAnimationHtml("program2_exercise8.gif");
		WebView animationWebView = (WebView)findViewById(R.id.webView1);
		// The asset base URL lets the relative animations/ path in the generated page resolve
		// inside the app's assets, here to animations/program2_exercise8.gif.
		animationWebView.loadDataWithBaseURL("file:///android_asset/", htmlData, "text/html", "UTF-8", null);
		// Buttons are TextViews, so menu buttons and text views share one list. setLayoutFont sets
		// each view's typeface and reparses its text as HTML, so any view left out of the list
		// keeps the default font and skips that reparse.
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
		textViews.add((TextView)findViewById(R.id.ProgramTextView05));
		textViews.add((TextView)findViewById(R.id.bulletNoTextView1));
		textViews.add((TextView)findViewById(R.id.bulletNoTextView2));
		textViews.add((TextView)findViewById(R.id.bulletNoTextView3));
		textViews.add((TextView)findViewById(R.id.bulletNoTextView4));
		textViews.add((TextView)findViewById(R.id.bulletNoTextView5));
		textViews.add((TextView)findViewById(R.id.bulletNoTextView6));
		textViews.add((TextView)findViewById(R.id.bulletPointTextView1));
		textViews.add((TextView)findViewById(R.id.bulletPointTextView2));
		textViews.add((TextView)findViewById(R.id.bulletPointTextView3));
		textViews.add((TextView)findViewById(R.id.bulletPointTextView4));
		textViews.add((TextView)findViewById(R.id.bulletPointTextView5));
		textViews.add((TextView)findViewById(R.id.bulletPointTextView6));
		Utility.setLayoutFont(this,textViews);
		
	}


	@Override
	public void onBackPressed() {
	    // Back does not leave at once. Yes finishes only this activity, and No has no listener, so
	    // the dialog just closes and the page stays.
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

	public void menuClick(View v) {
		// Toggles on the stored flag rather than on the view's actual visibility.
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
		// INVISIBLE keeps the menu's layout space, unlike GONE.
		menuArea.setVisibility(View.INVISIBLE);
		menuShown = false;
	}

	public void homeClick(View v){
		Utility.gotoActivity(this, HomeActivity.class);
	}
	
	public void goMovement(View v){
		Utility.gotoActivity(this, MovementActivity.class);
	}
	
	public void goProgram1(View v){
		Utility.gotoActivity(this, Program1Activity.class);
	}
	
	public void goProgram2(View v){
		Utility.gotoActivity(this, Program2Activity.class);
	}
	
	public void goGettingUp(View v){
		Utility.gotoActivity(this, GettingUpActivity.class);
	}
	
	public void goLanguage(View v){
		Utility.gotoActivity(this, MainActivity.class);
	}
	public void goPrevious(View v){
		// Previous and next are fixed targets: exercise 7 comes before this page, and the
		// getting-up page comes after it.
		Utility.gotoActivity(this, Program2Exercise7Activity .class);
	}

	public void goNext(View v){
		Utility.gotoActivity(this, GettingUpActivity.class);
	}

}
