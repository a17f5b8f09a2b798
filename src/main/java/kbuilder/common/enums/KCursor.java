/*
 * Twenty-three constants with crDefault at ordinal zero; ordinal() and compareTo follow this
 * declaration order, so inserting a constant shifts every later ordinal.
 */
package kbuilder.common.enums;

public enum KCursor {
    crDefault,
    crKSpMove,
    crKSpRightMove,
    crKSpResize,
    crKSpRightResize,
    crKSpVertMove,
    crKSpVertRightMove,
    crKSpVertResize,
    crKSpVertRightResize,
    crKSpIndex,
    crKSpRightIndex,
    crKSpVertIndex,
    crKSpVertRightIndex,
    crKSpFreeIndex,
    crKSpBind,
    crKSpCanBind,
    crKSpXYMove,
    crKSpUpLeftResize, crKSpUpRightResize, crKSpDownLeftResize, crKSpDownRightResize, crHsplit, crVsplit
}
