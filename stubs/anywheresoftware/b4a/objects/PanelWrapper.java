// Stand-in for the toolchain's PanelWrapper: a BALayout that can load a layout file.
package anywheresoftware.b4a.objects;

import android.content.Context;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class PanelWrapper extends ViewWrapper<BALayout> {
	@Override
	protected BALayout createView(Context context) {
		return new BALayout(context);
	}

	public void LoadLayout(String layoutFile, BA ba) throws Exception {
		LayoutBuilder.loadLayout(layoutFile, ba, getObject());
	}
}
