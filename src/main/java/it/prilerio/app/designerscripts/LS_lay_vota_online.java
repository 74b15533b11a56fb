/*
 * Scales every view at rate 0.3, then spans btn_salva_voto from 3% to 97% of the width.
 */
package it.prilerio.app.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_lay_vota_online{

public static void  LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3d);
LayoutBuilder.scaleAll(views);
views.get("btn_salva_voto").vw.setLeft((int) ((0.03d)*width));
// The width is 94%; for width 720, left is 21 and width is 676 after truncation.
views.get("btn_salva_voto").vw.setWidth((int) ((0.97d*width)-(0.03d*width)));
}
}
