// Stands in for androidx.activity.compose.ManagedActivityResultLauncher (a = launch(input)); the activity runs the request through H.ResultHost.
package c;

import android.content.Context;

public final class g_2 {
    public final f.c_2 contract;
    public final Context context;
    public kotlin.jvm.functions.Function1 onResult;

    public g_2(f.c_2 contract, Context context) {
        this.contract = contract;
        this.context = context;
    }

    /** launch(input): the activity (an H.ResultHost) runs it and the parsed result goes to the newest callback. */
    public void a(Object input) {
        ((H.ResultHost) context).launchForResult(contract.createInput(input, context), result -> onResult.invoke(contract.parseResult(result)));
    }
}
