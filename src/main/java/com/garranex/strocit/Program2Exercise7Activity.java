/*
 * Presents the seventh exercise screen. onCreate applies the language, inflates the layout, hides
 * the menu, and loads HTML for program2_exercise7.gif into the WebView. Its menu buttons and text
 * views then go to Utility.setLayoutFont. menuClick opens and closes the menu area, and touches on
 * the scroll view close it, with menuShown tracking the state. The remaining handlers navigate
 * with Utility.gotoActivity, and goPrevious and goNext move to exercises six and eight.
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

public class Program2Exercise7Activity extends Activity {
	/**
	 * Holds null until onCreate runs hidemenuArea; any menuClick before that would fail on
	 * unboxing.
	 */
	Boolean menuShown;
	RelativeLayout menuArea;
	ScrollView contentAreaScroll;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Comes before setContentView, so it acts before the layout's views exist.
		Utility.applyChosenLanguage(this);
		setContentView(R.layout.activity_program2_exercise7);
		menuArea = (RelativeLayout) findViewById(R.id.menuArea);
		// Must follow the menuArea lookup, since hidemenuArea uses that field. It starts menuShown
		// at false.
		hidemenuArea();
		contentAreaScroll = (ScrollView) findViewById(R.id.contentAreaScroll);
		// The field-initialized listener exists from construction, so registering it here is
		// valid.
		contentAreaScroll.setOnTouchListener(touchListener);
		
		String htmlData = Utility.getProgramAnimationHtml("program2_exercise7.gif");
		WebView myWebView = (WebView) findViewById(R.id.webView1);
		// Relative links in the HTML resolve under the app's assets folder via this base URL.
		myWebView.loadDataWithBaseURL("file:///android_asset/", htmlData, "text/html", "UTF-8", null);
		
		ArrayList<TextView> textViews = new ArrayList<TextView>();
		// Button extends TextView, so buttons and labels fit one list; a mismatched view type
		// under these ids throws ClassCastException.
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
		textViews.add((TextView) findViewById(R.id.bulletPointTextView1));
		textViews.add((TextView) findViewById(R.id.bulletPointTextView2));
		textViews.add((TextView) findViewById(R.id.bulletPointTextView3));
		textViews.add((TextView) findViewById(R.id.bulletPointTextView4));
		textViews.add((TextView) findViewById(R.id.bulletPointTextView5));
		
		// Twenty entries: five menu buttons, five program texts, five bullet numbers and five
		// bullet texts.
		Utility.setLayoutFont(this, textViews);
	}
	
	View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
        	hidemenuArea();
        	// Leaving the event unconsumed lets the ScrollView keep scrolling while the menu
        	// closes.
        	return false;
        }
    };

	@Override
	public void onBackPressed() {
		// Without a call to super.onBackPressed, Back only asks first; finish runs only from Yes,
		// and No closes the dialog.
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
		// The first call after onCreate finds menuShown false and shows the menu; the next call
		// hides it.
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
		// INVISIBLE keeps the hidden menu's space in the layout.
		menuArea.setVisibility(View.INVISIBLE);
		menuShown = false;
	}
	
	/**
	 * The public void (View) signature lets a layout's android:onClick call each handler.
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
		Utility.gotoActivity(this, Program2Exercise6Activity.class);
	}
	
	public void goNext(View v) {
		Utility.gotoActivity(this, Program2Exercise8Activity.class);
	}
}
