/*
 * Six named constants; ordinal() and compareTo follow declaration order.
 */
package kbuilder.common.enums;

public enum BorderStyle {
    bsNone, bsSingle, bsSizeable, bsDialog, bsToolWindow, bsSizeToolWin;
}
