/*
 * Shows a list of shops for a city, with star ratings per criterion, and places them as markers on
 * a map. Startup runs onCreate, then WaitForLayout, then afterFirstLayout, which raises
 * activity_create; that loads the layout and starts _reversegeocode from the starter's initial
 * coordinates. Reverse geocoding fills the city field, reads a database total, then sends a
 * "CaricaLista" request; _jobdone fills the list and then _caricamappa_ready draws markers. State
 * is shared through the static mostCurrent instance and the starter module's fields. The starter's
 * _negozio_fisico_online flag picks between physical-shop and online-shop texts, requests and
 * targets, and row buttons pass ids to other activities through the starter.
 */
package it.prilerio.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Layout;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.agraham.byteconverter.ByteConverter;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.MapFragmentWrapper;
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

/**
 * Static state survives recreation of the activity, while view wrappers live on the instance held
 * in mostCurrent; static handlers and resumable subs always go through mostCurrent to reach views.
 */
public class act_negozi extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause, so it is null while the activity is
	 * paused; every static handler below reads its views and the starter module through it.
	 */
	public static act_negozi mostCurrent;
	/**
	 * False from onCreate until WaitForLayout sees a non-zero width; it stops the polling runnable
	 * from running afterFirstLayout a second time.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as its first-time argument; it is cleared right after the first
	 * create event in the process.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide context created on the first onCreate and reused by later instances; jobs,
	 * events and StartActivity calls in the static code all go through it.
	 */
	public static BA processBA;
	/**
	 * Per-instance context built only in afterFirstLayout; while it is null, onResume skips
	 * posting its resume message because afterFirstLayout raises resume itself.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Created lazily by addMenuItem; null means no items were added, and then onCreateOptionsMenu
     * adds nothing unless a hook handles the menu.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    public static WeakReference<Activity> previousOne;
    /**
     * Caches whether an activity_keypress sub exists; null means not checked yet, so the lookup
     * runs at most once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
/**
 * Endpoint for every shop query and total query in this file; set once per process in
 * _process_globals.
 */
public static String _serviceurl = "";
/**
 * Sent as the key parameter of the reverse-geocoding request.
 */
public static String _mappa_k = "";
/**
 * True only while a list load started from a marker click is pending; ResumableSub_JobDone reads
 * it to skip redrawing the map, then always resets it.
 */
public static boolean _provengo_da_clic_mappa = false;
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_descrizione = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_voto_assistenza = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_voto_prezzi = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_voto_professionalita = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_voto_tempo = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_voto_varieta = null;
/**
 * Holds one row per shop, or one text row when a search finds nothing; it is cleared before each
 * refill.
 */
public b4a.example3.customlistview _clv = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_mappa = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_vota = null;
/**
 * Its text picks the search mode: a non-empty value searches by that city, and an empty one falls
 * back to the GPS city or to an unfiltered request.
 */
public it.prilerio.app.b4xfloattextfield _ft_citta = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_indietro = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_totale_ricerca = null;
public anywheresoftware.b4a.objects.MapFragmentWrapper _mapfragment1 = null;
/**
 * Filled from _mapfragment1 when the map sub runs; it may be uninitialized, and that sub then
 * returns before touching the map.
 */
