// Stand-in for the toolchain's B4XFloatTextField: an EditText built on the view that the layout
// holds for it; raises <name>_textchanged(old, new) and <name>_enterpressed on its module.
package it.prilerio.app;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.objects.B4XViewWrapper;

public class b4xfloattextfield implements LayoutBuilder.DesignerCustomView {
	public String _hinttext = "";
	private EditText field;

	public void _designercreateview(final BA ba, final String eventName, ViewGroup base) {
		field = new EditText(ba.context);
		field.setSingleLine(true);
		field.setImeOptions(EditorInfo.IME_ACTION_DONE);
		field.addTextChangedListener(new TextWatcher() {
			private String old;

			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				old = s.toString();
			}

			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			public void afterTextChanged(Editable s) {
				ba.raiseEvent(field, eventName + "_textchanged", old, s.toString());
			}
		});
		field.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				if (event != null && event.getAction() != KeyEvent.ACTION_DOWN)
					return true;
				ba.raiseEvent(field, eventName + "_enterpressed");
				return true;
			}
		});
		base.addView(field, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
	}

	public String _gettext() {
		return field.getText().toString();
	}

	public void _settext(String text) {
		field.setText(text);
	}

	/**
	 * This sets a plain EditText hint, which vanishes once text is typed. The real
	 * B4XFloatTextField instead moves the hint into a small label above the text.
	 */
	public void _update() {
		field.setHint(_hinttext);
	}

	public B4XViewWrapper _gettextfield() {
		B4XViewWrapper w = new B4XViewWrapper();
		w.setObject(field);
		return w;
	}
}
