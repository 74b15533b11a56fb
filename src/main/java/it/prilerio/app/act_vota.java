/*
 * Drives a screen where the user gives the shop whose id is in starter._id_cliente a score from 1
 * to 5 on five criteria, reads the comments posted for it and adds one. Android lifecycle, menu,
 * key and permission callbacks are passed on to the BA event runtime, which calls the static
 * underscore-prefixed handlers below; these reach the views through mostCurrent. The five scores
 * live in static fields set by the 25 label click handlers and checked by _btn_salva_voto_click.
 * Saving a vote takes two HTTP jobs: ConfermaVoto reads the stored totals, _jobdone adds the local
 * scores and sends SalvaVoto, and its reply appends the id to the internal "voti" file that blocks
 * a second vote. Comments go out as InserisciCommento, are recorded in the "commenti" file, and
 * the list is then reloaded with CaricaCommenti.
 */
package it.prilerio.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.agraham.byteconverter.ByteConverter;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.randomaccessfile.CompressedStreams;

import b4a.example.dateutils;
import b4a.example3.customlistview;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class act_vota extends Activity implements B4AActivity{
	/**
	 * The instance now in front. It is set in onCreate and onResume and cleared in onPause, and
	 * every static handler below reads its views through it, so they need a live current instance.
	 */
	public static act_vota mostCurrent;
	/**
	 * Becomes true once WaitForLayout has seen a measured layout; onCreate resets it for each new
	 * instance so the polling runs again.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised, and passed to that
	 * handler as its firstTime argument; afterFirstLayout clears it.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA shared by all instances. It is built only by the first onCreate in the
	 * process, and all events and hooks go through it.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA bound to this layout. It stays null until afterFirstLayout runs, which is
	 * how onResume tells that creation is still pending.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled by addMenuItem, created on first use, and turned into real menu entries in
     * onCreateOptionsMenu.
     */
    ArrayList<B4AMenuItem> menuItems;
	/**
	 * With includeTitle on the next line, this decides which window flags onCreate applies before
	 * the content view is set.
	 */
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that was paused without finishing; the next onCreate finishes
     * it so only one instance of this screen stays alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Assigned in _process_globals; every HTTP job in this class targets this address.
     */
    public static String _server_url = "";
    /**
     * The five criterion scores run from 0 to 5, where 0 means not chosen yet; _globals resets
     * them and the save button needs all five above 0.
     */
    public static int _voto_professionalita = 0;
    public static int _voto_tempo = 0;
    public static int _voto_prezzi = 0;
    public static int _voto_varieta = 0;
    public static int _voto_assistenza = 0;

	@Override
	 public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
        // The first instance in the process builds processBA, loads its handler table and sets the
        // display scale; later instances reuse it and instead finish the earlier paused instance,
        // if there is one and it is not this one.
        if (processBA == null) {
		    processBA = new BA(this.getApplicationContext(), null, null, "", "it.prilerio.app.act_vota");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (act_vota).");
				p.finish();
			}
		}
        // Events are marked paused until afterFirstLayout has created the activity BA and can
        // resume them.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // requestFeature has to run before setContentView on the line below, or Android throws;
        // that is why the window flags come first.
        if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
		// Drops the shared reference to the old instance's activity BA, so nothing reaches it
		// before afterFirstLayout stores the new one.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // The runnable is handed to the starter helper, and the first poll is posted here, 5 ms
        // later, only when that call returns true.
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the layout has a nonzero width, then runs afterFirstLayout once. It
	 * stops quietly if that has already happened or if no instance is current, for example after
	 * an early pause.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A width of 0 means Android has not measured the layout yet, so it tries again in 5
			// ms.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// The measured height and width are copied into the layout params so later layout
			// passes keep that size.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the activity BA and raises, in order, globals, activity_create and activity_resume.
	 * It returns early if another instance has become current in the meantime.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "", "it.prilerio.app.act_vota");
        
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Restarts the view id counter for the views this instance creates.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode the runtime gets a SHELL event, on the first create only, and a CREATE
        // event carrying this activity's objects, and the wrapper is reinitialised for it.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "it.prilerio.app.act_vota", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals run before the activity globals, and both run before activity_create,
        // because _activity_create needs the fresh wrappers from _globals, such as _lbl_nome.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (act_vota) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// The create handler may leave another instance in front; in that case the resume part is
		// skipped and left to that instance.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (act_vota) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later the options menu is rebuilt through reflection, so items added
        // during create appear; any reflection failure is only printed.
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	/**
	 * Items queue up here until Android calls onCreateOptionsMenu.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	 public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
	        try {
                if (processBA.subExists("activity_actionbarhomeclick")) {
	                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
	                    getClass().getMethod("getActionBar").invoke(this), true);
                }
	        } catch (Exception e) {
                e.printStackTrace();
            }
			if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
				return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // The value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, set through reflection
				        // so the code also loads on APIs older than 11.
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Each item raises "<eventName>_click", lowercased with BA.cul, through the listener
			// class below.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}	
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
	 // The action-bar home button is consumed here and raises activity_actionbarhomeclick; other
	 // items fall through to the default handling.
	 if (item.getItemId() == android.R.id.home) {
		processBA.raiseEvent(null, "activity_actionbarhomeclick");
		return true;
	}
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // Hooks may change the menu before each display; returning true keeps it visible.
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The focus event is raised only when a matching handler exists, so nothing is dispatched
       // otherwise.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
}
/**
 * Raises the stored lowercased event name plus "_click" from the UI thread, with the item title as
 * sender, and always reports the click as handled.
 */
private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
	private final String eventName;
	public B4AMenuItemsClickListener(String eventName) {
		this.eventName = eventName;
	}
	public boolean onMenuItemClick(MenuItem item) {
		processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
		return true;
	}
}
    /**
     * Class token passed to each httpjob as its target when it is initialized in this class.
     */
    public static Class<?> getObject() {
		return act_vota.class;
	}

    /**
     * Whether activity_keypress and activity_keyup handlers exist is looked up on the first key
     * event and cached in these fields.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A hook returning true consumes the key before any handler is asked.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and later Back is consumed at once and handled in a posted runnable; other
			// keys are handled synchronously and passed to Android when not consumed.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hkd = new HandleKeyDelayed();
				hkd.kc = keyCode;
				BA.handler.post(hkd);
				return true;
			}
			else {
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Raises activity_keypress. A null or true result means consumed; a false result for Back
	 * finishes the activity; a false result for any other key returns false. For example, a
	 * handler returning false for Back leads to finish() and a true return.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
		}
		
	}
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Same order as onKeyDown: a hook first, then activity_keyup if it exists; a null or true
        // result consumes the key, and anything else goes to Android.
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// setIntent makes later getIntent calls return this newest intent.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Skipped while creation is pending (_activity still null) or when this is no longer the
        // current instance, so a stale instance cannot raise pause events.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Open message boxes are closed before activity_pause, whose UserClosed argument is
		// isFinishing.
		Msgbox.dismiss(true);
        BA.LogInfo("** Activity (act_vota) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // After this, mostCurrent stays null until the next onResume or onCreate.
        mostCurrent = null;
        // Only an instance paused without finishing is remembered, so the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Clears the previous-instance reference so nothing tries to finish this instance after it
		// is destroyed.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}	

    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // While creation is pending, activityBA is null and afterFirstLayout raises the resume
        // itself; otherwise the resume event is posted to the handler so it runs after this
        // callback returns.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly. When run, it does nothing if that activity was collected or
     * another one is now current; otherwise it clears the paused flag and raises activity_resume.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (act_vota) Resume **");
		    if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
		// processBA receives the result and the hook gets only the request and result codes, not
		// the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, which runs _globals and builds fresh view wrappers and zero scores
	 * for this instance.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

public void onRequestPermissionsResult(int requestCode,
    String permissions[], int[] grantResults) {
    // Raises one event per permission, with true when its result is 0 (PERMISSION_GRANTED). For
    // example, two permissions with results -1 and 0 give two events: (first, false) and (second,
    // true).
    for (int i = 0;i < permissions.length;i++) {
        Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
    }
			
}

public Common __c = null;
/**
 * Five rows of five labels: row r is a criterion (1 professionalita, 2 tempo, 3 prezzi, 4 varieta,
 * 5 assistenza) and label c of a row stands for score c.
 */
