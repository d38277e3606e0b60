/*
 * Shows the seventh exercise of the first program. onCreate inflates the layout, hides the menu,
 * loads the exercise animation into a WebView and passes the screen's text views to
 * Utility.setLayoutFont. showmenuArea and hidemenuArea always change menuArea's visibility and the
 * menuShown flag together, and menuClick switches between them. Any touch on the scrolling content
 * hides the menu. The other click handlers open a screen through Utility.gotoActivity, and back
 * asks for confirmation before finishing.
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

public class Program1Exercise7Activity extends Activity {
	
	RelativeLayout menuArea;
	/**
	 * This boxed flag stays null until hidemenuArea first runs in onCreate; menuClick unboxes it,
	 * so it relies on that first call.
	 */
	Boolean menuShown;
	ScrollView contentAreaScroll;
	
	/**
	 * Returning false leaves the event unconsumed, so the ScrollView still scrolls while each
	 * touch also closes the menu.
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
		// This runs before setContentView, so its effect is in place when the layout is inflated.
		Utility.applyChosenLanguage(this);
		setContentView(R.layout.activity_program1_exercise7);
		
		menuArea = (RelativeLayout) findViewById(R.id.menuArea);
		// Sets the starting state: the menu is invisible and menuShown is false before any touch
		// listener is attached.
		hidemenuArea();
		
		contentAreaScroll = (ScrollView)findViewById(R.id.contentAreaScroll);
		contentAreaScroll.setOnTouchListener(touchListener);
		
        String htmlData = Utility.getProgramAnimationHtml("program1_exercise7.gif");
        WebView animationWebView = (WebView)findViewById(R.id.webView1);
        // Relative references in the returned HTML resolve against the app's assets directory, and
        // a null history URL records no history entry.
        animationWebView.loadDataWithBaseURL("file:///android_asset/", htmlData, "text/html", "UTF-8", null);
        
        // Buttons are TextView subclasses, so both kinds fit one list; a view left off this list
        // is not passed to setLayoutFont.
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
	    // This replaces the default back behaviour without calling super, so pressing back alone
	    // never closes the screen. Only Yes calls finish; No has no listener, so it just dismisses
	    // the dialog.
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
		// Each call flips the menu to the opposite state, based on the flag that the show and hide
		// methods keep in step with the view.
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
		// INVISIBLE keeps the menu's layout space reserved while it is not drawn.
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
	
	/**
	 * goPrevious and goNext place this screen between exercise 6 and exercise 8 of the same
	 * program.
	 */
	public void goPrevious(View view) {
		Utility.gotoActivity(this, Program1Exercise6Activity.class);
	}
	
	public void goNext(View view) {
		Utility.gotoActivity(this, Program1Exercise8Activity.class);
	}
}
