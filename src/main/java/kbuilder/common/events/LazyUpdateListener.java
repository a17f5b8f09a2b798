package kbuilder.common.events;

/**
 * Listener для ленивого обновления
 */
public interface LazyUpdateListener {
    /**
     * Called to perform a deferred update on the implementing object.
     */
    public void DoLazyUpdate();
}
