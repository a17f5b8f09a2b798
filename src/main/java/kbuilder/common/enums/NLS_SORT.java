/*
 * Two constants, BINARY at ordinal zero and RU at ordinal one.
 */
package kbuilder.common.enums;

public enum NLS_SORT {
    BINARY, RU;
}
