/*
 * Static helpers shared by the pages. They start another page without a transition animation,
 * store and reapply a chosen locale, pick a font for the current language, build the HTML that
 * shows an animation image, and clear texts for one language. Pages call applyChosenLanguage
 * before inflating a layout and setLayoutFont after finding their views. setLayoutFont reads the
 * locale from the resources' configuration, which setLanguage updates. The only shared state is
 * chosenLanguage, a static field that lasts for the life of the process.
 */
package com.garranex.strocit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.text.Html;
import android.text.Spanned;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Locale;

public class Utility extends Activity {
	public static void gotoActivity(Context context,Class<?> cls) {
		Intent intent = new Intent(context, cls);
		// setFlags replaces any flags on the intent, so the only one set is the no-animation flag.
		intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
		context.startActivity(intent);
	}
	
	/**
	 * The language chosen last. A configuration change, such as a rotation, gives the resources
	 * the system locale again, so each page applies this one before it inflates its layout.
	 */
	static String chosenLanguage;
	
	public static void setLanguage(Context context,String language) {
		chosenLanguage = language;
		// The string is used as a language code. Locale.setDefault also changes the process-wide
		// default that locale-sensitive formatting uses.
		Locale locale = new Locale(language);
		Locale.setDefault(locale);
		// A fresh Configuration carries only the locale. updateConfiguration applies it to the
		// given context's resources with their current display metrics.
		Configuration config = new Configuration();
		config.locale = locale;
		context.getResources().updateConfiguration(config, context.getResources().getDisplayMetrics());
	}
	
	public static void applyChosenLanguage(Context context) {
		// Null until a language is set in this process, and then the system locale stays.
		if(chosenLanguage != null) {
			setLanguage(context, chosenLanguage);
		}
	}
	
	public static void setLayoutFont(Context context,ArrayList<TextView> textViews) {
		Locale current = context.getResources().getConfiguration().locale;
		String language = current.getLanguage();
		// Any language code not matched below, including an unrecognised one, keeps the built-in
		// sans serif. Each match loads its font file from the app's assets.
		Typeface tf = Typeface.SANS_SERIF;
		if(language.equals("hi")) {
			tf = Typeface.createFromAsset(context.getAssets(), "fonts/Lohit-Devanagari.ttf");
		}
		else if(language.equals("mi")) {
			tf = Typeface.createFromAsset(context.getAssets(), "fonts/Lohit-Marathi.ttf");
		}
		else if(language.equals("ae")) {
			tf = Typeface.createFromAsset(context.getAssets(), "fonts/Lohit-Assamese.ttf");
		}
		else if(language.equals("bi")) {
			tf = Typeface.createFromAsset(context.getAssets(), "fonts/Lohit-Bengali.ttf");
		}
		else if(language.equals("gi")) {
			tf = Typeface.createFromAsset(context.getAssets(), "fonts/Lohit-Gujarati.ttf");
		}
		else if(language.equals("ka")) {
			tf = Typeface.createFromAsset(context.getAssets(), "fonts/Lohit-Kannada.ttf");
		}
		else if(language.equals("mm")) {
			tf = Typeface.createFromAsset(context.getAssets(), "fonts/Lohit-Malayalam.ttf");
		}
		else if(language.equals("oa")) {
			tf = Typeface.createFromAsset(context.getAssets(), "fonts/Lohit-Odia.ttf");
		}
		else if(language.equals("pi")) {
			tf = Typeface.createFromAsset(context.getAssets(), "fonts/Lohit-Punjabi.ttf");
		}
		else if(language.equals("tl")) {
			tf = Typeface.createFromAsset(context.getAssets(), "fonts/Lohit-Tamil.ttf");
		}
		else if(language.equals("tu")) {
			tf = Typeface.createFromAsset(context.getAssets(), "fonts/Lohit-Telugu.ttf");
		}
		for(TextView tv : textViews) {
			tv.setTypeface(tf);
			// toString drops any spans, and fromHtml turns tags in the text into styling. A second
			// call on the same views would parse text that is already plain, so the styling from
			// the first pass would be lost.
			String formattedText = tv.getText().toString();
			Spanned result = Html.fromHtml(formattedText); 
			tv.setText(result);
		}
	}
	
	/**
	 * Wraps one image in a page with no margins, fixed scaling and a body that fills the viewport,
	 * so the image stretches to the web view. The file name is joined into a relative src. With
	 * the asset base URL the activity uses, program2_exercise8.gif resolves to
	 * animations/program2_exercise8.gif in the assets.
	 */
	public static String getProgramAnimationHtml(String animationFilename) {
		final String htmlData =
			"<html>" + 
				"<head>" +
					"<meta name=\"viewport\" content=\"user-scalable=no, initial-scale=1, maximum-scale=1, minimum-scale=1, width=device-width, height=device-height, target-densitydpi=device-dpi\" />" +
					"<meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\" />" +
					"<style type=\"text/css\"><!-- " +
						"* { margin: 0px; padding: 0px; } " +
						"html, body {" +
						"\twidth: 100%; " +
						"height: 100%; " +
						"} " +
					"--></style>" +
				"</head>" +
				"<body>" +
					"<img src=\"animations/" + animationFilename + "\" style=\"width: 100%; height: 100%;\" />" + 
				"</body>" +
			"</html>";
		return htmlData;
	}
	
	public static void setBlankText(Context context,String whichLanguage,ArrayList<TextView> textViews) {
		Locale current = context.getResources().getConfiguration().locale;
		String language = current.getLanguage();
		// Clears the texts only when the current resource language equals whichLanguage. Any other
		// language, or an empty list, leaves everything unchanged.
		if(language.equals(whichLanguage)) {
			for(TextView view : textViews) {
				view.setText("");
			}
		}
	}
}
