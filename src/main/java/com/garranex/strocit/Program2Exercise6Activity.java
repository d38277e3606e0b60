/*
 * Drives the sixth exercise screen. onCreate sets the language, inflates the layout, hides the
 * menu, and loads HTML for program2_exercise6.gif into the WebView. It also lists the menu buttons
 * and text views for Utility.setLayoutFont. The menu area is toggled by menuClick and hidden by
 * touches on the content scroll view, and menuShown mirrors what was last set. Click handlers open
 * other screens through Utility.gotoActivity, and goPrevious and goNext move to exercises five and
 * seven.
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

public class Program2Exercise6Activity extends Activity {
	/**
	 * Boxed and null at construction; the hidemenuArea call in onCreate sets it before menuClick
	 * can unbox it.
	 */
	Boolean menuShown;
	RelativeLayout menuArea;
	ScrollView contentAreaScroll;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Placed before setContentView so that its changes apply before the views are inflated.
		Utility.applyChosenLanguage(this);
		setContentView(R.layout.activity_program2_exercise6);
		menuArea = (RelativeLayout) findViewById(R.id.menuArea);
		// Depends on menuArea being assigned on the line above. It sets menuShown to false as the
		// starting state.
		hidemenuArea();
		contentAreaScroll = (ScrollView) findViewById(R.id.contentAreaScroll);
		// The anonymous listener is built as a field at construction, so it is available when
		// registered.
		contentAreaScroll.setOnTouchListener(touchListener);
		
		String htmlData = Utility.getProgramAnimationHtml("program2_exercise6.gif");
		WebView myWebView = (WebView) findViewById(R.id.webView1);
		myWebView.loadDataWithBaseURL("file:///android_asset/", htmlData, "text/html", "UTF-8", null);
		
		ArrayList<TextView> textViews = new ArrayList<TextView>();
		// These are Buttons cast into a TextView list, which works because Button extends
		// TextView. An id missing from the layout would add a null entry.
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
		
		// Nineteen entries: five menu buttons, four program texts, five bullet numbers and five
		// bullet texts.
		Utility.setLayoutFont(this, textViews);
	}
	
	View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
        	hidemenuArea();
        	// false means not consumed, so scrolling still works when a touch closes the menu.
        	return false;
        }
    };

	@Override
	public void onBackPressed() {
		// super.onBackPressed is skipped, so the screen closes only through finish in the Yes
		// listener; No dismisses the dialog and nothing more.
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
		// Example: with menuShown true after a show, this call hides the menu and sets the flag to
		// false.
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
		// Hides the menu without freeing its layout space, unlike GONE.
		menuArea.setVisibility(View.INVISIBLE);
		menuShown = false;
	}
	
	/**
	 * Each handler has the public void (View) signature that Android's android:onClick attribute
	 * needs.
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
		Utility.gotoActivity(this, Program2Exercise5Activity.class);
	}
	
	public void goNext(View v) {
		Utility.gotoActivity(this, Program2Exercise7Activity.class);
	}
}
