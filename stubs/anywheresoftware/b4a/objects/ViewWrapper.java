// Stand-in for the toolchain's ViewWrapper: a view whose place and size live in its BALayout
// layout params, so that they read back as set before any layout pass.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
	public static int lastId;

	public void Initialize(BA ba, String eventName) {
		// This stub ignores eventName, so a view made this way raises no events. In B4A,
		// Initialize ties the view's events to subs named after eventName, such as
		// eventName_Click.
		setObject(createView(ba.context));
	}

	@SuppressWarnings("unchecked")
	protected T createView(Context context) {
		return (T) new View(context);
	}

	private BALayout.LayoutParams params() {
		ViewGroup.LayoutParams p = getObject().getLayoutParams();
		if (p instanceof BALayout.LayoutParams)
			return (BALayout.LayoutParams) p;
		BALayout.LayoutParams lp = p == null ? new BALayout.LayoutParams(0, 0, ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT) : new BALayout.LayoutParams(getObject().getLeft(), getObject().getTop(), p.width, p.height);
		getObject().setLayoutParams(lp);
		return lp;
	}

	public void SetLayout(int left, int top, int width, int height) {
		BALayout.LayoutParams lp = params();
		lp.left = left;
		lp.top = top;
		lp.width = width;
		lp.height = height;
		getObject().requestLayout();
	}

	public int getLeft() {
		return params().left;
	}

	public void setLeft(int left) {
		params().left = left;
		getObject().requestLayout();
	}

	public int getTop() {
		return params().top;
	}

	public void setTop(int top) {
		params().top = top;
		getObject().requestLayout();
	}

	public int getWidth() {
		int w = params().width;
		return w >= 0 ? w : getObject().getWidth();
	}

	public void setWidth(int width) {
		params().width = width;
		getObject().requestLayout();
	}

	public int getHeight() {
		int h = params().height;
		return h >= 0 ? h : getObject().getHeight();
	}

	public void setHeight(int height) {
		params().height = height;
		getObject().requestLayout();
	}

	public void setVisible(boolean visible) {
		getObject().setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	public Object getTag() {
		return getObject().getTag();
	}

	public void setTag(Object tag) {
		getObject().setTag(tag);
	}

	public void RemoveView() {
		ViewGroup parent = (ViewGroup) getObject().getParent();
		if (parent != null)
			parent.removeView(getObject());
	}
}
