/*
 * Closed set of five constants; ordinal() follows the declaration order shown.
 */
package kbuilder.common.enums;

public enum ClassKind {
    fkForm, fkControl, fkComponent, fkCollectionItem, fkVirtual
}
