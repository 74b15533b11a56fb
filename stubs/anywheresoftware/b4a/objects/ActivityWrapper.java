// Stand-in for the toolchain's ActivityWrapper: the activity's content view (its BALayout).
package anywheresoftware.b4a.objects;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class ActivityWrapper extends ViewWrapper<BALayout> {
	private final BA ba;

	public ActivityWrapper(BA ba, String eventName) {
		this.ba = ba;
		setObject(ba.vg);
	}

	public void reinitializeForShell(BA ba, String eventName) {
	}

	public void LoadLayout(String layoutFile, BA ba) throws Exception {
		LayoutBuilder.loadLayout(layoutFile, ba, getObject());
	}

	public void AddView(View view, int left, int top, int width, int height) {
		getObject().addView(view, new BALayout.LayoutParams(left, top, width, height));
	}

	public void Finish() {
		ba.activity.finish();
	}
}
