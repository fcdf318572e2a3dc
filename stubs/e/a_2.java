// Stands in for androidx.activity.result.ActivityResult: d = resultCode, e = data.
package e;

public final class a_2 {
    public final int d;
    public final android.content.Intent e;

    public a_2(int resultCode, android.content.Intent data) {
        this.d = resultCode;
        this.e = data;
    }

    @Override
    public String toString() {
        // The code is printed raw here; ActivityResult names RESULT_OK (-1) and RESULT_CANCELED
        // (0).
        return "ActivityResult{resultCode=" + d + ", data=" + e + "}";
    }
}
