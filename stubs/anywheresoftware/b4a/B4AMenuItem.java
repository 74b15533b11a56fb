// Stand-in for the toolchain's B4AMenuItem: one options-menu entry of an activity module.
package anywheresoftware.b4a;

import android.graphics.drawable.Drawable;

public class B4AMenuItem {
	public CharSequence title;
	public Drawable drawable;
	public boolean addToBar;
	public String eventName;
}
