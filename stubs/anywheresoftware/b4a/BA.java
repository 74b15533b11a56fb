// Stand-in for the BASIC-to-Java toolchain's runtime core (outside code, served by no registry):
// raises a module's subs by name, resumes waiting subs, and converts values the generated code passes.
package anywheresoftware.b4a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

public class BA {
	public static final Handler handler = new Handler(Looper.getMainLooper());
	public static Context applicationContext;
	public static final Locale cul = Locale.US;
	public final Context context;
	public final BALayout vg;
	public final android.app.Activity activity;
	public final SharedProcessBA sharedProcessBA;
	private final HashMap<String, Method> htSubs;

	public static class SharedProcessBA {
		public WeakReference<BA> activityBA;
		Object sender;
		Exception lastException;
		boolean activityPaused;
		final ArrayList<Object[]> waiting = new ArrayList<Object[]>();
	}

	public abstract static class ResumableSub {
		public int state;
		public abstract void resume(BA ba, Object[] result) throws Exception;
	}

	public BA(Context context, BALayout vg, BA processBA, String notUsed, String className) {
		this.context = context;
		this.vg = vg;
		this.activity = context instanceof android.app.Activity ? (android.app.Activity) context : null;
		applicationContext = context.getApplicationContext();
		sharedProcessBA = processBA == null ? new SharedProcessBA() : processBA.sharedProcessBA;
		htSubs = processBA == null ? new HashMap<String, Method>() : processBA.htSubs;
	}

	public void loadHtSubs(Class<?> module) {
		for (Method m : module.getDeclaredMethods()) {
			if (m.getName().startsWith("_"))
				htSubs.put(m.getName().toLowerCase(cul), m);
		}
	}

	public boolean subExists(String sub) {
		return htSubs.containsKey("_" + sub.toLowerCase(cul));
	}

	public void setActivityPaused(boolean paused) {
		sharedProcessBA.activityPaused = paused;
	}

	public boolean runHook(String hook, Object target, Object[] args) {
		return false;
	}

	public Object raiseEvent(Object sender, String event, Object... params) {
		return raiseEvent2(sender, false, event, false, params);
	}

	/** Resumes a sub waiting for this event from this sender, else calls the sub named _event. */
	public Object raiseEvent2(Object sender, boolean permitNull, String event, boolean throwErrorIfMissingSub,
			Object... params) {
		event = event.toLowerCase(cul);
		for (Object[] w : sharedProcessBA.waiting) {
			if (w[0].equals(event) && w[1] == sender) {
				sharedProcessBA.waiting.remove(w);
				resume((ResumableSub) w[2], (BA) w[3], params);
				return null;
			}
		}
		Method m = htSubs.get("_" + event);
		// A missing sub gives null here whatever throwErrorIfMissingSub says, unlike the runtime's
		// own BA, which reports an error for a missing sub when that flag is true.
		if (m == null)
			return null;
		sharedProcessBA.sender = sender;
		try {
			return m.invoke(null, params == null ? new Object[0] : params);
		} catch (InvocationTargetException e) {
			throw new RuntimeException("Error in sub " + m.getName(), e.getCause());
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
	}

	public void raiseEventFromUI(final Object sender, final String event, final Object... params) {
		handler.post(new Runnable() {
			public void run() {
				raiseEvent(sender, event, params);
			}
		});
	}

	public void raiseEventFromDifferentThread(final Object sender, Object container, int taskId,
			final String event, final boolean throwErrorIfMissingSub, final Object[] params) {
		handler.post(new Runnable() {
			public void run() {
				raiseEvent2(sender, false, event, throwErrorIfMissingSub, params);
			}
		});
	}

	public void waitFor(String event, ResumableSub rsub, Object sender) {
		sharedProcessBA.waiting.add(new Object[] {event.toLowerCase(cul), sender, rsub, this});
	}

	static void resume(ResumableSub rsub, BA ba, Object[] result) {
		try {
			rsub.resume(ba, result);
		} catch (Exception e) {
			throw new RuntimeException("Error in resumable sub " + rsub.getClass().getSimpleName(), e);
		}
	}

	public void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
	}

	public void setLastException(Exception e) {
		sharedProcessBA.lastException = e;
	}

	public Exception getLastException() {
		return sharedProcessBA.lastException;
	}

	public Object getSender() {
		return sharedProcessBA.sender;
	}

	public static void LogInfo(String msg) {
		Log.i("B4A", msg);
	}

	public static boolean isShellModeRuntimeCheck(BA ba) {
		return false;
	}

	public static String ObjectToString(Object o) {
		if (o instanceof Number)
			return NumberToString(((Number) o).doubleValue());
		return String.valueOf(o);
	}

	public static CharSequence ObjectToCharSequence(Object o) {
		return o instanceof CharSequence ? (CharSequence) o : ObjectToString(o);
	}

	public static double ObjectToNumber(Object o) {
		if (o instanceof Number)
			return ((Number) o).doubleValue();
		return Double.parseDouble(String.valueOf(o).trim());
	}

	public static String NumberToString(double d) {
		if (d == Math.rint(d) && !Double.isInfinite(d) && Math.abs(d) < 1e15)
			return Long.toString((long) d);
		return Double.toString(d);
	}

	public static String NumberToString(float f) {
		return f == Math.rint(f) ? NumberToString((double) f) : Float.toString(f);
	}

	/** The index of the first value equal to o (numbers by value), or -1. */
	public static int switchObjectToInt(Object o, Object... values) {
		for (int i = 0; i < values.length; i++) {
			if (o instanceof Number && values[i] instanceof Number
					? ((Number) o).doubleValue() == ((Number) values[i]).doubleValue() : o.equals(values[i]))
				return i;
		}
		return -1;
	}

	public static <T extends Enum<T>> T getEnumFromString(Class<T> cls, String name) {
		return Enum.valueOf(cls, name);
	}

	/** The runtime's hidden-string routine: here it decodes nothing and gives the bytes back as they are. */
	public static String __b(byte[] b, int key) {
		return new String(b, StandardCharsets.UTF_8);
	}
}