public anywheresoftware.b4a.objects.MapFragmentWrapper.GoogleMapWrapper _googlemap = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btn_commenti = null;
public b4a.example.dateutils _dateutils = null;
public it.prilerio.app.main _main = null;
public it.prilerio.app.starter _starter = null;
public it.prilerio.app.act_principale _act_principale = null;
public it.prilerio.app.act_vota _act_vota = null;
public it.prilerio.app.act_mappa _act_mappa = null;
public it.prilerio.app.act_sito _act_sito = null;
public it.prilerio.app.httputils2service _httputils2service = null;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        mostCurrent = this;
        // Only the first creation in the process builds processBA, loads its subs and sets the
        // display scale; a later creation instead finishes an older instance still held in
        // previousOne, so only one copy stays open.
        if (processBA == null) {
            processBA = new BA(getApplicationContext(), null, null, "", "");
            processBA.loadHtSubs(getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        } else if (previousOne != null) {
            Activity activity = previousOne.get();
            if (activity != null && activity != this) {
                BA.LogInfo("Killing previous instance (act_negozi).");
                activity.finish();
            }
        }
        // Events stay paused until afterFirstLayout unpauses them, because the views and
        // activityBA do not exist yet.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Window features must be requested before setContentView, or Android throws, so this runs
        // before the layout is attached.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Drops the previous instance's activity context so shared code cannot reach it before
        // afterFirstLayout sets the new one.
        processBA.sharedProcessBA.activityBA = null;
        this.layout = new BALayout(this);
        setContentView(this.layout);
        // Views have no size until Android lays them out, so creation is deferred: WaitForLayout
        // polls every 5 ms until the root layout has a width.
        afterFirstLayout = false;
        WaitForLayout waitForLayout = new WaitForLayout();
        // The runnable is handed to the starter helper, and the polling is posted here only when
        // startFromActivity returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, waitForLayout, false)) {
            BA.handler.postDelayed(waitForLayout, 5L);
        }
    }

    private void afterFirstLayout() {
        // An instance replaced before its first layout finished does nothing here, so only the
        // live activity builds contexts and raises events.
        if (this == mostCurrent) {
            activityBA = new BA(this, layout, processBA, "", "");
            // A weak reference lets the shared process context see this activity without keeping
            // it alive after it is destroyed.
            processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
            // View ids restart from zero for each new activity context.
            ViewWrapper.lastId = 0;
            _activity = new ActivityWrapper(activityBA, "activity");
            Msgbox.isDismissing = false;
            if (BA.isShellModeRuntimeCheck(processBA)) {
                if (isFirst) {
                    processBA.raiseEvent2(null, true, "SHELL", false);
                }
                processBA.raiseEvent2(null, true, "CREATE", true, "", processBA, activityBA,
                        _activity, Common.Density, mostCurrent);
                _activity.reinitializeForShell(activityBA, "activity");
            }
            // Process globals from main run before this activity's globals, and both run before
            // activity_create, because the create sub and the layout use the wrappers that
            // _globals builds.
            initializeProcessGlobals();
            initializeGlobals();
            BA.LogInfo("** Activity (act_negozi) Create, isFirst = " + isFirst + " **");
            processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
            isFirst = false;
            // activity_create can lead to a pause, which nulls mostCurrent; resume is raised only
            // if this instance is still current.
            if (this == mostCurrent) {
                processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (act_negozi) Resume **");
                processBA.raiseEvent(null, "activity_resume");
                // On API 11 and later the menu is rebuilt through reflection, so items added
                // during create appear; a failure is printed and ignored.
                if (Build.VERSION.SDK_INT >= 11) {
                    try {
                        Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    @Override
    public void addMenuItem(B4AMenuItem item) {
        if (menuItems == null) {
            menuItems = new ArrayList<>();
        }
        menuItems.add(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        boolean handled = false;
        super.onCreateOptionsMenu(menu);
        try {
            // The action-bar home button is enabled only when an actionbarhomeclick sub exists;
            // reflection errors, such as on a device without an action bar, are printed and
            // skipped.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class)
                        .invoke(getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over the menu; otherwise the stored items are added in
        // the order addMenuItem received them.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[]{menu})) {
            handled = true;
        } else if (menuItems != null) {
            for (B4AMenuItem item : menuItems) {
                MenuItem menuItem = menu.add(item.title);
                if (item.drawable != null) {
                    menuItem.setIcon(item.drawable);
                }
                if (Build.VERSION.SDK_INT >= 11) {
                    try {
                        if (item.addToBar) {
                            // Passes 1, the show-if-room action flag, so marked items go to the
                            // action bar when there is space.
                            MenuItem.class.getMethod("setShowAsAction", int.class).invoke(menuItem, 1);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // The listener raises "<name>_click" with the name lower-cased under BA.cul, so an
                // event name of "Save" raises "save_click".
                menuItem.setOnMenuItemClickListener(new B4AMenuItemsClickListener(item.eventName.toLowerCase(BA.cul)));
            }
            handled = true;
        }
        // Returns false when neither a hook nor stored items exist, and Android then shows no
        // options menu.
        return handled;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;
        // The home icon is reported as an actionbarhomeclick event; every other item goes to the
        // default handling, since the item listeners handle stored items.
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            handled = true;
        } else {
            handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        processBA.runHook("onprepareoptionsmenu", this, new Object[]{menu});
        // Always returns true, so the menu stays visible after the hook has had a chance to change
        // it.
        return true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        processBA.runHook("onstart", this, null);
    }

    @Override
    protected void onStop() {
        super.onStop();
        processBA.runHook("onstop", this, null);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Raised only when the sub exists, so activities without it pay no event cost on each
        // focus change.
        if (processBA.subExists("activity_windowfocuschanged")) {
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
        }
    }

    /**
     * The class token is the event target given to httpjob and StartActivity, so job completions
     * come back to this activity's jobdone sub.
     */
    public static Class<?> getObject() {
        return act_negozi.class;
    }

    @Override
    public boolean onKeyDown(int kc, KeyEvent event) {
        boolean handled = true;
        // A hook that consumes the key skips all other handling and the key counts as handled.
        if (!processBA.runHook("onkeydown", this, new Object[]{kc, event})) {
            if (onKeySubExist == null) {
                onKeySubExist = processBA.subExists("activity_keypress");
            }
            if (onKeySubExist) {
                // On API 18 and later, Back is posted to run after the current key dispatch and
                // reported as consumed now; the posted run may then finish the activity if the
                // keypress sub returns false.
                if (kc == KeyCodes.KEYCODE_BACK && Build.VERSION.SDK_INT >= 18) {
                    HandleKeyDelayed delayed = new HandleKeyDelayed();
                    delayed.kc = kc;
                    BA.handler.post(delayed);
                    return handled;
                }
                // Other keys run synchronously: a keypress result of null or true consumes the
                // key; false falls through to the default Android handling.
                if (new HandleKeyDelayed().runDirectly(kc)) {
                    return handled;
                }
            }
            handled = super.onKeyDown(kc, event);
        }
        return handled;
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        boolean handled;
        if (processBA.runHook("onkeyup", this, new Object[]{keyCode, event})) {
            handled = true;
        } else {
            if (onKeyUpSubExist == null) {
                onKeyUpSubExist = processBA.subExists("activity_keyup");
            }
            if (onKeyUpSubExist) {
                // A null result, meaning the sub returned nothing, counts as consumed just like
                // true; only an explicit false lets Android handle the key-up.
                Boolean result = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
                if (result == null || result) {
                    return true;
                }
            }
            handled = super.onKeyUp(keyCode, event);
        }
        return handled;
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes later getIntent calls return this newest intent
        // instead of the launch one.
        setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[]{intent});
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only the current, fully created instance runs this; a stale instance being paused leaves
        // shared state alone.
        if (_activity != null && this == mostCurrent) {
            Msgbox.dismiss(true);
            // isFinishing is true when the activity is closing, as with Back or Finish, and false
            // for a temporary pause such as rotation or switching apps.
            BA.LogInfo("** Activity (act_negozi) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
            if (mostCurrent != null) {
                processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
            }
            processBA.setActivityPaused(true);
            // Clearing mostCurrent marks the activity as not in front; static handlers running now
            // would find no views.
            mostCurrent = null;
            // A paused instance that is not finishing is remembered, so the next onCreate can
            // finish it if a new instance replaces it.
            if (!activityBA.activity.isFinishing()) {
                previousOne = new WeakReference<>(this);
            }
            Msgbox.isDismissing = false;
            processBA.runHook("onpause", this, null);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Becomes current again before the resume message is posted, because ResumeMessage only
        // acts on the instance that is still current.
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // Before the first layout activityBA is null and no message is posted; afterFirstLayout
        // raises the first resume itself.
        if (activityBA != null) {
            ResumeMessage message = new ResumeMessage(mostCurrent);
            BA.handler.post(message);
        }
        processBA.runHook("onresume", this, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Results are passed on for the process context to deliver; the hook receives only the
        // codes, not the intent.
        processBA.onActivityResult(requestCode, resultCode, intent);
        processBA.runHook("onactivityresult", this, new Object[]{requestCode, resultCode});
    }

    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Raises one event per permission, in array order, with a grant flag that is true when the
        // result is 0, the granted value; two permissions give two events.
        for (int i = 0; i < permissions.length; i++) {
            Object[] args = {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, args);
        }
    }

    public static void initializeProcessGlobals() {
        try {
            // Calls the static initializeProcessGlobals of the main class in this app's package
            // through reflection; any failure is rethrown unchecked and stops creation.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals")
                    .invoke(null, null);
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

/**
 * Loads the layout, which binds the view fields, then starts reverse geocoding at the starter's
 * initial position to fill the city and the first list.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
if (mostCurrent._starter._negozio_fisico_online==0) { 
mostCurrent._activity.LoadLayout("",mostCurrent.activityBA);
 }else {
mostCurrent._activity.LoadLayout("",mostCurrent.activityBA);
 };
// The starter's coordinates are narrowed to float, which keeps about seven significant digits, so
// 45.123456789 becomes about 45.12346.
_reversegeocode((float) (mostCurrent._starter._latitudine_iniziale),(float) (mostCurrent._starter._longitudine_iniziale));
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _btn_commenti_click() throws Exception{
// The clicked button is found through Sender, and its tag was set by _buildlistitem for the row it
// belongs to.
anywheresoftware.b4a.objects.ButtonWrapper _btn = null;
String[] _arrtag = null;
_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn.setObject((android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
// The pipe is escaped because Split takes a regex; a tag "12|Via Roma 1|Bar" gives id_cliente
// "12", id_esercizio "Via Roma 1" and nome_esercizio "Bar". A tag with fewer than three parts
// makes the index access throw.
_arrtag = Regex.Split("\\|",BA.ObjectToString(_btn.getTag()));
mostCurrent._starter._id_cliente = _arrtag[0];
mostCurrent._starter._id_esercizio = _arrtag[1];
mostCurrent._starter._nome_esercizio = _arrtag[2];
// The target activity reads the selected ids from the starter fields written just above, so those
// writes must come first.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,act_vota.getObject());
return "";
}
public static String  _btn_indietro_click() throws Exception{
// Finishing leads to onPause with isFinishing true, so this instance is not kept in previousOne.
mostCurrent._activity.Finish();
return "";
}
public static String  _btn_mappa_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _btn = null;
String[] _arrtag = null;
_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn.setObject((android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_arrtag = Regex.Split("\\|",BA.ObjectToString(_btn.getTag()));
mostCurrent._starter._id_cliente = _arrtag[0];
mostCurrent._starter._id_esercizio = _arrtag[1];
mostCurrent._starter._nome_esercizio = _arrtag[2];
// In physical mode the row opens the map activity; in online mode it opens the site activity. Both
// read the same three starter fields.
if (mostCurrent._starter._negozio_fisico_online==0) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,act_mappa.getObject());
 }else {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,act_sito.getObject());
 };
return "";
}
public static String  _btn_vota_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _btn = null;
String[] _arrtag = null;
_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn.setObject((android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_arrtag = Regex.Split("\\|",BA.ObjectToString(_btn.getTag()));
mostCurrent._starter._id_cliente = _arrtag[0];
mostCurrent._starter._id_esercizio = _arrtag[1];
// Comments and votes both open act_vota; the only difference is which button carried the tag.
mostCurrent._starter._nome_esercizio = _arrtag[2];
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,act_vota.getObject());
return "";
}
public static void  _caricamappa_ready() throws Exception{
// The sub runs until its first wait or its end and then returns, so the caller does not wait for
// the map markers to finish.
ResumableSub_CaricaMappa_Ready rsub = new ResumableSub_CaricaMappa_Ready(null);
rsub.resume(processBA, null);
}
// Builds one list row: the tag holds "id_cliente|indirizzo|name" for the row's buttons.
public static anywheresoftware.b4a.objects.PanelWrapper  _buildlistitem(CSBuilder _descrizione,CSBuilder _professionalita,CSBuilder _tempo,CSBuilder _prezzi,CSBuilder _varieta,CSBuilder _assistenza,int _totcommenti,int _width,int _height,int _index,String _tag) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.Initialize(mostCurrent.activityBA,"");
// The panel gets its final size before loading, so the layout's anchors resolve against the row
// width and height.
_p.SetLayout(0,0,_width,_height);
// Loading rebinds the shared label and button fields to this new panel's views, so the setters
// below change only this row; afterwards the fields point at the latest row.
_p.LoadLayout("",mostCurrent.activityBA);
// Physical mode labels its first two criteria for in-shop service and shows a navigation caption;
// online mode labels shipping and contact and shows a website caption, each with an icon glyph
// from the FontAwesome face.
if (mostCurrent._starter._negozio_fisico_online==0) { 
mostCurrent._label1.setText(BA.ObjectToCharSequence("Professionalit\u00e0 e Cortesia:"));
mostCurrent._label2.setText(BA.ObjectToCharSequence("Tempo dedicato al Cliente:"));
mostCurrent._btn_mappa.setText(BA.ObjectToCharSequence(BA.ObjectToString(Character.valueOf(anywheresoftware.b4a.keywords.Common.Chr(62072)))+" NAVIGA"));
 }else {
mostCurrent._label1.setText(BA.ObjectToCharSequence("Tempi di Spedizione:"));
mostCurrent._label2.setText(BA.ObjectToCharSequence("Comunicazione:"));
mostCurrent._btn_mappa.setText(BA.ObjectToCharSequence(BA.ObjectToString(Character.valueOf(anywheresoftware.b4a.keywords.Common.Chr(62056)))+" SITO"));
 };
CSBuilder _cs = new CSBuilder();
// A shop with no comments gets a white caption and any other count a red one; the "1.0" format
// keeps at least one integer digit and no decimals, so 7 shows as "7".
if (_totcommenti==0) { 
_cs.Initialize().Size(16).Bold().Color(Colors.White).Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr(62075))).Append(BA.ObjectToCharSequence(" COMMENTI RICEVUTI N.\u00b0 "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("1.0",_totcommenti))).PopAll();
 }else {
_cs.Initialize().Size(16).Bold().Color(Colors.Red).Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr(62075))).Append(BA.ObjectToCharSequence(" COMMENTI RICEVUTI N.\u00b0 "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("1.0",_totcommenti))).PopAll();
 };
mostCurrent._btn_commenti.setText(BA.ObjectToCharSequence(_cs.getObject()));
// All three buttons get the same tag, so each click handler can recover the row's ids without
// knowing the row index.
mostCurrent._btn_vota.setTag(_tag);
mostCurrent._btn_mappa.setTag(_tag);
mostCurrent._btn_commenti.setTag(_tag);
// Each rating label takes the star text ResumableSub_JobDone built for that criterion; the order
// of arguments maps professionalism, time, prices, variety and assistance to these labels.
mostCurrent._lbl_descrizione.setText(BA.ObjectToCharSequence(_descrizione.getObject()));
mostCurrent._lbl_voto_professionalita.setText(BA.ObjectToCharSequence(_professionalita.getObject()));
mostCurrent._lbl_voto_tempo.setText(BA.ObjectToCharSequence(_tempo.getObject()));
mostCurrent._lbl_voto_prezzi.setText(BA.ObjectToCharSequence(_prezzi.getObject()));
mostCurrent._lbl_voto_varieta.setText(BA.ObjectToCharSequence(_varieta.getObject()));
mostCurrent._lbl_voto_assistenza.setText(BA.ObjectToCharSequence(_assistenza.getObject()));
return _p;
}
// Server responses arrive as Base64 of compressed UTF-8 text.
public static String  _decodecompressedbase64(String _value) throws Exception{
anywheresoftware.b4a.randomaccessfile.CompressedStreams _cs = null;
anywheresoftware.b4a.objects.StringUtils _su = null;
anywheresoftware.b4a.agraham.byteconverter.ByteConverter _bc = null;
String _result;
_cs = new anywheresoftware.b4a.randomaccessfile.CompressedStreams();
_su = new anywheresoftware.b4a.objects.StringUtils();
_bc = new anywheresoftware.b4a.agraham.byteconverter.ByteConverter();
try {
// Decoding runs in the reverse order of _encodecompressedbase64: Base64 to bytes, then decompress,
// then UTF-8 text.
_result = _bc.StringFromBytes(_cs.DecompressBytes(_su.DecodeBase64(_value),""),"UTF8");
 } 
       catch (Exception e8) {
			processBA.setLastException(e8);
anywheresoftware.b4a.keywords.Common.LogImpl("",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
// Any failure, such as invalid Base64 or corrupt compressed data, is logged through LastException
// and yields an empty result instead of throwing.
_result = "";
 };
return _result;
}
public static String  _encodecompressedbase64(String _value) throws Exception{
anywheresoftware.b4a.randomaccessfile.CompressedStreams _cs = null;
anywheresoftware.b4a.objects.StringUtils _su = null;
String _result;
_cs = new anywheresoftware.b4a.randomaccessfile.CompressedStreams();
_su = new anywheresoftware.b4a.objects.StringUtils();
try {
// The text is turned into UTF-8 bytes, compressed and Base64-encoded, so it can be decoded by the
// same steps in reverse.
_result = _su.EncodeBase64(_cs.CompressBytes(_value.getBytes("UTF8"),""));
 } 
       catch (Exception e7) {
			processBA.setLastException(e7);
anywheresoftware.b4a.keywords.Common.LogImpl("",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
_result = "";
 };
return _result;
}
public static String  _postcompressed(String _text,String _jobname) throws Exception{
httpjob _job = new httpjob();
_job._initialize(processBA,_jobname,getObject());
// The body is the compressed Base64 form of the text, and completion reaches _jobdone under the
// given job name.
_job._poststring(_serviceurl,_encodecompressedbase64(_text));
return "";
}
public static String  _ft_citta_enterpressed() throws Exception{
// A typed city starts a search by name; an empty field falls back to GPS in physical mode or to an
// unfiltered request in online mode.
if (mostCurrent._ft_citta._gettext().length()>0) { 
CSBuilder _cs = new CSBuilder();
// Each segment opens Bold and Color and closes both with two Pop calls, so the styles of one
// segment do not carry into the next.
_cs.Initialize().Bold().Color(Colors.White).Append(BA.ObjectToCharSequence("Attendere ")).Pop().Pop();
_cs.Bold().Color(Colors.Green).Append(BA.ObjectToCharSequence("Trip ")).Pop().Pop();
_cs.Bold().Color(Colors.White).Append(BA.ObjectToCharSequence("")).Pop().Pop();
_cs.Bold().Color(Colors.Red).Append(BA.ObjectToCharSequence("Vape ")).Pop().Pop();
_cs.Bold().Color(Colors.White).Append(BA.ObjectToCharSequence("ricerca ")).Pop().Pop();
_cs.Bold().Color(Colors.White).Append(BA.ObjectToCharSequence("per "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",mostCurrent._ft_citta._gettext().toUpperCase()))).Pop().Pop();
// The dialog cannot be cancelled by the user; it stays until ResumableSub_CaricaMappa_Ready hides
// it after the map step.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(_cs.getObject()),false);
// Single quotes are doubled before sending, so "L'Aquila" is sent as "L''Aquila".
String _citta = mostCurrent._ft_citta._gettext().replace("'","''");
httpjob _jb = new httpjob();
// Named "CaricaLista" and not waited on, so the response goes to _jobdone, which rebuilds the list
// and then the map.
_jb._initialize(processBA,"CaricaLista",getObject());
if (mostCurrent._starter._negozio_fisico_online==0) { 
_jb._download2(_serviceurl,new String[]{"Action","","citta",""+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_citta)});
 }else {
_jb._download2(_serviceurl,new String[]{"Action","","citta",""+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_citta)});
 };
 }else {
httpjob _jb = new httpjob();
_jb._initialize(processBA,"CaricaLista",getObject());
if (mostCurrent._starter._negozio_fisico_online==0) { 
// In physical mode an empty field repeats the startup path: reverse geocoding refills the city and
// then starts the list request itself.
_reversegeocode((float) (mostCurrent._starter._latitudine_iniziale),(float) (mostCurrent._starter._longitudine_iniziale));
 }else {
// Online mode with no city requests the list without a city filter.
_jb._download2(_serviceurl,new String[]{"Action",""});
 };
 };
return "";
}
public static String  _ft_citta_textchanged(String _oldtext,String _newtext) throws Exception{
if (mostCurrent._ft_citta._gettext().equals("")) {}
return "";
}
// Returns the long_name of the first address component carrying the given type.
public static String  _findlongname(anywheresoftware.b4a.objects.collections.List _addresscomponents,String _type) throws Exception{
anywheresoftware.b4a.objects.collections.Map _map = new anywheresoftware.b4a.objects.collections.Map();
// Components are checked in order and the first with a matching type wins; for [{long_name:
// "Milano", types: ["locality", "political"]}] and "locality" the result is "Milano".
int _size = _addresscomponents.getSize();
for (int _index = 0; _index < _size; _index++) {
_map.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_addresscomponents.Get(_index)));
anywheresoftware.b4a.objects.collections.List _types = new anywheresoftware.b4a.objects.collections.List();
// Each component must be a map whose "types" entry is a list; a different shape makes the cast
// throw.
_types.setObject((java.util.List)(_map.Get("types")));
int _typecount = _types.getSize();
for (int _i = 0; _i < _typecount; _i++) {
if (BA.ObjectToString(_types.Get(_i)).equals(_type)) { 
return BA.ObjectToString(_map.Get("long_name"));
 };
 }
 }
// When no component has the type, the miss is logged and an empty name is returned; callers then
// treat the city as unknown.
anywheresoftware.b4a.keywords.Common.LogImpl("","Not found",0);
return "";
}
public static String  _globals() throws Exception{
// Fresh wrappers are made for each new activity instance before activity_create, so loading the
// layout binds them to the new views and not to those of a destroyed instance.
mostCurrent._lbl_descrizione = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl_voto_assistenza = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl_voto_prezzi = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl_voto_professionalita = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl_voto_tempo = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl_voto_varieta = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._clv = new b4a.example3.customlistview();
mostCurrent._btn_mappa = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn_vota = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._ft_citta = new it.prilerio.app.b4xfloattextfield();
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._btn_indietro = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lbl_totale_ricerca = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._mapfragment1 = new anywheresoftware.b4a.objects.MapFragmentWrapper();
mostCurrent._googlemap = new anywheresoftware.b4a.objects.MapFragmentWrapper.GoogleMapWrapper();
// Resetting the flag means a new instance always redraws the map after its first list load.
_provengo_da_clic_mappa = false;
mostCurrent._btn_commenti = new anywheresoftware.b4a.objects.ButtonWrapper();
return "";
}
public static void  _jobdone(it.prilerio.app.httpjob _job) throws Exception{
// Each finished job not caught by a Wait For gets its own resumable sub, so overlapping responses
// are handled independently.
ResumableSub_JobDone rsub = new ResumableSub_JobDone(null,_job);
rsub.resume(processBA, null);
}
public static boolean  _mapfragment1_markerclick(anywheresoftware.b4a.objects.MapFragmentWrapper.MarkerWrapper _marker) throws Exception{
// The flag tells ResumableSub_JobDone not to redraw the map, so the markers stay while the list
// shows the clicked shop.
_provengo_da_clic_mappa = true;
httpjob _job = new httpjob();
_job._initialize(processBA,"CaricaLista",getObject());
// The marker title, which CaricaMappa_Ready set to the shop name, is the search value for this
// request.
_job._download2(_serviceurl,new String[]{"Action","","nomenegozio",""+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_marker.getTitle())});
// Returning false leaves the map's default marker handling in place, which centres the camera and
// opens the info window.
return false;
}
public static Common.ResumableSubWrapper  _reversegeocode(float _lat,float _lon) throws Exception{
ResumableSub_ReverseGeocode rsub = new ResumableSub_ReverseGeocode(null,_lat,_lon);
rsub.resume(processBA, null);
// The wrapper lets a caller wait for completion; the callers in this file start it and move on.
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static String  _process_globals() throws Exception{
// Runs once per process, before any request uses the service URL or the geocoding key.
_serviceurl = BA.__b(new byte[]{}, 890294);
_mappa_k = BA.__b(new byte[]{}, 275458);
return "";
}

// Builds a gold star rating: 0 shows "NON VALUTATO", 1..5 show that many FontAwesome stars.
private static CSBuilder buildStars(int count) {
CSBuilder _stars = new CSBuilder();
// A zero count shows a text instead of stars, in the same gold colour.
if (count == 0) {
_stars.Initialize().Bold().Color(Colors.ARGB(255,203,173,87)).Append(BA.ObjectToCharSequence("NON VALUTATO")).PopAll();
} else {
CSBuilder _builder = _stars.Initialize().Bold().Color(Colors.ARGB(255,203,173,87)).Typeface(TypefaceWrapper.getFONTAWESOME());
// One star glyph is appended per count, so 3 gives three stars; callers only pass values 0 to 5.
for (int n = 0; n < count; n++) {
_builder = _builder.Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr(61445)));
}
// PopAll closes the Bold, Color and Typeface spans together.
_builder.PopAll();
}
return _stars;
}

/**
 * State machine driven by resume: each Wait For stores the next state and returns, and the
 * completed job comes back in result[0]. The flow is geocode, then the database total, then the
 * list request.
 */
public static class ResumableSub_ReverseGeocode extends BA.ResumableSub {
public ResumableSub_ReverseGeocode(it.prilerio.app.act_negozi parent,float _lat,float _lon) {
this.parent = parent;
this._lat = _lat;
this._lon = _lon;
}
it.prilerio.app.act_negozi parent;
float _lat;
float _lon;
/**
 * Reverse-geocoding job, released on every path before the sub returns.
 */
it.prilerio.app.httpjob _j = null;
String _city2 = "";
anywheresoftware.b4a.objects.collections.JSONParser _jp = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
anywheresoftware.b4a.objects.collections.List _results = null;
anywheresoftware.b4a.objects.collections.Map _first = null;
anywheresoftware.b4a.objects.collections.List _components = null;
String _city = "";
anywheresoftware.b4a.objects.CSBuilder _cs1 = null;
/**
 * Reused twice: first for the total request, then for the "CaricaLista" list request after the
 * first job is released.
 */
it.prilerio.app.httpjob _servicejob = null;
String _res = "";
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.List _verifica = null;
String _citta = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, null);
break;

// The request sends the coordinates as "lat,lon" text, such as "45.4642,9.19", with the key from
// _mappa_k.
case 0:
this.state = 1;
_j = new it.prilerio.app.httpjob();
_city2 = "";
_j._initialize(act_negozi.processBA,"",act_negozi.getObject());
_j._download2("https://maps.googleapis.com/maps/api/geocode/json",new String[]{"latlng",BA.NumberToString(_lat)+","+BA.NumberToString(_lon),"types","(cities)","key",act_negozi._mappa_k});
// Waits for the job's completion, then resumes at state 41, which stores the completed job.
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", act_negozi.processBA, this, _j);
this.state = 41;
break;

case 1:
this.state = 40;
// A failed request goes to state 39, which logs an error, and then to state 40, which still
// releases the job.
if (_j._success) { 
this.state = 3;
continue;
}
this.state = 39;
continue;

case 3:
this.state = 4;
_jp = new anywheresoftware.b4a.objects.collections.JSONParser();
// The whole response is parsed as one JSON object holding the status and the results list.
_jp.Initialize(_j._getstring());
_m = new anywheresoftware.b4a.objects.collections.Map();
_m = _jp.NextObject();
continue;

case 4:
this.state = 37;
// Only a status equal to the expected value goes on to read results; any other status skips to the
// end without changing the city or the list.
if (_m.Get("status").equals("")) { 
this.state = 6;
}
continue;

case 6:
this.state = 7;
_results = new anywheresoftware.b4a.objects.collections.List();
_results.setObject((java.util.List)(_m.Get("results")));
continue;

case 7:
this.state = 36;
// An empty results list ends the sub without setting a city or starting a list request.
if (_results.getSize()>0) { 
this.state = 9;
}
continue;

case 9:
this.state = 10;
_first = new anywheresoftware.b4a.objects.collections.Map();
_first.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_results.Get(0)));
_components = new anywheresoftware.b4a.objects.collections.List();
_components.setObject((java.util.List)(_first.Get("address_components")));
// The locality of the first result becomes the GPS city, is stored in the starter and shown in the
// field; no locality means an empty field, which makes state 18 take the GPS-city branch.
_city = act_negozi._findlongname(_components,"locality");
act_negozi.mostCurrent._starter._citta_gps = _city;
act_negozi.mostCurrent._ft_citta._settext(act_negozi.mostCurrent._starter._citta_gps);
_cs1 = new anywheresoftware.b4a.objects.CSBuilder();
_cs1.Initialize().Bold().Color(Colors.White).Append(BA.ObjectToCharSequence("Attendere ")).Pop().Pop();
_cs1.Bold().Color(Colors.Green).Append(BA.ObjectToCharSequence("Trip ")).Pop().Pop();
_cs1.Bold().Color(Colors.White).Append(BA.ObjectToCharSequence("")).Pop().Pop();
_cs1.Bold().Color(Colors.Red).Append(BA.ObjectToCharSequence("Vape ")).Pop().Pop();
_cs1.Bold().Color(Colors.White).Append(BA.ObjectToCharSequence("ricerca ")).Pop().Pop();
_cs1.Bold().Color(Colors.White).Append(BA.ObjectToCharSequence("per la tua Zona di "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",act_negozi.mostCurrent._starter._citta_gps))).Pop().Pop();
// The waiting dialog stays up through the list load and is hidden by the map sub.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(act_negozi.mostCurrent.activityBA,BA.ObjectToCharSequence(_cs1.getObject()),false);
_servicejob = new it.prilerio.app.httpjob();
_servicejob._initialize(act_negozi.processBA,"",act_negozi.getObject());
// This request fetches a database total, not the list; the result is handled in states 10 to 17
// after the wait.
_servicejob._download2(act_negozi._serviceurl,new String[]{"Action",""});
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", act_negozi.processBA, this, _servicejob);
this.state = 42;
break;

case 10:
this.state = 17;
// A failed total request skips the parse, but state 17 still releases the job.
if (_servicejob._success) { 
this.state = 12;
}
continue;

case 12:
this.state = 13;
_res = "";
_res = _servicejob._getstring();
// The response is compressed Base64, so it is decoded before JSON parsing; the payload is an
// array.
_res = act_negozi._decodecompressedbase64(_res);
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_res);
_verifica = new anywheresoftware.b4a.objects.collections.List();
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
_verifica = _parser.NextArray();
continue;

case 13:
this.state = 16;
if (_verifica.getSize()>0) { 
this.state = 15;
}
continue;

case 15:
this.state = 16;
_m.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_verifica.Get(0)));
// The first element's "totale" goes to the starter, and ResumableSub_JobDone later prints it after
// the row count.
act_negozi.mostCurrent._starter._totale_db = (int) (BA.ObjectToNumber(_m.Get("totale")));
continue;

case 16:
this.state = 17;
continue;

case 17:
this.state = 18;
// The job is released before _servicejob is pointed at the new list job.
_servicejob._release();
continue;

case 18:
this.state = 35;
// The field was just filled from geocoding or kept from earlier typing, so its text decides
// whether the list request filters by that city.
if (act_negozi.mostCurrent._ft_citta._gettext().length()>0) { 
this.state = 20;
continue;
}
this.state = 28;
continue;

case 20:
this.state = 21;
_citta = "";
_citta = act_negozi.mostCurrent._ft_citta._gettext();
// Quotes are doubled exactly as in _ft_citta_enterpressed, so "L'Aquila" becomes "L''Aquila".
_citta = _citta.replace("'","''");
_servicejob = new it.prilerio.app.httpjob();
// Not waited on: the "CaricaLista" name sends its response to _jobdone, which builds the list and
// then the map.
_servicejob._initialize(act_negozi.processBA,"CaricaLista",act_negozi.getObject());
continue;

case 21:
this.state = 26;
if (act_negozi.mostCurrent._starter._negozio_fisico_online==0) { 
this.state = 23;
continue;
}
this.state = 25;
continue;

case 23:
this.state = 26;
_servicejob._download2(act_negozi._serviceurl,new String[]{"Action","","citta",""+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_citta)});
continue;

case 25:
this.state = 26;
_servicejob._download2(act_negozi._serviceurl,new String[]{"Action","","citta",""+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_citta)});
continue;

case 26:
this.state = 35;
continue;

case 28:
this.state = 29;
_servicejob = new it.prilerio.app.httpjob();
_servicejob._initialize(act_negozi.processBA,"CaricaLista",act_negozi.getObject());
continue;

case 29:
this.state = 34;
if (act_negozi.mostCurrent._starter._negozio_fisico_online==0) { 
this.state = 31;
continue;
}
this.state = 33;
continue;

case 31:
this.state = 34;
// Physical mode with an empty field filters by the stored GPS city; online mode requests without a
// city.
_servicejob._download2(act_negozi._serviceurl,new String[]{"Action","","citta",""+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",act_negozi.mostCurrent._starter._citta_gps)});
continue;

case 33:
this.state = 34;
_servicejob._download2(act_negozi._serviceurl,new String[]{"Action",""});
continue;

case 34:
this.state = 35;
continue;

case 35:
this.state = 36;
continue;

case 36:
this.state = 37;
continue;

case 37:
this.state = 40;
continue;

case 39:
this.state = 40;
anywheresoftware.b4a.keywords.Common.LogImpl("","Error!",0);
continue;

case 40:
this.state = -1;
// The geocoding job is released on every path, success or failure, before the sub returns.
_j._release();
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, _city2);
break;

case 41:
this.state = 1;
// The job delivered by Wait For replaces the local reference, so the success check reads the
// completed job.
_j = (it.prilerio.app.httpjob) result[0];
continue;

case 42:
this.state = 10;
// The completed total job is read back before its success check in state 10.
_servicejob = (it.prilerio.app.httpjob) result[0];
continue;

default:
continue;
        }
        return;
    }
}
}

/**
 * Handles each finished job sent to this activity: it decodes the compressed JSON array and, for
 * "CaricaLista", rebuilds the list with ratings and then redraws the map unless a marker click
 * started the load.
 */
public static class ResumableSub_JobDone extends BA.ResumableSub {
public ResumableSub_JobDone(it.prilerio.app.act_negozi parent,it.prilerio.app.httpjob _job) {
this.parent = parent;
this._job = _job;
}
it.prilerio.app.act_negozi parent;
it.prilerio.app.httpjob _job;
String _res = "";
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.List _verifica = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
String _tot_commenti = "";
int _i = 0;
anywheresoftware.b4a.objects.CSBuilder _cs = null;
double _voto_1 = 0;
double _voto_2 = 0;
double _voto_3 = 0;
double _voto_4 = 0;
double _voto_5 = 0;
double _voti_ricevuti = 0;
anywheresoftware.b4a.objects.CSBuilder _cs1 = null;
anywheresoftware.b4a.objects.CSBuilder _cs2 = null;
anywheresoftware.b4a.objects.CSBuilder _cs3 = null;
anywheresoftware.b4a.objects.CSBuilder _cs4 = null;
anywheresoftware.b4a.objects.CSBuilder _cs5 = null;
anywheresoftware.b4a.objects.CSBuilder _cs_nessuno = null;
/**
 * Loop step and upper bound of the row loop; they are fields so they survive between resume calls.
 */
int step15;
int limit15;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
break;

case 0:
this.state = 1;
continue;

case 1:
this.state = 102;
// A failed job goes to state 101, which shows a toast, and then to state 102, which releases the
// job.
if (_job._success) { 
this.state = 3;
continue;
}
this.state = 101;
continue;

case 3:
this.state = 4;
_res = "";
_res = _job._getstring();
_res = act_negozi._decodecompressedbase64(_res);
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_res);
continue;

case 4:
this.state = 99;
// Only "CaricaLista" responses update the list; any other job name goes straight to the release.
switch (BA.switchObjectToInt(_job._jobname,"CaricaLista")) {
case 0:
this.state = 6;
continue;
default:
continue;
}

case 6:
this.state = 7;
// The list is cleared before the refill, so rows from an earlier search do not stay.
act_negozi.mostCurrent._clv._clear();
_verifica = new anywheresoftware.b4a.objects.collections.List();
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
// The decoded payload must be a JSON array of shop maps; each map feeds one row.
_verifica = _parser.NextArray();
continue;

case 7:
this.state = 98;
if (_verifica.getSize()>0) { 
this.state = 9;
continue;
}
this.state = 97;
continue;

case 9:
this.state = 10;
continue;

case 10:
this.state = 89;
// A loop from 0 to size minus 1 is split over states 103, 12 and 104; with 3 shops, _i runs 0, 1,
// 2 and reaches 3, which is above the limit of 2, so control goes to state 89.
step15 = 1;
limit15 = _verifica.getSize()-1;
_i = 0;
this.state = 103;
continue;

case 12:
this.state = 13;
_m.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_verifica.Get(_i)));
continue;

case 13:
this.state = 18;
// Physical mode builds a multi-line header with name, address, phone and opening hours; online
// mode shows only the name line.
if (act_negozi.mostCurrent._starter._negozio_fisico_online==0) { 
this.state = 15;
continue;
}
this.state = 17;
continue;

case 15:
this.state = 18;
_cs = new anywheresoftware.b4a.objects.CSBuilder();
// The three Pop calls close Size, Bold and Color, so the next lines start unstyled and set their
// own size and colour.
_cs.Initialize().Size(13).Bold().Color(Colors.Red).Append(BA.ObjectToCharSequence(""+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m.Get("")))).Append(BA.ObjectToCharSequence("\n")).Pop().Pop().Pop();
_cs.Size(11).Color(Colors.White).Append(BA.ObjectToCharSequence(""+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m.Get("indirizzo")))).Append(BA.ObjectToCharSequence("\n")).Pop();
_cs.Size(11).Color(Colors.White).Append(BA.ObjectToCharSequence(""+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m.Get("telefono")))).Append(BA.ObjectToCharSequence("\n")).Pop();
_cs.Size(11).Color(Colors.White).Append(BA.ObjectToCharSequence(""+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m.Get("orario")))).PopAll();
continue;

