// Stands in for InfiniteTransition.TransitionAnimationState (animateFloat's result): g holds the animated value.
package m;

public final class F_2 {
    public final H.Y0_2 g;

    public F_2(H.Y0_2 value) {
        this.g = value;
    }
}
