/*
 * Two constants, Vertical first, with no kpNone-style value unlike PanelOrientation.
 */
package kbuilder.common.enums;

public enum Orientation {
    Vertical, Horizontal;
}
