// Stand-in for the toolchain's BALayout: a view group that places each child at the absolute
// left, top, width and height held in its layout params.
package anywheresoftware.b4a;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class BALayout extends ViewGroup {
	public static class LayoutParams extends ViewGroup.LayoutParams {
		public int left, top;

		public LayoutParams(int left, int top, int width, int height) {
			super(width, height);
			this.left = left;
			this.top = top;
		}
	}

	public BALayout(Context context) {
		super(context);
	}

	public static void setDeviceScale(float scale) {
		anywheresoftware.b4a.keywords.Common.Density = scale;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int w = MeasureSpec.getSize(widthMeasureSpec), h = MeasureSpec.getSize(heightMeasureSpec);
		for (int i = 0; i < getChildCount(); i++) {
			View v = getChildAt(i);
			ViewGroup.LayoutParams lp = v.getLayoutParams();
			v.measure(spec(lp.width, w), spec(lp.height, h));
		}
		setMeasuredDimension(w, h);
	}

	private static int spec(int size, int parent) {
		if (size >= 0)
			return MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
		return MeasureSpec.makeMeasureSpec(parent, size == LayoutParams.MATCH_PARENT ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		for (int i = 0; i < getChildCount(); i++) {
			View v = getChildAt(i);
			ViewGroup.LayoutParams lp = v.getLayoutParams();
			int left = 0, top = 0;
			if (lp instanceof LayoutParams) {
				left = ((LayoutParams) lp).left;
				top = ((LayoutParams) lp).top;
			}
			v.layout(left, top, left + v.getMeasuredWidth(), top + v.getMeasuredHeight());
		}
	}
}
