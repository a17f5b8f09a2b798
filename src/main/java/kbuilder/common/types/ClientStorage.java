/*
 * Lists the three storage choices for a client: notDef, Oracle and Memory.
 */
package kbuilder.common.types;

public enum ClientStorage {
    notDef, Oracle, Memory
}