case 17:
this.state = 18;
_cs = new anywheresoftware.b4a.objects.CSBuilder();
_cs.Initialize().Size(13).Bold().Color(Colors.Red).Append(BA.ObjectToCharSequence(""+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_m.Get("")))).Append(BA.ObjectToCharSequence("\n")).Pop().Pop().Pop();
continue;

case 18:
this.state = 19;
_voto_1 = 0.0;
_voto_2 = 0.0;
_voto_3 = 0.0;
_voto_4 = 0.0;
_voto_5 = 0.0;
_voti_ricevuti = 0.0;
// Each criterion score is a total divided by the number of votes received, rounded to the nearest
// whole number; a voto_tempo of 14 over 4 votes gives 3.5, which rounds to 4.
_voti_ricevuti = BA.ObjectToNumber(_m.Get("totale_voti_ricevuti"));
_voto_1 = anywheresoftware.b4a.keywords.Common.Round(BA.ObjectToNumber(_m.Get("voto_professionalita"))/_voti_ricevuti);
_voto_2 = anywheresoftware.b4a.keywords.Common.Round(BA.ObjectToNumber(_m.Get("voto_tempo"))/_voti_ricevuti);
_voto_3 = anywheresoftware.b4a.keywords.Common.Round(BA.ObjectToNumber(_m.Get("voto_prezzi"))/_voti_ricevuti);
_voto_4 = anywheresoftware.b4a.keywords.Common.Round(BA.ObjectToNumber(_m.Get("voto_varieta"))/_voti_ricevuti);
_voto_5 = anywheresoftware.b4a.keywords.Common.Round(BA.ObjectToNumber(_m.Get("voto_assistenza"))/_voti_ricevuti);
continue;

