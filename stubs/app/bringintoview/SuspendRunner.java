// Stands in for Compose's BringIntoViewRequesterImpl.bringIntoView, resumable through ContinuationWrapper.
package app.bringintoview;

public interface SuspendRunner {
    Object run(Object rect, ContinuationWrapper continuation);
}
