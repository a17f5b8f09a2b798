/*
 * Constants an IValue reports through getTypeDsc(); some names differ only by case, such as XYZ
 * and xyz or XY and xy, so valueOf lookups must match case exactly.
 */
package kbuilder.common.enums;

public enum ValueType {
    Class, Reference, Collection, Pointer, CollectionItem, Index, Method,
    NString, Number, Date, Str4000, Data, Boolean, Group, Integer, Real, Locale,
    ThreadState, SiteMacro, EltPrivate, NLang, NTerritory, NNumChars,
    NSort, WinState, Visible, Color, BorderIcons, WindowState, NoValue,
    KeyEvent, KeyPressEvent, MouseEvent, WindowsCharset, FontStyle, BorderStyle, Orientation,
    PanelOrientation, Anchors, XY, ResizeStyle, CollapseKind, NDateFormat, XYZ, xyz, xy, bxyz, User
}
