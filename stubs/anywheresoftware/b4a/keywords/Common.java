// Stand-in for the toolchain's Common keywords: the built-in functions that generated code calls.
package anywheresoftware.b4a.keywords;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.widget.Toast;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.objects.streams.File;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.text.NumberFormat;

public class Common {
	public static float Density = 1;
	private static ProgressDialog progress;

	public static class ResumableSubWrapper extends AbsObjectWrapper<BA.ResumableSub> {
	}

	public static Object Sender(BA ba) {
		return ba.getSender();
	}

	/** Opens an activity module (given by its class) or sends an intent. */
	public static void StartActivity(BA ba, Object target) {
		WeakReference<BA> current = ba.sharedProcessBA.activityBA;
		android.content.Context from = current != null && current.get() != null ? current.get().context : BA.applicationContext;
		Intent intent = target instanceof Intent ? (Intent) target : new Intent(from, (Class<?>) target);
		if (!(from instanceof android.app.Activity))
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		from.startActivity(intent);
	}

	public static char Chr(int code) {
		return (char) code;
	}

	/** "" gives the value as text; "m.n" a number with at least m integer and at most n decimal digits. */
	public static String SmartStringFormatter(String format, Object value) {
		if (format.length() == 0)
			return BA.ObjectToString(value);
		// Only the empty and numeric formats are handled here. A word format, such as the date,
		// time or xml formats of B4A smart strings, reaches parseInt in this stub and throws
		// NumberFormatException.
		String[] parts = format.split("\\.");
		NumberFormat nf = NumberFormat.getInstance(BA.cul);
		nf.setMinimumIntegerDigits(Integer.parseInt(parts[0]));
		nf.setMaximumFractionDigits(parts.length > 1 ? Integer.parseInt(parts[1]) : 0);
		return nf.format(BA.ObjectToNumber(value));
	}

	public static void ProgressDialogShow2(BA ba, CharSequence text, boolean cancelable) {
		ProgressDialogHide();
		progress = ProgressDialog.show(ba.context, "", text, true, cancelable);
	}

	public static void ProgressDialogHide() {
		if (progress != null)
			progress.dismiss();
		progress = null;
	}

	public static void LogImpl(String id, String message, int color) {
		Log.i("B4A", message);
	}

	public static Object LastException(BA ba) {
		return ba.getLastException();
	}

	public static boolean IsNumber(String text) {
		try {
			Double.parseDouble(text.trim());
			return true;
		} catch (NumberFormatException e) {
			return false;
		}
	}

	public static long Round(double d) {
		return Math.round(d);
	}

	public static int DipToCurrent(int dip) {
		return (int) (dip * Density);
	}

	public static void Sleep(final BA ba, final BA.ResumableSub rsub, int milliseconds) {
		BA.handler.postDelayed(new Runnable() {
			public void run() {
				try {
					rsub.resume(ba, null);
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
			}
		}, milliseconds);
	}

	/** The next raise of event by sender resumes rsub with the event's params instead of calling the sub. */
	public static void WaitFor(String event, BA ba, BA.ResumableSub rsub, Object sender) {
		ba.waitFor(event, rsub, sender);
	}

	/** A sub ends by leaving its loop; no caller waits for the value. */
	public static void ReturnFromResumableSub(BA.ResumableSub rsub, Object value) {
	}

	public static void ToastMessageShow(CharSequence message, boolean longDuration) {
		Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
	}

	public static void Msgbox(CharSequence message, CharSequence title, BA ba) {
		Msgbox.show(ba, message, title, "OK", "", "", null);
	}

	public static int Msgbox2(CharSequence message, CharSequence title, String positive, String cancel,
			String negative, Bitmap icon, BA ba) {
		return Msgbox.show(ba, message, title, positive, cancel, negative, icon);
	}

	public static AbsObjectWrapper<Bitmap> LoadBitmap(String dir, String fileName) throws IOException {
		AbsObjectWrapper<Bitmap> bitmap = new AbsObjectWrapper<Bitmap>();
		InputStream in = dir.equals(File.getDirAssets()) ? BA.applicationContext.getAssets().open(fileName)
				: new FileInputStream(new java.io.File(dir, fileName));
		try {
			bitmap.setObject(BitmapFactory.decodeStream(in));
		} finally {
			in.close();
		}
		return bitmap;
	}
}