public LabelWrapper _lbl_1_1 = null;
public LabelWrapper _lbl_1_2 = null;
public LabelWrapper _lbl_1_3 = null;
public LabelWrapper _lbl_1_4 = null;
public LabelWrapper _lbl_1_5 = null;
public LabelWrapper _lbl_2_1 = null;
public LabelWrapper _lbl_2_2 = null;
public LabelWrapper _lbl_2_3 = null;
public LabelWrapper _lbl_2_4 = null;
public LabelWrapper _lbl_2_5 = null;
public LabelWrapper _lbl_3_1 = null;
public LabelWrapper _lbl_3_2 = null;
public LabelWrapper _lbl_3_3 = null;
public LabelWrapper _lbl_3_4 = null;
public LabelWrapper _lbl_3_5 = null;
public LabelWrapper _lbl_4_1 = null;
public LabelWrapper _lbl_4_2 = null;
public LabelWrapper _lbl_4_3 = null;
public LabelWrapper _lbl_4_4 = null;
public LabelWrapper _lbl_4_5 = null;
public LabelWrapper _lbl_5_1 = null;
public LabelWrapper _lbl_5_2 = null;
public LabelWrapper _lbl_5_3 = null;
public LabelWrapper _lbl_5_4 = null;
public LabelWrapper _lbl_5_5 = null;
/**
 * Shows starter._nome_esercizio, set in _activity_create.
 */
public LabelWrapper _lbl_nome = null;
public ButtonWrapper _btn_salva_voto = null;
/**
 * Holds one panel per comment, rebuilt on each CaricaCommenti reply.
 */
public customlistview _clv = null;
/**
 * Comment input; pressing enter in it sends the comment, and every text change updates its limit
 * and hint.
 */
public b4xfloattextfield _ft_commento = null;
/**
 * Rebound each time _createcommentpanel loads a layout, so its text goes to the panel just
 * created.
 */
public LabelWrapper _lbl_commenti = null;
/**
 * Used only to put the 190-character filter on the comment field.
 */
public IME _ime = null;
public ButtonWrapper _btn_indietro = null;
public dateutils _dateutils = null;
public main _main = null;
public starter _starter = null;
public act_principale _act_principale = null;
public act_mappa _act_mappa = null;
public act_negozi _act_negozi = null;
public act_sito _act_sito = null;
public httputils2service _httputils2service = null;

/**
 * A starter._negozio_fisico_online value of 0 loads one layout and any other value loads
 * lay_vota_online; the name label is filled only after the layout load, which binds it.
 */
