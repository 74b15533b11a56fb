// Stand-in for the toolchain's Typeface constants; FONTAWESOME is the Font Awesome copy in assets.
package anywheresoftware.b4a.keywords.constants;

import android.graphics.Typeface;

import anywheresoftware.b4a.BA;

public class TypefaceWrapper {
	public static final Typeface SANS_SERIF = Typeface.SANS_SERIF;
	private static Typeface fontAwesome;

	public static Typeface getFONTAWESOME() {
		if (fontAwesome == null)
			fontAwesome = Typeface.createFromAsset(BA.applicationContext.getAssets(), "FontAwesome.otf");
		return fontAwesome;
	}
}