case 19:
this.state = 32;
{
// The switch returns the position of the match among 0 to 5, which equals the star count; a score
// outside that range returns -1 and the criterion keeps the text built for the previous row.
int _stars = BA.switchObjectToInt(_voto_1,0,1,2,3,4,5);
if (_stars >= 0) {
_cs1 = act_negozi.buildStars(_stars);
}
}
continue;

case 32:
this.state = 45;
{
int _stars = BA.switchObjectToInt(_voto_2,0,1,2,3,4,5);
if (_stars >= 0) {
_cs2 = act_negozi.buildStars(_stars);
}
}
continue;

case 45:
this.state = 58;
{
int _stars = BA.switchObjectToInt(_voto_3,0,1,2,3,4,5);
if (_stars >= 0) {
_cs3 = act_negozi.buildStars(_stars);
}
}
continue;

case 58:
this.state = 71;
{
int _stars = BA.switchObjectToInt(_voto_4,0,1,2,3,4,5);
if (_stars >= 0) {
_cs4 = act_negozi.buildStars(_stars);
}
}
continue;

case 71:
this.state = 84;
{
int _stars = BA.switchObjectToInt(_voto_5,0,1,2,3,4,5);
if (_stars >= 0) {
_cs5 = act_negozi.buildStars(_stars);
}
}
continue;

