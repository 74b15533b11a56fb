/*
 * Stacks clv directly under lbl_totale_ricerca and mapfragment1 under clv, so the map fills the
 * rest of the height.
 */
package it.prilerio.app.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_lay_negozi{

public static void  LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3d);
views.get("clv").vw.setTop((int) ( views.get("lbl_totale_ricerca").vw.getTop()+(views.get("lbl_totale_ricerca").vw.getHeight())));
// The label's bottom plus 310*scale, minus that same bottom, reduces to 310*scale; scale 2 gives
// 620.
views.get("clv").vw.setHeight((int) (((views.get("lbl_totale_ricerca").vw.getTop()+(views.get("lbl_totale_ricerca").vw.getHeight())+(310d*scale)))-(views.get("lbl_totale_ricerca").vw.getTop()+views.get("lbl_totale_ricerca").vw.getHeight())));
// Must run after clv is sized, because the map's top reads clv's new bottom.
views.get("mapfragment1").vw.setTop((int) ( views.get("clv").vw.getTop()+(views.get("clv").vw.getHeight())));
// For example, height 1280 with clv top 100 and clv height 620 leaves 560.
views.get("mapfragment1").vw.setHeight((int) ((1d*height)-(views.get("clv").vw.getTop()+views.get("clv").vw.getHeight())));
}
}