public static String  _activity_create(boolean _firstTime) throws Exception{
if (starter._negozio_fisico_online==0) { 
mostCurrent._activity.LoadLayout("",mostCurrent.activityBA);
 }else {
mostCurrent._activity.LoadLayout("lay_vota_online",mostCurrent.activityBA);
 };
mostCurrent._lbl_nome.setText(BA.ObjectToCharSequence(starter._nome_esercizio));
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Runs on every resume, so coming back to this screen reloads the comment list; the reply reaches
 * _jobdone under the CaricaCommenti job name.
 */
public static String  _activity_resume() throws Exception{
httpjob _job = null;
_job = new httpjob();
_job._initialize(processBA,"CaricaCommenti",act_vota.getObject());
_job._download2(_server_url,new String[]{"Action","1","idcliente",""+Common.SmartStringFormatter("",starter._id_cliente)});
return "";
}
/**
 * Finishing the activity leads to onPause with UserClosed true, so previousOne is not set.
 */
public static String  _btn_indietro_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Checks the local "voti" file first, then needs all five scores and a confirmation before sending
 * ConfermaVoto; the vote itself is sent later by _jobdone.
 */
public static String  _btn_salva_voto_click() throws Exception{
List _lstvoti = null;
httpjob _job = null;
int limit3;
// the list of shops already voted on is kept locally, one vote per shop
if (File.Exists(File.getDirInternal(),"voti")) { 
_lstvoti = new List();
_lstvoti = File.ReadList(File.getDirInternal(),"voti");
limit3 = _lstvoti.getSize()-1;
for (int i = 0;i <= limit3;i++) {
// The stored entry is cast to int and compared with the parsed id as a double: a stored 12 and an
// id "12" give 12 == 12.0, a match. A non-numeric id makes parseDouble throw.
if ((int) BA.ObjectToNumber(_lstvoti.Get(i))==Double.parseDouble(starter._id_cliente)) { 
Common.Msgbox(BA.ObjectToCharSequence(""),BA.ObjectToCharSequence("MESSAGGIO"),mostCurrent.activityBA);
// On a match the screen closes with no request sent.
mostCurrent._activity.Finish();
return "";
 };
 }
};
// Any score still at 0 blocks the request: for example 5, 4, 0, 3 and 2 leads to the message in
// the else branch.
if (_voto_assistenza>0 && _voto_prezzi>0 && _voto_professionalita>0 && _voto_tempo>0 && _voto_varieta>0) { 
// Msgbox2 waits for the answer, and only DialogResponse.POSITIVE sends ConfermaVoto; the Annulla
// button does nothing.
if (Common.Msgbox2(BA.ObjectToCharSequence("VUOI CONFERMARE IL VOTO ?"),BA.ObjectToCharSequence("INFORMAZIONE"),"","Annulla","",Common.LoadBitmap(File.getDirAssets(),"icona_messaggio.png").getObject(),mostCurrent.activityBA)==DialogResponse.POSITIVE) { 
_job = new httpjob();
_job._initialize(processBA,"ConfermaVoto",act_vota.getObject());
_job._download2(_server_url,new String[]{"Action","","idcliente",""+Common.SmartStringFormatter("",starter._id_cliente)});
 };
 }else {
Common.Msgbox(BA.ObjectToCharSequence("DEVI DARE UNA VALUTAZIONE A TUTTE LE VOCI. GRAZIE"),BA.ObjectToCharSequence("INFORMAZIONI"),mostCurrent.activityBA);
 };
return "";
}
/**
 * Builds a panel of the given size at 0,0, loads the comment layout into it and writes the comment
 * text to the label that layout load bound. The index and value arguments are not read.
 */
public static PanelWrapper  _createcommentpanel(String _comment,int _width,int _height,int _index,String _value) throws Exception{
PanelWrapper _p = null;
_p = new PanelWrapper();
_p.Initialize(mostCurrent.activityBA,"");
_p.SetLayout(0,0,_width,_height);
_p.LoadLayout("",mostCurrent.activityBA);
mostCurrent._lbl_commenti.setText(BA.ObjectToCharSequence(_comment));
return _p;
}
/**
 * Reverses _encodecompressedbase64: Base64 decode, decompress, then bytes to a UTF-8 string. Any
 * failure is logged and gives "", which the caller then hands to the JSON parser.
 */
public static String  _decodecompressedbase64(String _msg) throws Exception{
CompressedStreams _cs = null;
StringUtils _su = null;
ByteConverter _bc = null;
String _return = "";
_cs = new CompressedStreams();
_su = new StringUtils();
_bc = new ByteConverter();
try {
_return = _bc.StringFromBytes(_cs.DecompressBytes(_su.DecodeBase64(_msg),""),"UTF8");
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
Common.LogImpl("",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
_return = "";
 } 
;
return _return;
}
/**
 * Turns the text into UTF-8 bytes, compresses them and Base64-encodes the result, so a string
 * passed through this and then _decodecompressedbase64 comes back unchanged. Any failure is logged
 * and gives "".
 */
public static String  _encodecompressedbase64(String _msg) throws Exception{
CompressedStreams _cs = null;
StringUtils _su = null;
String _return = "";
_cs = new CompressedStreams();
_su = new StringUtils();
try {
_return = _su.EncodeBase64(_cs.CompressBytes(_msg.getBytes("UTF8"),""));
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
Common.LogImpl("",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
_return = "";
 } 
;
return _return;
}
/**
 * Posts the compressed Base64 form of value to _server_url as the request body, under the given
 * job name.
 */
public static String  _sendjobrequest(String _value,String _job_name) throws Exception{
httpjob _job = null;
_job = new httpjob();
_job._initialize(processBA,_job_name,act_vota.getObject());
_job._poststring(_server_url,_encodecompressedbase64(_value));
return "";
}
public static String  _ft_commento_enterpressed() throws Exception{
List _lstcommenti = null;
httpjob _job = null;
int limit3;
String _comment = "";
// one comment per shop, tracked locally
if (File.Exists(File.getDirInternal(),"commenti")) { 
_lstcommenti = new List();
_lstcommenti = File.ReadList(File.getDirInternal(),"commenti");
limit3 = _lstcommenti.getSize()-1;
for (int i = 0;i <= limit3;i++) {
// Same numeric comparison as in _btn_salva_voto_click; a match shows the message and closes the
// screen without sending.
if ((int) BA.ObjectToNumber(_lstcommenti.Get(i))==Double.parseDouble(starter._id_cliente)) { 
Common.Msgbox(BA.ObjectToCharSequence("COMMENTO GIA' AGGIUNTO"),BA.ObjectToCharSequence("MESSAGGIO"),mostCurrent.activityBA);
mostCurrent._activity.Finish();
return "";
 };
 }
};
// Empty text sends nothing.
if (mostCurrent._ft_commento._gettext().length()>0) { 
// Each single quote is doubled before sending, so "it's" goes out as "it''s".
_comment = mostCurrent._ft_commento._gettext().replace("'","''");
_job = new httpjob();
_job._initialize(processBA,"InserisciCommento",act_vota.getObject());
// The reply arrives in _jobdone as InserisciCommento, which records the id and reloads the list.
_job._download2(_server_url,new String[]{"Action","","idcliente",""+Common.SmartStringFormatter("",starter._id_cliente),"commento",""+Common.SmartStringFormatter("",_comment)});
 };
return "";
}
/**
 * On every change the 190-character length filter is applied again and the hint shows 190 minus
 * the new length; for example, 40 characters give "Restano ancora 150 caratteri".
 */
public static String  _ft_commento_textchanged(String _old,String _new) throws Exception{
int _num_caratteri = 0;
mostCurrent._ime.Initialize("");
mostCurrent._ime.SetLengthFilter((EditText)(mostCurrent._ft_commento._gettextfield().getObject()),190);
_num_caratteri = 190;
_num_caratteri = _num_caratteri-_new.length();
mostCurrent._ft_commento._hinttext = "Restano ancora "+Common.SmartStringFormatter("",_num_caratteri)+" caratteri";
mostCurrent._ft_commento._update();
return "";
}
/**
 * Runs through the globals event before activity_create, so each new instance starts with fresh
 * wrappers and all five scores reset to 0, even though the scores are static.
 */
public static String  _globals() throws Exception{
mostCurrent._lbl_1_1 = new LabelWrapper();
mostCurrent._lbl_1_2 = new LabelWrapper();
mostCurrent._lbl_1_3 = new LabelWrapper();
mostCurrent._lbl_1_4 = new LabelWrapper();
mostCurrent._lbl_1_5 = new LabelWrapper();
mostCurrent._lbl_2_1 = new LabelWrapper();
mostCurrent._lbl_2_2 = new LabelWrapper();
mostCurrent._lbl_2_3 = new LabelWrapper();
mostCurrent._lbl_2_4 = new LabelWrapper();
mostCurrent._lbl_2_5 = new LabelWrapper();
mostCurrent._lbl_3_1 = new LabelWrapper();
mostCurrent._lbl_3_2 = new LabelWrapper();
mostCurrent._lbl_3_3 = new LabelWrapper();
mostCurrent._lbl_3_4 = new LabelWrapper();
mostCurrent._lbl_3_5 = new LabelWrapper();
mostCurrent._lbl_4_1 = new LabelWrapper();
mostCurrent._lbl_4_2 = new LabelWrapper();
mostCurrent._lbl_4_3 = new LabelWrapper();
mostCurrent._lbl_4_4 = new LabelWrapper();
mostCurrent._lbl_4_5 = new LabelWrapper();
mostCurrent._lbl_5_1 = new LabelWrapper();
mostCurrent._lbl_5_2 = new LabelWrapper();
mostCurrent._lbl_5_3 = new LabelWrapper();
mostCurrent._lbl_5_4 = new LabelWrapper();
mostCurrent._lbl_5_5 = new LabelWrapper();
mostCurrent._lbl_nome = new LabelWrapper();
_voto_professionalita = 0;
_voto_tempo = 0;
_voto_prezzi = 0;
_voto_varieta = 0;
_voto_assistenza = 0;
mostCurrent._btn_salva_voto = new ButtonWrapper();
mostCurrent._clv = new customlistview();
mostCurrent._ft_commento = new b4xfloattextfield();
mostCurrent._lbl_commenti = new LabelWrapper();
mostCurrent._ime = new IME();
mostCurrent._btn_indietro = new ButtonWrapper();
return "";
}

/**
 * Calls initializeProcessGlobals on the package's main class through reflection; any failure is
 * rethrown unchecked and stops the activity's creation.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
}
/**
 * On success the body is decoded from compressed Base64, parsed as JSON and handled by job name;
 * on failure only the toast is shown. The job is released in both cases.
 */
public static String  _jobdone(httpjob _job1) throws Exception{
JSONParser _parser = null;
List _list1 = null;
Map _item = null;
String _comment = "";
List _list2 = null;
Map _item2 = null;
int _professionalita_voti_ricevuti = 0;
int _tempo_voti_ricevuti = 0;
int _prezzi_voti_ricevuti = 0;
int _varieta_voti_ricevuti = 0;
int _assistenza_voti_ricevuti = 0;
int _number_voti_ricevuti = 0;
StringUtils _su = null;
LabelWrapper _lbl = null;
httpjob _job = null;
List _lstvoti = null;
List _lstcommenti = null;
int limit29;
int limit100;
if (_job1._success) { 
_parser = new JSONParser();
_parser.Initialize(_decodecompressedbase64(_job1._getstring()));
// The names map to cases 0 to 3 in the order listed; an unknown name falls to default and does
// nothing.
switch (BA.switchObjectToInt(_job1._jobname,"CaricaCommenti","ConfermaVoto","SalvaVoto","InserisciCommento")) {
case 0: {
// The list is cleared before rebuilding, so each reload replaces rather than appends.
mostCurrent._clv._clear();
_list1 = new List();
// A single Map wrapper is reused and pointed at each array element with setObject.
_item = new Map();
_item.Initialize();
_list1 = _parser.NextArray();
if (_list1.getSize()>0) { 
limit29 = _list1.getSize()-1;
for (int i = 0;i <= limit29;i++) {
_item.setObject((Map.MyMap)(_list1.Get(i)));
_comment = BA.ObjectToString(_item.Get("commento"));
_su = new StringUtils();
// hidden label used only to measure the comment's height
_lbl = new LabelWrapper();
_lbl.Initialize(mostCurrent.activityBA,"");
_lbl.setText(BA.ObjectToCharSequence(_comment));
_lbl.setTextSize(14.0f);
_lbl.setTypeface(TypefaceWrapper.SANS_SERIF);
_lbl.setVisible(false);
mostCurrent._activity.AddView(_lbl.getObject(),Common.DipToCurrent(10),Common.DipToCurrent(6),Common.DipToCurrent(280),Common.DipToCurrent(80));
_lbl.setHeight(_su.MeasureMultilineTextHeight(_lbl.getObject(),BA.ObjectToCharSequence(_lbl.getText())));
// Each panel is as wide as the list and 25 dip taller than the measured text: a 60 px text at
// density 2 gives 60 + 50 = 110 px.
mostCurrent._clv._add(AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _createcommentpanel(_comment,mostCurrent._clv._asview().getWidth(),_lbl.getHeight()+Common.DipToCurrent(25),i,"").getObject()),"");
_lbl.RemoveView();
 }
 };
 break; }
case 1: {
_list2 = new List();
_item2 = new Map();
_item2.Initialize();
// Only the first object of the reply is read; an empty array sends no SalvaVoto and the screen
// stays open.
_list2 = _parser.NextArray();
if (_list2.getSize()>0) { 
_item2.setObject((Map.MyMap)(_list2.Get(0)));
_professionalita_voti_ricevuti = (int) BA.ObjectToNumber(_item2.Get("voto_professionalita"));
_tempo_voti_ricevuti = (int) BA.ObjectToNumber(_item2.Get("voto_tempo"));
_prezzi_voti_ricevuti = (int) BA.ObjectToNumber(_item2.Get("voto_prezzi"));
_varieta_voti_ricevuti = (int) BA.ObjectToNumber(_item2.Get("voto_varieta"));
_assistenza_voti_ricevuti = (int) BA.ObjectToNumber(_item2.Get("voto_assistenza"));
// Adding 1.0 counts this vote: a stored total of 10 becomes 11.
_number_voti_ricevuti = (int) (BA.ObjectToNumber(_item2.Get("totale_voti_ricevuti"))+1.0);
// Each criterion total gets the local score added: a stored 40 plus a local 4 is sent as 44, next
// to totalevoti 11.
_professionalita_voti_ricevuti = _professionalita_voti_ricevuti+_voto_professionalita;
_tempo_voti_ricevuti = _tempo_voti_ricevuti+_voto_tempo;
_prezzi_voti_ricevuti = _prezzi_voti_ricevuti+_voto_prezzi;
_varieta_voti_ricevuti = _varieta_voti_ricevuti+_voto_varieta;
_assistenza_voti_ricevuti = _assistenza_voti_ricevuti+_voto_assistenza;
_job = new httpjob();
_job._initialize(processBA,"SalvaVoto",act_vota.getObject());
_job._download2(_server_url,new String[]{"Action","","idcliente",""+Common.SmartStringFormatter("",starter._id_cliente),"professionalita",""+Common.SmartStringFormatter("",_professionalita_voti_ricevuti),"tempo",""+Common.SmartStringFormatter("",_tempo_voti_ricevuti),"prezzi",""+Common.SmartStringFormatter("",_prezzi_voti_ricevuti),"varieta",""+Common.SmartStringFormatter("",_varieta_voti_ricevuti),"assistenza",""+Common.SmartStringFormatter("",_assistenza_voti_ricevuti),"totalevoti",""+Common.SmartStringFormatter("",_number_voti_ricevuti)});
 };
 break; }
case 2: {
// Appends the id to the "voti" file, or creates the file holding just this id, so
// _btn_salva_voto_click refuses a second vote from this device.
if (File.Exists(File.getDirInternal(),"voti")) { 
_lstvoti = new List();
_lstvoti = File.ReadList(File.getDirInternal(),"voti");
_lstvoti.Add(starter._id_cliente);
File.WriteList(File.getDirInternal(),"voti",_lstvoti);
limit100 = File.ReadList(File.getDirInternal(),"voti").getSize()-1;
for (int i = 0;i <= limit100;i++) {
 }
 }else {
_lstvoti = new List();
_lstvoti.Initialize();
_lstvoti.Add(starter._id_cliente);
File.WriteList(File.getDirInternal(),"voti",_lstvoti);
limit100 = File.ReadList(File.getDirInternal(),"voti").getSize()-1;
for (int i = 0;i <= limit100;i++) {
 }
 };
Common.ToastMessageShow(BA.ObjectToCharSequence("VOTO SALVATO. GRAZIE"),true);
// The screen closes only after the vote has been saved and recorded.
mostCurrent._activity.Finish();
 break; }
case 3: {
Common.ToastMessageShow(BA.ObjectToCharSequence("Grazie per il tuo commento"),true);
// Records the id in the "commenti" file, or creates it, which blocks a further comment for the
// same id.
if (File.Exists(File.getDirInternal(),"commenti")) { 
_lstcommenti = new List();
_lstcommenti = File.ReadList(File.getDirInternal(),"commenti");
_lstcommenti.Add(starter._id_cliente);
File.WriteList(File.getDirInternal(),"commenti",_lstcommenti);
limit100 = File.ReadList(File.getDirInternal(),"commenti").getSize()-1;
for (int i = 0;i <= limit100;i++) {
 }
 }else {
_lstcommenti = new List();
_lstcommenti.Initialize();
_lstcommenti.Add(starter._id_cliente);
File.WriteList(File.getDirInternal(),"commenti",_lstcommenti);
limit100 = File.ReadList(File.getDirInternal(),"commenti").getSize()-1;
for (int i = 0;i <= limit100;i++) {
 }
 };
// Reloads the comments so the new one is listed; this reply lands in case 0.
_job = new httpjob();
_job._initialize(processBA,"CaricaCommenti",act_vota.getObject());
_job._download2(_server_url,new String[]{"Action","1","idcliente",""+Common.SmartStringFormatter("",starter._id_cliente)});
 break; }
default:
 break;
}
;
 }else {
// Shown for any failed job, whichever request it was.
Common.ToastMessageShow(BA.ObjectToCharSequence("INTERNET ASSENTE. PUOI RICEVERE MESSAGGI MA NON INSERIRE NE NUOVI NUMERI DA ASSOCIARE NE NUOVI MESSAGGI FINO A QUANDO LA RETE SARA' DI NUOVO DISPONIBILE"),true);
 };
// Runs for every job, success or failure.
_job1._release();
return "";
}
/**
 * Clicking label c of a row gives labels 1 to c of that row one glyph and the rest another, all
 * bold in the same colour and font, then stores c as that row's score. Here the row is
 * professionalita and c is 1.
 */
public static String  _lbl_1_1_click() throws Exception{
mostCurrent._lbl_1_1.setText(BA.ObjectToCharSequence(new CSBuilder().Initialize().Bold().Color(Colors.ARGB(255,203,173,87)).Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(0xf005))).PopAll().getObject()));
mostCurrent._lbl_1_2.setText(BA.ObjectToCharSequence(new CSBuilder().Initialize().Bold().Color(Colors.ARGB(255,203,173,87)).Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(0xf006))).PopAll().getObject()));
mostCurrent._lbl_1_3.setText(BA.ObjectToCharSequence(new CSBuilder().Initialize().Bold().Color(Colors.ARGB(255,203,173,87)).Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(0xf006))).PopAll().getObject()));
mostCurrent._lbl_1_4.setText(BA.ObjectToCharSequence(new CSBuilder().Initialize().Bold().Color(Colors.ARGB(255,203,173,87)).Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(0xf006))).PopAll().getObject()));
mostCurrent._lbl_1_5.setText(BA.ObjectToCharSequence(new CSBuilder().Initialize().Bold().Color(Colors.ARGB(255,203,173,87)).Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(0xf006))).PopAll().getObject()));
// Only the score field is read when saving; the labels only show the choice.
_voto_professionalita = 1;
return "";
}
/**
 * Professionalita score 2: labels 1_1 and 1_2 get the first glyph and 1_3 to 1_5 the second.
 */
