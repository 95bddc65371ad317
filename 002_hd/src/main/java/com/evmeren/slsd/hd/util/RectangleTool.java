/*
 * Shrinks a rectangle to a target height-to-width ratio, trimming only the side that is too long
 * and keeping the center.
 */
package com.evmeren.slsd.hd.util;

import java.awt.Rectangle;

public final class RectangleTool {
	//根据高宽比获取一个中心点不变的矩形
	public static Rectangle getCenterRectOnHWPcent(Rectangle rect,float hwPcent){
		int x=rect.x,y=rect.y,w=rect.width,h=rect.height;
		double hwr=(float)h/(float)w;
		// For example, a 100x200 rectangle with ratio 1 gets height 100, and y moves down by 50.
		if(hwr>=hwPcent){
			if(w*hwPcent<=h){
				h=(int)(w*hwPcent);
			}
			y+=(rect.height-h)/2;
		}else{
			if(h/hwPcent<=w){
				w=(int)(h/hwPcent);
			}
			x+=(rect.width-w)/2;
		}
		return new Rectangle(x,y,w,h);
	}
}
