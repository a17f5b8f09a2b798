/*
 * Four constants; valueOf(String) accepts only these case-sensitive names, else throws
 * IllegalArgumentException.
 */
package kbuilder.common.enums;

public enum FrameKind {
    Module, Component, CollectionItem, Virtual
}
