// Stands in for androidx.compose.foundation.layout.FillElement (fillMaxWidth / fillMaxSize); the tree does not record sizes.
package androidx.compose.foundation.layout;

public final class FillElement implements T.o_2 {
    public final String name;

    FillElement(String name) {
        this.name = name;
    }
}
