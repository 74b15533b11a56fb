// Stand-in for the toolchain's modal message boxes: shows an AlertDialog and runs the main thread's
// messages in a nested loop until the user answers.
package anywheresoftware.b4a;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;

import java.lang.reflect.Method;

public class Msgbox {
	public static boolean isDismissing;
	private static AlertDialog visible;

	/** Shows the dialog and returns the pressed button (DialogInterface.BUTTON_*), CANCEL when dismissed. */
	public static int show(BA ba, CharSequence message, CharSequence title, String positive, String cancel,
			String negative, Bitmap icon) {
		final int[] result = {DialogInterface.BUTTON_NEUTRAL};
		final boolean[] closed = {false};
		DialogInterface.OnClickListener click = new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				result[0] = which;
			}
		};
		AlertDialog.Builder b = new AlertDialog.Builder(ba.context).setTitle(title).setMessage(message)
				.setPositiveButton(positive, click).setNeutralButton(cancel, click).setNegativeButton(negative, click);
		if (icon != null)
			b.setIcon(new BitmapDrawable(ba.context.getResources(), icon));
		AlertDialog dialog = b.create();
		dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
			public void onDismiss(DialogInterface d) {
				closed[0] = true;
			}
		});
		visible = dialog;
		dialog.show();
		try {
			MessageQueue queue = Looper.myQueue();
			Method next = MessageQueue.class.getDeclaredMethod("next");
			next.setAccessible(true);
			while (!closed[0]) {
				Message msg = (Message) next.invoke(queue);
				msg.getTarget().dispatchMessage(msg);
			}
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
		visible = null;
		return result[0];
	}

	public static void dismiss(boolean force) {
		if (visible != null) {
			isDismissing = true;
			visible.dismiss();
		}
	}
}
