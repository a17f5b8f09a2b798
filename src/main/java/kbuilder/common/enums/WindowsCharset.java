/*
 * Four constants whose name() strings equal their identifiers, ANSI_CHARSET first.
 */
package kbuilder.common.enums;

public enum WindowsCharset {
    ANSI_CHARSET, DEFAULT_CHARSET, RUSSIAN_CHARSET, OEM_CHARSET;
}
