/*
 * Two constants, RU at ordinal zero and EN at ordinal one.
 */
package kbuilder.common.enums;

public enum Locales {

    RU, EN;
}