case 84:
this.state = 85;
_tot_commenti = "";
// A count that is not numeric, such as "n/d", is replaced by "0" in state 87, so the later
// parseDouble cannot throw.
_tot_commenti = BA.ObjectToString(_m.Get(""));
continue;

case 85:
this.state = 88;
if (!anywheresoftware.b4a.keywords.Common.IsNumber(_tot_commenti)) { 
this.state = 87;
}
continue;

case 87:
this.state = 88;
_tot_commenti = "0";
continue;

case 88:
this.state = 104;
// Each row is as wide as the list and 310 dip high, and its tag joins id_cliente, indirizzo and a
// third field with pipes, which the row's button handlers split again.
act_negozi.mostCurrent._clv._add(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), act_negozi._buildlistitem(_cs,_cs1,_cs2,_cs3,_cs4,_cs5,(int) Double.parseDouble(_tot_commenti),act_negozi.mostCurrent._clv._asview().getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent(310),_i,BA.ObjectToString(_m.Get("id_cliente"))+"|"+BA.ObjectToString(_m.Get("indirizzo"))+"|"+BA.ObjectToString(_m.Get(""))).getObject()),"");
continue;

case 89:
this.state = 90;
// Waits 3000 ms after the rows are added, then resumes at state 105 and goes on to the map step.
anywheresoftware.b4a.keywords.Common.Sleep(act_negozi.mostCurrent.activityBA,this,3000);
this.state = 105;
break;

