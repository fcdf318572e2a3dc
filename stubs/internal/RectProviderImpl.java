// Stands in for Compose's bring-into-view rect provider lambda (localRect of a node), as a Function0.
package internal;

import kotlin.jvm.functions.Function0;

public class RectProviderImpl implements Function0 {
    private final Object rect;

    public RectProviderImpl(Object rect) {
        this.rect = rect;
    }

    @Override
    public Object invoke() {
        return rect;
    }
}
