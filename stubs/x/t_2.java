// Stands in for androidx.compose.runtime.saveable.SaverKt's Saver(save, restore) implementation.
package x;

/**
 * Only stores both functions plus an id and never calls them, as Saver does.
 */
public final class t_2 {
    public final Object save;
    public final int id;
    public final Object restore;

    public t_2(Object save, int id, Object restore) {
        this.save = save;
        this.id = id;
        this.restore = restore;
    }
}
