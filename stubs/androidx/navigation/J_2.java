// Stands in for androidx.navigation.Navigator (only the vararg type of rememberNavController).
package androidx.navigation;

public abstract class J_2 {
}
