// Stand-in for the toolchain's IME library: keyboard-related helpers.
package anywheresoftware.b4a.objects;

import android.text.InputFilter;
import android.widget.EditText;

public class IME {
	public void Initialize(String eventName) {
	}

	public void SetLengthFilter(EditText editText, int length) {
		editText.setFilters(new InputFilter[] {new InputFilter.LengthFilter(length)});
	}
}