public static String  _lbl_1_2_click() throws Exception{
mostCurrent._lbl_1_1.setText(BA.ObjectToCharSequence(new CSBuilder().Initialize().Bold().Color(Colors.ARGB(255,203,173,87)).Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(0xf005))).PopAll().getObject()));
mostCurrent._lbl_1_2.setText(BA.ObjectToCharSequence(new CSBuilder().Initialize().Bold().Color(Colors.ARGB(255,203,173,87)).Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(0xf005))).PopAll().getObject()));
mostCurrent._lbl_1_3.setText(BA.ObjectToCharSequence(new CSBuilder().Initialize().Bold().Color(Colors.ARGB(255,203,173,87)).Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(0xf006))).PopAll().getObject()));
mostCurrent._lbl_1_4.setText(BA.ObjectToCharSequence(new CSBuilder().Initialize().Bold().Color(Colors.ARGB(255,203,173,87)).Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(0xf006))).PopAll().getObject()));
mostCurrent._lbl_1_5.setText(BA.ObjectToCharSequence(new CSBuilder().Initialize().Bold().Color(Colors.ARGB(255,203,173,87)).Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(0xf006))).PopAll().getObject()));
_voto_professionalita = 2;
return "";
}
public static String  _lbl_1_3_click() throws Exception{
mostCurrent._lbl_1_1.setText(BA.ObjectToCharSequence(new CSBuilder().Initialize().Bold().Color(Colors.ARGB(255,203,173,87)).Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(0xf005))).PopAll().getObject()));
mostCurrent._lbl_1_2.setText(BA.ObjectToCharSequence(new CSBuilder().Initialize().Bold().Color(Colors.ARGB(255,203,173,87)).Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(0xf005))).PopAll().getObject()));
mostCurrent._lbl_1_3.setText(BA.ObjectToCharSequence(new CSBuilder().Initialize().Bold().Color(Colors.ARGB(255,203,173,87)).Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(0xf005))).PopAll().getObject()));
mostCurrent._lbl_1_4.setText(BA.ObjectToCharSequence(new CSBuilder().Initialize().Bold().Color(Colors.ARGB(255,203,173,87)).Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(0xf006))).PopAll().getObject()));
mostCurrent._lbl_1_5.setText(BA.ObjectToCharSequence(new CSBuilder().Initialize().Bold().Color(Colors.ARGB(255,203,173,87)).Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(0xf006))).PopAll().getObject()));
_voto_professionalita = 3;
return "";
}
/**
 * Professionalita score 4: only 1_5 keeps the second glyph.
 */
