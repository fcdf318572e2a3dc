// Stands in for androidx.compose.ui.layout.MeasurePolicy: the stand-in only names the layout it measures.
package o0;

public interface F_2 {
    /** "Column", "Row" or "Box" */
    String kind();
}
