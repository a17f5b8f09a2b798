/*
 * Two constants ordered EN then RU, the reverse of Locales, so ordinals differ.
 */
package kbuilder.common.enums;

public enum NLS_Language {
    EN, RU;
}