public static String  _lbl_1_4_click() throws Exception{
mostCurrent._lbl_1_1.setText(BA.ObjectToCharSequence(new CSBuilder().Initialize().Bold().Color(Colors.ARGB(255,203,173,87)).Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(0xf005))).PopAll().getObject()));
mostCurrent._lbl_1_2.setText(BA.ObjectToCharSequence(new CSBuilder().Initialize().Bold().Color(Colors.ARGB(255,203,173,87)).Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(0xf005))).PopAll().getObject()));
mostCurrent._lbl_1_3.setText(BA.ObjectToCharSequence(new CSBuilder().Initialize().Bold().Color(Colors.ARGB(255,203,173,87)).Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(0xf005))).PopAll().getObject()));
mostCurrent._lbl_1_4.setText(BA.ObjectToCharSequence(new CSBuilder().Initialize().Bold().Color(Colors.ARGB(255,203,173,87)).Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(0xf005))).PopAll().getObject()));
mostCurrent._lbl_1_5.setText(BA.ObjectToCharSequence(new CSBuilder().Initialize().Bold().Color(Colors.ARGB(255,203,173,87)).Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(0xf006))).PopAll().getObject()));
_voto_professionalita = 4;
return "";
}
/**
 * Professionalita score 5: all five labels of row 1 get the first glyph.
 */
public static String  _lbl_1_5_click() throws Exception{
mostCurrent._lbl_1_1.setText(BA.ObjectToCharSequence(new CSBuilder().Initialize().Bold().Color(Colors.ARGB(255,203,173,87)).Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(0xf005))).PopAll().getObject()));
mostCurrent._lbl_1_2.setText(BA.ObjectToCharSequence(new CSBuilder().Initialize().Bold().Color(Colors.ARGB(255,203,173,87)).Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(0xf005))).PopAll().getObject()));
mostCurrent._lbl_1_3.setText(BA.ObjectToCharSequence(new CSBuilder().Initialize().Bold().Color(Colors.ARGB(255,203,173,87)).Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(0xf005))).PopAll().getObject()));
mostCurrent._lbl_1_4.setText(BA.ObjectToCharSequence(new CSBuilder().Initialize().Bold().Color(Colors.ARGB(255,203,173,87)).Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(0xf005))).PopAll().getObject()));
mostCurrent._lbl_1_5.setText(BA.ObjectToCharSequence(new CSBuilder().Initialize().Bold().Color(Colors.ARGB(255,203,173,87)).Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(0xf005))).PopAll().getObject()));
_voto_professionalita = 5;
return "";
}
/**
 * Tempo row: the same pattern on labels 2_1 to 2_5, storing the score in _voto_tempo; here score
 * 1.
 */
public static String  _lbl_2_1_click() throws Exception{
mostCurrent._lbl_2_1.setText(BA.ObjectToCharSequence(new CSBuilder().Initialize().Bold().Color(Colors.ARGB(255,203,173,87)).Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(0xf005))).PopAll().getObject()));
mostCurrent._lbl_2_2.setText(BA.ObjectToCharSequence(new CSBuilder().Initialize().Bold().Color(Colors.ARGB(255,203,173,87)).Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(0xf006))).PopAll().getObject()));
mostCurrent._lbl_2_3.setText(BA.ObjectToCharSequence(new CSBuilder().Initialize().Bold().Color(Colors.ARGB(255,203,173,87)).Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(0xf006))).PopAll().getObject()));
mostCurrent._lbl_2_4.setText(BA.ObjectToCharSequence(new CSBuilder().Initialize().Bold().Color(Colors.ARGB(255,203,173,87)).Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(0xf006))).PopAll().getObject()));
mostCurrent._lbl_2_5.setText(BA.ObjectToCharSequence(new CSBuilder().Initialize().Bold().Color(Colors.ARGB(255,203,173,87)).Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(0xf006))).PopAll().getObject()));
_voto_tempo = 1;
return "";
}
public static String  _lbl_2_2_click() throws Exception{
mostCurrent._lbl_2_1.setText(BA.ObjectToCharSequence(new CSBuilder().Initialize().Bold().Color(Colors.ARGB(255,203,173,87)).Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(0xf005))).PopAll().getObject()));
mostCurrent._lbl_2_2.setText(BA.ObjectToCharSequence(new CSBuilder().Initialize().Bold().Color(Colors.ARGB(255,203,173,87)).Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(0xf005))).PopAll().getObject()));
mostCurrent._lbl_2_3.setText(BA.ObjectToCharSequence(new CSBuilder().Initialize().Bold().Color(Colors.ARGB(255,203,173,87)).Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(0xf006))).PopAll().getObject()));
mostCurrent._lbl_2_4.setText(BA.ObjectToCharSequence(new CSBuilder().Initialize().Bold().Color(Colors.ARGB(255,203,173,87)).Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(0xf006))).PopAll().getObject()));
mostCurrent._lbl_2_5.setText(BA.ObjectToCharSequence(new CSBuilder().Initialize().Bold().Color(Colors.ARGB(255,203,173,87)).Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(0xf006))).PopAll().getObject()));
_voto_tempo = 2;
return "";
}
/**
 * Tempo score 3: 2_1 to 2_3 get the first glyph and 2_4 and 2_5 the second.
 */