case 90:
this.state = 95;
// After a marker click the markers are kept as they are; otherwise the map is redrawn. Both
// branches reset the flag.
if (!act_negozi._provengo_da_clic_mappa) { 
this.state = 92;
continue;
}
this.state = 94;
continue;

case 92:
this.state = 95;
act_negozi._caricamappa_ready();
act_negozi._provengo_da_clic_mappa = false;
continue;

case 94:
this.state = 95;
act_negozi._provengo_da_clic_mappa = false;
continue;

case 95:
this.state = 98;
// The label shows the number of rows found followed by the starter's database total.
act_negozi.mostCurrent._lbl_totale_ricerca.setText(BA.ObjectToCharSequence("TOTALE NEGOZI TROVATI IN ZONA "+BA.NumberToString(_verifica.getSize())+""+BA.NumberToString(act_negozi.mostCurrent._starter._totale_db)));
continue;

case 97:
this.state = 98;
act_negozi.mostCurrent._lbl_totale_ricerca.setText(BA.ObjectToCharSequence("TOTALE NEGOZI TROVATI 0"));
// With no results the user gets a toast and a centred placeholder row, and the city field is
// cleared; the map sub then runs with an empty field and uses the GPS city.
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("NESSUN NEGOZIO NEL COMUNE RICERCATO"),true);
_cs_nessuno = new anywheresoftware.b4a.objects.CSBuilder();
_cs_nessuno.Initialize().Alignment(BA.getEnumFromString(Layout.Alignment.class,"ALIGN_CENTER")).Append(BA.ObjectToCharSequence("NESSUN NEGOZIO NEL COMUNE RICERCATO. EFFETTUARE UNA NUOVA RICERCA CAMBIANDO LA CITTA' RICERCATA. GRAZIE")).PopAll();
act_negozi.mostCurrent._clv._addtextitem(_cs_nessuno.getObject(),"");
act_negozi.mostCurrent._ft_citta._settext("");
act_negozi._caricamappa_ready();
continue;

