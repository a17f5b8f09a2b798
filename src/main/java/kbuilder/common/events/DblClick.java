/*
 * Event carrying only its source for DblClickListener.OnDblClick; EventObject rejects a null
 * source with IllegalArgumentException.
 */
package kbuilder.common.events;

import java.util.EventObject;

public class DblClick extends EventObject {

    public DblClick(Object source) {
        super(source);
    }

}
