/*
 * Applies scale rate 0.3 and scales every view in the map, with no further per-view adjustment.
 */
package it.prilerio.app.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_lay_negozi_online{

public static void  LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3d);
LayoutBuilder.scaleAll(views);
}
}
