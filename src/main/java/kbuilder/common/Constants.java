/*
 * Exposes enum constants as short static names and caches the arrays of ValueType and ClassKind
 * values. It also lists the value types whose values are named enum constants, and maps each of
 * them to a constant of its backing enum. enumTypes and get1EnumByValueType cover the same
 * thirteen value types, so testing membership in enumTypes first tells a caller whether
 * get1EnumByValueType will return or throw.
 */
package kbuilder.common;

import java.util.EnumSet;

import kbuilder.common.enums.AnchorCorner;
import kbuilder.common.enums.BorderStyle;
import kbuilder.common.enums.ClassKind;
import kbuilder.common.enums.CollapseKind;
import kbuilder.common.enums.KCursor;
import kbuilder.common.enums.Locales;
import kbuilder.common.enums.ModuleCreate;
import kbuilder.common.enums.NLS_Language;
import kbuilder.common.enums.NLS_SORT;
import kbuilder.common.enums.NLS_Territory;
import kbuilder.common.enums.PanelOrientation;
import kbuilder.common.enums.ResizeStyle;
import kbuilder.common.enums.ValueType;
import kbuilder.common.enums.Visible;
import kbuilder.common.enums.WindowState;
import kbuilder.common.enums.WindowsCharset;
import kbuilder.common.exceptions.EValueError;

/**
 * General constants of the system.
 */
public class Constants {



    /**
     * Each cursor field points to the KCursor constant of the same name, so callers can use them
     * without the enum prefix.
     */
    public final static KCursor crDefault = KCursor.crDefault;
    public final static KCursor crKSpMove = KCursor.crKSpMove;
    public final static KCursor crKSpRightMove = KCursor.crKSpRightMove;
    public final static KCursor crKSpResize = KCursor.crKSpResize;
    public final static KCursor crKSpRightResize = KCursor.crKSpRightResize;
    public final static KCursor crKSpVertMove = KCursor.crKSpVertMove;
    public final static KCursor crKSpVertRightMove = KCursor.crKSpVertRightMove;
    public final static KCursor crKSpVertResize = KCursor.crKSpVertResize;
    public final static KCursor crKSpVertRightResize = KCursor.crKSpVertRightResize;
    public final static KCursor crKSpIndex = KCursor.crKSpIndex;
    public final static KCursor crKSpRightIndex = KCursor.crKSpRightIndex;
    public final static KCursor crKSpVertIndex = KCursor.crKSpVertIndex;
    public final static KCursor crKSpVertRightIndex = KCursor.crKSpVertRightIndex;
    public final static KCursor crKSpFreeIndex = KCursor.crKSpFreeIndex;
    public final static KCursor crKSpBind = KCursor.crKSpBind;
    public final static KCursor crKSpCanBind = KCursor.crKSpCanBind;
    public final static KCursor crKSpXYMove = KCursor.crKSpXYMove;
    public final static KCursor crKSpUpLeftResize = KCursor.crKSpUpLeftResize;
    public final static KCursor crKSpUpRightResize = KCursor.crKSpUpRightResize;
    public final static KCursor crKSpDownLeftResize = KCursor.crKSpDownLeftResize;
    public final static KCursor crKSpDownRightResize = KCursor.crKSpDownRightResize;
    public final static KCursor crVsplit = KCursor.crVsplit;
    public final static KCursor crHsplit = KCursor.crHsplit;
    /**
     * The descriptive corner names map to the two-letter AnchorCorner constants: left-top is LT,
     * left-bottom LB, right-top RT and right-bottom RB.
     */
    public final static AnchorCorner acLeftTop = AnchorCorner.LT;
    public final static AnchorCorner acLeftBottom = AnchorCorner.LB;
    public final static AnchorCorner acRightTop = AnchorCorner.RT;
    public final static AnchorCorner acRightBottom = AnchorCorner.RB;

    /**
     * values() builds a new array on every call, so this field keeps one copy, taken when the
     * class loads, for repeated lookups.
     */
    static public final ValueType[] valueTypes=ValueType.values();
    /**
     * This is a raw EnumSet, so reading it gives plain Objects or Enums rather than ValueType.
     */
    static public final EnumSet enumTypes=EnumSet.of(
            ValueType.Anchors,
            ValueType.BorderStyle,
            ValueType.CollapseKind,
            ValueType.Locale,
            ValueType.NLang,
            ValueType.NSort,
            ValueType.NTerritory,
            ValueType.PanelOrientation,
            ValueType.ResizeStyle,
            ValueType.Visible,
            ValueType.WindowsCharset,
            ValueType.WindowState,
            ValueType.WinState);

    /**
     * Returns the first declared constant of the enum that backs the given value type. For
     * example, Anchors gives AnchorCorner.values()[0]. The declaring class of the result leads to
     * the rest of that enum.
     */
    static public Enum get1EnumByValueType(ValueType value){
        // Switching on a null ValueType throws NullPointerException before any case is reached.
        switch (value){
            case Anchors:       return AnchorCorner.values()[0];
            case BorderStyle:   return BorderStyle.values()[0];
            case CollapseKind:  return CollapseKind.values()[0];
            case Locale:        return Locales.values()[0];
            case NLang:         return NLS_Language.values()[0];
            case NSort:         return NLS_SORT.values()[0];
            case NTerritory:    return NLS_Territory.values()[0];
            case PanelOrientation: return PanelOrientation.values()[0];
            case ResizeStyle:   return ResizeStyle.values()[0];
            case Visible:       return Visible.values()[0];
            case WindowsCharset:return WindowsCharset.values()[0];
            case WindowState:   return WindowState.values()[0];
            // WinState is backed by ModuleCreate, while WindowState has its own case above with
            // the WindowState enum.
            case WinState:      return ModuleCreate.values()[0];
            // Any value type outside enumTypes ends here with EValueError, whose message names the
            // type.
            default: throw new EValueError("Значения типа " + value.name()+ " не являются именованными!");
        }
    }

    /**
     * Same caching as valueTypes, here for the ClassKind constants.
     */
    static public final ClassKind[] classKinds=ClassKind.values();

}
