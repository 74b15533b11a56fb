// Stand-in for the toolchain's layout loader: inflates res/layout/<name>.xml into a parent, hands
// each view with an id to the module's field _<id>, wires <id>_click, creates the custom views,
// then runs the layout's designer script (designerscripts.LS_<name>) when it exists.
package anywheresoftware.b4a.keywords;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;

public class LayoutBuilder {
	private static double scaleRate;
	private static int screenWidth, screenHeight;

	/** A custom view of the layouts, built on the plain view that the layout holds for it. */
	public interface DesignerCustomView {
		void _designercreateview(BA ba, String eventName, ViewGroup base);
	}

	public static class ViewWrapperAndAnchor {
		public ViewWrapper<View> vw;

		ViewWrapperAndAnchor(View v) {
			vw = new ViewWrapper<View>();
			vw.setObject(v);
		}
	}

	public static void setScaleRate(double rate) {
		scaleRate = rate;
	}

	/** Scales every view's place, size and text by 1 + rate * ((width + height) / (320 + 430) dip - 1). */
	public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
		double scale = 1 + scaleRate * ((screenWidth + screenHeight) / (750 * Common.Density) - 1);
		for (ViewWrapperAndAnchor v : views.values()) {
			ViewWrapper<View> w = v.vw;
			w.setLeft((int) Math.round(w.getLeft() * scale));
			w.setTop((int) Math.round(w.getTop() * scale));
			w.setWidth((int) Math.round(w.getWidth() * scale));
			w.setHeight((int) Math.round(w.getHeight() * scale));
			if (w.getObject() instanceof TextView) {
				TextView t = (TextView) w.getObject();
				t.setTextSize(0, (float) (t.getTextSize() * scale));
			}
		}
	}

	public static void loadLayout(String name, BA ba, ViewGroup parent) throws Exception {
		Resources res = ba.context.getResources();
		// This stub looks the layout up among Android XML layout resources whose views carry
		// AbsoluteLayout params. B4A instead loads its designer layouts from .bal files in the
		// assets.
		int id = res.getIdentifier(name, "layout", ba.context.getPackageName());
		if (name.length() == 0 || id == 0)
			throw new RuntimeException("Layout not found: \"" + name + "\"");
		ViewGroup root = (ViewGroup) LayoutInflater.from(ba.context).inflate(id, null, false);
		LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<String, ViewWrapperAndAnchor>();
		while (root.getChildCount() > 0) {
			View v = root.getChildAt(0);
			AbsoluteLayout.LayoutParams lp = (AbsoluteLayout.LayoutParams) v.getLayoutParams();
			root.removeViewAt(0);
			parent.addView(v, new BALayout.LayoutParams(lp.x, lp.y, lp.width, lp.height));
			if (v.getId() != View.NO_ID) {
				String viewName = res.getResourceEntryName(v.getId());
				bind(ba, viewName, v);
				views.put(viewName, new ViewWrapperAndAnchor(v));
			}
		}
		Class<?> script;
		try {
			script = Class.forName(ba.activity.getClass().getPackage().getName() + ".designerscripts.LS_" + name);
		} catch (ClassNotFoundException e) {
			return;
		}
		ViewGroup.LayoutParams size = parent.getLayoutParams();
		screenWidth = size != null && size.width > 0 ? size.width : parent.getWidth();
		screenHeight = size != null && size.height > 0 ? size.height : parent.getHeight();
		script.getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class)
				.invoke(null, views, screenWidth, screenHeight, Common.Density);
	}

	@SuppressWarnings("unchecked")
	private static void bind(final BA ba, final String name, final View v) throws Exception {
		Field f = null;
		for (Field field : ba.activity.getClass().getFields()) {
			if (field.getName().equals("_" + name))
				f = field;
		}
		Object wrapper = f == null ? null : f.get(ba.activity);
		if (f != null && wrapper == null) {
			wrapper = f.getType().getDeclaredConstructor().newInstance();
			f.set(ba.activity, wrapper);
		}
		if (wrapper instanceof DesignerCustomView) {
			((DesignerCustomView) wrapper)._designercreateview(ba, name, (ViewGroup) v);
			return;
		}
		if (wrapper != null)
			((AbsObjectWrapper<View>) wrapper).setObject(v);
		// This stub wires only the click event. B4A also raises a layout view's other events, such
		// as LongClick, to subs named after the view's event name.
		if (ba.subExists(name + "_click")) {
			v.setOnClickListener(new View.OnClickListener() {
				public void onClick(View view) {
					ba.raiseEvent(view, name + "_click");
				}
			});
		}
	}
}
