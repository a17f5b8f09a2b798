/*
 * Three constants, Normal at ordinal zero, then Minimized and Maximized.
 */
package kbuilder.common.enums;

public enum WindowState {
    Normal, Minimized, Maximized
}
