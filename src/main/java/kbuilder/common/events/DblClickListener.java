/*
 * Single-method listener receiving DblClick events; extends the EventListener marker interface.
 */
package kbuilder.common.events;

import java.util.EventListener;

public interface DblClickListener extends EventListener {

    public void OnDblClick(DblClick e);

}
