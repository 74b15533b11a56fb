// Stand-in for the toolchain's ButtonWrapper: a Button.
package anywheresoftware.b4a.objects;

import android.widget.Button;

public class ButtonWrapper extends TextViewWrapper<Button> {
}
