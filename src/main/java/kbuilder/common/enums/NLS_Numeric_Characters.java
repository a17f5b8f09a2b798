/*
 * Four constants; ordinal() runs from zero for DComaTPoint to three for DPointTComa.
 */
package kbuilder.common.enums;

public enum NLS_Numeric_Characters {
    DComaTPoint, DPointTBlank, DComaTBlank, DPointTComa;
}
