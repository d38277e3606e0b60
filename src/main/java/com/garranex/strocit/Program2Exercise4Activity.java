/*
 * Backs the fourth exercise screen. onCreate sets the language, inflates the layout, hides the
 * menu, and loads HTML built for program2_exercise4.gif into the WebView. It then gathers the menu
 * buttons and text views for Utility.setLayoutFont. menuClick shows or hides the menu area using
 * menuShown, and touches reaching the content scroll view always hide it. Navigation handlers open
 * other screens through Utility.gotoActivity. goPrevious leads back to exercise three and goNext
 * leads on to exercise five.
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

public class Program2Exercise4Activity extends Activity {
	/**
	 * Stays null until the hidemenuArea call in onCreate. Unboxing it in menuClick before then
	 * would throw NullPointerException.
	 */
	Boolean menuShown;
	RelativeLayout menuArea;
	ScrollView contentAreaScroll;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Called ahead of setContentView, so its effect on this activity applies before any view
		// is inflated.
		Utility.applyChosenLanguage(this);
		setContentView(R.layout.activity_program2_exercise4);
		menuArea = (RelativeLayout) findViewById(R.id.menuArea);
		// Needs menuArea from the line above; called earlier, it would dereference null. It leaves
		// menuShown false.
		hidemenuArea();
		contentAreaScroll = (ScrollView) findViewById(R.id.contentAreaScroll);
		// The listener field was created at construction time, before onCreate, so it is non-null
		// here.
		contentAreaScroll.setOnTouchListener(touchListener);
		
		String htmlData = Utility.getProgramAnimationHtml("program2_exercise4.gif");
		WebView myWebView = (WebView) findViewById(R.id.webView1);
		myWebView.loadDataWithBaseURL("file:///android_asset/", htmlData, "text/html", "UTF-8", null);
		
		ArrayList<TextView> textViews = new ArrayList<TextView>();
		// The menu entries are Buttons, which are TextViews, so they fit this list. findViewById
		// returns null for an id absent from this layout, and that null would still be added.
		textViews.add((Button) findViewById(R.id.Menu01));
		textViews.add((Button) findViewById(R.id.Menu02));
		textViews.add((Button) findViewById(R.id.Menu03));
		textViews.add((Button) findViewById(R.id.Menu04));
		textViews.add((Button) findViewById(R.id.Menu05));
		textViews.add((TextView) findViewById(R.id.ProgramTextView01));
		textViews.add((TextView) findViewById(R.id.ProgramTextView02));
		textViews.add((TextView) findViewById(R.id.ProgramTextView03));
		textViews.add((TextView) findViewById(R.id.ProgramTextView04));
		textViews.add((TextView) findViewById(R.id.ProgramTextView05));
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
		
		// The list has twenty-two entries: five menu buttons, five program texts, six bullet
		// numbers and six bullet texts.
		Utility.setLayoutFont(this, textViews);
	}
	
	View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
        	hidemenuArea();
        	// The touch is not consumed, so scrolling goes on while the menu closes.
        	return false;
        }
    };

	@Override
	public void onBackPressed() {
		// Back no longer finishes the activity directly. Only the Yes button calls finish, and the
		// null listener on No only dismisses the dialog.
		new AlertDialog.Builder(this)
				.setIcon(android.R.drawable.ic_dialog_alert).setTitle("Strocit")
				.setMessage("Are you sure you want to exit?")
				.setPositiveButton("Yes", new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						finish();
					}

				}).setNegativeButton("No", null).show();
	}
	
	public void menuClick(View v) {
		// A plain flip on menuShown: true hides and false shows, and each branch updates the flag.
		if (menuShown)
			hidemenuArea();
		else
			showmenuArea();
	}

	public void showmenuArea() {
		menuArea.setVisibility(View.VISIBLE);
		menuShown = true;
	}

	public void hidemenuArea() {
		// INVISIBLE hides the menu but keeps its layout space, so views placed around it do not
		// move.
		menuArea.setVisibility(View.INVISIBLE);
		menuShown = false;
	}
	
	/**
	 * Each handler's public void (View) signature lets a layout bind it through android:onClick.
	 */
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
		Utility.gotoActivity(this, Program2Exercise3Activity.class);
	}
	
	public void goNext(View v) {
		Utility.gotoActivity(this, Program2Exercise5Activity.class);
	}
}