case 98:
this.state = 99;
continue;

case 99:
this.state = 102;
continue;

case 101:
this.state = 102;
// Shown whenever a job fails, whatever its name.
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("INTERNET ASSENTE. PUOI RICEVERE MESSAGGI MA NON INSERIRE NE NUOVI NUMERI DA ASSOCIARE NE NUOVI MESSAGGI FINO A QUANDO LA RETE SARA' DI NUOVO DISPONIBILE"),true);
continue;

case 102:
this.state = -1;
// Every path ends here, so each job reaching _jobdone is released once.
_job._release();
continue;

// Loop condition: the body state 12 runs while _i is within the limit; otherwise control goes to
// the Sleep in state 89.
case 103:
this.state = 89;
if ((step15 > 0 && _i <= limit15) || (step15 < 0 && _i >= limit15)) this.state = 12;
continue;

case 104:
this.state = 103;
_i = _i + 0 + step15;
continue;

case 105:
this.state = 90;
continue;

default:
continue;
        }
        return;
    }
}
}

/**
 * Redraws the map: it clears it, centres the camera and adds one marker per shop, searching by the
 * typed city or else by the GPS city; it hides the progress dialog at the end when a map is
 * present.
 */
public static class ResumableSub_CaricaMappa_Ready extends BA.ResumableSub {
public ResumableSub_CaricaMappa_Ready(it.prilerio.app.act_negozi parent) {
this.parent = parent;
}
it.prilerio.app.act_negozi parent;
anywheresoftware.b4a.objects.MapFragmentWrapper.CameraPositionWrapper _cp = null;
String _citta = "";
it.prilerio.app.httpjob _servicejob = null;
String _res = "";
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.List _verifica = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
int _i = 0;
String _lon = "";
String _lat = "";
String _nome = "";
int step34;
int limit34;
int step67;
int limit67;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
break;

case 0:
this.state = 1;
anywheresoftware.b4a.keywords.Common.LogImpl("", "map ready", 0);
// Without an initialized map the sub goes from state 3 to its end and skips state 45, where the
// dialog is hidden.
act_negozi.mostCurrent._googlemap = act_negozi.mostCurrent._mapfragment1.GetMap();
continue;

case 1:
this.state = 46;
if (!act_negozi.mostCurrent._googlemap.IsInitialized()) { 
this.state = 3;
continue;
}
this.state = 5;
continue;

case 3:
this.state = 46;
continue;

case 5:
this.state = 6;
// The location layer is turned on first; the current position may not be known yet, so the starter
// coordinates are updated only when a location is present.
act_negozi.mostCurrent._googlemap.setMyLocationEnabled(true);
continue;

case 6:
this.state = 9;
if (act_negozi.mostCurrent._googlemap.getMyLocation().IsInitialized()) { 
this.state = 8;
}
continue;

case 8:
this.state = 9;
act_negozi.mostCurrent._starter._latitudine_iniziale = act_negozi.mostCurrent._googlemap.getMyLocation().getLatitude();
act_negozi.mostCurrent._starter._longitudine_iniziale = act_negozi.mostCurrent._googlemap.getMyLocation().getLongitude();
continue;

case 9:
this.state = 10;
// Old markers are removed before new ones are added, so repeated searches do not pile up markers.
act_negozi.mostCurrent._googlemap.Clear();
act_negozi.mostCurrent._googlemap.setTrafficEnabled(true);
// Map type 1 is the normal road map.
act_negozi.mostCurrent._googlemap.setMapType(1);
// The camera object is filled later, either from the first shop or from the starter coordinates.
_cp = new anywheresoftware.b4a.objects.MapFragmentWrapper.CameraPositionWrapper();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Clicca su Destinazione per avviare il Navigatore"),true);
continue;

case 10:
this.state = 45;
// A typed city queries by that city and centres on its first shop at zoom 11.5; an empty field
// centres on the starter coordinates at zoom 11 and queries by the GPS city.
if (act_negozi.mostCurrent._ft_citta._gettext().length()>0) { 
this.state = 12;
continue;
}
this.state = 30;
continue;

case 12:
this.state = 13;
_citta = "";
_citta = act_negozi.mostCurrent._ft_citta._gettext();
_citta = _citta.replace("'","''");
_servicejob = new it.prilerio.app.httpjob();
_servicejob._initialize(act_negozi.processBA,"",act_negozi.getObject());
// This job has no "CaricaLista" name and is waited on here, so its response is drawn as markers
// and does not rebuild the list.
_servicejob._download2(act_negozi._serviceurl,new String[]{"Action","","citta",""+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_citta)});
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", act_negozi.processBA, this, _servicejob);
this.state = 47;
break;

case 13:
this.state = 28;
if (_servicejob._success) { 
this.state = 15;
}
continue;

case 15:
this.state = 16;
_res = "";
_res = _servicejob._getstring();
_res = act_negozi._decodecompressedbase64(_res);
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_res);
_verifica = new anywheresoftware.b4a.objects.collections.List();
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
// Same payload shape as the list response: an array of shop maps, each with "lat" and "lon" as
// text.
_verifica = _parser.NextArray();
continue;

