/*
 * A plain holder that pairs a KCursor name with its AWT cursor, an optional custom-painted image
 * and a hot spot.
 */
package kbuilder.common.types;

import java.awt.Cursor;
import java.awt.Image;
import java.awt.Point;

import kbuilder.common.enums.KCursor;

public class DscCursor {
	public KCursor 	  name;
	public Cursor 	  сursor;
	public boolean 	  customPaint;
	public Image 	  image;
	public Point 	  hotSpot;    
}
