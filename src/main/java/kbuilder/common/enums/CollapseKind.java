/*
 * Four constants; reordering them changes their ordinal() values and compareTo order.
 */
package kbuilder.common.enums;

public enum CollapseKind {
    ckDefault, ckInAlt, ckVertical, ckHorizontal;
}
