/*
 * Scales every view in the map at rate 0.3, then centers imageview1 horizontally within the given
 * width.
 */
package it.prilerio.app.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_lay_main{

public static void  LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3d);
LayoutBuilder.scaleAll(views);
// For example, width 720 and view width 200 give left 360 - 100 = 260.
views.get("imageview1").vw.setLeft((int) ( (0.5d*width) - ((views.get("imageview1").vw.getWidth())/2)));
}
}
