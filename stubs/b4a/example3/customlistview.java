// Stand-in for the toolchain's CustomListView: a vertical scrolling list of item views, built on
// the view that the layout holds for it.
package b4a.example3;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.objects.B4XViewWrapper;

public class customlistview implements LayoutBuilder.DesignerCustomView {
	private final B4XViewWrapper base = new B4XViewWrapper();
	private LinearLayout items;

	/**
	 * The event name is ignored here, so tapping an item raises no ItemClick event, unlike the
	 * real CustomListView, which raises one with the item's index and value.
	 */
	public void _designercreateview(BA ba, String eventName, ViewGroup view) {
		base.setObject(view);
		ScrollView scroll = new ScrollView(ba.context);
		items = new LinearLayout(ba.context);
		items.setOrientation(LinearLayout.VERTICAL);
		scroll.addView(items, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		view.addView(scroll, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
	}

	public B4XViewWrapper _asview() {
		return base;
	}

	public void _clear() {
		items.removeAllViews();
	}

	public void _add(B4XViewWrapper item, Object value) {
		View v = item.getObject();
		v.setTag(value);
		items.addView(v, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, item.getHeight()));
	}

	public void _addtextitem(Object text, Object value) {
		TextView v = new TextView(items.getContext());
		v.setText(BA.ObjectToCharSequence(text));
		v.setTag(value);
		items.addView(v, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
	}
}
