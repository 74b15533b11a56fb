// Stand-in for the toolchain's CSBuilder: builds styled text; each style runs from where it is
// opened until Pop (the latest) or PopAll closes it.
package anywheresoftware.b4a.objects;

import android.graphics.Typeface;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.AlignmentSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.TypefaceSpan;

import anywheresoftware.b4a.AbsObjectWrapper;

import java.util.ArrayDeque;

public class CSBuilder extends AbsObjectWrapper<SpannableStringBuilder> {
	private final ArrayDeque<Object[]> open = new ArrayDeque<Object[]>();

	public CSBuilder Initialize() {
		setObject(new SpannableStringBuilder());
		open.clear();
		return this;
	}

	private CSBuilder start(Object span) {
		open.push(new Object[] {span, getObject().length()});
		return this;
	}

	public CSBuilder Size(int size) {
		return start(new AbsoluteSizeSpan(size, true));
	}

	public CSBuilder Bold() {
		return start(new StyleSpan(Typeface.BOLD));
	}

	public CSBuilder Color(int color) {
		return start(new ForegroundColorSpan(color));
	}

	public CSBuilder Typeface(Typeface typeface) {
		return start(new TypefaceSpan(typeface));
	}

	public CSBuilder Alignment(Layout.Alignment alignment) {
		return start(new AlignmentSpan.Standard(alignment));
	}

	public CSBuilder Append(CharSequence text) {
		getObject().append(text);
		return this;
	}

	public CSBuilder Pop() {
		Object[] span = open.pop();
		getObject().setSpan(span[0], (Integer) span[1], getObject().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		return this;
	}

	public CSBuilder PopAll() {
		while (!open.isEmpty())
			Pop();
		return this;
	}
}
