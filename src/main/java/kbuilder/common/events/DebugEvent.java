/*
 * Mutable public holder of user, tag and message for DebugListener.OnDebug; the two-argument
 * constructor leaves user empty.
 */
package kbuilder.common.events;

public class DebugEvent {

    public String user = "";
    public String message = "";
    public String tag = "No Tag!";

    public DebugEvent(String tag, String mess) {
        message = mess;
        this.tag = tag;
    }

    public DebugEvent(String user, String tag, String mess) {
        message = mess;
        this.tag = tag;
        this.user = user;
    }

}
