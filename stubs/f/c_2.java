// Stands in for androidx.activity.result.contract.ActivityResultContracts (merged): 0 = RequestMultiplePermissions, 1 = StartActivityForResult, 2 = zxing ScanContract.
package f;

import android.content.Intent;

public final class c_2 {
    public final int id;

    public c_2(int id) {
        this.id = id;
    }

    /** What the activity is asked to run: String[] permissions for 0, an Intent otherwise. */
    public Object createInput(Object input, android.content.Context context) {
        if (id == 2 && !(input instanceof Intent)) {
            com.journeyapps.barcodescanner.ScanOptions options = input instanceof com.journeyapps.barcodescanner.ScanOptions
                    ? (com.journeyapps.barcodescanner.ScanOptions) input : new com.journeyapps.barcodescanner.ScanOptions();
            return options.createScanIntent(context);
        }
        // Ids 0 and 1 return the input unchanged, while the library's RequestMultiplePermissions
        // contract wraps the permission array in an Intent with ACTION_REQUEST_PERMISSIONS.
        return input;
    }

    /** Permissions: the Map<String, Boolean> as given. Intents: e.a_2 ActivityResult (id 1) or ScanIntentResult (id 2). */
    public Object parseResult(Object result) {
        if (id == 0 || result instanceof com.journeyapps.barcodescanner.ScanIntentResult) {
            return result;
        }
        e.a_2 activityResult;
        if (result instanceof android.app.Instrumentation.ActivityResult) {
            android.app.Instrumentation.ActivityResult r = (android.app.Instrumentation.ActivityResult) result;
            activityResult = new e.a_2(r.getResultCode(), r.getResultData());
        } else if (result instanceof e.a_2) {
            activityResult = (e.a_2) result;
        } else {
            activityResult = new e.a_2(0, null);
        }
        if (id == 2) {
            return com.journeyapps.barcodescanner.ScanIntentResult.parseActivityResult(activityResult.d, activityResult.e);
        }
        return activityResult;
    }
}