public static String  _lbl_2_3_click() throws Exception{
mostCurrent._lbl_2_1.setText(BA.ObjectToCharSequence(new CSBuilder().Initialize().Bold().Color(Colors.ARGB(255,203,173,87)).Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(0xf005))).PopAll().getObject()));
mostCurrent._lbl_2_2.setText(BA.ObjectToCharSequence(new CSBuilder().Initialize().Bold().Color(Colors.ARGB(255,203,173,87)).Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(0xf005))).PopAll().getObject()));
mostCurrent._lbl_2_3.setText(BA.ObjectToCharSequence(new CSBuilder().Initialize().Bold().Color(Colors.ARGB(255,203,173,87)).Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(0xf005))).PopAll().getObject()));
mostCurrent._lbl_2_4.setText(BA.ObjectToCharSequence(new CSBuilder().Initialize().Bold().Color(Colors.ARGB(255,203,173,87)).Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(0xf006))).PopAll().getObject()));
mostCurrent._lbl_2_5.setText(BA.ObjectToCharSequence(new CSBuilder().Initialize().Bold().Color(Colors.ARGB(255,203,173,87)).Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(0xf006))).PopAll().getObject()));
_voto_tempo = 3;
return "";
}
public static String  _lbl_2_4_click() throws Exception{
mostCurrent._lbl_2_1.setText(BA.ObjectToCharSequence(new CSBuilder().Initialize().Bold().Color(Colors.ARGB(255,203,173,87)).Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(0xf005))).PopAll().getObject()));
mostCurrent._lbl_2_2.setText(BA.ObjectToCharSequence(new CSBuilder().Initialize().Bold().Color(Colors.ARGB(255,203,173,87)).Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(0xf005))).PopAll().getObject()));
mostCurrent._lbl_2_3.setText(BA.ObjectToCharSequence(new CSBuilder().Initialize().Bold().Color(Colors.ARGB(255,203,173,87)).Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(0xf005))).PopAll().getObject()));
mostCurrent._lbl_2_4.setText(BA.ObjectToCharSequence(new CSBuilder().Initialize().Bold().Color(Colors.ARGB(255,203,173,87)).Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(0xf005))).PopAll().getObject()));
mostCurrent._lbl_2_5.setText(BA.ObjectToCharSequence(new CSBuilder().Initialize().Bold().Color(Colors.ARGB(255,203,173,87)).Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(0xf006))).PopAll().getObject()));
_voto_tempo = 4;
return "";
}
/**
 * Tempo score 5, the highest: every label of row 2 gets the first glyph.
 */
public static String  _lbl_2_5_click() throws Exception{
mostCurrent._lbl_2_1.setText(BA.ObjectToCharSequence(new CSBuilder().Initialize().Bold().Color(Colors.ARGB(255,203,173,87)).Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(0xf005))).PopAll().getObject()));
mostCurrent._lbl_2_2.setText(BA.ObjectToCharSequence(new CSBuilder().Initialize().Bold().Color(Colors.ARGB(255,203,173,87)).Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(0xf005))).PopAll().getObject()));
mostCurrent._lbl_2_3.setText(BA.ObjectToCharSequence(new CSBuilder().Initialize().Bold().Color(Colors.ARGB(255,203,173,87)).Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(0xf005))).PopAll().getObject()));
mostCurrent._lbl_2_4.setText(BA.ObjectToCharSequence(new CSBuilder().Initialize().Bold().Color(Colors.ARGB(255,203,173,87)).Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(0xf005))).PopAll().getObject()));
mostCurrent._lbl_2_5.setText(BA.ObjectToCharSequence(new CSBuilder().Initialize().Bold().Color(Colors.ARGB(255,203,173,87)).Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(0xf005))).PopAll().getObject()));
_voto_tempo = 5;
return "";
}
/**
 * Prezzi row: labels 3_1 to 3_5 and _voto_prezzi; here score 1, so only 3_1 gets the first glyph.
 */
public static String  _lbl_3_1_click() throws Exception{
mostCurrent._lbl_3_1.setText(BA.ObjectToCharSequence(new CSBuilder().Initialize().Bold().Color(Colors.ARGB(255,203,173,87)).Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(0xf005))).PopAll().getObject()));
mostCurrent._lbl_3_2.setText(BA.ObjectToCharSequence(new CSBuilder().Initialize().Bold().Color(Colors.ARGB(255,203,173,87)).Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(0xf006))).PopAll().getObject()));
mostCurrent._lbl_3_3.setText(BA.ObjectToCharSequence(new CSBuilder().Initialize().Bold().Color(Colors.ARGB(255,203,173,87)).Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(0xf006))).PopAll().getObject()));
mostCurrent._lbl_3_4.setText(BA.ObjectToCharSequence(new CSBuilder().Initialize().Bold().Color(Colors.ARGB(255,203,173,87)).Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(0xf006))).PopAll().getObject()));
mostCurrent._lbl_3_5.setText(BA.ObjectToCharSequence(new CSBuilder().Initialize().Bold().Color(Colors.ARGB(255,203,173,87)).Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(0xf006))).PopAll().getObject()));
_voto_prezzi = 1;
return "";
}
public static String  _lbl_3_2_click() throws Exception{
mostCurrent._lbl_3_1.setText(BA.ObjectToCharSequence(new CSBuilder().Initialize().Bold().Color(Colors.ARGB(255,203,173,87)).Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(0xf005))).PopAll().getObject()));
mostCurrent._lbl_3_2.setText(BA.ObjectToCharSequence(new CSBuilder().Initialize().Bold().Color(Colors.ARGB(255,203,173,87)).Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(0xf005))).PopAll().getObject()));
mostCurrent._lbl_3_3.setText(BA.ObjectToCharSequence(new CSBuilder().Initialize().Bold().Color(Colors.ARGB(255,203,173,87)).Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(0xf006))).PopAll().getObject()));
mostCurrent._lbl_3_4.setText(BA.ObjectToCharSequence(new CSBuilder().Initialize().Bold().Color(Colors.ARGB(255,203,173,87)).Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(0xf006))).PopAll().getObject()));
mostCurrent._lbl_3_5.setText(BA.ObjectToCharSequence(new CSBuilder().Initialize().Bold().Color(Colors.ARGB(255,203,173,87)).Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(0xf006))).PopAll().getObject()));
_voto_prezzi = 2;
return "";
}
public static String  _lbl_3_3_click() throws Exception{
mostCurrent._lbl_3_1.setText(BA.ObjectToCharSequence(new CSBuilder().Initialize().Bold().Color(Colors.ARGB(255,203,173,87)).Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(0xf005))).PopAll().getObject()));
mostCurrent._lbl_3_2.setText(BA.ObjectToCharSequence(new CSBuilder().Initialize().Bold().Color(Colors.ARGB(255,203,173,87)).Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(0xf005))).PopAll().getObject()));
mostCurrent._lbl_3_3.setText(BA.ObjectToCharSequence(new CSBuilder().Initialize().Bold().Color(Colors.ARGB(255,203,173,87)).Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(0xf005))).PopAll().getObject()));
mostCurrent._lbl_3_4.setText(BA.ObjectToCharSequence(new CSBuilder().Initialize().Bold().Color(Colors.ARGB(255,203,173,87)).Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(0xf006))).PopAll().getObject()));
mostCurrent._lbl_3_5.setText(BA.ObjectToCharSequence(new CSBuilder().Initialize().Bold().Color(Colors.ARGB(255,203,173,87)).Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(0xf006))).PopAll().getObject()));
_voto_prezzi = 3;
return "";
}
/**
 * Prezzi score 4: 3_1 to 3_4 get the first glyph and 3_5 the second.
 */
