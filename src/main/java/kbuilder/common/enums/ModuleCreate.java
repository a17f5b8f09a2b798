/*
 * Two constants; valueOf requires the exact underscored names On_Request or Create_Always.
 */
package kbuilder.common.enums;

public enum ModuleCreate {

    On_Request, Create_Always;
}
