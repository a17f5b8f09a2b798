/*
 * Three constants; kpNone at ordinal zero precedes kpVertical and kpHorizontal.
 */
package kbuilder.common.enums;

public enum PanelOrientation {
    kpNone, kpVertical, kpHorizontal
}