public static String  _lbl_3_4_click() throws Exception{
mostCurrent._lbl_3_1.setText(BA.ObjectToCharSequence(new CSBuilder().Initialize().Bold().Color(Colors.ARGB(255,203,173,87)).Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(0xf005))).PopAll().getObject()));
mostCurrent._lbl_3_2.setText(BA.ObjectToCharSequence(new CSBuilder().Initialize().Bold().Color(Colors.ARGB(255,203,173,87)).Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(0xf005))).PopAll().getObject()));
mostCurrent._lbl_3_3.setText(BA.ObjectToCharSequence(new CSBuilder().Initialize().Bold().Color(Colors.ARGB(255,203,173,87)).Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(0xf005))).PopAll().getObject()));
mostCurrent._lbl_3_4.setText(BA.ObjectToCharSequence(new CSBuilder().Initialize().Bold().Color(Colors.ARGB(255,203,173,87)).Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(0xf005))).PopAll().getObject()));
mostCurrent._lbl_3_5.setText(BA.ObjectToCharSequence(new CSBuilder().Initialize().Bold().Color(Colors.ARGB(255,203,173,87)).Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(0xf006))).PopAll().getObject()));
_voto_prezzi = 4;
return "";
}
public static String  _lbl_3_5_click() throws Exception{
mostCurrent._lbl_3_1.setText(BA.ObjectToCharSequence(new CSBuilder().Initialize().Bold().Color(Colors.ARGB(255,203,173,87)).Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(0xf005))).PopAll().getObject()));
mostCurrent._lbl_3_2.setText(BA.ObjectToCharSequence(new CSBuilder().Initialize().Bold().Color(Colors.ARGB(255,203,173,87)).Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(0xf005))).PopAll().getObject()));
mostCurrent._lbl_3_3.setText(BA.ObjectToCharSequence(new CSBuilder().Initialize().Bold().Color(Colors.ARGB(255,203,173,87)).Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(0xf005))).PopAll().getObject()));
mostCurrent._lbl_3_4.setText(BA.ObjectToCharSequence(new CSBuilder().Initialize().Bold().Color(Colors.ARGB(255,203,173,87)).Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(0xf005))).PopAll().getObject()));
mostCurrent._lbl_3_5.setText(BA.ObjectToCharSequence(new CSBuilder().Initialize().Bold().Color(Colors.ARGB(255,203,173,87)).Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(0xf005))).PopAll().getObject()));
_voto_prezzi = 5;
return "";
}
/**
 * Varieta row: labels 4_1 to 4_5 and _voto_varieta; here score 1.
 */
public static String  _lbl_4_1_click() throws Exception{
mostCurrent._lbl_4_1.setText(BA.ObjectToCharSequence(new CSBuilder().Initialize().Bold().Color(Colors.ARGB(255,203,173,87)).Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(0xf005))).PopAll().getObject()));
mostCurrent._lbl_4_2.setText(BA.ObjectToCharSequence(new CSBuilder().Initialize().Bold().Color(Colors.ARGB(255,203,173,87)).Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(0xf006))).PopAll().getObject()));
mostCurrent._lbl_4_3.setText(BA.ObjectToCharSequence(new CSBuilder().Initialize().Bold().Color(Colors.ARGB(255,203,173,87)).Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(0xf006))).PopAll().getObject()));
mostCurrent._lbl_4_4.setText(BA.ObjectToCharSequence(new CSBuilder().Initialize().Bold().Color(Colors.ARGB(255,203,173,87)).Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(0xf006))).PopAll().getObject()));
mostCurrent._lbl_4_5.setText(BA.ObjectToCharSequence(new CSBuilder().Initialize().Bold().Color(Colors.ARGB(255,203,173,87)).Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(0xf006))).PopAll().getObject()));
_voto_varieta = 1;
return "";
}
public static String  _lbl_4_2_click() throws Exception{
mostCurrent._lbl_4_1.setText(BA.ObjectToCharSequence(new CSBuilder().Initialize().Bold().Color(Colors.ARGB(255,203,173,87)).Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(0xf005))).PopAll().getObject()));
mostCurrent._lbl_4_2.setText(BA.ObjectToCharSequence(new CSBuilder().Initialize().Bold().Color(Colors.ARGB(255,203,173,87)).Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(0xf005))).PopAll().getObject()));
mostCurrent._lbl_4_3.setText(BA.ObjectToCharSequence(new CSBuilder().Initialize().Bold().Color(Colors.ARGB(255,203,173,87)).Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(0xf006))).PopAll().getObject()));
mostCurrent._lbl_4_4.setText(BA.ObjectToCharSequence(new CSBuilder().Initialize().Bold().Color(Colors.ARGB(255,203,173,87)).Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(0xf006))).PopAll().getObject()));
mostCurrent._lbl_4_5.setText(BA.ObjectToCharSequence(new CSBuilder().Initialize().Bold().Color(Colors.ARGB(255,203,173,87)).Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(0xf006))).PopAll().getObject()));
_voto_varieta = 2;
return "";
}
/**
 * Varieta score 3: 4_1 to 4_3 get the first glyph, and a later click in the row overwrites all
 * five labels again.
 */
public static String  _lbl_4_3_click() throws Exception{
mostCurrent._lbl_4_1.setText(BA.ObjectToCharSequence(new CSBuilder().Initialize().Bold().Color(Colors.ARGB(255,203,173,87)).Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(0xf005))).PopAll().getObject()));
mostCurrent._lbl_4_2.setText(BA.ObjectToCharSequence(new CSBuilder().Initialize().Bold().Color(Colors.ARGB(255,203,173,87)).Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(0xf005))).PopAll().getObject()));
mostCurrent._lbl_4_3.setText(BA.ObjectToCharSequence(new CSBuilder().Initialize().Bold().Color(Colors.ARGB(255,203,173,87)).Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(0xf005))).PopAll().getObject()));
mostCurrent._lbl_4_4.setText(BA.ObjectToCharSequence(new CSBuilder().Initialize().Bold().Color(Colors.ARGB(255,203,173,87)).Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(0xf006))).PopAll().getObject()));
mostCurrent._lbl_4_5.setText(BA.ObjectToCharSequence(new CSBuilder().Initialize().Bold().Color(Colors.ARGB(255,203,173,87)).Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(0xf006))).PopAll().getObject()));
_voto_varieta = 3;
return "";
}
public static String  _lbl_4_4_click() throws Exception{
mostCurrent._lbl_4_1.setText(BA.ObjectToCharSequence(new CSBuilder().Initialize().Bold().Color(Colors.ARGB(255,203,173,87)).Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(0xf005))).PopAll().getObject()));
mostCurrent._lbl_4_2.setText(BA.ObjectToCharSequence(new CSBuilder().Initialize().Bold().Color(Colors.ARGB(255,203,173,87)).Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(0xf005))).PopAll().getObject()));
mostCurrent._lbl_4_3.setText(BA.ObjectToCharSequence(new CSBuilder().Initialize().Bold().Color(Colors.ARGB(255,203,173,87)).Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(0xf005))).PopAll().getObject()));
mostCurrent._lbl_4_4.setText(BA.ObjectToCharSequence(new CSBuilder().Initialize().Bold().Color(Colors.ARGB(255,203,173,87)).Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(0xf005))).PopAll().getObject()));
mostCurrent._lbl_4_5.setText(BA.ObjectToCharSequence(new CSBuilder().Initialize().Bold().Color(Colors.ARGB(255,203,173,87)).Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(0xf006))).PopAll().getObject()));
_voto_varieta = 4;
return "";
}
/**
 * Varieta score 5: all five labels of row 4 get the first glyph.
 */
