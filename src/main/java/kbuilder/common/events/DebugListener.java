/*
 * Receives DebugEvent objects through OnDebug; extends the EventListener marker interface.
 */
package kbuilder.common.events;

import java.util.EventListener;

public interface DebugListener extends EventListener {
    public void OnDebug(DebugEvent event);

}