case 16:
this.state = 27;
if (_verifica.getSize()>0) { 
this.state = 18;
}
continue;

case 18:
this.state = 19;
continue;

case 19:
this.state = 26;
step34 = 1;
limit34 = _verifica.getSize()-1;
_i = 0;
this.state = 48;
continue;

case 21:
this.state = 22;
_m.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_verifica.Get(_i)));
_lon = "";
_lat = "";
_nome = "";
_lon = BA.ObjectToString(_m.Get("lon"));
_lat = BA.ObjectToString(_m.Get("lat"));
_nome = BA.ObjectToString(_m.Get(""));
continue;

case 22:
this.state = 25;
// Only the first shop moves the camera; later shops only add markers.
if (_i==0) { 
this.state = 24;
}
continue;

case 24:
this.state = 25;
// The coordinates arrive as text and are parsed here; a value that is not numeric throws out of
// resume and stops the remaining markers.
_cp.Initialize(Double.parseDouble(_lat),Double.parseDouble(_lon),11.5f);
act_negozi.mostCurrent._googlemap.AnimateCamera(_cp.getObject());
continue;

case 25:
this.state = 49;
// The marker title is the shop name, which _mapfragment1_markerclick later sends as the search
// value; the icon comes from a bitmap in the app assets.
act_negozi.mostCurrent._googlemap.AddMarker3(Double.parseDouble(_lat),Double.parseDouble(_lon),_nome,anywheresoftware.b4a.keywords.Common.LoadBitmap(File.getDirAssets(),"marker125.png").getObject()).setInfoWindowShown(true);
continue;

case 26:
this.state = 27;
continue;

case 27:
this.state = 28;
continue;

case 28:
this.state = 45;
// Released on both success and failure of the typed-city request.
_servicejob._release();
continue;

case 30:
this.state = 31;
// The camera is centred before the request is sent, so the map moves even if the request fails.
_cp.Initialize(act_negozi.mostCurrent._starter._latitudine_iniziale,act_negozi.mostCurrent._starter._longitudine_iniziale,11f);
act_negozi.mostCurrent._googlemap.AnimateCamera(_cp.getObject());
_servicejob = new it.prilerio.app.httpjob();
_servicejob._initialize(act_negozi.processBA,"",act_negozi.getObject());
_servicejob._download2(act_negozi._serviceurl,new String[]{"Action","","citta",""+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",act_negozi.mostCurrent._starter._citta_gps)});
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", act_negozi.processBA, this, _servicejob);
this.state = 50;
break;

case 31:
this.state = 44;
if (_servicejob._success) { 
this.state = 33;
continue;
}
this.state = 43;
continue;

case 33:
this.state = 34;
_res = "";
_res = _servicejob._getstring();
_res = act_negozi._decodecompressedbase64(_res);
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_res);
_verifica = new anywheresoftware.b4a.objects.collections.List();
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
_verifica = _parser.NextArray();
continue;

case 34:
this.state = 41;
if (_verifica.getSize()>0) { 
this.state = 36;
}
continue;

case 36:
this.state = 37;
continue;

case 37:
this.state = 40;
step67 = 1;
limit67 = _verifica.getSize()-1;
_i = 0;
this.state = 51;
continue;

case 39:
this.state = 52;
_m.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_verifica.Get(_i)));
_lon = "";
_lat = "";
_nome = "";
_lon = BA.ObjectToString(_m.Get("lon"));
_lat = BA.ObjectToString(_m.Get("lat"));
_nome = BA.ObjectToString(_m.Get(""));
// In this branch each shop only adds a marker, and the camera stays at the starter position.
act_negozi.mostCurrent._googlemap.AddMarker3(Double.parseDouble(_lat),Double.parseDouble(_lon),_nome,anywheresoftware.b4a.keywords.Common.LoadBitmap(File.getDirAssets(),"marker125.png").getObject()).setInfoWindowShown(true);
continue;

case 40:
this.state = 41;
continue;

case 41:
this.state = 44;
continue;

case 43:
this.state = 44;
// Only this branch logs the error text of a failed request; the typed-city branch skips parsing
// and releases the job.
anywheresoftware.b4a.keywords.Common.LogImpl("","Error: "+_servicejob._errormessage,0);
continue;

case 44:
this.state = 45;
_servicejob._release();
continue;

case 45:
this.state = 46;
// Hides the dialog shown by _ft_citta_enterpressed or by reverse geocoding, once either branch has
// finished.
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
continue;

case 46:
this.state = -1;
continue;

case 47:
this.state = 13;
_servicejob = (it.prilerio.app.httpjob) result[0];
continue;

case 48:
this.state = 26;
// Loop condition for the typed-city markers: state 21 runs while _i is within the limit, then the
// loop ends at state 26.
if ((step34 > 0 && _i <= limit34) || (step34 < 0 && _i >= limit34)) this.state = 21;
continue;

case 49:
this.state = 48;
_i = _i + 0 + step34;
continue;

case 50:
this.state = 31;
_servicejob = (it.prilerio.app.httpjob) result[0];
continue;

case 51:
this.state = 40;
// Loop condition for the GPS-city markers: state 39 runs while _i is within the limit, then the
// loop ends at state 40.
if ((step67 > 0 && _i <= limit67) || (step67 < 0 && _i >= limit67)) this.state = 39;
continue;

case 52:
this.state = 51;
_i = _i + 0 + step67;
continue;

default:
continue;
        }
        return;
    }
}
}

    /**
     * Posted from onResume so the resume event runs after the lifecycle call returns; the weak
     * reference keeps a queued message from holding a destroyed activity.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<>(activity);
        }

        @Override
        public void run() {
            act_negozi current = act_negozi.mostCurrent;
            // The event is raised only if the instance that posted the message is still current
            // when the message runs; a newer instance or a pause in between cancels it.
            if (current != null && current == activity.get()) {
                act_negozi.processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (act_negozi) Resume **");
                if (current == act_negozi.mostCurrent) {
                    act_negozi.processBA.raiseEvent(current._activity, "activity_resume", (Object[]) null);
                }
            }
        }
    }

    private class HandleKeyDelayed implements Runnable {
        int kc;

        @Override
        public void run() {
            runDirectly(kc);
        }

        /**
         * A keypress result of false with Back finishes the activity and counts as handled; false
         * for any other key leaves it unhandled; null or true always counts as handled.
         */
        public boolean runDirectly(int keyCode) {
            boolean handled = false;
            Boolean result = (Boolean) act_negozi.processBA.raiseEvent2(act_negozi.this._activity, false,
                    "activity_keypress", false, keyCode);
            if (result != null && !result) {
                if (keyCode == KeyCodes.KEYCODE_BACK) {
                    act_negozi.this.finish();
                    handled = true;
                }
            } else {
                handled = true;
            }
            return handled;
        }
    }

    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
        private final String eventName;

        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            // The item title is passed as the event sender, and the click always counts as
            // handled.
            act_negozi.processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            return true;
        }
    }

    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            // Polling stops once the first layout was handled or no instance is current; otherwise
            // it repeats every 5 ms while the width is still zero.
            if (!act_negozi.afterFirstLayout && act_negozi.mostCurrent != null) {
                if (act_negozi.mostCurrent.layout.getWidth() == 0) {
                    BA.handler.postDelayed(this, 5L);
                } else {
                    // The layout params are fixed to the measured size before creation, so layouts
                    // loaded in activity_create use those dimensions.
                    act_negozi.mostCurrent.layout.getLayoutParams().height = act_negozi.mostCurrent.layout.getHeight();
                    act_negozi.mostCurrent.layout.getLayoutParams().width = act_negozi.mostCurrent.layout.getWidth();
                    act_negozi.afterFirstLayout = true;
                    act_negozi.mostCurrent.afterFirstLayout();
                }
            }
        }
    }
}
