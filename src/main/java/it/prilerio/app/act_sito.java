/*
 * Shows the online shop's site: layout lay_sito is loaded and starter._id_esercizio is passed to
 * its WebView. The globals event runs _globals, which gives the current instance an empty
 * WebViewWrapper. activity_create then loads the layout and calls LoadUrl on that wrapper, so the
 * two events must come in that order. The static subs reach instance state only through
 * mostCurrent, so they always act on the newest instance.
 */
package it.prilerio.app;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.WebViewWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class act_sito extends Activity implements B4AActivity{
	/**
	 * Set by each onCreate; a newer instance replaces it, and the identity checks in
	 * afterFirstLayout then stop the older one.
	 */
	public static act_sito mostCurrent;
	static boolean afterFirstLayout;
	static boolean isFirst = true;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;

	@Override
	 public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
        if (processBA == null) {
		    processBA = new BA(this.getApplicationContext(), null, null, "", "it.prilerio.app.act_sito");
			processBA.loadHtSubs(this.getClass());
	        BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        }
       	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
       	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);
	}
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout || mostCurrent == null)
				return;
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Pins the params to the measured height and width.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "", "it.prilerio.app.act_sito");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        // For the first activity of the process this resets starter's fields; later calls do
        // nothing.
        main.initializeProcessGlobals();
        processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
        BA.LogInfo("** Activity (act_sito) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Set false after the first create, so activity_create receives false for later instances
		// in this process.
		isFirst = false;
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        processBA.raiseEvent(null, "activity_resume");
	}
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
    public static Class<?> getObject() {
		return act_sito.class;
	}

/**
 * Null until _globals sets it, which must happen before _activity_create uses it.
 */
public WebViewWrapper _webview1 = null;

public static String  _globals() throws Exception{
mostCurrent._webview1 = new WebViewWrapper();
return "";
}
// Opens the online shop's address in the page's WebView.
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("lay_sito",mostCurrent.activityBA);
// The value is passed unchanged, with no check and no added scheme, so it must already be a full
// URL.
mostCurrent._webview1.LoadUrl(starter._id_esercizio);
return "";
}
}
