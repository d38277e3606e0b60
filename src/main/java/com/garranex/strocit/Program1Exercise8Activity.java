/*
 * Shows the eighth and last exercise of the first program. It follows the same setup as the
 * earlier exercise screens: language, layout, hidden menu, animation WebView and one list of text
 * views for Utility.setLayoutFont. After that call, the fifth bullet-number view is passed again
 * to Utility.setBlankText. The menu flag and its view change only together through showmenuArea
 * and hidemenuArea, and any touch on the content scroll hides the menu. goNext leaves this program
 * for the second program's overview screen.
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

public class Program1Exercise8Activity extends Activity {
	
	RelativeLayout menuArea;
	/**
	 * This stays null until onCreate calls hidemenuArea; menuClick unboxes it, so menuClick needs
	 * that call to have run first.
	 */
	Boolean menuShown;
	ScrollView contentAreaScroll;
	
	/**
	 * Returning false lets the ScrollView go on with its own touch handling, so scrolling still
	 * works after the menu is hidden.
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
		// This is called before the layout is inflated, so whatever it applies is already set when
		// the views are created.
		Utility.applyChosenLanguage(this);
		setContentView(R.layout.activity_program1_exercise8);
		
		menuArea = (RelativeLayout) findViewById(R.id.menuArea);
		// The menu starts hidden, so the flag reads false before the first menuClick.
		hidemenuArea();
		
		contentAreaScroll = (ScrollView)findViewById(R.id.contentAreaScroll);
		contentAreaScroll.setOnTouchListener(touchListener);
		
        String htmlData = Utility.getProgramAnimationHtml("program1_exercise8.gif");
        WebView animationWebView = (WebView)findViewById(R.id.webView1);
        // The assets base URL makes relative paths in the generated HTML load from the app's
        // bundled assets; the history URL is null.
        animationWebView.loadDataWithBaseURL("file:///android_asset/", htmlData, "text/html", "UTF-8", null);
        
        // Five bullet pairs are listed here, one more than in exercise 7; each view must appear in
        // this list to reach setLayoutFont.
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
        textViews.add((TextView)findViewById(R.id.bulletNoTextView5));
        textViews.add((TextView)findViewById(R.id.bulletPointTextView1));
        textViews.add((TextView)findViewById(R.id.bulletPointTextView2));
        textViews.add((TextView)findViewById(R.id.bulletPointTextView3));
        textViews.add((TextView)findViewById(R.id.bulletPointTextView4));
        textViews.add((TextView)findViewById(R.id.bulletPointTextView5));
        
        Utility.setLayoutFont(this, textViews);
        
        // bulletNoTextView5 is in both lists. Because setBlankText runs after setLayoutFont, its
        // call on that view is applied last.
        ArrayList<TextView> hideTextViews = new ArrayList<TextView>();
        hideTextViews.add((TextView)findViewById(R.id.bulletNoTextView5));
        Utility.setBlankText(this, "ka", hideTextViews);
	}
	
	@Override
	public void onBackPressed() {
	    // super.onBackPressed is not called, so back only opens the dialog. The screen finishes
	    // only on Yes, and No with a null listener simply dismisses it.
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
		// The toggle reads the flag rather than the view's visibility, so both must stay in step
		// through the show and hide methods.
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
		// INVISIBLE hides the menu but keeps its space in the RelativeLayout.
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
		Utility.gotoActivity(this, Program1Exercise7Activity.class);
	}
	
	/**
	 * After the last exercise of program 1, next goes to the program 2 overview instead of another
	 * exercise.
	 */
	public void goNext(View view) {
		Utility.gotoActivity(this, Program2Activity.class);
	}
}
