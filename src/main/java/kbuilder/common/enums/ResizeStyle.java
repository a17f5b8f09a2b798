/*
 * Two constants, ksLine at ordinal zero and ksUpdate at ordinal one.
 */
package kbuilder.common.enums;

public enum ResizeStyle {
    ksLine, ksUpdate
}