public static String  _lbl_4_5_click() throws Exception{
mostCurrent._lbl_4_1.setText(BA.ObjectToCharSequence(new CSBuilder().Initialize().Bold().Color(Colors.ARGB(255,203,173,87)).Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(0xf005))).PopAll().getObject()));
mostCurrent._lbl_4_2.setText(BA.ObjectToCharSequence(new CSBuilder().Initialize().Bold().Color(Colors.ARGB(255,203,173,87)).Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(0xf005))).PopAll().getObject()));
mostCurrent._lbl_4_3.setText(BA.ObjectToCharSequence(new CSBuilder().Initialize().Bold().Color(Colors.ARGB(255,203,173,87)).Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(0xf005))).PopAll().getObject()));
mostCurrent._lbl_4_4.setText(BA.ObjectToCharSequence(new CSBuilder().Initialize().Bold().Color(Colors.ARGB(255,203,173,87)).Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(0xf005))).PopAll().getObject()));
mostCurrent._lbl_4_5.setText(BA.ObjectToCharSequence(new CSBuilder().Initialize().Bold().Color(Colors.ARGB(255,203,173,87)).Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(0xf005))).PopAll().getObject()));
_voto_varieta = 5;
return "";
}
/**
 * Assistenza row: labels 5_1 to 5_5 and _voto_assistenza; here score 1.
 */
public static String  _lbl_5_1_click() throws Exception{
mostCurrent._lbl_5_1.setText(BA.ObjectToCharSequence(new CSBuilder().Initialize().Bold().Color(Colors.ARGB(255,203,173,87)).Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(0xf005))).PopAll().getObject()));
mostCurrent._lbl_5_2.setText(BA.ObjectToCharSequence(new CSBuilder().Initialize().Bold().Color(Colors.ARGB(255,203,173,87)).Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(0xf006))).PopAll().getObject()));
mostCurrent._lbl_5_3.setText(BA.ObjectToCharSequence(new CSBuilder().Initialize().Bold().Color(Colors.ARGB(255,203,173,87)).Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(0xf006))).PopAll().getObject()));
mostCurrent._lbl_5_4.setText(BA.ObjectToCharSequence(new CSBuilder().Initialize().Bold().Color(Colors.ARGB(255,203,173,87)).Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(0xf006))).PopAll().getObject()));
mostCurrent._lbl_5_5.setText(BA.ObjectToCharSequence(new CSBuilder().Initialize().Bold().Color(Colors.ARGB(255,203,173,87)).Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(0xf006))).PopAll().getObject()));
_voto_assistenza = 1;
return "";
}
public static String  _lbl_5_2_click() throws Exception{
mostCurrent._lbl_5_1.setText(BA.ObjectToCharSequence(new CSBuilder().Initialize().Bold().Color(Colors.ARGB(255,203,173,87)).Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(0xf005))).PopAll().getObject()));
mostCurrent._lbl_5_2.setText(BA.ObjectToCharSequence(new CSBuilder().Initialize().Bold().Color(Colors.ARGB(255,203,173,87)).Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(0xf005))).PopAll().getObject()));
mostCurrent._lbl_5_3.setText(BA.ObjectToCharSequence(new CSBuilder().Initialize().Bold().Color(Colors.ARGB(255,203,173,87)).Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(0xf006))).PopAll().getObject()));
mostCurrent._lbl_5_4.setText(BA.ObjectToCharSequence(new CSBuilder().Initialize().Bold().Color(Colors.ARGB(255,203,173,87)).Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(0xf006))).PopAll().getObject()));
mostCurrent._lbl_5_5.setText(BA.ObjectToCharSequence(new CSBuilder().Initialize().Bold().Color(Colors.ARGB(255,203,173,87)).Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(0xf006))).PopAll().getObject()));
_voto_assistenza = 2;
return "";
}
public static String  _lbl_5_3_click() throws Exception{
mostCurrent._lbl_5_1.setText(BA.ObjectToCharSequence(new CSBuilder().Initialize().Bold().Color(Colors.ARGB(255,203,173,87)).Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(0xf005))).PopAll().getObject()));
mostCurrent._lbl_5_2.setText(BA.ObjectToCharSequence(new CSBuilder().Initialize().Bold().Color(Colors.ARGB(255,203,173,87)).Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(0xf005))).PopAll().getObject()));
mostCurrent._lbl_5_3.setText(BA.ObjectToCharSequence(new CSBuilder().Initialize().Bold().Color(Colors.ARGB(255,203,173,87)).Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(0xf005))).PopAll().getObject()));
mostCurrent._lbl_5_4.setText(BA.ObjectToCharSequence(new CSBuilder().Initialize().Bold().Color(Colors.ARGB(255,203,173,87)).Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(0xf006))).PopAll().getObject()));
mostCurrent._lbl_5_5.setText(BA.ObjectToCharSequence(new CSBuilder().Initialize().Bold().Color(Colors.ARGB(255,203,173,87)).Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(0xf006))).PopAll().getObject()));
_voto_assistenza = 3;
return "";
}
/**
 * Assistenza score 4: 5_1 to 5_4 get the first glyph and 5_5 the second.
 */
public static String  _lbl_5_4_click() throws Exception{
mostCurrent._lbl_5_1.setText(BA.ObjectToCharSequence(new CSBuilder().Initialize().Bold().Color(Colors.ARGB(255,203,173,87)).Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(0xf005))).PopAll().getObject()));
mostCurrent._lbl_5_2.setText(BA.ObjectToCharSequence(new CSBuilder().Initialize().Bold().Color(Colors.ARGB(255,203,173,87)).Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(0xf005))).PopAll().getObject()));
mostCurrent._lbl_5_3.setText(BA.ObjectToCharSequence(new CSBuilder().Initialize().Bold().Color(Colors.ARGB(255,203,173,87)).Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(0xf005))).PopAll().getObject()));
mostCurrent._lbl_5_4.setText(BA.ObjectToCharSequence(new CSBuilder().Initialize().Bold().Color(Colors.ARGB(255,203,173,87)).Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(0xf005))).PopAll().getObject()));
mostCurrent._lbl_5_5.setText(BA.ObjectToCharSequence(new CSBuilder().Initialize().Bold().Color(Colors.ARGB(255,203,173,87)).Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(0xf006))).PopAll().getObject()));
_voto_assistenza = 4;
return "";
}
/**
 * Assistenza score 5: all of row 5 gets the first glyph, and with the other four rows above 0 the
 * save button moves on to its confirmation.
 */
public static String  _lbl_5_5_click() throws Exception{
mostCurrent._lbl_5_1.setText(BA.ObjectToCharSequence(new CSBuilder().Initialize().Bold().Color(Colors.ARGB(255,203,173,87)).Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(0xf005))).PopAll().getObject()));
mostCurrent._lbl_5_2.setText(BA.ObjectToCharSequence(new CSBuilder().Initialize().Bold().Color(Colors.ARGB(255,203,173,87)).Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(0xf005))).PopAll().getObject()));
mostCurrent._lbl_5_3.setText(BA.ObjectToCharSequence(new CSBuilder().Initialize().Bold().Color(Colors.ARGB(255,203,173,87)).Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(0xf005))).PopAll().getObject()));
mostCurrent._lbl_5_4.setText(BA.ObjectToCharSequence(new CSBuilder().Initialize().Bold().Color(Colors.ARGB(255,203,173,87)).Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(0xf005))).PopAll().getObject()));
mostCurrent._lbl_5_5.setText(BA.ObjectToCharSequence(new CSBuilder().Initialize().Bold().Color(Colors.ARGB(255,203,173,87)).Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(0xf005))).PopAll().getObject()));
_voto_assistenza = 5;
return "";
}
/**
 * Runs at process start and fills _server_url from a byte array through BA.__b; every request made
 * in this class uses that address.
 */
public static String  _process_globals() throws Exception{
_server_url = BA.__b(new byte[]{},833172);
return "";
}
}
