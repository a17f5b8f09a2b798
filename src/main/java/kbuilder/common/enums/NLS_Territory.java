/*
 * Two constants, US at ordinal zero and RU at ordinal one.
 */
package kbuilder.common.enums;

public enum NLS_Territory {
    US, RU;
}
