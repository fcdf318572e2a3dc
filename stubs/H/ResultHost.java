// Stand-in contract (no Compose counterpart): the activity that runs activity-result requests for the launcher stand-in.
package H;

public interface ResultHost {
    /** input is a String[] of permissions or an Intent; onResult gets the contract's result. */
    void launchForResult(Object input, java.util.function.Consumer<Object> onResult);
}
