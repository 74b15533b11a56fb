/*
 * Scales all views, centers imageview2 horizontally, then gives five buttons and labels the same
 * horizontal band from 10% to 90% of the width.
 */
package it.prilerio.app.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_lay_principale{

public static void  LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3d);
LayoutBuilder.scaleAll(views);
// Reads the width left by scaleAll, so centering must come after scaling.
views.get("imageview2").vw.setLeft((int) ( (0.5d*width) - ((views.get("imageview2").vw.getWidth())/2)));
views.get("btn_negozi").vw.setLeft((int) (width*0.1d));
// The width is 0.9w minus 0.1w, i.e. 80%; width 1000 gives left 100 and width 800.
views.get("btn_negozi").vw.setWidth((int) ((0.9d*width)-(width*0.1d)));
views.get("btn_negozi_online").vw.setLeft((int) (width*0.1d));
views.get("btn_negozi_online").vw.setWidth((int) ((0.9d*width)-(width*0.1d)));
views.get("btn_votami").vw.setLeft((int) (width*0.1d));
views.get("btn_votami").vw.setWidth((int) ((0.9d*width)-(width*0.1d)));
views.get("lbl_sito").vw.setLeft((int) (width*0.1d));
views.get("lbl_sito").vw.setWidth((int) ((0.9d*width)-(width*0.1d)));
views.get("lbl_facebook").vw.setLeft((int) (width*0.1d));
views.get("lbl_facebook").vw.setWidth((int) ((0.9d*width)-(width*0.1d)));
}
}
