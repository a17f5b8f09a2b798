/*
 * Two constants; the second shares the enum's name, so outside code writes Visible.Visible.
 */
package kbuilder.common.enums;

public enum Visible {
    Hide, Visible
}
