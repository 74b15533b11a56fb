// Stand-in for the toolchain's DialogResponse constants: the buttons that Msgbox2 returns.
package anywheresoftware.b4a.keywords.constants;

public class DialogResponse {
	/**
	 * B4A also defines CANCEL and NEGATIVE, the other answers that Msgbox2 returns.
	 */
	public static final int POSITIVE = android.content.DialogInterface.BUTTON_POSITIVE;
}
