// Stands in for Compose's bring-into-view rect provider lambda (localRect of a node), as a ComposableFunction.
package internal;

import functions.ComposableFunction;

public class RectProviderImpl implements ComposableFunction {
    private final Object rect;

    public RectProviderImpl(Object rect) {
        this.rect = rect;
    }

    @Override
    public Object invoke() {
        return rect;
    }
}
